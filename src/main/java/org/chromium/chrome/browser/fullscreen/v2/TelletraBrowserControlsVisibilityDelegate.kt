/*
 * Decides whether a tab's toolbar may auto-hide or be shown from the user's full-mode state,
 * deferring to the parent's tab-state rules for states not handled here.
 */
package org.chromium.chrome.browser.fullscreen.v2

import app.bookmark.BrowserPrefs
import org.chromium.base.ContextUtils
import org.chromium.chrome.browser.tab.Tab
import org.chromium.chrome.browser.tab.TabStateBrowserControlsVisibilityDelegate

/**
 * 根据用户的全屏模式控制浏览器工具栏的显示与自动隐藏
 */
class TelletraBrowserControlsVisibilityDelegate(
    tab: Tab?,
    private val mUserFullModeModel: TelletraUserFullModeModel
) :
    TabStateBrowserControlsVisibilityDelegate( tab) {
    override fun canAutoHideBrowserControls(): Boolean {
        val state = mUserFullModeModel.userFullModeState
        // Full mode always allows auto-hide, temporary non-full mode never does, and non-full mode
        // needs the preference on and the parent's consent.
        return if (state == ETelletraUserFullModeState.FULL_MODE) {
            true
        } else if (state == ETelletraUserFullModeState.NON_FULL_MODE) {
            // 在非全屏模式下需要判断下偏好设置
            if (BrowserPrefs.getInstance(ContextUtils.getApplicationContext()).isAutoHideSearchView) {
                super.canAutoHideBrowserControls()
            } else false
        } else if (state == ETelletraUserFullModeState.TEMPORARY_NON_FULL_MODE) {
            false
        } else super.canAutoHideBrowserControls()
    }

    override fun canShowBrowserControls(): Boolean {
        // The parent can veto first; full and complete full modes then hide the controls.
        if (!super.canShowBrowserControls()) return false
        val state = mUserFullModeModel.userFullModeState
        return if (state == ETelletraUserFullModeState.FULL_MODE || state == ETelletraUserFullModeState.COMPLETE_FULL_MODE) false else true
    }
}
