// Stands in for the Chromium host's PrefServiceBridge.
package org.chromium.chrome.browser.preferences;

public class PrefServiceBridge {
}
