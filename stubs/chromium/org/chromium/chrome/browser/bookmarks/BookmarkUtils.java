// Stands in for the Chromium host's BookmarkUtils.
package org.chromium.chrome.browser.bookmarks;

public class BookmarkUtils {
}
