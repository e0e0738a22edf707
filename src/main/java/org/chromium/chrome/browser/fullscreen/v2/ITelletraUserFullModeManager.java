package org.chromium.chrome.browser.fullscreen.v2;

import androidx.annotation.Nullable;

import org.chromium.chrome.browser.compositor.layouts.OverviewModeBehavior;
import org.chromium.chrome.browser.init.ActivityLifecycleDispatcher;
import org.chromium.chrome.browser.tab.BrowserControlsVisibilityDelegate;
import org.chromium.chrome.browser.tab.Tab;

/**
 * Manages user-chosen full mode. The tab passed to getTelletraBrowserControlsVisibilityDelegate is
 * nullable, so implementations must handle a null tab.
 */
public interface ITelletraUserFullModeManager {

    /**
     * init full mode
     */
    void initFullMode();

    /**
     * initialize with native
     */
    void initializeWithNative(
            ActivityLifecycleDispatcher lifecycleDispatcher,
            OverviewModeBehavior overviewModeBehavior,
            int ud);

    /**
     * get user fullmode userSetting
     */
    boolean getUserFullModeSetting();

    /**
     * enter user fullmode
     */
    void enterUserFullMode();

    /**
     * exit fullmode
     */
    void exitUserFullMode();

    /**
     * get fullscreen browser control
     */
    BrowserControlsVisibilityDelegate getTelletraBrowserControlsVisibilityDelegate(@Nullable Tab tab);

}
