// Stands in for the Chromium host's MainPreferences.
package org.chromium.chrome.browser.preferences;

import android.preference.PreferenceFragment;

/** A settings page of the host (no engine settings here: an empty page). */
public class MainPreferences extends PreferenceFragment {}
