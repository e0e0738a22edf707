// Stands in for the Chromium host's TabModelUtils.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

public class TabModelUtils {
    public static int getTabIndexById(TabModel model, int tabId) {
        for (int i = 0; i < model.getCount(); i++) {
            if (model.getTabAt(i).getId() == tabId) return i;
        }
        return -1;
    }

    public static Tab getCurrentTab(TabModel model) {
        return model.getTabAt(model.index());
    }

    public static boolean setIndex(TabModel model, int index) {
        if (index < 0 || index >= model.getCount()) return false;
        model.setIndex(index, TabSelectionType.FROM_USER);
        return true;
    }
}
