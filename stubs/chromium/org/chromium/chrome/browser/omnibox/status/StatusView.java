// Stands in for the Chromium host's StatusView.
package org.chromium.chrome.browser.omnibox.status;

public class StatusView {
}
