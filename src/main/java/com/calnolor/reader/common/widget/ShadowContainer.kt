/*
 * A FrameLayout that draws a blurred shadow, shaped like its children, beneath them. A blur
 * radius, four edge offsets and a colour are read at construction. The offsets become padding, and
 * the shadow is on only when the radius and at least one offset are positive. On draw, the
 * children are rendered offscreen and their alpha mask is redrawn blurred and shifted. The result
 * is cached in a bitmap until requestLayout or detaching marks it stale.
 */
package com.calnolor.reader.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

import com.calnolor.reader.R

class ShadowContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Both the hardware layer and the shadow drawing use this paint. Its colour and blur mask
     * filter turn the children's alpha mask into a shadow.
     */
    private val mPaint: Paint = object : Paint(Paint.ANTI_ALIAS_FLAG) {
        init {
            isDither = true
            isFilterBitmap = true
        }
    }
    private val mCanvas = Canvas()
    private val mBounds = Rect()
    private var mBitmap: Bitmap? = null
    private var mIsShadowed = false
    private var mShadowColor = 0
    private var mShadowRadius = 0f
    private var mShadowStart = 0f
    private var mShadowTop = 0f
    private var mShadowEnd = 0f
    private var mShadowBottom = 0f
    private var mInvalidateShadow = true

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, mPaint)
        val style = context.obtainStyledAttributes(attrs, R.styleable.ShadowContainer)
        try {
            val radius = style.getDimension(R.styleable.ShadowContainer_shadowRadius, 0f)
            setShadowRadius(radius)
            val start = style.getDimension(R.styleable.ShadowContainer_shadowStart, 0f)
            val top = style.getDimension(R.styleable.ShadowContainer_shadowTop, 0f)
            val end = style.getDimension(R.styleable.ShadowContainer_shadowEnd, 0f)
            val bottom = style.getDimension(R.styleable.ShadowContainer_shadowBottom, 0f)
            setShadow(
                start,
                top,
                end,
                bottom
            )
            setShadowColor(
                style.getColor(
                    R.styleable.ShadowContainer_shadowColor, 0
                )
            )
            // For example, radius 6 with only bottom 4 turns the shadow on. Radius 0, or all
            // offsets 0, leaves it off, though the padding is still applied.
            val isShadow = (radius > 0f) && (start > 0f || top > 0f || end > 0f || bottom > 0f)
            setIsShadowed(isShadow)
        } finally {
            style.recycle()
        }
        setOnClickListener {
            requestLayout()
        }
    }

    private fun resetShadow() {
        // Offsets are truncated to whole pixels, so 3.7 pads by 3. The padding insets the
        // children, leaving room for the shadow.
        setPadding(
            mShadowStart.toInt(),
            mShadowTop.toInt(),
            mShadowEnd.toInt(),
            mShadowBottom.toInt()
        )
        requestLayout()
    }

    private fun setIsShadowed(isShadowed: Boolean) {
        mIsShadowed = isShadowed
        postInvalidate()
    }

    private fun setShadow(start: Float, top: Float, end: Float, bottom: Float) {
        mShadowStart = start
        mShadowTop = top
        mShadowEnd = end
        mShadowBottom = bottom
        resetShadow()
    }

    private fun setShadowColor(color: Int) {
        mShadowColor = color
        resetShadow()
    }

    private fun setShadowRadius(radius: Float) {
        mShadowRadius = radius
        // In the layout editor the blur filter and this padding reset are skipped. The later
        // setShadow call still applies the padding.
        if (isInEditMode) return
        mPaint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        resetShadow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (mIsShadowed) {
            if (mInvalidateShadow) {
                // With no size yet, a 1x1 placeholder is stored and the rebuild flag stays set, so
                // a later draw with real bounds builds the shadow.
                if (mBounds.width() == 0 || mBounds.height() == 0) {
                    mBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
                } else {
                    // Render the children offscreen and build the shadow from their alpha mask
                    val bitmap = Bitmap.createBitmap(
                        mBounds.width(), mBounds.height(), Bitmap.Config.ARGB_8888
                    )
                    mCanvas.setBitmap(bitmap)
                    mInvalidateShadow = false
                    super.dispatchDraw(mCanvas)
                    // Only the children's alpha is kept. The bitmap is then wiped, and the mask is
                    // stamped back in the shadow colour, blurred by the paint's mask filter.
                    val extractAlpha = bitmap.extractAlpha()
                    mCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
                    mPaint.color = mShadowColor
                    // A positive offset only picks a direction; the shift is always the radius.
                    // With radius 8 and only bottom 10, one copy of the mask is drawn 8px lower,
                    // inside the 10px padding.
                    if (mShadowStart > 0f) {
                        mCanvas.drawBitmap(extractAlpha, -mShadowRadius, 0f, mPaint)
                    }
                    if (mShadowTop > 0f) {
                        mCanvas.drawBitmap(extractAlpha, 0f, -mShadowRadius, mPaint)
                    }
                    if (mShadowEnd > 0f) {
                        mCanvas.drawBitmap(extractAlpha, mShadowRadius, 0f, mPaint)
                    }
                    if (mShadowBottom > 0f) {
                        mCanvas.drawBitmap(extractAlpha, 0f, mShadowRadius, mPaint)
                    }

                    extractAlpha.recycle()
                    mBitmap = bitmap
                }
            }
            // The cached shadow is drawn first, so super.dispatchDraw paints the children on top
            // of it.
            mPaint.color = mShadowColor
            mBitmap?.let {
                if (!it.isRecycled) {
                    canvas.drawBitmap(it, 0f, 0f, mPaint)
                }
            }
        }
        super.dispatchDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBitmap?.recycle()
        mBitmap = null
        mInvalidateShadow = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mBounds.set(0, 0, right - left, bottom - top)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These spec sizes are replaced by the actual size in onLayout.
        mBounds.set(0, 0, MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun requestLayout() {
        // Any layout request marks the shadow for rebuilding, including the one the click listener
        // makes.
        mInvalidateShadow = true
        super.requestLayout()
    }
}
