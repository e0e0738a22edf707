// Stands in for the Chromium host's SavePasswordsPreferences.
package org.chromium.chrome.browser.preferences.password;

import android.preference.PreferenceFragment;

/** A settings page of the host (no engine settings here: an empty page). */
public class SavePasswordsPreferences extends PreferenceFragment {}
