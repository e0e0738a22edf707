// Stand-in for Chromium's EmptyOverviewModeObserver: an OverviewModeObserver that does nothing unless overridden.
package org.chromium.chrome.browser.compositor.layouts;

public class EmptyOverviewModeObserver implements OverviewModeBehavior.OverviewModeObserver {
    @Override public void onOverviewModeStartedShowing(boolean showToolbar) {}
    @Override public void onOverviewModeFinishedShowing() {}
    @Override public void onOverviewModeStartedHiding(boolean showToolbar, boolean delayAnimation) {}
    @Override public void onOverviewModeFinishedHiding() {}
}
