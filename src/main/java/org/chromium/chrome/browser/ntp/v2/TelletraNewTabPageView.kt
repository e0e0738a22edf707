/*
 * New tab page view that hosts an inflated TelletraNewTabPageLayout inside a
 * TelletraNTPScrollview. The scroll view also takes the layout as its callback. initialize must
 * run before the view does anything useful: it sets up the layout and applies a transparent or
 * theme background. It also keeps the tab and registers a fullscreen listener with the tab's
 * activity. Changes to the bottom controls' offset or height then recompute the bottom padding, so
 * content ends above the visible controls. destroy removes that listener. Thumbnail capture and
 * the override check are handed to the layout.
 */
package org.chromium.chrome.browser.ntp.v2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

import org.chromium.chrome.R
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager
import org.chromium.chrome.browser.ntp.NewTabPageLayout
import org.chromium.chrome.browser.ntp.NewTabPageView
import org.chromium.chrome.browser.suggestions.TileGroup
import org.chromium.chrome.browser.tab.Tab
import org.chromium.chrome.browser.util.ViewUtils

import app.skin.SkinManager

@SuppressLint("ClickableViewAccessibility")
class TelletraNewTabPageView(context: Context, attrs: AttributeSet?) : NewTabPageView(context, attrs) {
    companion object {
        private const val TAG = "TelletraNewTabPageView"
    }
    /**
     * Inflated without attaching to this view; initialize adds it to the scroll view instead.
     */
    private val mNewTabPageLayout: TelletraNewTabPageLayout = LayoutInflater.from(getContext()).inflate(R.layout.telletra_new_tab_page_layout, this, false) as TelletraNewTabPageLayout
    private var mTab: Tab? = null

    /**
     * Wraps the layout in a scroll container, applies the background and starts listening to
     * fullscreen changes of [tab].
     */
    fun initialize(
        manager: NewTabPageView.NewTabPageManager?,
        tab: Tab?,
        tileGroupDelegate: TileGroup.Delegate?,
        isIncognito: Boolean,
        showSearchBox: Boolean,
        index: Int,
        lastShownTime: Long,
        transparentBackground: Boolean
    ) {
        // The last three layout arguments are passed as null.
        mNewTabPageLayout.initialize(
            manager,
            tab,
            tileGroupDelegate,
            isIncognito,
            showSearchBox,
            transparentBackground,
            null,
            null,
            null,
        )

        // setFocusable with an int flag exists only from API 26, so older versions rely on the
        // touch-mode flag below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNewTabPageLayout.setFocusable(View.FOCUSABLE)
        }
        mNewTabPageLayout.isFocusableInTouchMode = true

        val scrollview = TelletraNTPScrollview(context)
        val rvlist = mNewTabPageLayout.findViewById<RecyclerView>(R.id.rv_list)
        rvlist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
        scrollview.setOnDragListener { _, _ ->
            false
        }
        scrollview.addView(this.mNewTabPageLayout)
        // The scroll view calls back into the layout as well as containing it.
        scrollview.setCallback(this.mNewTabPageLayout)
        addView(scrollview, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // Same background choice as onWallpaperVisibilityChange: a transparent background lets
        // content behind show through, otherwise the skin's theme color is used.
        if (transparentBackground) {
            background = null
            setBackgroundColor(Color.TRANSPARENT)
        } else {
            setBackgroundColor(SkinManager.getBackgroundColorFromTheme(context))
        }
        mTab = tab
        // If the tab, activity or fullscreen manager is null, no listener is registered and
        // padding never tracks the controls.
        mTab?.activity?.fullscreenManager?.addListener(mFullscreenListener)
    }

    /**
     * Overlay video and content offset changes are ignored; only bottom-control offset and height
     * changes trigger updatePadding.
     */
    private val mFullscreenListener: ChromeFullscreenManager.FullscreenListener = object : ChromeFullscreenManager.FullscreenListener {
        override fun onControlsOffsetChanged(
            topOffset: Int,
            bottomOffset: Int,
            needsAnimate: Boolean,
        ) {
            updatePadding()
        }

        override fun onToggleOverlayVideoMode(enabled: Boolean) {
        }

        override fun onBottomControlsHeightChanged(bottomControlsHeight: Int) {
            updatePadding()
        }

        override fun onContentOffsetChanged(offset: Int) {}
    }

    /**
     * Bottom padding is |bottomControlOffset − bottomControlsHeight|, and the other sides stay
     * unchanged. For example, height 56 and offset 0 give 56, offset 20 gives 36, and offset 56
     * gives 0. Any exception is printed, and the padding keeps its old value.
     */
    private fun updatePadding() {
        try {
            // Returns with no change until initialize has stored a tab.
            val tab = mTab ?: return
            val fullscreenManager = tab.activity?.fullscreenManager ?: return
            val bottomOffset = run {
                fullscreenManager.bottomControlOffset - fullscreenManager.bottomControlsHeight
            }
            setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                abs(bottomOffset),
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun isOverride(): Boolean {
        return mNewTabPageLayout.overrideLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recomputes padding on attach so it matches the controls' state at that moment.
        updatePadding()
    }

    fun onHostActivityResumeWithNative() {
        mNewTabPageLayout.onHostActivityResumeWithNative()
        updatePadding()
    }

    /**
     * Matches the background to the wallpaper state, then lets the layout react to it too.
     */
    fun onWallpaperVisibilityChange(wallpaperVisible: Boolean) {
        if (wallpaperVisible) {
            background = null
            setBackgroundColor(Color.TRANSPARENT)
        } else {
            setBackgroundColor(SkinManager.getBackgroundColorFromTheme(context))
        }
        mNewTabPageLayout.onWallpaperVisibilityChange(wallpaperVisible)
    }

    override fun shouldCaptureThumbnail(): Boolean {
        // A zero width or height blocks capture whatever the layout answers.
        return (width != 0 && height != 0 && mNewTabPageLayout.shouldCaptureThumbnail())
    }

    override fun captureThumbnail(canvas: Canvas?) {
        // The layout is prepared first, then this whole view is drawn into the canvas.
        mNewTabPageLayout.onPreCaptureThumbnail()
        ViewUtils.captureBitmap(this, canvas)
    }

    override fun getNewTabPageLayout(): org.chromium.chrome.browser.ntp.NewTabPageLayout {
        return mNewTabPageLayout
    }

    /**
     * Removes the listener through the same tab, activity and manager chain used to add it.
     */
    fun destroy() {
        mTab?.activity?.fullscreenManager?.removeListener(mFullscreenListener)
    }
}
