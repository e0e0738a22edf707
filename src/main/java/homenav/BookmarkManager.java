/*
 * Gives callers one bookmark API whose storage backend is fixed at construction. An empty or null
 * user id selects the logged-out proxy, and any other id selects the logged-in proxy bound to that
 * id. Each instance method forwards straight to that proxy, so behaviour on empty input,
 * duplicates or failures is whatever the proxy does.
 */
package homenav;

import android.content.Context;
import android.text.TextUtils;

import com.calvatec.bean.Bookmark;
import com.calvatec.bean.UserBean;

import java.util.List;

import com.calvatec.homepage.proxy.BookmarkRepositoryProxy;
import com.calvatec.homepage.proxy.RepositoryProxyLogin;
import com.calvatec.homepage.proxy.RepositoryProxyLogout;

public class BookmarkManager {
    private final BookmarkRepositoryProxy store;

    /**
     * Private, so instances come only from the three factories; TextUtils.isEmpty treats both null
     * and empty as no user.
     */
    private BookmarkManager(Context context, String uid) {
        if (TextUtils.isEmpty(uid)) {
            store = new RepositoryProxyLogout(context);
        } else {
            store = new RepositoryProxyLogin(context, uid);
        }
    }

    public static BookmarkManager createDefault(Context context) {
        return new BookmarkManager(context, null);
    }

    public static BookmarkManager forUser(Context context, UserBean userBean) {
        // A null user bean, or one whose uid is null or empty, yields the same logged-out store as
        // createDefault.
        String uid = userBean == null ? null : userBean.getUid();
        return new BookmarkManager(context, uid);
    }

    public static BookmarkManager forUid(Context context, String uid) {
        return new BookmarkManager(context, uid);
    }

    /**
     * Same insert call as addGetId, with the returned id dropped.
     */
    public void add(Bookmark bookmark) {
        store.insert(bookmark);
    }

    public void addAll(Bookmark... bookmarks) {
        store.insert(bookmarks);
    }

    public void clear() {
        store.deleteAllAssociatedOnUser();
    }

    public List<Bookmark> getAll() {
        return store.getAll();
    }

    public List<Bookmark> getFolders() {
        return store.getAllFolder();
    }

    public List<Bookmark> getFavorites() {
        return store.getAllNormal();
    }

    public List<Bookmark> getByName(String name) {
        return store.getAllNormalByKeyword(name);
    }

    public List<Bookmark> getBookmarksOnly() {
        return store.getAllOnlyBookmark();
    }

    public long addGetId(Bookmark bookmark) {
        return store.insert(bookmark);
    }

    public void delete(Bookmark... bookmarks) {
        store.delete(bookmarks);
    }

    public void update(Bookmark bookmark) {
        store.update(bookmark);
    }

    public void update(Bookmark... bookmarks) {
        store.update(bookmarks);
    }

    public void cancelAllTop() {
        store.updateByTop();
    }
}
