// Stand-in for Chromium's TabCountProvider: the current model's tab count, told to observers on change.
package org.chromium.chrome.browser.toolbar;

import java.util.ArrayList;
import java.util.List;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorTabModelObserver;

public class TabCountProvider {
    /** Told the tab count. */
    public interface TabCountObserver {
        void onTabCountChanged(int tabCount, boolean isIncognito);
    }

    private final List<TabCountObserver> mObservers = new ArrayList<>();
    private TabModelSelector mSelector;

    public void setTabModelSelector(TabModelSelector selector) {
        mSelector = selector;
        // Only tab adds, selections and closes trigger a recount here, and this observer is never
        // kept or destroyed; Chromium's provider also recounts when the selector switches between
        // the normal and incognito models.
        new TabModelSelectorTabModelObserver(selector) {
            @Override public void didAddTab(Tab tab, int type) { notifyCount(); }
            @Override public void didSelectTab(Tab tab, int type, int lastId) { notifyCount(); }
            @Override public void didCloseTab(int tabId, boolean incognito) { notifyCount(); }
        };
        notifyCount();
    }

    private void notifyCount() {
        for (TabCountObserver o : new ArrayList<>(mObservers)) notifyCount(o);
    }

    private void notifyCount(TabCountObserver observer) {
        if (mSelector == null) return;
        observer.onTabCountChanged(mSelector.getCurrentModel().getCount(), mSelector.getCurrentModel().isIncognito());
    }

    public void addObserver(TabCountObserver observer) {
        mObservers.add(observer);
        notifyCount(observer);
    }

    public void removeObserver(TabCountObserver observer) {
        mObservers.remove(observer);
    }
}
