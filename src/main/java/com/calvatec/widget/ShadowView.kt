/*
 * Draws one rounded edge, filled with contentColor and casting a drop shadow, along one side of
 * the view. onMeasure sets the view's thickness from the shadow size, the shadow offset, the
 * corner radius and a 10px margin. onSizeChanged then takes the length of the view minus the two
 * corner radii as the straight segment and builds the path. onDraw shifts the canvas for
 * directions 0 and 1 to leave room for the shadow, then fills the path. The path is rebuilt only
 * on a size change, so later changes to the public radius, color or direction fields do not change
 * the shape until the next resize.
 */
package com.calvatec.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.calvatec.R
import kotlin.math.max

class ShadowView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attributeSet, defStyleAttr) {
    private var startArc: RectF? = null
    private var endArc: RectF? = null
    /**
     * Assigned once in init and never set to null afterwards.
     */
    private val paint: Paint?
    private var shadowPath: Path? = null
    /**
     * Length of the straight segment between the two corner arcs. Set only in onSizeChanged and
     * never negative.
     */
    var lineLength = 0f
        private set
    /**
     * Judging by the path geometry, 0 is the left edge, 1 the top, 2 the right and 3 the bottom.
     * The attribute defaults to 1.
     */
    var direction: Int = 0
    var contentColor: Int = 0
    var shadowColor: Int = 0
    var shadowWidth: Int = 0
    private var shadowDx: Int = 0
    private var shadowDy: Int = 0
    var radiusX: Float = 0f
    var radiusY: Float = 0f


    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.ShadowView).apply {
            direction = getInt(R.styleable.ShadowView_shadowDirection, 1)
            contentColor = getColor(R.styleable.ShadowView_contentColor, Color.WHITE)
            shadowColor = getColor(R.styleable.ShadowView_shadowColor, Color.parseColor("#99000000"))
            shadowWidth = getDimensionPixelOffset(R.styleable.ShadowView_shadowWidth, 0)
            shadowDx = getDimensionPixelOffset(R.styleable.ShadowView_shadowDx, 0)
            shadowDy = getDimensionPixelOffset(R.styleable.ShadowView_shadowDy, 0)
            // Both corner radii default to 100px when the attributes are absent.
            radiusX = getDimensionPixelOffset(R.styleable.ShadowView_radiusX, 100).toFloat()
            radiusY = getDimensionPixelOffset(R.styleable.ShadowView_radiusY, 100).toFloat()
            recycle()
        }
        paint = Paint().apply {
            isAntiAlias = true
            color = contentColor
            style = Paint.Style.FILL
        }
        // Software rendering is used so that the paint's shadow layer is drawn around the filled
        // path.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun buildShadowPath() {
        val path = Path()
        paint?.setShadowLayer(
            shadowWidth.toFloat(),
            shadowDx.toFloat(),
            shadowDy.toFloat(),
            shadowColor
        )
        // Each path is open: an arc, a straight line, then an arc. FILL closes it with a straight
        // chord between its ends.
        when (direction) {
            1 -> {
                startArc = RectF(0.0f, 0.0f, 2 * radiusX, 2 * radiusY)
                endArc = RectF(lineLength, 0.0f, 2 * radiusX + lineLength, 2 * radiusY)
                // forceMoveTo true starts a new contour at the first arc. The false on the second
                // arc joins it to the line.
                path.arcTo(startArc!!, 180.0f, 90.0f, true)
                path.lineTo(radiusX + lineLength, 0.0f)
                path.arcTo(endArc!!, 270.0f, 90.0f, false)
            }

            2 -> {
                // These arcs are centred on x = 0, so only the right-hand quarter of each arc lies
                // inside the view.
                startArc = RectF(-radiusX, 0.0f, radiusX, 2 * radiusY)
                endArc = RectF(-radiusX, lineLength, radiusX, 2 * radiusY + lineLength)
                path.arcTo(startArc!!, 270.0f, 90.0f, true)
                path.lineTo(radiusX, radiusY + lineLength)
                path.arcTo(endArc!!, 0.0f, 90.0f, false)
            }

            3 -> {
                startArc = RectF(0.0f, -radiusY, 2 * radiusX, radiusY)
                endArc = RectF(lineLength, -radiusY, 2 * radiusX + lineLength, radiusY)
                // Negative sweeps trace the arcs counterclockwise, giving the lower corners of a
                // bottom edge.
                path.arcTo(startArc!!, 180.0f, -90.0f, true)
                path.lineTo(radiusX + lineLength, radiusY)
                path.arcTo(endArc!!, 90.0f, -90.0f, false)
            }

            0 -> {
                startArc = RectF(0.0f, 0.0f, 2 * radiusX, 2 * radiusY)
                endArc = RectF(0.0f, lineLength, 2 * radiusX, 2 * radiusY + lineLength)
                path.arcTo(startArc!!, 270.0f, -90.0f, true)
                path.lineTo(0.0f, radiusY + lineLength)
                path.arcTo(endArc!!, 180.0f, -90.0f, false)
            }
        }
        shadowPath = path
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until the first onSizeChanged, there is no path and nothing is drawn.
        if (shadowPath == null || paint == null) {
            return
        }
        when (direction) {
            0 -> {
                // Shifts right by shadowWidth - shadowDy + 10. With a 20px shadow and shadowDy 0,
                // the shift is 30px, the same 30px that onMeasure adds to the width beyond
                // radiusX.
                canvas.translate(shadowWidth - shadowDy + 10f, 0f)
            }

            2 -> {

            }

            3 -> {

            }

            1 -> {
                // Shifts down by shadowWidth - shadowDx + 10, matching the extra height that
                // onMeasure gives direction 1.
                canvas.translate(0f, shadowWidth - shadowDx + 10f)
            }
        }
        canvas.drawPath(shadowPath!!, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // For each direction, only the thickness axis is recomputed. The length axis is passed
        // through from the incoming spec.
        when (direction) {
            0 -> {
                setMeasuredDimension(
                    MeasureSpec.makeMeasureSpec((shadowWidth - shadowDy + radiusX + 10).toInt(), widthMode),
                    heightMeasureSpec
                )
            }

            2 -> {
                setMeasuredDimension(
                    MeasureSpec.makeMeasureSpec((shadowWidth + shadowDy + radiusX + 10).toInt(), widthMode),
                    heightMeasureSpec
                )
            }

            3 -> {
                setMeasuredDimension(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec((shadowWidth + shadowDx + radiusY + 10).toInt(), heightMode)
                )
            }

            1 -> {
                setMeasuredDimension(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec((shadowWidth - shadowDx + radiusY + 10).toInt(), heightMode)
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: direction 1, width 500 and radiusX 100 give a lineLength of 300, so endArc
        // spans x 300..500 and ends at the right edge.
        lineLength = when (direction) {
            0, 2 -> {
                max(0f, h.toFloat() - 2 * radiusY)
            }

            else -> {
                max(0f, w.toFloat() - 2 * radiusX)
            }
        }
        buildShadowPath()
    }
}
