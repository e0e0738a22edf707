/*
 * Hosts one view in its own window added through WindowManager, lets the user drag it, and snaps
 * it to the left or right edge on release. attach computes movement bounds from the screen size
 * and the FloatConfig margins, clamps the saved position into them and adds the window. Touch
 * events then move the window by updating its layout params, and the snap animators write the
 * final position back through the config. The container starts GONE, so a caller must make it
 * visible, and detach drops the listeners, the animations and the window.
 */
package com.calnolor.reader.common.widget.float_

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

import com.calnolor.reader.common.utils.DisplayUtil

import kotlin.math.abs

@SuppressLint("ViewConstructor")
class FloatContainer constructor(
    context: Context, @LayoutRes layoutRes: Int = 0, child: View? = null,
    private val config: FloatConfig) : FrameLayout(context), IFloatContainerCtrl {

    companion object {
        private const val TAG = "FloatView"
        private const val INIT_DURATION = 250
        private const val INIT_DISTANCE = 800
    }


    constructor(context: Context, @LayoutRes layoutRes: Int, config: FloatConfig)
            : this(context, layoutRes, null, config)

    constructor(context: Context, config: FloatConfig)
            : this(context, 0, null, config)

    private val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private val mClickListeners = mutableSetOf<OnClickListener>()

    private var mXAnimator: ValueAnimator? = null

    private var mYAnimator: ValueAnimator? = null


    private val mView: View
    /**
     * Movement within this many pixels of the down point still counts as a click.
     */
    private var mTouchSlop = 0

    private var mMiddleX = 0
    private var mMinX = 0
    private var mMaxX = 0

    private var mMinY = 0
    private var mMaxY = 0

    private var mDownX = 0
    private var mDownY = 0

    private var mLastX = 0
    private var mLastY = 0

    private var mIsClicked = false

    /**
     * Stays null until attach runs initLayoutParam; moves and animations return early while it is
     * null.
     */
    private var mLayoutParams: WindowManager.LayoutParams? = null

    init {
        val layoutParams = FrameLayout.LayoutParams(config.size, config.size)
        //首先隐藏掉
        visibility = View.GONE
        //判断该控件是不是有view或者是layoutRes
        mView = child ?: if (layoutRes == 0) {
            throw java.lang.IllegalArgumentException("view is empty")
        } else LayoutInflater.from(context).inflate(layoutRes, null)
        super.addView(mView, layoutParams)
        val viewConfig = ViewConfiguration.get(context)
        //获得ViewConfiguration类是一个配置类，用来获得一些View中常用的距离、大小、和频率
        mTouchSlop = viewConfig.scaledTouchSlop
    }

    private val mAnimatorListener = object : Animator.AnimatorListener {
        // Both the X and Y animators share this listener, so a snap on both axes saves twice.
        // Cancelling an Animator also calls onAnimationEnd, so a position where an animation
        // stopped is saved as well.
        override fun onAnimationEnd(animation: Animator) {
            //根据当前控件的位置来进行数据的保存
            config.save(context, mLayoutParams!!.x, mLayoutParams!!.y)
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }


    /**
     * 取消属性动画
     */
    private fun cancelAnimator() {
        val xAnimator = mXAnimator
        if (xAnimator != null) {
            xAnimator.cancel()
            xAnimator.removeAllUpdateListeners()
        }
        val yAnimator = mYAnimator
        if (yAnimator != null) {
            yAnimator.cancel()
            yAnimator.removeAllUpdateListeners()
        }
    }

    /**
     * 初始化布局参数
     */
    @SuppressLint("WrongConstant")
    private fun initLayoutParam() {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.apply {
            // NOT_FOCUSABLE keeps key input on the window below, and NOT_TOUCH_MODAL lets touches
            // outside this window reach other windows.
            flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            type = WindowManager.LayoutParams.LAST_SUB_WINDOW
            format = PixelFormat.RGBA_8888
            gravity = Gravity.START or Gravity.TOP
        }
        //获取屏幕的宽高
        val screenWidth = DisplayUtil.getScreenWidth(context)
        val screenHeight = DisplayUtil.getScreenHeight(context)

        //获取浮动控件的大小
        val containerSize = config.size
        //计算浮动控件可移动的边界
        mMiddleX = screenWidth / 2
        mMinX = config.startMargin
        // These bounds keep the whole container between the horizontal margins; for example, width
        // 1080, end margin 0 and size 150 give mMaxX 930.
        mMaxX = screenWidth - config.endMargin - containerSize
        mMinY = config.topMargin + DisplayUtil.getStatusBarHeight(context)
        // The bottom bound subtracts only half the size, so the view may extend half past the
        // bottom margin. The top bound also clears the status bar.
        mMaxY = screenHeight - config.bottomMargin - (containerSize / 2)

        var x = config.xPos
        var y = config.yPos
        // A saved position outside the bounds is replaced by the maximum, not the nearest bound.
        // With a start margin of 16, the default saved x of 0 becomes mMaxX, which places a
        // first-time view at the right and bottom.
        x = if (x < mMinX || x > mMaxX) mMaxX else x
        y = if (y < mMinY || y > mMaxY) mMaxY else y
        layoutParams.apply {
            this.x = x
            this.y = y
        }
        mLayoutParams = layoutParams
    }

    /**
     * 浮动窗口的窗体吸附在最左或最右
     */
    private fun moveToEdge() {
        val layoutParams = mLayoutParams ?: return

        val x = layoutParams.x.toFloat()
        val y = layoutParams.y.toFloat()
        if ((x != mMinX.toFloat() || x != mMaxX.toFloat())) {
            // Picks the nearer side by comparing against the screen middle; for example, x 400 on
            // a 1080-pixel screen animates to mMinX.
            if (x < mMiddleX) {
                startXAnimate(mMinX)
            } else {
                startXAnimate(mMaxX)
            }
        }
        // Y is animated only when it lies outside mMinY..mMaxY; otherwise it stays where it was
        // released.
        if (y < mMinY) {
            startYAnimate(mMinY)
        } else if (y > mMaxY) {
            startYAnimate(mMaxY)
        }

    }


    /**
     * 移动到某个点,x和y均更改
     */
    private fun moveToPoint(x: Int, y: Int) {
        val layoutParams = mLayoutParams ?: return
        layoutParams.x = x
        layoutParams.y = y
        mWindowManager.updateViewLayout(this@FloatContainer, layoutParams)
    }


    /**
     * 移动到某个X点上
     */
    private fun moveToXPoint(x: Int) {
        val layoutParams = mLayoutParams ?: return
        layoutParams.x = x
        mWindowManager.updateViewLayout(this@FloatContainer, layoutParams)
    }


    /**
     * 移动到某个Y点上
     */
    private fun moveToYPoint(y: Int) {
        val layoutParams = mLayoutParams ?: return
        layoutParams.y = y
        mWindowManager.updateViewLayout(this@FloatContainer, layoutParams)
    }


    /**
     * 移动到某个X点的动画
     */
    private fun startXAnimate(endingXValue: Int) {
        val layoutParams = mLayoutParams ?: return
        val xValue = layoutParams.x
        val animator = ValueAnimator.ofInt(xValue, endingXValue).apply{
            //根据距离计算出合适的时长
            duration = assessmentDuration(abs(endingXValue - xValue)).toLong()
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                moveToXPoint(animation.animatedValue as Int)
            }
            addListener(mAnimatorListener)
        }
        animator.start()
        mXAnimator = animator

    }


    /**
     * 移动到某个Y点的动画
     */
    private fun startYAnimate(endingYValue: Int) {
        val layoutParams = mLayoutParams ?: return
        val yValue = layoutParams.y
        val animator = ValueAnimator.ofInt(yValue, endingYValue).apply {
            duration = assessmentDuration(abs(endingYValue - yValue)).toLong()
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation -> moveToYPoint(animation.animatedValue as Int) }
            addListener(mAnimatorListener)
        }
        animator.start()
        mYAnimator = animator
    }


    override fun addOnClickListener(listener: OnClickListener) {
        mClickListeners.add(listener)
    }

    /**
     * initLayoutParam must run first because addView uses mLayoutParams. Screen size and saved
     * position are read again on each attach.
     */
    override fun attach() {
        //初始化布局参数
        initLayoutParam()
        //添加到窗口中
        mWindowManager.addView(this@FloatContainer, mLayoutParams)
        // z轴的影响，永远只会处于最上层
        translationZ = Float.MAX_VALUE

    }

    override fun detach() {
        mClickListeners.clear()
        // Cancelling before removeView stops further update callbacks from moving a window that
        // has been removed.
        cancelAnimator()
        mWindowManager.removeView(this@FloatContainer)
    }

    /**
     * 重写了对应的触摸事件
     * 移动超过阈值时拖动控件，
     * action_up/cancel时若为点击则通知监听器，否则吸附到边缘
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before attach there are no layout params, so events fall through to FrameLayout
        // handling.
        val layoutParams = mLayoutParams ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {

                mLastX = event.rawX.toInt()
                mDownX = mLastX


                mLastY = event.rawY.toInt()
                mDownY = mLastY

                // Stays true until a move leaves the touch slop. At release it decides whether
                // listeners fire or the view snaps.
                mIsClicked = true
                //如果按下来也就是在屏幕上移动，不需要执行属性动画。
                cancelAnimator()
            }
            //点击时通知监听器，否则吸附到边缘
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (mIsClicked) {
                    mClickListeners.forEach {
                        // Listeners receive the hosted child, not the container.
                        it.onClick(mView)
                    }
                } else {
                    if (config.draggable)
                        moveToEdge()
                }
            }
            //移动处理
            MotionEvent.ACTION_MOVE -> {

                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                val distanceX = x - mDownX
                val distanceY = y - mDownY

                // Movement is applied as the delta since the previous event, so the window follows
                // the finger without storing its offset from the down point.
                val lastXMove = x - mLastX
                val lastYMove = y - mLastY
                // 判定是否移动过
                if (abs(distanceX) > mTouchSlop || abs(distanceY) > mTouchSlop) {
                    // Once set false, the gesture cannot become a click again, even if the finger
                    // returns near the down point.
                    mIsClicked = false
                    if (config.draggable)
                        moveToPoint(
                            layoutParams.x + lastXMove,
                            layoutParams.y + lastYMove
                        )
                }
                // This is updated even inside the slop, so the first move past it applies only
                // that event's delta, not the whole distance since down.
                mLastX = x
                mLastY = y
            }
            else -> {
            }

        }
        // Consuming every event, including DOWN, is what lets this view receive the later MOVE and
        // UP events.
        return true
    }

    override fun removeOnClickListener(listener: OnClickListener) {
        mClickListeners.remove(listener)
    }

    private fun assessmentDuration(distance: Int): Float {
        return 1.0f * distance * INIT_DURATION / INIT_DISTANCE
    }

}
