package com.calvatec.data.factory;

import com.calvatec.bean.Bookmark;

/**
 * Builds the mobile bookmarks folder "/根目录/移动设备书签", the folder new bookmarks go to and
 * the root the bookmark list shows.
 */
public class BookmarkFactory {
    public static Bookmark factory() {
        return new Bookmark(Bookmark.NAME_MOBILE, Bookmark.PATH_ROOT, 4);
    }
}
