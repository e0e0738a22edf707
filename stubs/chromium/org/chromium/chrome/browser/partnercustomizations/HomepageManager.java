// Stand-in for Chromium's HomepageManager: the home page is the new tab page.
package org.chromium.chrome.browser.partnercustomizations;

public class HomepageManager {
    public static String getHomepageUri() {
        return "chrome-native://newtab/";
    }
}
