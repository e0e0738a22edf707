// Stands in for the Chromium host's UiConfig.
package org.chromium.chrome.browser.widget.displaystyle;

public class UiConfig {
}
