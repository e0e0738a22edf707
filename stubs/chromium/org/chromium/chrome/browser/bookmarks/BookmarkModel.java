// Stands in for the Chromium host's BookmarkModel.
package org.chromium.chrome.browser.bookmarks;

import org.chromium.components.bookmarks.BookmarkId;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The host's bookmarks, in memory: a mobile folder (id 1) holding folders and bookmarks. */
public class BookmarkModel {
    private static final BookmarkId MOBILE = new BookmarkId(1, 0);
    private static final Map<BookmarkId, BookmarkBridge.BookmarkItem> sItems = new LinkedHashMap<>();
    private static long sNextId = 2;

    static {
        sItems.put(MOBILE, new BookmarkBridge.BookmarkItem(MOBILE, "Mobile bookmarks", null, true, null));
    }

    public boolean isBookmarkModelLoaded() {
        return true;
    }

    public BookmarkId getMobileFolderId() {
        return MOBILE;
    }

    public BookmarkBridge.BookmarkItem getBookmarkById(BookmarkId id) {
        return sItems.get(id);
    }

    public boolean doesBookmarkExist(BookmarkId id) {
        return id != null && sItems.containsKey(id);
    }

    public boolean isFolderVisible(BookmarkId id) {
        return doesBookmarkExist(id);
    }

    public BookmarkId addFolder(BookmarkId parent, int index, String title) {
        return add(parent, title, null, true);
    }

    public BookmarkId addBookmark(BookmarkId parent, int index, String title, String url) {
        return add(parent, title, url, false);
    }

    private BookmarkId add(BookmarkId parent, String title, String url, boolean folder) {
        BookmarkId id = new BookmarkId(sNextId++, 0);
        sItems.put(id, new BookmarkBridge.BookmarkItem(id, title, url, folder, parent));
        return id;
    }

    /** The children of {@code folder}: its bookmarks and/or its folders. */
    public List<BookmarkId> getChildIDs(BookmarkId folder, boolean getBookmarks, boolean getFolders) {
        List<BookmarkId> result = new ArrayList<>();
        for (BookmarkBridge.BookmarkItem item : sItems.values()) {
            if (folder.equals(item.getParentId()) && (item.isFolder() ? getFolders : getBookmarks)) {
                result.add(item.getId());
            }
        }
        return result;
    }

    public int getTotalBookmarkCount(BookmarkId folder) {
        int count = 0;
        for (BookmarkId child : getChildIDs(folder, true, true)) {
            count += sItems.get(child).isFolder() ? getTotalBookmarkCount(child) : 1;
        }
        return count;
    }

    public void deleteBookmark(BookmarkId id) {
        for (BookmarkId child : getChildIDs(id, true, true)) deleteBookmark(child);
        if (!MOBILE.equals(id)) sItems.remove(id);
    }

    public void setBookmarkTitle(BookmarkId id, String title) {
        BookmarkBridge.BookmarkItem item = sItems.get(id);
        if (item == null) return;
        sItems.put(id, new BookmarkBridge.BookmarkItem(id, title, item.getUrl(), item.isFolder(), item.getParentId()));
    }

    public void moveBookmarks(List<BookmarkId> ids, BookmarkId newParent) {
        for (BookmarkId id : ids) {
            BookmarkBridge.BookmarkItem item = sItems.get(id);
            if (item == null) continue;
            sItems.put(id, new BookmarkBridge.BookmarkItem(id, item.getTitle(), item.getUrl(), item.isFolder(), newParent));
        }
    }

    /** Fills the folders a move may go to (depth first) and their depths, leaving out the moved ones. */
    public void getMoveDestinations(List<BookmarkId> folderList, List<Integer> depthList, List<BookmarkId> bookmarksToMove) {
        addDestinations(MOBILE, 0, folderList, depthList, bookmarksToMove);
    }

    private void addDestinations(BookmarkId folder, int depth, List<BookmarkId> folders, List<Integer> depths, List<BookmarkId> moved) {
        if (moved.contains(folder)) return;
        folders.add(folder);
        depths.add(depth);
        for (BookmarkId child : getChildIDs(folder, false, true)) addDestinations(child, depth + 1, folders, depths, moved);
    }

    public void destroy() {}
}
