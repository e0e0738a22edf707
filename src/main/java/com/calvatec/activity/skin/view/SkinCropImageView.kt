/*
 * Shows a large image file by decoding, at each draw, only the region inside mRect and scaling it
 * to fill the view, so the whole image is never decoded at once. setPath must run first. It opens
 * the region decoder, reads the image size and requests a layout, and onMeasure then picks a
 * covering scale, decides which single axis overflows and resets mRect to the top left. Touches go
 * through a GestureDetector whose scroll callback shifts mRect along that axis and clamps it to
 * the image, and onDraw then decodes the new region. Flings advance through computeScroll only
 * when a Scroller exists, and a single tap animates the region sideways.
 */
package com.calvatec.activity.skin.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import java.io.IOException

class SkinCropImageView : View, View.OnTouchListener {

    /**
     * Holds the visible part of the image in image pixels. Its size is the view size divided by
     * scale.
     */
    private lateinit var mRect: Rect
    private lateinit var mDecoder: BitmapRegionDecoder
    private lateinit var mOptions: BitmapFactory.Options
    private lateinit var mGestureDetector: GestureDetector

    /**
     * Holds the last decoded region, which is handed back to the decoder as inBitmap so the next
     * draw can reuse its memory.
     */
    private var bitmap: Bitmap? = null
    private var scroller: Scroller? = null
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    /**
     * View pixels per image pixel, set in onMeasure.
     */
    private var scale: Float = 0.toFloat()
    /**
     * Holds mRect.left at the last touch down, which is where the tap animation starts.
     */
    private var dragStart: Float = 0.toFloat()
    /**
     * True when the image overflows the view in width at the chosen scale, so panning moves along
     * x. False pans along y.
     */
    private var horizontal: Boolean = false


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }


    private fun init(context: Context) {
        scale = 1f
        horizontal = true
        mRect = Rect()
        val listener = object : GestureDetector.OnGestureListener {

            override fun onDown(e: MotionEvent?): Boolean {
                // Stops a running fling so the new touch takes over. Returning true lets the
                // detector keep receiving the rest of the gesture.
                scroller?.apply {
                    if (!isFinished) {
                        forceFinished(true)
                    }
                }
                dragStart = mRect.left.toFloat()
                return true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                scroller?.run {
                    val rect = mRect
                    if (horizontal) {
                        // The bounds let left range from 0 to imageWidth minus the window width,
                        // so the window stays inside the image.
                        fling(
                            rect.left, 0, -velocityX.toInt(),
                            0, 0, imageWidth - (measuredWidth / scale).toInt(),
                            0, 0
                        )
                    } else {
                        fling(
                            0, rect.top, 0, -velocityY.toInt(),
                            0, 0, 0, imageHeight - (measuredHeight / scale).toInt()
                        )
                    }
                }
                return false
            }

            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                val rect = mRect
                if (horizontal) {
                    // distanceX is the previous touch position minus the current one. Dragging the
                    // finger left therefore gives a positive value, which moves the window right
                    // across the image.
                    rect.offset(distanceX.toInt(), 0)

                    // Clamping keeps the window's width. Example: with an image 2000 wide and a
                    // window 1125 wide, a drag to left 900 is pulled back to left 875 and right
                    // 2000.
                    if (rect.left < 0) {
                        rect.left = 0
                        rect.right = (measuredWidth / scale).toInt()
                    }

                    if (rect.right > imageWidth) {
                        rect.left = (imageWidth - measuredWidth / scale).toInt()
                        rect.right = imageWidth
                    }
                } else {
                    rect.offset(0, distanceY.toInt())
                    if (rect.top < 0) {
                        rect.top = 0
                        rect.bottom = (measuredHeight / scale).toInt()
                    }

                    if (rect.bottom > imageHeight) {
                        rect.top = (imageHeight - measuredHeight / scale).toInt()
                        rect.bottom = imageHeight
                    }
                }

                invalidate()
                return false
            }

            override fun onLongPress(e: MotionEvent?) {

            }

            override fun onShowPress(e: MotionEvent?) {

            }

            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                // Moves the window up to 200 image pixels right of dragStart over 500 ms, clamped
                // at the image edge.
                val animator = ValueAnimator.ofFloat(0f, 200f)
                animator.duration = 500
                animator.addUpdateListener { animation -> updateRect(this@SkinCropImageView, animation) }
                animator.start()
                return true
            }

            // Shifts the visible region horizontally by the animated offset, clamped to the image
            private fun updateRect(
                cropView: SkinCropImageView,
                animation: ValueAnimator
            ) {
                val offset = animation.animatedValue as Float
                val rect = cropView.mRect
                // Only x is changed here, whatever the value of horizontal.
                rect.left = (cropView.dragStart + offset).toInt()
                rect.right = (rect.left + cropView.measuredWidth / cropView.scale).toInt()

                if (rect.left < 0) {
                    rect.left = 0
                    rect.right = (cropView.measuredWidth / cropView.scale).toInt()
                }

                if (rect.right > cropView.imageWidth) {
                    rect.left = (cropView.imageWidth - cropView.measuredWidth / cropView.scale).toInt()
                    rect.right = cropView.imageWidth
                }
                invalidate()
            }
        }
        mGestureDetector = GestureDetector(context, listener)
        setOnTouchListener(this)
        // Passing false leaves scroller null, so onDown, onFling and computeScroll skip their
        // scroller work.
        setScroller(false)
    }

    private fun setScroller(scroller: Boolean) {
        if (scroller) {
            this.scroller = Scroller(context)
        }
    }

    override fun computeScroll() {
        // The framework calls this while drawing. During a fling it moves the window to the
        // scroller's current position and invalidates to request the next frame.
        super.computeScroll()
        scroller?.run {
            if (isFinished) {
                return
            }
            if (computeScrollOffset()) {
                val rect = mRect
                if (horizontal) {
                    rect.left = currX
                    rect.right = currX + (measuredWidth / scale).toInt()
                } else {
                    rect.top = currY
                    rect.bottom = currY + (measuredHeight / scale).toInt()
                }
                invalidate()
            }
        }
    }

    override fun onDetachedFromWindow() {
        bitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        // A recycled bitmap cannot be reused by the next draw after the view is attached again.
        bitmap = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Offers the previous region bitmap for reuse, which needs inMutable; setPath turns that
        // on.
        mOptions.inBitmap = bitmap
        val bitmap = mDecoder.decodeRegion(mRect, mOptions)
        val matrix = Matrix()
        // The decoded region is in image pixels, and the matrix scales it to view size.
        matrix.postScale(scale, scale)
        canvas.drawBitmap(bitmap, matrix, null)
        this.bitmap = bitmap
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the larger of the two ratios so the image covers the view, which leaves one axis
        // longer than the view to pan along. Example: a view of 1080x1920 and an image of
        // 2000x2000 give scaleX 0.54 and scaleY 0.96, so scale is 0.96, horizontal is true and
        // mRect becomes 0,0,1125,2000.
        val scaleX = measuredWidth.toFloat() / imageWidth
        val scaleY = measuredHeight.toFloat() / imageHeight
        if (scaleX >= scaleY) {
            horizontal = false
            scale = scaleX
        } else {
            horizontal = true
            scale = scaleY
        }

        // Each measure resets the window to the top left of the image.
        mRect.left = 0
        mRect.top = 0
        mRect.right = (measuredWidth / scale).toInt()
        mRect.bottom = (measuredHeight / scale).toInt()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every touch goes to the gesture detector, and its result reports whether the event was
        // consumed.
        return mGestureDetector.onTouchEvent(event)
    }

    @Throws(IOException::class)
    fun setPath(path: String) {
        mDecoder = BitmapRegionDecoder.newInstance(path, false)
        mOptions = BitmapFactory.Options()
        // A bounds-only decode fills in the width and height without allocating pixels.
        mOptions.inJustDecodeBounds = true

        BitmapFactory.decodeFile(path, mOptions)
        imageWidth = mOptions.outWidth
        imageHeight = mOptions.outHeight

        // onDraw reuses this same options object. It is mutable so that inBitmap reuse works, and
        // RGB_565 stores two bytes per pixel against four for ARGB_8888.
        mOptions.inMutable = true
        mOptions.inJustDecodeBounds = false
        mOptions.inPreferredConfig = Bitmap.Config.RGB_565

        // onMeasure computes scale and mRect from the image size, so a view measured before the
        // path was set is measured again.
        requestLayout()
        invalidate()
    }

}
