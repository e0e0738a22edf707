/*
 * Defines bookmark storage operations for the login and logout proxies over one DAO; only the
 * login one passes a uid to its list queries.
 */
package com.calvatec.homepage.proxy;

import com.calvatec.bean.Bookmark;

import java.util.List;

public interface BookmarkRepositoryProxy {

    long insert(Bookmark bookmark);

    void insert(Bookmark... bookmarks);

    void delete(Bookmark bookmark);

    /**
     * 删除所有UID关联的数据，当前登录与非登录接口不同，在登录中只能删除uid的数据
     */
    default void deleteAllAssociatedOnUser() {

    }

    void delete(Bookmark... bookmarks);

    void update(Bookmark bookmark);

    void update(Bookmark... bookmarks);

    /**
     * Implementations clear the top state on the bookmarks the DAO returns for resetting.
     */
    void updateByTop();

    Bookmark query(Bookmark bookmark);

    List<Bookmark> getAllNormal();

    List<Bookmark> getAllNormalByKeyword(String keyWord);

    List<Bookmark> getAll();

    List<Bookmark> getAllOnlyBookmark();

    List<Bookmark> getAllFolder();
}
