// Stands in for the Chromium host's NewTabPage.
package org.chromium.chrome.browser.ntp;

public class NewTabPage {
}
