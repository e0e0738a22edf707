// Stands in for the Chromium host's ClearBrowsingDataTabsFragment.
package org.chromium.chrome.browser.preferences.privacy;

import android.preference.PreferenceFragment;

/** A settings page of the host (no engine settings here: an empty page). */
public class ClearBrowsingDataTabsFragment extends PreferenceFragment {}
