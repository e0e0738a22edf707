// Stands in for the Chromium host's ViewUtils.
package org.chromium.chrome.browser.util;

public class ViewUtils {
}
