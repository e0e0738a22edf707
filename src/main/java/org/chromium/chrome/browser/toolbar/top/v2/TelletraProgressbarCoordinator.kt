/*
 * Mirrors page-load progress from a ToolbarProgressBar onto a separate FlashProgressBar and
 * positions that bar according to how far the browser controls are hidden. The init block
 * registers a progress observer on the toolbar bar and a fullscreen listener, and both route into
 * updateProgressBar, which sets visibility and top margin. Alpha is handled on a separate path by
 * the overview-mode and tab callbacks, which read the OverviewModeBehavior supplied later through
 * initializeWithNative. destroy only unregisters the fullscreen listener.
 */
package org.chromium.chrome.browser.toolbar.top.v2

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.calvatec.widget.FlashProgressBar
import org.chromium.chrome.browser.compositor.layouts.OverviewModeBehavior
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager
import org.chromium.chrome.browser.native_page.NativePageFactory
import org.chromium.chrome.browser.tab.Tab
import org.chromium.chrome.browser.toolbar.LocationBarModel
import org.chromium.chrome.browser.widget.ClipDrawableProgressBar
import org.chromium.chrome.browser.widget.ToolbarProgressBar

/**
 * 进度条
 */
class TelletraProgressbarCoordinator(private val locationBarModel: LocationBarModel,
                                    private val fullscreenManager: ChromeFullscreenManager,
                                    private val progressBar: FlashProgressBar,
                                    private val controlContainerHeight: Int,
                                    toolbarProgressBar: ToolbarProgressBar) {

    companion object{
        private const val TAG = "TelletraPBCoordinator"
    }

    /**
     * Stays null until initializeWithNative runs; updateAlpha then treats the overview as not
     * visible.
     */
    private var overviewModeBehavior: OverviewModeBehavior? = null

    /**
     * mFullscreenListener监听控件偏移变化，并据此更新进度条
     * */
    private val mFullscreenListener = object : ChromeFullscreenManager.FullscreenListener {
        // Every change to the controls offset re-runs the placement logic, so the bar tracks the
        // controls as they scroll in or out.
        override fun onControlsOffsetChanged(topOffset: Int, bottomOffset: Int, needsAnimate: Boolean) {
            updateProgressBar()
        }

        override fun onContentOffsetChanged(offset: Int) {}

        override fun onBottomControlsHeightChanged(bottomControlsHeight: Int) {}

        override fun onToggleOverlayVideoMode(enabled: Boolean) {}
    }

    /**
     * toolbarProgressBar.progress与progressBar.progress的关系
     * */
    init {
        toolbarProgressBar.setProgressBarObserver(object :ClipDrawableProgressBar.ProgressBarObserver{
            override fun onVisibilityChanged() {//进度条的显示/隐藏状态
            }

            // The incoming value is scaled by 100 and truncated, so 0.425f sets 42; a value of 1f
            // yields 100, which updateProgressBar treats as finished and hides.
            override fun onProgressUpdate(progress: Float) {//已经有进度了，传进来的是float类型的
                progressBar.setProgress((progress * 100).toInt())
                updateProgressBar()
            }

            override fun onVisibleProgressUpdated() {}
        })
        fullscreenManager.addListener(mFullscreenListener)
    }

    private fun updateProgressBar() {
        // A completed load hides the bar whatever the controls' position, and no margin is
        // touched.
        if (progressBar.progress == 100) {
            progressBar.visibility = View.INVISIBLE
        } else{
            // A ratio of exactly 1 (controls fully hidden) pins the bar to the top with margin 0.
            // A ratio of exactly 0 (fully shown) places it below the control container. Any ratio
            // in between hides it, so it never shows mid-scroll.
            val hiddenRatio: Float = fullscreenManager.browserControlHiddenRatio
            if (hiddenRatio == 1f) {
                progressBar.let {
                    // The margin changes only when the bar sits in a CoordinatorLayout; otherwise
                    // only its visibility is updated.
                    if (it.layoutParams is CoordinatorLayout.LayoutParams) {
                        val mlParams = it.layoutParams as CoordinatorLayout.LayoutParams
                        mlParams.apply {
                            topMargin = 0
                        }
                        // Assigning layoutParams back requests a new layout, so the new margin is
                        // applied.
                        it.layoutParams = mlParams
                    }
                    it.visibility = View.VISIBLE
                }
            } else if (hiddenRatio == 0f) {
                progressBar.let {
                    if (it.layoutParams is CoordinatorLayout.LayoutParams) {
                        val mlParams = it.layoutParams as CoordinatorLayout.LayoutParams
                        mlParams.apply {
                            topMargin = controlContainerHeight
                        }
                        it.layoutParams = mlParams
                    }
                    it.visibility = View.VISIBLE
                }
            } else {
                progressBar.visibility = View.INVISIBLE
            }
        }
    }

    fun destroy() {
        fullscreenManager.removeListener(mFullscreenListener)
    }

    /**
     * Stores the behavior that updateAlpha checks for a visible overview.
     */
    fun initializeWithNative(behavior: OverviewModeBehavior) {
        this.overviewModeBehavior = behavior
    }

    /** Signal that the find toolbar is being shown.  */
    fun onFindToolbarShown() {
        progressBar.visibility = View.INVISIBLE
    }

    /** Signal that the find toolbar has been closed.  */
    fun onFindToolbarHidden() {}

    /** Signal that the current page associated with the incognito NTP is navigating away.  */
    fun onNavigatedToDifferentPage() {
        progressBar.visibility = View.INVISIBLE
    }

    /**
     * OnOverviewModeStartedHiding
     *
     */
    fun onOverviewModeStartedHiding() {}

    /**
     * OnOverviewModeStartedShowing
     *
     */
    fun onOverviewModeStartedShowing() {
        // Hides the bar through alpha rather than visibility, so updateProgressBar's visibility
        // changes cannot make it reappear during the overview.
        progressBar.alpha = 0f
    }

    /**
     * OnOverviewModeFinishedHiding
     *
     */
    fun onOverviewModeFinishedHiding() {
        val currentTab = locationBarModel.tab
        currentTab?.let {
            // Alpha is restored only for non-native pages; with no current tab it stays as it was.
            if (!NativePageFactory.isNativePageUrl(it.url, it.isIncognito)) {
                progressBar.alpha = 1f
            }
        }
    }
    /**
     * Update the progress bar alpha with respect to the current tab.
     * @param tab The current tab.
     */
    fun updateAlpha(tab: Tab?) {
        // Only the model's current tab may change alpha, and a null tab changes nothing.
        if (tab != locationBarModel.tab) return
        if (tab == null) return
        if (NativePageFactory.isNativePageUrl(tab.url, tab.isIncognito)) {
            progressBar.alpha = 0f
            return
        }
        val behavior = overviewModeBehavior
        // While the overview is visible, the alpha of 0 set when it started showing is kept.
        if (behavior != null && behavior.overviewVisible()) {
            return
        }
        progressBar.alpha = 1f
    }
}
