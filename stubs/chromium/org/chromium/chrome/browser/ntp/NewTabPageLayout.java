// Stands in for the Chromium host's NewTabPageLayout.
package org.chromium.chrome.browser.ntp;

public class NewTabPageLayout {
}
