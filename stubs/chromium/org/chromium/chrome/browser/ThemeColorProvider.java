// Stand-in for Chromium's ThemeColorProvider: the toolbar's theme colour.
package org.chromium.chrome.browser;

public class ThemeColorProvider {
}
