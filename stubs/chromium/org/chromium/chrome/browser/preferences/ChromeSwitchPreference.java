// Stands in for the Chromium host's ChromeSwitchPreference.
package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;

/** The host's switch preference. */
public class ChromeSwitchPreference extends SwitchPreference {
    public ChromeSwitchPreference(Context context) {
        super(context);
    }

    public ChromeSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
