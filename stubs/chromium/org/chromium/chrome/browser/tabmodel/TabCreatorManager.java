// Stands in for the Chromium host's TabCreatorManager.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

/** Gives the tab creator of normal or incognito tabs. */
public interface TabCreatorManager {
    /** Opens new tabs. */
    abstract class TabCreator {
        public abstract Tab createNewTab(LoadUrlParams loadUrlParams, int type, Tab parent);

        public Tab launchUrl(String url, int type) {
            return createNewTab(new LoadUrlParams(url), type, null);
        }

        public Tab launchNTP() {
            return launchUrl("chrome-native://newtab/", TabLaunchType.FROM_CHROME_UI);
        }
    }

    TabCreator getTabCreator(boolean incognito);
}
