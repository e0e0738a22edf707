// Stands in for the Chromium host's EmptyOverviewModeObserver.
package org.chromium.chrome.browser.compositor.layouts;

/** An {@link OverviewModeBehavior.OverviewModeObserver} that does nothing. */
public class EmptyOverviewModeObserver implements OverviewModeBehavior.OverviewModeObserver {
    @Override public void onOverviewModeStartedShowing(boolean showToolbar) {}
    @Override public void onOverviewModeFinishedShowing() {}
    @Override public void onOverviewModeStartedHiding(boolean showToolbar, boolean delayAnimation) {}
    @Override public void onOverviewModeFinishedHiding() {}
}
