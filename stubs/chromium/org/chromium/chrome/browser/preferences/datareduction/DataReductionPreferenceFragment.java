// Stands in for the Chromium host's DataReductionPreferenceFragment.
package org.chromium.chrome.browser.preferences.datareduction;

public class DataReductionPreferenceFragment {
}
