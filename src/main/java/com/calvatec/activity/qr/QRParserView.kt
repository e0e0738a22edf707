/*
 * Draws a scanner viewfinder over whatever lies behind the view: a half-transparent mask outside
 * the framing rectangle, four white corner marks just outside it, and a gradient line that sweeps
 * down inside it. setUseCase must be called first, because it stores the ViewfinderState and
 * builds all three paints; until then every draw step is skipped. onSizeChanged passes the new
 * size to that state, then rebuilds and restarts the sweep animation. The animation's listener
 * writes scanLineY and invalidates only the frame area, so onDraw repaints the line at its new
 * height.
 */
package com.calvatec.activity.qr

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.PathParser
import com.telletra.browser.R
import app.scanner.ViewfinderState

class QRParserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Supplies framingRect and fullRect to every draw step and to the animator; while it is null,
     * nothing is drawn and no animation is built.
     */
    private var useCase: ViewfinderState? = null

    // 取景框的四个角落(四角上的一块一块，是拼接起来的)
    private val cornerPath: Path = PathParser.createPathFromPathData("M2,36 a2,2 0,0 1,-2 -2 L0,11.058A11.07,11.07 0,0 1,11.058 0L34,0a2,2 0,0 1,0 4L11.058,4A7.066,7.066 0,0 0,4 11.058L4,34A2,2 0,0 1,2 36Z")
    private var fillPaint: Paint? = null

    // 四角外四周的蒙板画笔
    private var maskPaint: Paint? = null

    // 扫描线的画笔和y值
    private var scanLinePaint: Paint? = null
    private var scanLineY = 0

    // 扫描线的动画
    private var animator: ValueAnimator? = null

    /*** 绘制逻辑 */

    private fun drawCorners(canvas: Canvas) {
        // 取景框的 frame
        val frame = useCase?.framingRect
        // 填充画笔(绘制动作完成前，初始化应该完成的)
        val fill = this.fillPaint
        // 检测frame和画笔都不为空
        if (frame != null && fill != null) {
            // 取景框描边的线宽
            val strokeWidth = resources.getDimensionPixelSize(R.dimen.dp_2)
            // 取景框四角的各一块，宽与高皆为 18dp，所以需要除以path原先的宽高，以做缩放
            val dimension = resources.getDimension(R.dimen.dp_18) / 36

            // Each corner is pushed outward by the stroke width on both axes, so the marks sit
            // just outside the frame rather than over it; with a 2px stroke, the top-left mark
            // starts at (left - 2, top - 2).
            val floatOffset = strokeWidth.toFloat()
            // 画四个角的路径
            drawCorner(canvas, fill, dimension, angle = 0f, frame.left - floatOffset, frame.top - floatOffset)
            // Each 90° turn about the translated point swings the same top-left shape onto the
            // next corner: at 90° it extends left and down from the top-right point, at 180° left
            // and up, and at 270° right and up.
            drawCorner(canvas, fill, dimension, angle = 90f, frame.right + floatOffset, frame.top - floatOffset)
            drawCorner(canvas, fill, dimension, angle = 180f, frame.right + floatOffset, frame.bottom + floatOffset)
            drawCorner(canvas, fill, dimension, angle = 270f, frame.left - floatOffset, frame.bottom + floatOffset)
        }
    }

    /**
     * Translate comes first, so dx and dy stay in pixels while only the path units are scaled;
     * rotate comes last, so the turn happens about the corner point itself and not about the view
     * origin.
     */
    private fun drawCorner(canvas: Canvas, paint: Paint, scale: Float, angle: Float, dx: Float, dy: Float) {
        // save and restore keep this corner's transform from leaking into the next corner and into
        // drawScanLine.
        canvas.save()
        // 先平移，再缩放，再旋转
        canvas.translate(dx, dy)
        canvas.scale(scale, scale)
        canvas.rotate(angle)
        // canvas经过以上三种操作后，在绘制时必须以左上角开始绘制
        canvas.drawPath(cornerPath, paint)
        canvas.restore()
    }

    /**
     * Full-width bands above and below the frame, plus side bands limited to the frame's height,
     * cover everything outside it with no overlap, so no area is darkened twice.
     */
    private fun drawMask(canvas: Canvas) {
        // 取景框和全展示区域的frame
        val fullRect = useCase?.fullRect
        val frame = useCase?.framingRect
        // 蒙层的画笔
        val paint = maskPaint

        // 三者皆不为空才进行绘制
        if (paint != null && frame != null && fullRect != null) {
            // 取景框外的涂黑部分
            canvas.drawRect(0f, 0f, fullRect.right.toFloat(), frame.top.toFloat(), paint)
            canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), fullRect.right.toFloat(), frame.bottom.toFloat(), paint)
            canvas.drawRect(0f, frame.bottom.toFloat(), fullRect.right.toFloat(), fullRect.bottom.toFloat(), paint)
            canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        }
    }

    private fun drawScanLine(canvas: Canvas) {
        // 线未赋值则直接不绘制
        if (scanLineY == 0) {
            return
        }
        // 扫描线是一条渐变色的直线
        val scanLinePaint = this.scanLinePaint
        val frame = useCase?.framingRect
        if (scanLinePaint != null && frame != null) {
            val startX = frame.left.toFloat()
            val endX = frame.right.toFloat()
            // The gradient was built in view coordinates from frame.left to frame.right, so
            // drawing across exactly that span shows the whole fade.
            canvas.drawLine(startX, scanLineY.toFloat(), endX, scanLineY.toFloat(), scanLinePaint)
        }
    }

    /**
     * Only builds the animator; startScan runs it. With no frame, animator is left as it was,
     * which is null after stopScan.
     */
    private fun setupAnimator() {
        // 需要展示扫描线的 frame
        val frame = useCase?.framingRect
        // frame 不为空才初始化动画
        if (frame != null) {
            // 从上往下滑
            val vertical = ValueAnimator.ofInt(frame.top, frame.bottom)
            // One sweep from frame.top to frame.bottom lasts 4 s and slows near the bottom, then
            // jumps back to the top.
            vertical.duration = 4000
            vertical.interpolator = DecelerateInterpolator()
            // 重新开始
            vertical.repeatMode = ValueAnimator.RESTART
            // 无限循环
            vertical.repeatCount = ValueAnimator.INFINITE
            // 添加进度更新监听
            vertical.addUpdateListener {
                // y即扫描线所在的y位置
                scanLineY = vertical.animatedValue as Int
                // Only the frame area is invalidated because the line never leaves it;
                // postInvalidate also allows the call from a non-UI thread.
                postInvalidate(frame.left, frame.top, frame.right, frame.bottom)
            }
            // 动画完成备用
            this.animator = vertical
        }
    }

    /**
     * Paints are rebuilt on every call, but the scan line paint is built only if a framing rect
     * exists at that moment, so its gradient keeps the frame edges seen here.
     */
    fun setUseCase(useCase: ViewfinderState) {
        this.useCase = useCase

        // 使用抗锯齿和填充
        this.fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            // 画笔颜色
            this.color = Color.WHITE
            // 画笔风格
            this.style = Paint.Style.FILL
            // 画笔宽度
            this.strokeWidth = 1f
        }
        // 初始化蒙层画笔
        this.maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // 颜色：半透明黑色
            this.color = Color.BLACK
            // An alpha of 128 out of 255 gives the black mask about half opacity.
            this.alpha = 128
        }

        // 用取景框的宽(frame.right - frame.left)动态设置扫描线的渐变,如果没有取景界面则不进行渐变设置
        useCase?.framingRect?.let { frame ->
            this.scanLinePaint = Paint().also {
                it.strokeWidth = resources.getDimension(R.dimen.dp_2)
                it.isAntiAlias = true
                it.style = Paint.Style.FILL
                // 两端透明、中间不透明的渐变色
                it.shader = LinearGradient(frame.left.toFloat(), 0f, frame.right.toFloat(), 0f, intArrayOf(0x157EE6, 0xFF16AFFF.toInt(), 0x157EE6), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
            }
        }
    }

    fun startScan() {
        setupAnimator()
        this.animator?.start()
    }

    /**
     * Listeners are removed before cancel, so no last update or end callback writes scanLineY or
     * invalidates after stopping; clearing animator means a later startScan with no frame finds
     * nothing to start.
     */
    fun stopScan() {
        this.animator?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            // 取消动画
            it.cancel()
        }
        this.animator = null
    }

    /**
     * Order matters: the corners overlap the mask and are drawn after it, so they stay white.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            drawMask(canvas)
            drawCorners(canvas)
            drawScanLine(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The state gets the new size before the animator is rebuilt, so the sweep reads
        // framingRect after the update.
        useCase?.updateSize(w, h)

        // 每次绘制完成后都需要重新更新取景框及扫描线的动画
        stopScan()
        startScan()
    }

    companion object {

    }
}
