// Stand-in for Chromium's LocationBarModel: the toolbar's data for the activity's tab. A page is "secure" (level 3)
// when its URL is https, "none" (0) otherwise; native pages show search terms (the engine icon) instead.
package org.chromium.chrome.browser.toolbar;

import org.chromium.chrome.browser.native_page.NativePageFactory;
import org.chromium.chrome.browser.tab.Tab;

public class LocationBarModel implements ToolbarDataProvider {
    private Tab mTab;
    private String mSearchEngineIcon = "";

    public void setTab(Tab tab) { mTab = tab; }
    @Override public Tab getTab() { return mTab; }
    @Override public boolean hasTab() { return mTab != null; }
    @Override public String getCurrentUrl() { return mTab == null ? "" : mTab.getUrl(); }

    @Override
    public boolean shouldDisplaySearchTerms() {
        return mTab == null || NativePageFactory.isNativePageUrl(mTab.getUrl(), mTab.isIncognito());
    }

    @Override
    public int getSecurityLevel() {
        return getCurrentUrl().startsWith("https://") ? 3 : 0;
    }

    /** The name of the icon the status view shows for the current search engine. */
    public void setTelletraSecurityIcon(String identifier) { mSearchEngineIcon = identifier; }
    @Override public String getTelletraSecurityIcon() { return mSearchEngineIcon; }
    @Override public int getSecurityIconContentDescription() { return 0; }
}
