// Stand-in for Chromium's UiConfig: the display style of native pages.
package org.chromium.chrome.browser.widget.displaystyle;

public class UiConfig {
}
