// Stand-in for Chromium's ContextMenuManager: the long-press menu of native pages.
package org.chromium.chrome.browser.native_page;

/** The long-press menu of a native page's items (none here). */
public class ContextMenuManager {
}
