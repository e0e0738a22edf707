// Stands in for the Chromium host's SiteSettingsPreferences.
package org.chromium.chrome.browser.preferences.website;

import android.preference.PreferenceFragment;

/** A settings page of the host (no engine settings here: an empty page). */
public class SiteSettingsPreferences extends PreferenceFragment {}
