// Stands in for the Chromium host's HomepagePreferences.
package org.chromium.chrome.browser.preferences;

public class HomepagePreferences {
}
