// Stand-in for the legado reader's theme helpers (io.legado.app.lib.theme, not served on Maven
// Central): the theme colours kept in preferences, attribute colours, and drawable/colour builders.
package io.legado.app.lib.theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.annotation.AttrRes

object ThemeStore {
    private fun prefs(context: Context) = context.getSharedPreferences("app_themes", Context.MODE_PRIVATE)

    fun primaryColor(context: Context) = prefs(context).getInt("primary_color", Color.parseColor("#3F51B5"))
    fun backgroundColor(context: Context) = prefs(context).getInt("background_color", Color.WHITE)
    fun bottomBackground(context: Context) = prefs(context).getInt("bottom_background", Color.WHITE)

    class Editor(private val context: Context) {
        private val edit = prefs(context).edit()
        fun primaryColor(color: Int) = apply { edit.putInt("primary_color", color) }
        fun backgroundColor(color: Int) = apply { edit.putInt("background_color", color) }
        fun bottomBackground(color: Int) = apply { edit.putInt("bottom_background", color) }
        fun apply() = edit.apply()
    }

    fun editTheme(context: Context) = Editor(context)
}

val Context.bottomBackground: Int get() = ThemeStore.bottomBackground(this)
fun Context.getBackgroundColor(): Int = ThemeStore.backgroundColor(this)
fun Context.getPrimaryTextColor(dark: Boolean): Int =
    if (dark) Color.parseColor("#DE000000") else Color.WHITE

object ThemeUtils {
    fun resolveColor(context: Context, @AttrRes attr: Int, fallback: Int = 0): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return fallback
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
}

object Selector {
    fun shapeBuild() = ShapeSelector()
    fun colorBuild() = ColorSelector()

    class ShapeSelector {
        private var radius = 0
        private var strokeWidth = 0
        private var defaultStroke = Color.TRANSPARENT
        private var disabledStroke = Color.TRANSPARENT
        fun setCornerRadius(radius: Int) = apply { this.radius = radius }
        fun setStrokeWidth(width: Int) = apply { strokeWidth = width }
        fun setDefaultStrokeColor(color: Int) = apply { defaultStroke = color }
        fun setDisabledStrokeColor(color: Int) = apply { disabledStroke = color }
        fun create(): Drawable = GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            setStroke(strokeWidth, ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()), intArrayOf(disabledStroke, defaultStroke)))
        }
    }

    class ColorSelector {
        private var defaultColor = Color.BLACK
        private var disabledColor = Color.GRAY
        fun setDefaultColor(color: Int) = apply { defaultColor = color }
        fun setDisabledColor(color: Int) = apply { disabledColor = color }
        fun create() = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()), intArrayOf(disabledColor, defaultColor))
    }
}
