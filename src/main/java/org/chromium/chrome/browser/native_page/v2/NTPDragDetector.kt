/*
 * Turns touch events on one view into a per-event flag, true only when the finger has risen past a
 * screen-based threshold since the gesture's first move. The stored y and the ignore flag are
 * cleared on down, up and cancel, so detect must see every event of a gesture in order.
 */
package org.chromium.chrome.browser.native_page.v2

import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import app.bookmark.ScreenUtils

/**
 * 检测视图纵向拖动的趋势方向
 */
class NTPDragDetector(private val view: View, private val canConsume: Boolean) {
    companion object {
        private const val TAG = "NTPDragHelper"

        private const val TAG_CAN_SCROLL_TO_UP = -1
        private const val TAG_CAN_SCROLL_TO_DOWN = 1
        const val DIRECTION_DRAG_TO_UP = -1
        const val DIRECTION_DRAG_CURRENT = 0
        const val DIRECTION_DRAG_TO_DOWN = 1
    }

    private var mTrendDirection:Int

    private var mLastY: Int = 0

    // 滚动阈值
    private val mTouchSlop: Int

    // 视图仍可向下滚动时忽略本次拖动
    private var mShouldIgnore = false

    init {
        val shortEdge = ScreenUtils.getScreenShortEdge(view.context)
        val longEdge = ScreenUtils.getScreenLongEdge(view.context)
        // One fifth of the long edge in landscape or the short edge otherwise, e.g. a 1080-pixel
        // short edge in portrait gives 216.
        mTouchSlop =
                if (view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) longEdge / 5 else shortEdge / 5

        mTrendDirection = DIRECTION_DRAG_CURRENT
    }

    /**
     * 检测拖动方向
     */
    fun detect(e: MotionEvent): Boolean {
        val action = e.action
        val y = e.y.toInt();
        mTrendDirection = DIRECTION_DRAG_CURRENT
        when(action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                mLastY = 0
                mShouldIgnore = false
            }
            MotionEvent.ACTION_MOVE -> {
                // mLastY is set only here, so each later move is measured against the first move's
                // y: with slop 216, first y 1500 and current y 1200, the 300-pixel rise gives
                // true.
                if (mLastY == 0) {
                    // 在 down 的时候进行不了处理
                    mLastY = y
                } else {
                    // 记录最后一次进行判断
                    val isTouch = (Math.abs(y - mLastY) > mTouchSlop)
                    // 判断进行了移动动作之后，才进行判断
                    if (view.canScrollVertically(1)) {
                        // While canConsume is true, this stays set until the gesture ends and
                        // blocks any result.
                        mShouldIgnore = true
                    }
                    // 不能向下滚动
                    mTrendDirection =
                        if (isTouch && mLastY > y && (!canConsume || (!mShouldIgnore && !view.canScrollVertically(
                                1
                            )))
                        ) DIRECTION_DRAG_TO_DOWN else DIRECTION_DRAG_CURRENT
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                mLastY = 0
                mShouldIgnore = false
            }
        }
        return mTrendDirection == TAG_CAN_SCROLL_TO_DOWN
    }
}
