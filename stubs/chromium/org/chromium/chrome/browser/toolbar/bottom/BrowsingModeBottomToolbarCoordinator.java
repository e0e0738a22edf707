// Stands in for the Chromium host's BrowsingModeBottomToolbarCoordinator.
package org.chromium.chrome.browser.toolbar.bottom;

import android.view.View;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.ThemeColorProvider;
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager;
import org.chromium.chrome.browser.toolbar.TabCountProvider;
import org.chromium.chrome.browser.toolbar.TabSwitcherButtonCoordinator;

/** The bottom toolbar in browsing mode: home, search, share, tab switcher and menu buttons. */
public class BrowsingModeBottomToolbarCoordinator {
    protected final View mToolbarRoot;
    protected final ChromeFullscreenManager mFullscreenManager;
    protected final ActivityTabProvider mTabProvider;
    protected TabSwitcherButtonCoordinator mTabSwitcherButtonCoordinator;
    protected View mHomeButton;
    protected View mShareButton;
    protected View mSearchAccelerator;
    protected View mMenuButton;
    private boolean mShowingUpdateBadge;

    public BrowsingModeBottomToolbarCoordinator(View root, ChromeFullscreenManager fullscreenManager,
            ActivityTabProvider tabProvider, View.OnClickListener homeButtonListener,
            View.OnClickListener searchAcceleratorListener, View.OnClickListener shareButtonListener) {
        mToolbarRoot = root;
        mFullscreenManager = fullscreenManager;
        mTabProvider = tabProvider;
    }

    public void initializeWithNative(View.OnClickListener tabSwitcherListener, TabCountProvider tabCountProvider,
            ThemeColorProvider themeColorProvider) {
        if (mTabSwitcherButtonCoordinator != null) {
            mTabSwitcherButtonCoordinator.setTabSwitcherListener(tabSwitcherListener);
            mTabSwitcherButtonCoordinator.setTabCountProvider(tabCountProvider);
            mTabSwitcherButtonCoordinator.setThemeColorProvider(themeColorProvider);
        }
    }

    public void showAppMenuUpdateBadge() {
        mShowingUpdateBadge = true;
    }

    public void removeAppMenuUpdateBadge() {
        mShowingUpdateBadge = false;
    }

    public boolean isShowingAppMenuUpdateBadge() {
        return mShowingUpdateBadge;
    }

    public void destroy() {
        if (mTabSwitcherButtonCoordinator != null) mTabSwitcherButtonCoordinator.destroy();
    }
}
