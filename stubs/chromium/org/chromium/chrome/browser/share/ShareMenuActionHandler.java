// Stands in for the Chromium host's ShareMenuActionHandler.
package org.chromium.chrome.browser.share;

import android.app.Activity;
import android.content.Intent;

import org.chromium.chrome.browser.tab.Tab;

/** Shares the tab's URL through the system chooser. */
public class ShareMenuActionHandler {
    private static final ShareMenuActionHandler sInstance = new ShareMenuActionHandler();

    public static ShareMenuActionHandler getInstance() {
        return sInstance;
    }

    /**
     * Both flags are ignored here; in the host, shareDirectly skips the chooser and shares to the
     * last-used app.
     */
    public void onShareMenuItemSelected(Activity activity, Tab tab, boolean shareDirectly, boolean isIncognito) {
        if (activity == null || tab == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, tab.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, tab.getUrl());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
