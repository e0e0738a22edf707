/*
 * On each invalidate, draws a light filled circle, an orange square in its middle and an orange
 * progress arc around it. Both the state and progress setters trigger a redraw. The view is made
 * clickable from the start.
 */
package com.calnolor.reader.common.widget.chrome

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import io.legado.app.utils.dp

/**
 * A round button that draws its progress (0..100) as an arc around a stop mark.
 */
class CircularProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var state: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            // Values are clamped, so 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3f.dp }
    private val oval = RectF()

    init {
        isClickable = true
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the shorter side, so a 100 by 60 view gets r = 30.
        val r = minOf(width, height) / 2f
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#F2F2F2")
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
        paint.color = Color.parseColor("#E65100")
        // The square's half side is a third of the radius, which makes it 2r/3 wide.
        val s = r / 3
        canvas.drawRect(width / 2f - s, height / 2f - s, width / 2f + s, height / 2f + s, paint)
        paint.style = Paint.Style.STROKE
        // Insetting the oval by the stroke width keeps the arc inside the filled circle.
        val inset = paint.strokeWidth
        oval.set(width / 2f - r + inset, height / 2f - r + inset, width / 2f + r - inset, height / 2f + r - inset)
        // The arc starts at the top (-90 degrees) and sweeps clockwise, so progress 25 gives 90
        // degrees. It keeps the orange colour set for the square.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, paint)
    }
}
