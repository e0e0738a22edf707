// Stands in for the Chromium host's ClearBrowsingDataTabsFragment.
package org.chromium.chrome.browser.preferences.privacy;

public class ClearBrowsingDataTabsFragment {
}
