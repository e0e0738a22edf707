// Stand-in for Chromium's OverviewModeBehavior: whether the tab overview shows, and observers of it.
package org.chromium.chrome.browser.compositor.layouts;

public interface OverviewModeBehavior {
    /** Told when the overview starts or finishes showing or hiding. */
    interface OverviewModeObserver {
        void onOverviewModeStartedShowing(boolean showToolbar);
        void onOverviewModeFinishedShowing();
        void onOverviewModeStartedHiding(boolean showToolbar, boolean delayAnimation);
        void onOverviewModeFinishedHiding();
    }

    boolean overviewVisible();

    void addOverviewModeObserver(OverviewModeObserver observer);

    void removeOverviewModeObserver(OverviewModeObserver observer);
}
