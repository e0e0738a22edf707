// Stands in for the Chromium host's BookmarkBridge.
package org.chromium.chrome.browser.bookmarks;

public class BookmarkBridge {
}
