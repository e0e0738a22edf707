/*
 * Turns horizontal swipes over a page into back and forward navigation popups shown through
 * GesturePopManager. onInterceptTouchEvent runs preTouch, which arms on ACTION_DOWN and, on the
 * first move where both axes have changed, picks backward, forward or no interception by swipe
 * direction and by what the WebContents' NavigationController allows. Once a gesture is
 * intercepted, onTouchEvent sends scaled horizontal deltas to the popup. On release or cancel it
 * passes a fling-velocity verdict to the matching hide call, then resets its state. preTouch does
 * nothing until setWebContents has been called.
 */
package org.chromium.components.embedder_support.delegate.v2

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import app.bookmark.BrowserPrefs
import app.bookmark.ScreenUtils
import com.telletra.browser.R
import org.chromium.content.browser.RenderCoordinatesImpl
import org.chromium.content_public.browser.WebContents

class TelletraNavigationHelper @JvmOverloads constructor(
    private val mContext: Context,
    private val mIsNativePage: Boolean = false
) {

    /**
     * Distance from the touch start that a move must exceed before deltas reach the popup, so
     * tap-sized jitter never moves it.
     */
    private val mTouchSlop: Int
    private var mWebContents: WebContents? = null

    /**
     * True only between ACTION_DOWN and the first move that settles the decision; later moves in
     * the same gesture are ignored by preTouch.
     */
    private var mShouldIntercept: Boolean = false
    private var mIntercepted: Boolean = false
    @State
    private var mInterceptState = State.UN_INTERCEPT // 1 = start, 2 = backward, 3 = forward
    private var mInterceptLastX: Float = 0f
    private var mInterceptLastY: Float = 0f

    private var mTouchStartX: Float = 0f
    private var mTouchLastX: Float = 0f
    private var mTouchLastY: Float = 0f

    private val mMaxVelocity: Int

    private var mVelocityTracker: VelocityTracker? = null

    private val mScalingFactor: Float

    init {
        val configuration: ViewConfiguration = ViewConfiguration.get(mContext)
        mTouchSlop = configuration.getScaledTouchSlop()
        mMaxVelocity = configuration.getScaledMaximumFlingVelocity()
        // Worked example: if the dimension resolves to 180 px at density 3.0, the factor is 180 /
        // 3 * 10 / 4 = 150, so a 2 px move is sent as 300.
        mScalingFactor = mContext.getResources().getDimensionPixelSize(R.dimen.dp_60) * 1.0f /
            ScreenUtils.getDensity(mContext) * 10 / 4

        // Called here to prepare the popup, and again in each catch block below as a recovery
        // step.
        GesturePopManager.getInstance().ensureGesturePop(mContext)
    }

    /**
     * A Throwable from the popup is swallowed and the popup is re-ensured, so the next move can
     * retry.
     */
    private fun backward(deltaX: Float) {
        val scaleDelta: Float = deltaX * mScalingFactor
        try {
            GesturePopManager.getInstance().showBackNavigation(mContext, scaleDelta)
        } catch (t: Throwable) {
            GesturePopManager.getInstance().ensureGesturePop(mContext)
        }
    }

    private fun forward(deltaX: Float) {
        val scaleDelta: Float = deltaX * mScalingFactor
        try {
            GesturePopManager.getInstance().showForwardNavigation(mContext, scaleDelta)
        } catch (t: Throwable) {
            GesturePopManager.getInstance().ensureGesturePop(mContext)
        }
    }

    private fun preTouch(event: MotionEvent) {
        val webContents = mWebContents ?: return

        // When the preference disallows the gesture, no interception happens, and ACTION_DOWN
        // state is not re-armed either.
        if (!BrowserPrefs.getInstance(mContext).isSearchAllowed()) {
            mIntercepted = false
            return
        }

        // On a zoomed web page, horizontal swipes are left to the page (for example for panning);
        // native pages skip this check.
        if (!mIsNativePage
            && RenderCoordinatesImpl.fromWebContents(webContents).isPageEnlarged()
        ) {
            mIntercepted = false
            return
        }

        val x = event.getX()
        val y = event.getY()
        val action: Int = event.getAction()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mShouldIntercept = true
                mIntercepted = false
                mInterceptState = State.INTERCEPT_START
                mInterceptLastX = x
                mInterceptLastY = y
            }

            MotionEvent.ACTION_MOVE -> {
                if (!mShouldIntercept) {
                    return
                }

                val offsetX = x - mInterceptLastX
                val absX = Math.abs(offsetX)
                val absY = Math.abs(y - mInterceptLastY)
                // The decision waits until x and y have both moved from the down point. If one
                // axis is still unchanged more than 100 ms after down, the gesture is abandoned;
                // for example, a straight vertical drag with x fixed for 120 ms ends as
                // UN_INTERCEPT.
                if (absX == 0f || absY == 0f) {
                    if (event.getEventTime() - event.getDownTime() > 100) {
                        mInterceptState = State.UN_INTERCEPT
                        mShouldIntercept = false
                    }
                    return
                }

                // The decision is made once per gesture, defaulting to not intercepting.
                mShouldIntercept = false
                mIntercepted = false
                mInterceptState = State.UN_INTERCEPT
                // Example: offsetX = 30 and absY = 10 with canGoBack() gives BACKWARD_INTERCEPT,
                // while offsetX = -30 needs canGoForward(). Equal magnitudes never intercept.
                if (absX > absY) {
                    if (offsetX > 0 && webContents.getNavigationController().canGoBack()) {
                        mIntercepted = true
                        mInterceptState = State.BACKWARD_INTERCEPT
                    } else if (offsetX < 0 && webContents.getNavigationController().canGoForward()) {
                        mIntercepted = true
                        mInterceptState = State.FORWARD_INTERCEPT
                    }
                }
            }
        }
    }

    private var _downEvent = EventHolder()
    /**
     * Copies the values instead of keeping a reference to the MotionEvent.
     */
    private fun saveDownEvent(event: MotionEvent) {
        _downEvent = EventHolder(
            event.getDownTime(),
            event.getEventTime(),
            event.getAction(),
            event.getX(),
            event.getY(),
            event.getPressure(),
            event.getSize(),
            event.getMetaState(),
            event.getXPrecision(),
            event.getYPrecision(),
            event.getDeviceId(),
            event.getEdgeFlags()
        )
    }

    /**
     * Rebuilds the saved down event, stamped with the current time.
     */
    val downEvent: MotionEvent
        get() = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            _downEvent.action,
            _downEvent.x,
            _downEvent.y,
            _downEvent.pressure,
            _downEvent.size,
            _downEvent.metaState,
            _downEvent.xPrecision,
            _downEvent.yPrecision,
            _downEvent.deviceId,
            _downEvent.edgeFlags
        )

    fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        preTouch(event)

        return mIntercepted
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        // Obtained lazily on the first event and recycled on UP or CANCEL, so each gesture starts
        // with a fresh tracker.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker!!.addMovement(event)
        val x = event.getX()
        val y = event.getY()
        val action = event.getAction()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mTouchStartX = x
                mTouchLastX = x
                mTouchLastY = y
                saveDownEvent(event)

                // Returning true for DOWN keeps the rest of the gesture coming to this handler.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (mIntercepted) {
                    // Comparing whole pixels skips sub-pixel moves.
                    if (x.toInt() != mTouchLastX.toInt()) {
                        // 为了避免触发点击事件，需要判断Down事件和Move是否在误差范围内
                        if (Math.abs(x - mTouchStartX) > mTouchSlop) {
                            // The delta is measured from the previous move, not the start, so the
                            // popup receives incremental steps: positive to the right, negative to
                            // the left.
                            val deltaX = x - mTouchLastX
                            if (mInterceptState == State.BACKWARD_INTERCEPT) {
                                backward(deltaX)
                            } else if (mInterceptState == State.FORWARD_INTERCEPT) {
                                forward(deltaX)
                            }
                        }
                        // The last position advances even inside the slop, so the first delta past
                        // the slop is only the latest step.
                        mTouchLastX = x
                        mTouchLastY = y
                    }
                    return true
                }

                // A move that was not intercepted is still consumed while the state is not
                // UN_INTERCEPT, for example INTERCEPT_START before the decision is made.
                return mInterceptState != State.UN_INTERCEPT
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mIntercepted) {
                    // The velocity is in pixels per second, clamped to the system maximum fling
                    // velocity.
                    mVelocityTracker!!.computeCurrentVelocity(1000, mMaxVelocity.toFloat())
                    val velProX = mVelocityTracker!!.getXVelocity().toInt()
                    // Example: velProX = -800 with x = 100 left of a start at 400 passes true;
                    // velProX = -300 passes false.
                    if (mInterceptState == State.FORWARD_INTERCEPT) {
                        try {
                            GesturePopManager.getInstance()
                                .hideForwardNavigation(velProX < -500 && x < mTouchStartX)
                        } catch (t: Throwable) {
                            GesturePopManager.getInstance().ensureGesturePop(mContext)
                        }
                    } else if (mInterceptState == State.BACKWARD_INTERCEPT) {
                        try {
                            GesturePopManager.getInstance()
                                .hideBackNavigation(velProX > 500 && x > mTouchStartX)
                        } catch (t: Throwable) {
                            GesturePopManager.getInstance().ensureGesturePop(mContext)
                        }
                    }
                }

                // mIntercepted is left set here so it can be returned; the next ACTION_DOWN clears
                // it.
                mInterceptState = State.UN_INTERCEPT
                mTouchStartX = 0f
                mTouchLastX = 0f
                mTouchLastY = 0f
                if (mVelocityTracker != null) {
                    mVelocityTracker!!.clear()
                    mVelocityTracker!!.recycle()
                }
                mVelocityTracker = null

                return mIntercepted
            }
        }

        // Other actions, such as extra pointers, are not consumed.
        return false
    }

    /**
     * Interception stays off until this is called.
     */
    fun setWebContents(webContents: WebContents) {
        mWebContents = webContents
    }

    companion object {
        private const val TAG: String = "TelletraNavigationHelper"
    }

    /**
     * Defaults are all zero, so downEvent read before any saved DOWN yields an event at (0, 0).
     */
    private data class EventHolder(
        val downTime: Long = 0,
        val eventTime: Long = 0,
        val action: Int = 0,
        val x: Float = 0f,
        val y: Float = 0f,
        val pressure: Float = 0f,
        val size: Float = 0f,
        val metaState: Int = 0,
        val xPrecision: Float = 0f,
        val yPrecision: Float = 0f,
        val deviceId: Int = 0,
        val edgeFlags: Int = 0
    )
}
