// Stands in for the Chromium host's LocationBarModel.
package org.chromium.chrome.browser.toolbar;

import org.chromium.chrome.browser.ssl.SecurityStateModel;
import org.chromium.chrome.browser.tab.Tab;

/** The toolbar's data, from the tab it is given. */
public class LocationBarModel implements ToolbarDataProvider {
    private Tab mTab;

    public void setTab(Tab tab, boolean isIncognito) {
        mTab = tab;
    }

    @Override
    public Tab getTab() {
        return mTab;
    }

    @Override
    public boolean hasTab() {
        return mTab != null;
    }

    @Override
    public String getCurrentUrl() {
        return mTab == null ? "" : mTab.getUrl();
    }

    @Override
    public String getTitle() {
        return mTab == null ? "" : mTab.getTitle();
    }

    @Override
    public boolean isIncognito() {
        return mTab != null && mTab.isIncognito();
    }

    @Override
    public boolean shouldDisplaySearchTerms() {
        return false;
    }

    @Override
    public int getSecurityLevel() {
        return mTab == null ? SecurityStateModel.NONE : SecurityStateModel.getSecurityLevelForWebContents(mTab.getWebContents());
    }

    @Override
    public int getSecurityIconContentDescription() {
        return 0;
    }

    /** "secure" for an https page, "info" otherwise. */
    @Override
    public String getTelletraSecurityIcon() {
        return getSecurityLevel() == SecurityStateModel.SECURE ? "secure" : "info";
    }
}
