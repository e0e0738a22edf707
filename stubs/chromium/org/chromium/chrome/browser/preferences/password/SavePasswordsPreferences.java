// Stands in for the Chromium host's SavePasswordsPreferences.
package org.chromium.chrome.browser.preferences.password;

public class SavePasswordsPreferences {
}
