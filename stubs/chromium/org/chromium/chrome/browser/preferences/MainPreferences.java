// Stands in for the Chromium host's MainPreferences.
package org.chromium.chrome.browser.preferences;

public class MainPreferences {
}
