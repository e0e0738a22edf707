// Stands in for the Chromium host's PrivacyPreferences.
package org.chromium.chrome.browser.preferences.privacy;

public class PrivacyPreferences {
}
