// Stands in for the Chromium host's SiteSettingsPreferences.
package org.chromium.chrome.browser.preferences.website;

public class SiteSettingsPreferences {
}
