/*
 * Fills the whole bounds with the card colour, then draws the text centred both ways. The create
 * factory takes the text from a string resource and the size from default_text_size.
 */
package com.calnolor.reader.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import com.calnolor.reader.R

/**
 * A plain book cover: a filled card with a line of text ("no cover", "cover failed") in the middle.
 */
class LocalNovelDrawable private constructor(private val text: String, textSize: Float) : Drawable() {

    private val bg = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E8DCC4") }
    private val fg = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#5A4A32")
        this.textSize = textSize
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.drawRect(b, bg)
        // Shifting the baseline by half of ascent plus descent centres the glyphs. With ascent -30
        // and descent 8, the baseline sits 11 px below the centre.
        canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (fg.descent() + fg.ascent()) / 2, fg)
    }

    /**
     * Alpha goes to both paints, so the card and the text fade together.
     */
    override fun setAlpha(alpha: Int) {
        bg.alpha = alpha
        fg.alpha = alpha
    }

    /**
     * The filter is set on the text paint only, so the card colour stays as it is.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        fg.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.OPAQUE

    companion object {
        /**
         * getDimension returns the size already in pixels, as Paint.textSize expects.
         */
        fun create(context: Context, @StringRes text: Int): LocalNovelDrawable =
            LocalNovelDrawable(context.getString(text), context.resources.getDimension(R.dimen.default_text_size))
    }
}
