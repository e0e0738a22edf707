/*
 * Implements the bookmark repository for a signed-in user. It stamps mUid onto bookmarks before
 * single writes and passes it to the list queries. Inserts also call setDate before saving. The
 * DAO comes from the same LoginBookMarkDB that the logged-out proxy uses, so the uid is what keeps
 * one user's rows apart from others.
 */
package com.calvatec.homepage.proxy;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.calvatec.bean.Bookmark;
import com.calvatec.db.LoginBookMarkDB;
import com.calvatec.db.LoginBookmarkDao;

import java.util.List;

public class RepositoryProxyLogin implements BookmarkRepositoryProxy {
    private final LoginBookmarkDao mDao;
    private final String mUid;

    public RepositoryProxyLogin(Context context, String uid) {
        mUid = uid;
        mDao = LoginBookMarkDB.getDB(context).bookmarkDao();
    }

    @Override
    public long insert(Bookmark bookmark) {
        // The uid is set before setDate and the insert so that the row is saved under the current
        // user.
        bookmark.uid = mUid;
        bookmark.setDate();
        return mDao.insert(bookmark);
    }

    @Override
    public void insert(Bookmark... bookmarks) {
        for (Bookmark bookmark : bookmarks) {
            bookmark.uid = mUid;
            bookmark.setDate();
        }
        mDao.insert(bookmarks);
    }

    @Override
    public void delete(Bookmark bookmark) {
        bookmark.uid = mUid;
        mDao.delete(bookmark);
    }

    @Override
    public void deleteAllAssociatedOnUser() {
        // Loads this user's rows through getAll and deletes them in one batch. An empty list
        // returns early, so the DAO is never called with no rows.
        List<Bookmark> all = getAll();
        if (all.isEmpty()) {
            return;
        }
        delete(all.toArray(new Bookmark[0]));
    }

    @Override
    public void delete(Bookmark... bookmarks) {
        // Unlike the single-item delete, this batch form does not reset uid, so the bookmarks
        // passed in should already belong to this user, as they do when deleteAllAssociatedOnUser
        // calls it.
        mDao.delete(bookmarks);
    }

    @Override
    public void update(Bookmark bookmark) {
        bookmark.uid = mUid;
        mDao.update(bookmark);
    }

    @WorkerThread
    @Override
    public void update(Bookmark... bookmarks) {
        mDao.update(bookmarks);
    }

    @Override
    public void updateByTop() {
        // For each bookmark the DAO returns under this uid, setCancelTop clears its top state and
        // only the top column is written back, one DAO call per bookmark.
        List<Bookmark> normalByResetTop = mDao.getAllNormalByResetTop(mUid);
        if (normalByResetTop.isEmpty()) {
            return;
        }
        for (Bookmark bookmark : normalByResetTop) {
            bookmark.setCancelTop();
            //只更新top字段
            mDao.update(bookmark.uid, bookmark.top);
        }
    }

    @Override
    public Bookmark query(Bookmark bookmark) {
        // Matches on the bookmark's own uid, name, parent and state; mUid is not applied here.
        return mDao.query(bookmark.uid, bookmark.name, bookmark.parent, bookmark.state);
    }

    @Override
    public List<Bookmark> getAllNormal() {
        return mDao.getAllNormal(mUid);
    }

    @Override
    public List<Bookmark> getAllNormalByKeyword(String keyWord) {
        // Wraps the keyword in % on both sides for a LIKE-style substring match, so news becomes
        // %news%.
        return mDao.getAllNormalByKeyword(mUid, "%" + keyWord + "%");
    }

    @Override
    public List<Bookmark> getAll() {
        return mDao.getAll(mUid);
    }

    @Override
    public List<Bookmark> getAllOnlyBookmark() {
        return mDao.getAllOnlyBookmark(mUid);
    }

    @Override
    public List<Bookmark> getAllFolder() {
        return mDao.getAllFolder(mUid);
    }
}
