// Stands in for the Chromium host's LargeIconBridge.
package org.chromium.chrome.browser.favicon;

public class LargeIconBridge {
}
