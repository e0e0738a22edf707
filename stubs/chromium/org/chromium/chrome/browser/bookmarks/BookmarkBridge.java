// Stands in for the Chromium host's BookmarkBridge.
package org.chromium.chrome.browser.bookmarks;

import org.chromium.components.bookmarks.BookmarkId;

/** Holds the host's bookmark item type. */
public class BookmarkBridge {
    /** A bookmark or folder. */
    public static class BookmarkItem {
        private final BookmarkId mId;
        private final BookmarkId mParentId;
        private final String mTitle;
        private final String mUrl;
        private final boolean mIsFolder;

        public BookmarkItem(BookmarkId id, String title, String url, boolean isFolder, BookmarkId parentId) {
            mId = id;
            mTitle = title;
            mUrl = url;
            mIsFolder = isFolder;
            mParentId = parentId;
        }

        public BookmarkId getId() { return mId; }
        public BookmarkId getParentId() { return mParentId; }
        public String getTitle() { return mTitle; }
        public String getUrl() { return mUrl; }
        public String getUrlForDisplay() { return mUrl; }
        public boolean isFolder() { return mIsFolder; }
        public boolean isEditable() { return true; }
        public boolean isMovable() { return true; }
    }
}
