// Stands in for the Chromium host's LanguagesPreferences.
package org.chromium.chrome.browser.preferences.languages;

import android.preference.PreferenceFragment;

/** A settings page of the host (no engine settings here: an empty page). */
public class LanguagesPreferences extends PreferenceFragment {}
