// Stands in for the Chromium host's TabCountProvider.
package org.chromium.chrome.browser.toolbar;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorTabModelObserver;

import java.util.ArrayList;
import java.util.List;

/** The current model's tab count, and who hears it change. */
public class TabCountProvider {
    /** Hears the tab count change. */
    public interface TabCountObserver {
        void onTabCountChanged(int tabCount, boolean isIncognito);
    }

    private final List<TabCountObserver> mObservers = new ArrayList<>();
    private TabModelSelector mTabModelSelector;
    private TabModelObserver mTabModelObserver;

    public void setTabModelSelector(TabModelSelector selector) {
        mTabModelSelector = selector;
        mTabModelObserver = new TabModelSelectorTabModelObserver(selector) {
            @Override public void didAddTab(Tab tab, int type) { updateTabCount(); }
            @Override public void didCloseTab(int tabId, boolean incognito) { updateTabCount(); }
            @Override public void didSelectTab(Tab tab, int type, int lastId) { updateTabCount(); }
        };
        updateTabCount();
    }

    public void addObserver(TabCountObserver observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void addObserverAndTrigger(TabCountObserver observer) {
        addObserver(observer);
        if (mTabModelSelector != null) {
            observer.onTabCountChanged(mTabModelSelector.getCurrentModel().getCount(),
                    mTabModelSelector.isIncognitoSelected());
        }
    }

    public void removeObserver(TabCountObserver observer) {
        mObservers.remove(observer);
    }

    private void updateTabCount() {
        if (mTabModelSelector == null) return;
        int count = mTabModelSelector.getCurrentModel().getCount();
        boolean incognito = mTabModelSelector.isIncognitoSelected();
        for (TabCountObserver o : new ArrayList<>(mObservers)) o.onTabCountChanged(count, incognito);
    }

    public void destroy() {
        if (mTabModelObserver instanceof TabModelSelectorTabModelObserver) {
            ((TabModelSelectorTabModelObserver) mTabModelObserver).destroy();
        }
        mObservers.clear();
    }
}
