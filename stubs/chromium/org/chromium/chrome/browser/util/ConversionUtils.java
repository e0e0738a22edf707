// Stands in for the Chromium host's ConversionUtils.
package org.chromium.chrome.browser.util;

public class ConversionUtils {
}
