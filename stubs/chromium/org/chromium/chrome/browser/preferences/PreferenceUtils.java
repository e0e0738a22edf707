// Stands in for the Chromium host's PreferenceUtils.
package org.chromium.chrome.browser.preferences;

public class PreferenceUtils {
}
