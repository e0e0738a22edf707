// Stands in for the Chromium host's AccessibilityPreferences.
package org.chromium.chrome.browser.preferences;

import android.preference.PreferenceFragment;

/** A settings page of the host (no engine settings here: an empty page). */
public class AccessibilityPreferences extends PreferenceFragment {}
