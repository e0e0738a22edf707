/*
 * Keeps reading settings (font size, line spacing, page animation, four margins) in a private
 * shared-preferences file and copies them onto ReadBookConfig.Config objects. It also writes day
 * or night colours to ThemeStore. init seeds defaults once, and overrideReadConfig applies the
 * stored values to every config. Each up* function saves one setting and applies it to the given
 * configs immediately. The font key marks whether the file has been seeded.
 */
package io.telletra.theme

import android.content.Context
import android.graphics.Rect

import androidx.core.content.edit

import io.legado.app.R
import io.legado.app.help.ReadBookConfig
import io.legado.app.lib.theme.ThemeStore
import io.legado.app.utils.ColorUtils
import io.legado.app.utils.getCompatColor

import splitties.init.appCtx

/**
 * Name of the preferences file; the other constants are keys inside it.
 */
private const val TELLETRA_READ_THEME = "telletra_read_theme"
private const val TELLETRA_READ_FONT = "telletra_read_font"
private const val TELLETRA_READ_LINE = "telletra_read_line_spacing"
private const val TELLETRA_READ_PAGE_ANIM = "telletra_read_page_anim"
private const val TELLETRA_READ_MARGIN_LEFT = "telletra_read_margin_left"
private const val TELLETRA_READ_MARGIN_RIGHT = "telletra_read_margin_right"
private const val TELLETRA_READ_MARGIN_TOP = "telletra_read_margin_top"
private const val TELLETRA_READ_MARGIN_BOTTOM = "telletra_read_margin_bottom"

fun configNight(context: Context) {
    val mainColor = context.getCompatColor(R.color.cq_md_primary_800_dark)
    val bgColor = context.getCompatColor(R.color.cq_md_gray_900_dark)

    // Both colours are forced fully opaque with alpha 1.0 before saving, and the bottom background
    // reuses the background colour.
    ThemeStore.editTheme(context)
        .primaryColor(ColorUtils.withAlpha(mainColor, 1.0f))
        .backgroundColor(ColorUtils.withAlpha(bgColor, 1.0f))
        .bottomBackground(ColorUtils.withAlpha(bgColor, 1.0f))
        .apply()
}

/**
 * Same steps as configNight, using the light palette colours.
 */
fun configDay(context: Context) {
    val mainColor = context.getCompatColor(R.color.cq_md_primary_100_light)
    val bgColor = context.getCompatColor(R.color.cq_md_gray_50_light)
    ThemeStore.editTheme(context)
        .primaryColor(ColorUtils.withAlpha(mainColor, 1.0f))
        .backgroundColor(ColorUtils.withAlpha(bgColor, 1.0f))
        .bottomBackground(ColorUtils.withAlpha(bgColor, 1.0f))
        .apply()
}

fun overrideReadConfig(context: Context, configs: MutableList<ReadBookConfig.Config>) {
    val readTheme = context.getSharedPreferences(TELLETRA_READ_THEME, Context.MODE_PRIVATE)
    // Nothing is overridden until the font key exists, so before init runs the configs keep their
    // own values. Once it exists, any other missing key falls back to the same defaults init
    // writes.
    if (!readTheme.contains(TELLETRA_READ_FONT)) return
    val fontSize = readTheme.getInt(TELLETRA_READ_FONT, 18)
    val lineSpacing = readTheme.getInt(TELLETRA_READ_LINE, 10)
    val pageAnim = readTheme.getInt(TELLETRA_READ_PAGE_ANIM, 3)
    val marginLeft = readTheme.getInt(TELLETRA_READ_MARGIN_LEFT, 25)
    val marginRight = readTheme.getInt(TELLETRA_READ_MARGIN_RIGHT, 25)
    val marginTop = readTheme.getInt(TELLETRA_READ_MARGIN_TOP, 15)
    val marginBottom = readTheme.getInt(TELLETRA_READ_MARGIN_BOTTOM, 15)
    // Every config in the list gets identical values, so any earlier per-config differences in
    // these fields are lost.
    configs.forEach {
        it.textSize = fontSize
        it.lineSpacingExtra = lineSpacing
        it.curPageAnim = pageAnim
        it.paddingLeft = marginLeft
        it.paddingRight = marginRight
        it.paddingTop = marginTop
        it.paddingBottom = marginBottom
    }
}

fun upFontSize(context: Context, configs: List<ReadBookConfig.Config>, textSize: Int) {
    val readTheme = context.getSharedPreferences(TELLETRA_READ_THEME, Context.MODE_PRIVATE)
    // The core-ktx edit block applies asynchronously by default, so the configs below change at
    // once while the disk write finishes later.
    readTheme.edit { putInt(TELLETRA_READ_FONT, textSize) }
    configs.forEach {
        it.textSize = textSize
    }
}

fun upLineSpacing(context: Context, configs: List<ReadBookConfig.Config>, lineSpacing: Int) {
    val readTheme = context.getSharedPreferences(TELLETRA_READ_THEME, Context.MODE_PRIVATE)
    readTheme.edit { putInt(TELLETRA_READ_LINE, lineSpacing) }
    configs.forEach {
        it.lineSpacingExtra = lineSpacing
    }
}

/**
 * The Rect's left, right, top and bottom map one to one onto the four padding fields and their
 * keys.
 */
fun upMargin(context: Context, configs: List<ReadBookConfig.Config>, margin: Rect) {
    val readTheme = context.getSharedPreferences(TELLETRA_READ_THEME, Context.MODE_PRIVATE)
    readTheme.edit {
        putInt(TELLETRA_READ_MARGIN_LEFT, margin.left)
        putInt(TELLETRA_READ_MARGIN_RIGHT, margin.right)
        putInt(TELLETRA_READ_MARGIN_TOP, margin.top)
        putInt(TELLETRA_READ_MARGIN_BOTTOM, margin.bottom)
    }
    configs.forEach {
        it.paddingLeft = margin.left
        it.paddingRight = margin.right
        it.paddingTop = margin.top
        it.paddingBottom = margin.bottom
    }
}

fun upPageAnim(context: Context, configs: List<ReadBookConfig.Config>, anim: Int) {
    val readTheme = context.getSharedPreferences(TELLETRA_READ_THEME, Context.MODE_PRIVATE)
    readTheme.edit { putInt(TELLETRA_READ_PAGE_ANIM, anim) }
    configs.forEach {
        it.curPageAnim = anim
    }
}

/**
 * Reads through the global appCtx rather than a passed context, and returns early if the font key
 * exists, so saved user values are never reset. Example: a fresh install gets font 18, line
 * spacing 10, animation 3 and margins left 25, right 25, top 15, bottom 15.
 */
fun init() {
    val readTheme = appCtx.getSharedPreferences(TELLETRA_READ_THEME, Context.MODE_PRIVATE)
    if (readTheme.contains(TELLETRA_READ_FONT)) return
    readTheme.edit {
        putInt(TELLETRA_READ_FONT, 18)
        putInt(TELLETRA_READ_LINE, 10)
        putInt(TELLETRA_READ_PAGE_ANIM, 3)
        putInt(TELLETRA_READ_MARGIN_LEFT, 25)
        putInt(TELLETRA_READ_MARGIN_RIGHT, 25)
        putInt(TELLETRA_READ_MARGIN_TOP, 15)
        putInt(TELLETRA_READ_MARGIN_BOTTOM, 15)
    }
}
