// Stands in for the Chromium host's ChromeTabbedActivity.
package org.chromium.chrome.browser;

import org.chromium.chrome.browser.dependency_injection.ChromeActivityComponent;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabLaunchType;

/** Stand-in for the host's tabbed browser activity. */
public class ChromeTabbedActivity extends ChromeActivity<ChromeActivityComponent> {
    public static final String NTP_URL = "chrome-native://newtab/";

    /** Opens a new normal tab on the new-tab page. */
    public Tab newNormalTab() {
        return getTabCreator(false).launchUrl(NTP_URL, TabLaunchType.FROM_CHROME_UI);
    }

    /** Opens a new incognito tab on the new-tab page. */
    public Tab newIncognitoTab() {
        return getTabCreator(true).launchUrl(NTP_URL, TabLaunchType.FROM_CHROME_UI);
    }

    /** True while the activity goes to the background; the app's launcher may say otherwise. */
    public boolean isRunningToBackground() {
        return isFinishing();
    }

    /** True while a skin change animates; the app's launcher overrides this. */
    public boolean isSkinChangeAnimateRunning() {
        return false;
    }
}
