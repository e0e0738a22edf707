/*
 * A drawable that paints a shadowed, filled circle with a centred text label, used as a seek bar
 * thumb. setup sets the typeface, colours, text size and density, and measure sets the reported
 * intrinsic size. setText swaps the label and invalidates only on a change. draw sizes the circle
 * from the drawable's current bounds, not from the measured size.
 */
package com.calnolor.reader.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.annotation.ColorInt

import com.calnolor.reader.common.utils.DisplayUtil

import io.legado.app.help.AppConfig

import kotlin.math.min

class TextThumb : Drawable() {
    private var width = 0;
    private var height = 0;
    private val textPaint = TextPaint()
    private val bgPaint = Paint()
    private val textBounds = Rect()
    private var content = ""

    init {
        textPaint.apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
        bgPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // The shadow colour is chosen once, from the theme in effect when the drawable is
            // created.
            setShadowLayer(4f, 2f, 2f, if (AppConfig.isNightTheme) Color.argb(0x33, 0xff, 0xff, 0xff) else Color.argb(0x33, 0, 0, 0) )
        }
    }

    private fun applyDensity(context: Context) {
        val configuration = context.resources.configuration
        val displayMetrics = DisplayUtil.getDisplayMetrics(context);
        // For example, font scale 1.15 on a display of density 2.75 gives about 3.16. This is
        // applied only when setup receives a context.
        textPaint.density =
            configuration.fontScale * displayMetrics.density
    }

    @SuppressLint("CanvasSize")
    override fun draw(canvas: Canvas) {
        textPaint.getTextBounds(content, 0, content.length, textBounds)
        val w = bounds.width()
        val h = bounds.height()
        var cx = bounds.centerX().toFloat()
        val cy = bounds.centerY().toFloat()
        // The diameter is the shorter side of the bounds, so 60×40 bounds give a circle of radius
        // 20.
        val r = 1f * min(w, h);
        // Keeps the centre at least r / 2 from the left edge and no further right than the canvas
        // width.
        if (cx < r / 2) cx = r / 2
        else if (cx > canvas.width) cx = canvas.width.toFloat()

        canvas.save()
        canvas.drawCircle(cx, cy, r / 2, bgPaint);
        // The half-height uses integer division. For cy 20 and text bounds top -14, bottom 4: 18/2
        // - 4 = 5, so the baseline is 20 + 5 = 25.
        val baseline = cy + (textBounds.bottom - textBounds.top) / 2 - textBounds.bottom
        canvas.drawText(content, cx, baseline, textPaint)
        canvas.restore()
    }

    /**
     * Reports the text paint's alpha. The background paint's alpha can differ after setup sets its
     * colour.
     */
    override fun getAlpha(): Int {
        return textPaint.alpha
    }

    override fun getIntrinsicHeight() = height

    override fun getIntrinsicWidth() = width;

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Only sets the size reported as intrinsic width and height; draw uses the bounds instead.
     */
    fun measure(width: Int, height: Int) {
        this.width = width;
        this.height = height;
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        bgPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    fun setText(text: String) {
        if (text.equals(content)) {
            return
        }
        this.content = text
        invalidateSelf()
    }

    /**
     * Every argument has a default, so setup can be called with none. Without a context, the
     * density is left unchanged.
     */
    fun setup(
        context: Context? = null,
        @ColorInt bgColor: Int = Color.WHITE,
        @ColorInt textColor: Int = Color.BLACK,
        textSize: Int = 36,
        typeface: Typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)
    ) {
        textPaint.typeface = typeface
        textPaint.color = textColor
        textPaint.textSize = textSize.toFloat()

        bgPaint.color = bgColor

        context?.run {
            applyDensity(this)
        }
        invalidateSelf()
    }

}
