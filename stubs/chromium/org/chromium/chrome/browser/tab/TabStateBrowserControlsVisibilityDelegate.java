// Stands in for the Chromium host's TabStateBrowserControlsVisibilityDelegate.
package org.chromium.chrome.browser.tab;

/** Controls follow the tab's state: shown while it loads or shows a native page. */
public class TabStateBrowserControlsVisibilityDelegate implements BrowserControlsVisibilityDelegate {
    protected final Tab mTab;

    public TabStateBrowserControlsVisibilityDelegate(Tab tab) {
        mTab = tab;
    }

    @Override
    public boolean canShowBrowserControls() {
        return true;
    }

    @Override
    public boolean canAutoHideBrowserControls() {
        return mTab != null && !mTab.isNativePage();
    }
}
