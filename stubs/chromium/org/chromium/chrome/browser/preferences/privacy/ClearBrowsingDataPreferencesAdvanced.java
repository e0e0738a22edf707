// Stands in for the Chromium host's ClearBrowsingDataPreferencesAdvanced.
package org.chromium.chrome.browser.preferences.privacy;

public class ClearBrowsingDataPreferencesAdvanced {
}
