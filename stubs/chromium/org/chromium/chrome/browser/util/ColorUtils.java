// Stands in for the Chromium host's ColorUtils.
package org.chromium.chrome.browser.util;

public class ColorUtils {
}
