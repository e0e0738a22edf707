// Stand-in for Chromium's ToolbarDataProvider: what the toolbar shows for the current tab.
package org.chromium.chrome.browser.toolbar;

import org.chromium.chrome.browser.tab.Tab;

public interface ToolbarDataProvider {
    Tab getTab();

    boolean hasTab();

    String getCurrentUrl();

    boolean shouldDisplaySearchTerms();

    int getSecurityLevel();

    String getTelletraSecurityIcon();

    int getSecurityIconContentDescription();
}
