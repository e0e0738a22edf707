// Stands in for the Chromium host's OverviewModeBehavior.
package org.chromium.chrome.browser.compositor.layouts;

/** Whether the tab switcher (overview) shows, and who hears it open and close. */
public interface OverviewModeBehavior {
    /** Hears the overview open and close. */
    interface OverviewModeObserver {
        void onOverviewModeStartedShowing(boolean showToolbar);

        void onOverviewModeFinishedShowing();

        void onOverviewModeStartedHiding(boolean showToolbar, boolean delayAnimation);

        void onOverviewModeFinishedHiding();
    }

    boolean overviewVisible();

    void addOverviewModeObserver(OverviewModeObserver listener);

    void removeOverviewModeObserver(OverviewModeObserver listener);
}
