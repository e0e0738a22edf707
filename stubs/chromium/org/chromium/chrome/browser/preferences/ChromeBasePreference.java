// Stands in for the Chromium host's ChromeBasePreference.
package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/** The host's base preference. */
public class ChromeBasePreference extends Preference {
    public ChromeBasePreference(Context context) {
        super(context);
    }

    public ChromeBasePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
