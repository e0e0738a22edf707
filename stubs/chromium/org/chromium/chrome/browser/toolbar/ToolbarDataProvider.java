// Stands in for the Chromium host's ToolbarDataProvider.
package org.chromium.chrome.browser.toolbar;

import org.chromium.chrome.browser.tab.Tab;

/** What the toolbar shows of the current tab. */
public interface ToolbarDataProvider {
    Tab getTab();

    boolean hasTab();

    String getCurrentUrl();

    String getTitle();

    boolean isIncognito();

    boolean shouldDisplaySearchTerms();

    int getSecurityLevel();

    int getSecurityIconContentDescription();

    String getTelletraSecurityIcon();
}
