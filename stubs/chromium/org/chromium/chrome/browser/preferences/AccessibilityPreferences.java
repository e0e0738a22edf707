// Stands in for the Chromium host's AccessibilityPreferences.
package org.chromium.chrome.browser.preferences;

public class AccessibilityPreferences {
}
