// Stands in for the Chromium host's SingleWebsitePreferences.
package org.chromium.chrome.browser.preferences.website;

public class SingleWebsitePreferences {
}
