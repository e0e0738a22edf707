// Stands in for the Chromium host's DataReductionPreferenceFragment.
package org.chromium.chrome.browser.preferences.datareduction;

import android.preference.PreferenceFragment;

/** A settings page of the host (no engine settings here: an empty page). */
public class DataReductionPreferenceFragment extends PreferenceFragment {}
