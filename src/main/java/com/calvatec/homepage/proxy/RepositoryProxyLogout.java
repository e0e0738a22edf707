/*
 * Implements the bookmark repository for the signed-out state over the same LoginBookMarkDB DAO.
 * It calls the DAO overloads that take no uid and never touches a bookmark's uid.
 * deleteAllAssociatedOnUser keeps the interface's empty default, so calling it through this class
 * does nothing.
 */
package com.calvatec.homepage.proxy;

import android.content.Context;

import com.calvatec.bean.Bookmark;
import com.calvatec.db.LoginBookMarkDB;
import com.calvatec.db.LoginBookmarkDao;

import java.util.List;

public class RepositoryProxyLogout implements BookmarkRepositoryProxy {
    private final LoginBookmarkDao mDao;

    public RepositoryProxyLogout(Context context) {
        mDao = LoginBookMarkDB.getDB(context).bookmarkDao();
    }

    @Override
    public long insert(Bookmark bookmark) {
        // Only the date is stamped before the insert; no uid is assigned.
        bookmark.setDate();
        return mDao.insert(bookmark);
    }

    @Override
    public void insert(Bookmark... bookmarks) {
        for (Bookmark bookmark : bookmarks) {
            bookmark.setDate();
        }
       mDao.insert(bookmarks);
    }

    @Override
    public void delete(Bookmark bookmark) {
        mDao.delete(bookmark);
    }

    @Override
    public void delete(Bookmark... bookmarks) {
        mDao.delete(bookmarks);
    }

    @Override
    public void update(Bookmark bookmark) {
        mDao.update(bookmark);
    }

    @Override
    public void update(Bookmark... bookmarks) {
        mDao.update(bookmarks);
    }
    @Override
    public void updateByTop() {
        // Clears top on each bookmark the DAO returns and writes the whole row back, whereas the
        // login proxy updates only the top column.
        List<Bookmark> normalByResetTop = mDao.getAllNormalByResetTop();
        if (normalByResetTop.isEmpty()) {
            return;
        }
        for (Bookmark bookmark : normalByResetTop) {
            bookmark.setCancelTop();
            mDao.update(bookmark);
        }
    }
    @Override
    public Bookmark query(Bookmark bookmark) {
        return mDao.query(bookmark.uid, bookmark.name, bookmark.parent, bookmark.state);
    }

    @Override
    public List<Bookmark> getAllNormal() {
        return mDao.getAllNormal();
    }

    @Override
    public List<Bookmark> getAllNormalByKeyword(String keyWord) {
        // Wraps the keyword in % for a substring match, as the login proxy does, but without a uid
        // filter.
        return mDao.getAllNormalByKeyword("%" + keyWord + "%");
    }

    @Override
    public List<Bookmark> getAll() {
        return mDao.getAll();
    }

    @Override
    public List<Bookmark> getAllOnlyBookmark() {
        return mDao.getAllOnlyBookmark();
    }

    @Override
    public List<Bookmark> getAllFolder() {
        return mDao.getAllFolder();
    }
}
