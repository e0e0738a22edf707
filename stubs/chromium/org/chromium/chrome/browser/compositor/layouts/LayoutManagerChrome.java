// Stand-in for Chromium's LayoutManagerChrome: the tab overview. This host draws no overview of its own; it only
// records whether the overview is asked to show and tells its observers.
package org.chromium.chrome.browser.compositor.layouts;

import java.util.ArrayList;
import java.util.List;

public class LayoutManagerChrome implements OverviewModeBehavior {
    private final List<OverviewModeObserver> mObservers = new ArrayList<>();
    private boolean mOverviewVisible;

    @Override public boolean overviewVisible() { return mOverviewVisible; }
    @Override public void addOverviewModeObserver(OverviewModeObserver observer) { mObservers.add(observer); }
    @Override public void removeOverviewModeObserver(OverviewModeObserver observer) { mObservers.remove(observer); }

    public void showOverview(boolean animate) {
        if (mOverviewVisible) return;
        mOverviewVisible = true;
        for (OverviewModeObserver o : new ArrayList<>(mObservers)) o.onOverviewModeStartedShowing(true);
        for (OverviewModeObserver o : new ArrayList<>(mObservers)) o.onOverviewModeFinishedShowing();
    }

    public void hideOverview(boolean animate) {
        if (!mOverviewVisible) return;
        mOverviewVisible = false;
        for (OverviewModeObserver o : new ArrayList<>(mObservers)) o.onOverviewModeStartedHiding(true, false);
        for (OverviewModeObserver o : new ArrayList<>(mObservers)) o.onOverviewModeFinishedHiding();
    }
}
