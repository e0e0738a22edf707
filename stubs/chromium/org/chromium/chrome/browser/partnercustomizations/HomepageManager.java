// Stands in for the Chromium host's HomepageManager.
package org.chromium.chrome.browser.partnercustomizations;

import org.chromium.chrome.browser.ChromeTabbedActivity;

/** The home page is the new-tab page. */
public class HomepageManager {
    public static String getHomepageUri() {
        return ChromeTabbedActivity.NTP_URL;
    }

    public static boolean isHomepageEnabled() {
        return true;
    }
}
