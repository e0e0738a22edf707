// Stands in for the Chromium host's ChromeSwitchPreference.
package org.chromium.chrome.browser.preferences;

public class ChromeSwitchPreference {
}
