/*
 * Home page list that reports the drag direction of touches on it to the nearest enclosing view
 * implementing INTPDragDetector. When attached, it walks up the parent chain to find that view,
 * and it clears the reference on detach. Each touch event goes through an NTPDragDetector, and any
 * non-null result is forwarded. The detector is built once at construction and rebuilt whenever
 * the orientation changes.
 */
package org.chromium.chrome.browser.native_page.v2

import android.content.res.Configuration
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class TelletraHomePageRV @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {
    companion object {
        private const val TAG = "TelletraHomePageRV"
    }

    /**
     * Turns raw touch events into drag directions; rebuilt on orientation change.
     */
    private var ntpDragDetector: NTPDragDetector? = null
    /**
     * Nearest ancestor implementing INTPDragDetector; null while detached or when no ancestor
     * implements it.
     */
    private var mDragDetector: INTPDragDetector? = null
    /**
     * Last configuration seen, used to tell whether the orientation changed.
     */
    private var mConfiguration: Configuration? = null

    init {
        isNestedScrollingEnabled = true
        ntpDragDetector = NTPDragDetector(this, false)
    }

    /**
     * Recurses upward and stops at the first matching ancestor. If none matches, mDragDetector
     * keeps its current value.
     */
    private fun findDragDetector(group: ViewGroup) {
        if (group is INTPDragDetector) {
            mDragDetector = group
            return
        }
        group.parent?.also { parent ->
            if (parent is ViewGroup) {
                findDragDetector(parent)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        parent?.also { parent ->
            if (parent is ViewGroup) {
                findDragDetector(parent)
            }
        }
    }

    /**
     * On the first call mConfiguration is null, so the detector is always rebuilt. Later, portrait
     * to landscape rebuilds it, while portrait to portrait only stores the new config.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Only rebuild the drag detector when the orientation actually changed.
        mConfiguration?.also { config ->
            if (newConfig != null && config.orientation == newConfig.orientation) {
                mConfiguration = newConfig
                super.onConfigurationChanged(newConfig)
                return
            }
        }
        ntpDragDetector = NTPDragDetector(this, false)
        mConfiguration = newConfig
        super.onConfigurationChanged(newConfig)
    }

    override fun onDetachedFromWindow() {
        mDragDetector = null
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // The grid's drags tell the enclosing page which way the user pulls.
        if (e != null) ntpDragDetector?.detect(e)?.let { mDragDetector?.onDragDirectionChanged(it) }
        return super.onTouchEvent(e)
    }

    /**
     * Returns false for every direction, so anyone asking whether this list can scroll vertically
     * is always told no.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return false
    }
}
