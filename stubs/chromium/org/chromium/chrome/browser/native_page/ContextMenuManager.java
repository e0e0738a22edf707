// Stand-in for Chromium's ContextMenuManager: the long-press menu of native pages.
package org.chromium.chrome.browser.native_page;

public class ContextMenuManager {
}
