/*
 * Tracks the display host of a tab's current URL and reacts to URL updates of the tab it observes.
 * addObserver records the host and attaches the observer, which refreshes that host on every
 * update of a non-native page and may update the controls state.
 */
package org.chromium.chrome.browser.fullscreen.v2;

import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;

import app.url.UrlHostExtractor;

public class TelletraChromeTabbedActivityBrowserControlsDelegate {

    private String mLastTopDomain = "";

    /**
     * The host of the current URL is recorded before attaching, so mLastTopDomain is current
     * before any update arrives.
     */
    public void addObserver(Tab tab) {
        String url = tab.getUrl();
        mLastTopDomain = UrlHostExtractor.INSTANCE.getDisplayHost(url);
        tab.addObserver(mBrowserControlsTabObserver);
    }

    public void removeObserver(Tab tab) {
        tab.removeObserver(mBrowserControlsTabObserver);
    }

    private EmptyTabObserver mBrowserControlsTabObserver = new EmptyTabObserver() {
        @Override
        public void onUrlUpdated(Tab tab) {
            // Native pages are skipped, so neither the stored host nor the controls state changes
            // for them.
            if(!tab.isNativePage()) {
                String url = tab.getUrl();
                mLastTopDomain = UrlHostExtractor.INSTANCE.getDisplayHost(url);
                // Raw browser controls state values: constraint 3 switches the controls to state 1.
                if (tab.getBrowserControlsStateConstraints() == 3) {
                    tab.updateBrowserControlsState(1, true);
                }
            }
        }
    };

}
