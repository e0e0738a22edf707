// Stand-in for Chromium's TabCountProvider: the current model's tab count, told to observers on change.
package org.chromium.chrome.browser.toolbar;

import java.util.ArrayList;
import java.util.List;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;

public class TabCountProvider {
    /** Told the tab count. */
    public interface TabCountObserver {
        void onTabCountChanged(int tabCount, boolean isIncognito);
    }

    private final List<TabCountObserver> mObservers = new ArrayList<>();
    private TabModelSelector mSelector;

    public void setTabModelSelector(TabModelSelector selector) {
        mSelector = selector;
        selector.addObserver(this::notifyCount);
        notifyCount();
    }

    private void notifyCount() {
        if (mSelector == null) return;
        int count = mSelector.getCurrentModel().getCount();
        boolean incognito = mSelector.getCurrentModel().isIncognito();
        for (TabCountObserver o : new ArrayList<>(mObservers)) o.onTabCountChanged(count, incognito);
    }

    public void addObserver(TabCountObserver observer) {
        mObservers.add(observer);
        if (mSelector != null) {
            observer.onTabCountChanged(mSelector.getCurrentModel().getCount(), mSelector.getCurrentModel().isIncognito());
        }
    }

    public void removeObserver(TabCountObserver observer) {
        mObservers.remove(observer);
    }
}
