// Stand-in for Chromium's TabModelSelector: the normal and incognito tab models and which one is current.
package org.chromium.chrome.browser.tabmodel;

import java.util.List;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

public interface TabModelSelector {
    TabModel getCurrentModel();
    TabModel getModel(boolean incognito);
    List<TabModel> getModels();
    Tab getCurrentTab();
    Tab openNewTab(LoadUrlParams params, int type, Tab parent, boolean incognito);
    boolean closeTab(Tab tab);
    int getTotalTabCount();
    void addObserver(TabModelSelectorObserver observer);
    void removeObserver(TabModelSelectorObserver observer);
}
