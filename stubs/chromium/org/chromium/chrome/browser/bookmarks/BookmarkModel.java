// Stands in for the Chromium host's BookmarkModel.
package org.chromium.chrome.browser.bookmarks;

/** The host's bookmark model: the program keeps its own bookmarks and only opens and closes this one. */
public class BookmarkModel {
    public void destroy() {}
}
