// Stands in for the Chromium host's ActivityTabProvider.
package org.chromium.chrome.browser;

import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;

import java.util.ArrayList;
import java.util.List;

/** The activity's current tab, and who wants to hear when it changes. */
public class ActivityTabProvider {
    /** Hears that the activity tab changed. */
    public interface ActivityTabObserver {
        void onActivityTabChanged(Tab tab, boolean hint);
    }

    /** A tab observer that always observes the activity's current tab. */
    public abstract static class ActivityTabTabObserver extends EmptyTabObserver {
        private final ActivityTabProvider mTabProvider;
        private final ActivityTabObserver mActivityTabObserver;
        private Tab mTab;

        public ActivityTabTabObserver(ActivityTabProvider tabProvider) {
            mTabProvider = tabProvider;
            mActivityTabObserver = (tab, hint) -> {
                if (hint) return;
                updateObservedTab(tab);
                onObservingDifferentTab(tab);
            };
            mTabProvider.addObserver(mActivityTabObserver);
            updateObservedTab(mTabProvider.getActivityTab());
        }

        private void updateObservedTab(Tab tab) {
            if (mTab != null) mTab.removeObserver(this);
            mTab = tab;
            if (mTab != null) mTab.addObserver(this);
        }

        /** The observed tab changed (null: there is none now). */
        protected void onObservingDifferentTab(Tab tab) {}

        public void destroy() {
            if (mTab != null) mTab.removeObserver(this);
            mTab = null;
            mTabProvider.removeObserver(mActivityTabObserver);
        }
    }

    private final List<ActivityTabObserver> mObservers = new ArrayList<>();
    private Tab mActivityTab;

    public Tab getActivityTab() {
        return mActivityTab;
    }

    public Tab get() {
        return mActivityTab;
    }

    public void addObserver(ActivityTabObserver observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void addObserverAndTrigger(ActivityTabObserver observer) {
        addObserver(observer);
        observer.onActivityTabChanged(mActivityTab, false);
    }

    public void removeObserver(ActivityTabObserver observer) {
        mObservers.remove(observer);
    }

    /** Called by the activity when its current tab changes. */
    public void setActivityTab(Tab tab) {
        if (tab == mActivityTab) return;
        mActivityTab = tab;
        for (ActivityTabObserver o : new ArrayList<>(mObservers)) o.onActivityTabChanged(tab, false);
    }
}
