// Stands in for the Chromium host's IntentUtils.
package org.chromium.chrome.browser.util;

public class IntentUtils {
}
