// Stands in for the Chromium host's ListProperties.
package org.chromium.chrome.browser.download.home.list;

public class ListProperties {
}
