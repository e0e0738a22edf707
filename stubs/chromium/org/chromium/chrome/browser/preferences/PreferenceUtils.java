// Stands in for the Chromium host's PreferenceUtils.
package org.chromium.chrome.browser.preferences;

import android.preference.PreferenceFragment;

public class PreferenceUtils {
    public static void addPreferencesFromResource(PreferenceFragment fragment, int preferencesResId) {
        fragment.addPreferencesFromResource(preferencesResId);
    }
}
