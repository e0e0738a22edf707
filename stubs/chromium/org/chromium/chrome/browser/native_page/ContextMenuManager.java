// Stands in for the Chromium host's ContextMenuManager.
package org.chromium.chrome.browser.native_page;

public class ContextMenuManager {
}
