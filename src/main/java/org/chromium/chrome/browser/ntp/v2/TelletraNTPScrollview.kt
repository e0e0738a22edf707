/*
 * A nested scroll view for the new tab page that feeds every touch to a gesture detector and to a
 * drag detector, then passes the drag result back into itself through onDragDirectionChanged. Long
 * press opens a wallpaper popup, single tap reports the tapped content y to the callback, and a
 * qualifying drag at the bottom makes the callback show a hint text. The flag left by the last
 * move is read in dispatchTouchEvent on up, which then opens WebsiteCollectionActivity.
 */
package org.chromium.chrome.browser.ntp.v2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.calvatec.umeng.EventManager
import app.skin.SkinManager
import com.calvatec.activity.skin.SkinCenterActivity
import org.chromium.chrome.R
import org.chromium.chrome.browser.customtabs.v2.WebsiteCollectionActivity
import org.chromium.chrome.browser.native_page.v2.INTPDragDetector
import org.chromium.chrome.browser.native_page.v2.NTPDragDetector

class TelletraNTPScrollview : NestedScrollView, INTPDragDetector {

    companion object {
        private const val TAG = "TelletraNTPScrollview"
    }

    /**
     * Callback set by the host; while unset, detection is treated as enabled and taps are reported
     * as not handled.
     */
    interface ITelletraNTPScrollviewCallback {
        /**
         * 有检测逻辑
         */
        fun enableDetect(): Boolean
        fun onWebsiteCollectionTextVisibilityChange(isVisibility : Boolean)
        fun onSignalTab(sender: NestedScrollView, y : Int): Boolean
    }


    private val ntpDragDetector = NTPDragDetector(this, true)

    private val mGestureDetector =
        GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent?) {
                    val x = e?.x?.toInt() ?: 0
                    val y = e?.y?.toInt() ?: 0
                    showPopupWindow(Point(x, y), this@TelletraNTPScrollview)
                }

                override fun onSingleTapUp(e: MotionEvent?): Boolean {
                    // Adds scrollY so the callback gets a position in the scrolled content, e.g. a
                    // tap at 300 with scrollY 1200 gives 1500; a null event counts as 0.
                    return mCallback?.onSignalTab(
                        this@TelletraNTPScrollview,
                        this@TelletraNTPScrollview.scrollY + (e?.y?.toInt() ?: 0)
                    ) ?: false
                }
            }
        )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)

    private var mCallback: ITelletraNTPScrollviewCallback? = null

    private var isPopShowing: Boolean = false


    private fun showPopupWindow(p: Point, view: View) {
        // This flag stops a second long press from stacking popups; only the dismiss listener
        // clears it.
        if (isPopShowing) {
            return
        }

        val window = PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val inflate = LayoutInflater.from(context).inflate(R.layout.telletra_wallpaper_popwindow, null)
        window.isFocusable = true
        window.isOutsideTouchable = true
        window.contentView = inflate
        window.setOnDismissListener {
            isPopShowing = false
        }
        // The touch point from the event is passed as the window offset with start-top gravity.
        window.showAtLocation(view, Gravity.START.or(Gravity.TOP), p.x, p.y)
        isPopShowing = true
        // 分别处理背景
        val bgResId = if (SkinManager.isDark(context)) {
            R.color.bookmarks_history_item_bg_night_color
        } else {
            R.color.bookmarks_history_item_bg_normal_color
        }
        inflate.setBackgroundColor(ContextCompat.getColor(context, bgResId))
        val wallpaper = inflate.findViewById<LinearLayout>(R.id.ll_wallpaper)
        wallpaper.setOnClickListener {
            // Logs the event, opens the skin center, then dismisses so the popup flag resets.
            EventManager.onEvent(context, "91")
            SkinCenterActivity.start(context)
            window.dismiss()
        }
    }

    private var mStartDetect = false
    private var showWebsiteCollection = false
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.actionMasked ?: -1) {
            // Down clears the previous gesture's pending flag and enables detection for this and
            // later gestures.
            MotionEvent.ACTION_DOWN -> {
                showWebsiteCollection = false
                mStartDetect = true
            }
            MotionEvent.ACTION_UP -> {
                // Checked before super dispatches, since onTouchEvent on up gets a false result
                // from the detector and would clear the flag.
                if (showWebsiteCollection) {
                    mCallback?.onWebsiteCollectionTextVisibilityChange(false)
                    WebsiteCollectionActivity.show(context, "https://official.vendor.example/workers.html")
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDragDirectionChanged(isDragToDown: Boolean) {
        // The hint shows only for a detected drag when the view cannot scroll further down; any
        // other result hides it.
        if ((mCallback?.enableDetect() != false) && mStartDetect) {
            showWebsiteCollection = isDragToDown && !canScrollVertically(1)
            mCallback?.onWebsiteCollectionTextVisibilityChange(showWebsiteCollection)
        } else {
            showWebsiteCollection = false
            mCallback?.onWebsiteCollectionTextVisibilityChange(false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        mGestureDetector.onTouchEvent(ev)
        // Runs on every touch event, so the callback hears a visibility change for each one.
        onDragDirectionChanged(ntpDragDetector.detect(ev))
        return super.onTouchEvent(ev)
    }

    fun setCallback(callback: ITelletraNTPScrollviewCallback) {
        mCallback = callback
    }
}
