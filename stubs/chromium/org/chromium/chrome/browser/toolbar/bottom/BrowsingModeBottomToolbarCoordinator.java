// Stand-in for Chromium's BrowsingModeBottomToolbarCoordinator: the bottom toolbar's buttons in browsing mode.
package org.chromium.chrome.browser.toolbar.bottom;

import android.view.View;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager;
import org.chromium.chrome.browser.toolbar.TabCountProvider;
import org.chromium.chrome.browser.toolbar.TabSwitcherButtonCoordinator;

public class BrowsingModeBottomToolbarCoordinator {
    protected TabSwitcherButtonCoordinator mTabSwitcherButtonCoordinator;
    protected View mHomeButton;
    protected View mShareButton;
    protected View mSearchAccelerator;
    protected View mMenuButton;

    /**
     * Ignores every argument and builds no buttons, unlike Chromium, which finds and wires the
     * home, share, search, menu and tab switcher buttons under root; mTabSwitcherButtonCoordinator
     * stays null here unless assigned elsewhere, and initializeWithNative uses it.
     */
    public BrowsingModeBottomToolbarCoordinator(View root, ChromeFullscreenManager fullscreenManager,
            ActivityTabProvider tabProvider, View.OnClickListener homeButtonListener,
            View.OnClickListener searchAcceleratorListener, View.OnClickListener shareButtonListener) {
    }

    public void initializeWithNative(View.OnClickListener tabSwitcherListener, TabCountProvider tabCountProvider) {
        mTabSwitcherButtonCoordinator.setTabSwitcherListener(tabSwitcherListener);
        mTabSwitcherButtonCoordinator.setTabCountProvider(tabCountProvider);
    }

    /**
     * The update badge is never shown here and isShowingAppMenuUpdateBadge always reports false,
     * whereas Chromium's coordinator shows the badge on its menu button.
     */
    public void showAppMenuUpdateBadge() {}
    public void removeAppMenuUpdateBadge() {}
    public boolean isShowingAppMenuUpdateBadge() { return false; }

    public void destroy() {
        if (mTabSwitcherButtonCoordinator != null) mTabSwitcherButtonCoordinator.destroy();
    }
}
