/*
 * Remembers the paths of folder bookmarks so later lookups can test whether a path was recorded as
 * a folder.
 */
package app.bookmark;

import com.calvatec.bean.Bookmark;

import java.util.HashSet;

public class BookmarkFolderIndex {
    private HashSet<String> folderPaths = new HashSet<>();

    public void recordFolder(Bookmark bookmark) {
        if (bookmark.isFolder) {
            folderPaths.add(bookmark.getPath());
        }
    }

    public boolean containsFolder(String path) {
        // Exact string match only; a path recorded twice is stored once by the set.
        return folderPaths.contains(path);
    }
}
