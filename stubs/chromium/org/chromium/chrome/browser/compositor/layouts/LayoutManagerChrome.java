// Stands in for the Chromium host's LayoutManagerChrome.
package org.chromium.chrome.browser.compositor.layouts;

import org.chromium.chrome.browser.compositor.layouts.phone.StackLayout;

import java.util.ArrayList;
import java.util.List;

/** The phone layout manager: static layout, or the stack layout while the overview shows. */
public class LayoutManagerChrome extends LayoutManager implements OverviewModeBehavior {
    private final List<OverviewModeObserver> mOverviewObservers = new ArrayList<>();

    @Override
    public boolean overviewVisible() {
        return getActiveLayout() instanceof StackLayout;
    }

    @Override
    public void addOverviewModeObserver(OverviewModeObserver listener) {
        if (!mOverviewObservers.contains(listener)) mOverviewObservers.add(listener);
    }

    @Override
    public void removeOverviewModeObserver(OverviewModeObserver listener) {
        mOverviewObservers.remove(listener);
    }

    /**
     * The animate flag is ignored: the stack layout becomes active at once and both observer calls
     * arrive together, whereas Chromium's layout manager animates and reports finishing
     * afterwards.
     */
    public void showOverview(boolean animate) {
        for (OverviewModeObserver o : new ArrayList<>(mOverviewObservers)) o.onOverviewModeStartedShowing(true);
        setActiveLayout(new StackLayout());
        for (OverviewModeObserver o : new ArrayList<>(mOverviewObservers)) o.onOverviewModeFinishedShowing();
    }

    public void hideOverview(boolean animate) {
        for (OverviewModeObserver o : new ArrayList<>(mOverviewObservers)) o.onOverviewModeStartedHiding(true, false);
        setActiveLayout(new StaticLayout());
        for (OverviewModeObserver o : new ArrayList<>(mOverviewObservers)) o.onOverviewModeFinishedHiding();
    }
}
