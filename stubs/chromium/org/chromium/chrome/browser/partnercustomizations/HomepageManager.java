// Stands in for the Chromium host's HomepageManager.
package org.chromium.chrome.browser.partnercustomizations;

public class HomepageManager {
}
