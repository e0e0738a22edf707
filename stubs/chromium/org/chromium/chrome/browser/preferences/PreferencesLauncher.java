// Stands in for the Chromium host's PreferencesLauncher.
package org.chromium.chrome.browser.preferences;

public class PreferencesLauncher {
}
