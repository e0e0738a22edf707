// Stands in for the Chromium host's TabCountProvider.
package org.chromium.chrome.browser.toolbar;

public class TabCountProvider {
}
