// Stand-in for Chromium's ActivityTabProvider: the tab the activity shows, and observers of its changes.
package org.chromium.chrome.browser;

import java.util.ArrayList;
import java.util.List;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;

public class ActivityTabProvider {
    /** Told when the activity's tab changes. */
    public interface ActivityTabObserver {
        void onActivityTabChanged(Tab tab, boolean hint);
    }

    /** A tab observer that always observes the activity's current tab. */
    public abstract static class ActivityTabTabObserver extends EmptyTabObserver {
        private final ActivityTabProvider mProvider;
        private final ActivityTabObserver mActivityTabObserver;
        private Tab mTab;

        public ActivityTabTabObserver(ActivityTabProvider provider) {
            mProvider = provider;
            mActivityTabObserver = (tab, hint) -> updateObservedTab(tab);
            provider.addObserver(mActivityTabObserver);
            updateObservedTab(provider.getActivityTab());
        }

        private void updateObservedTab(Tab tab) {
            if (mTab != null) mTab.removeObserver(this);
            mTab = tab;
            if (tab != null) tab.addObserver(this);
            onObservingDifferentTab(tab);
        }

        protected abstract void onObservingDifferentTab(Tab tab);

        public void destroy() {
            if (mTab != null) mTab.removeObserver(this);
            mTab = null;
            mProvider.removeObserver(mActivityTabObserver);
        }
    }

    private final List<ActivityTabObserver> mObservers = new ArrayList<>();
    private Tab mActivityTab;

    public Tab getActivityTab() {
        return mActivityTab;
    }

    public void setActivityTab(Tab tab) {
        if (tab == mActivityTab) return;
        mActivityTab = tab;
        for (ActivityTabObserver o : new ArrayList<>(mObservers)) o.onActivityTabChanged(tab, false);
    }

    public void addObserver(ActivityTabObserver observer) {
        mObservers.add(observer);
    }

    public void removeObserver(ActivityTabObserver observer) {
        mObservers.remove(observer);
    }
}
