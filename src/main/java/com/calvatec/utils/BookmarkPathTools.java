/*
 * Records the paths of folder bookmarks in a set so a path can later be checked for membership;
 * other bookmarks are ignored.
 */
package com.calvatec.utils;

import com.calvatec.bean.Bookmark;

import java.util.HashSet;

public class BookmarkPathTools {
    private HashSet<String> hashSet = new HashSet<>();

    public void addPath(Bookmark bookmark) {
        if (bookmark.isFolder) {
            hashSet.add(bookmark.getPath());
        }
    }

    public boolean contains(String path) {
        return hashSet.contains(path);
    }
}
