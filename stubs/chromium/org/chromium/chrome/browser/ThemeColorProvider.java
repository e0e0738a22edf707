// Stands in for the Chromium host's ThemeColorProvider.
package org.chromium.chrome.browser;

public interface ThemeColorProvider {
}
