// Stands in for the Chromium host's SingleWebsitePreferences.
package org.chromium.chrome.browser.preferences.website;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/** A settings page of the host (no engine settings here: an empty page). */
public class SingleWebsitePreferences extends PreferenceFragment {
    public static final String EXTRA_SITE_ADDRESS = "org.chromium.chrome.preferences.site_address";

    public static Bundle createFragmentArgsForSite(String url) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SITE_ADDRESS, url);
        return args;
    }
}
