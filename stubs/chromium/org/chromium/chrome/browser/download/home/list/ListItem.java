// Stands in for the Chromium host's ListItem.
package org.chromium.chrome.browser.download.home.list;

public class ListItem {
}
