// Stands in for the Chromium host's BookmarkModel.
package org.chromium.chrome.browser.bookmarks;

public class BookmarkModel {
    /** Releases the model; the stand-in holds nothing. */
    public void destroy() {
    }
}
