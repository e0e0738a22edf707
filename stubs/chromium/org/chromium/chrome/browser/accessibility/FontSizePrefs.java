// Stands in for the Chromium host's FontSizePrefs.
package org.chromium.chrome.browser.accessibility;

public class FontSizePrefs {
}
