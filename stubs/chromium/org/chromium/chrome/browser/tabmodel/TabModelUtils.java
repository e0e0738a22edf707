// Stand-in for Chromium's TabModelUtils: lookups over a tab model.
package org.chromium.chrome.browser.tabmodel;

public class TabModelUtils {
    public static int getTabIndexById(TabModel model, int tabId) {
        for (int i = 0; i < model.getCount(); i++) {
            if (model.getTabAt(i).getId() == tabId) return i;
        }
        return TabModel.INVALID_TAB_INDEX;
    }
}
