// Stands in for the Chromium host's ChromeActionModeCallback.
package org.chromium.chrome.browser;

public class ChromeActionModeCallback {
}
