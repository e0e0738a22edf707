// Stands in for the Chromium host's ContextMenuManager.
package org.chromium.chrome.browser.native_page;

/** The long-press menu of a native page's items (none here). */
public class ContextMenuManager {
}
