// Stand-in for Chromium's TabCreatorManager: gives the tab creator for normal or incognito tabs.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

public interface TabCreatorManager {
    String NTP_URL = "chrome-native://newtab/";

    TabCreator getTabCreator(boolean incognito);

    /** Opens tabs in a selector's model. */
    class TabCreator {
        private final TabModelSelector mSelector;
        private final boolean mIncognito;

        public TabCreator(TabModelSelector selector, boolean incognito) {
            mSelector = selector;
            mIncognito = incognito;
        }

        public Tab createNewTab(LoadUrlParams params, int type, Tab parent) {
            return mSelector.openNewTab(params, type, parent, mIncognito);
        }

        public Tab launchUrl(String url, int type) {
            return createNewTab(new LoadUrlParams(url, 2), type, null);
        }

        public Tab launchNTP() {
            return launchUrl(NTP_URL, 2);
        }
    }
}
