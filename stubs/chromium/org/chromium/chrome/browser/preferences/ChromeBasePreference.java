// Stands in for the Chromium host's ChromeBasePreference.
package org.chromium.chrome.browser.preferences;

public class ChromeBasePreference {
}
