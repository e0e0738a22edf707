// Stands in for the Chromium host's UiUtils.
package org.chromium.chrome.browser.download.home.list;

public class UiUtils {
}
