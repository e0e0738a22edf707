// Stands in for the Chromium host's TabModelSelector.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

import java.util.List;

/** The normal and the incognito {@link TabModel}, one of them current. */
public interface TabModelSelector {
    TabModel getModel(boolean incognito);

    TabModel getCurrentModel();

    List<TabModel> getModels();

    boolean isIncognitoSelected();

    void selectModel(boolean incognito);

    Tab getCurrentTab();

    int getCurrentTabId();

    Tab getTabById(int id);

    int getTotalTabCount();

    Tab openNewTab(LoadUrlParams loadUrlParams, int type, Tab parent, boolean incognito);

    boolean closeTab(Tab tab);
}
