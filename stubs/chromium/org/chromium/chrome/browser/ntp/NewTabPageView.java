// Stands in for the Chromium host's NewTabPageView.
package org.chromium.chrome.browser.ntp;

public class NewTabPageView {
}
