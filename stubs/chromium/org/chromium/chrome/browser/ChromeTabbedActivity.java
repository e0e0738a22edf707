// Stands in for the Chromium host's ChromeTabbedActivity.
package org.chromium.chrome.browser;

import android.content.Intent;
import android.os.Bundle;

import org.chromium.chrome.browser.dependency_injection.ChromeActivityComponent;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabLaunchType;
import org.chromium.content_public.browser.LoadUrlParams;

/** Stand-in for the host's tabbed browser activity. */
public class ChromeTabbedActivity extends ChromeActivity<ChromeActivityComponent> {
    public static final String NTP_URL = "chrome-native://newtab/";

    /** A start intent with a page (VIEW) opens that page instead of the new-tab page. */
    @Override
    protected String getInitialUrl() {
        return viewUrl(getIntent()) == null ? super.getInitialUrl() : null;
    }

    /** The start intent's page opens once native start-up is finished (on a re-creation, only when no tab came back). */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null || getActivityTab() == null) openViewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openViewIntent(intent);
    }

    /** Loads a VIEW intent's URL: in a new tab with "create_new_tab" (or when there is none), else in the current tab. */
    private void openViewIntent(Intent intent) {
        String url = viewUrl(intent);
        if (url == null) return;
        Tab tab = getActivityTab();
        if (tab == null || intent.getBooleanExtra("create_new_tab", false)) {
            getTabCreator(false).launchUrl(url, TabLaunchType.FROM_EXTERNAL_APP);
        } else {
            tab.loadUrl(new LoadUrlParams(url));
        }
    }

    private static String viewUrl(Intent intent) {
        return Intent.ACTION_VIEW.equals(intent.getAction()) ? intent.getDataString() : null;
    }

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
