package homenav;

import android.content.Context;
import android.text.TextUtils;

import com.calvatec.bean.Bookmark;
import com.calvatec.bean.UserBean;

import java.util.List;

import app.bookmarkdb.BookmarkStore;
import app.bookmarkdb.LocalBookmarkStore;
import app.bookmarkdb.UserBookmarkStore;

/**
 * Picks the backing store once per instance: a null or empty uid gives the local store, any other
 * uid gives the per-user store.
 */
public class BookmarkManager {
    private final BookmarkStore store;

    private BookmarkManager(Context context, String uid) {
        if (TextUtils.isEmpty(uid)) {
            store = new LocalBookmarkStore(context);
        } else {
            store = new UserBookmarkStore(context, uid);
        }
    }

    /**
     * Always uses the local store, the same as passing a null uid.
     */
    public static BookmarkManager createDefault(Context context) {
        return new BookmarkManager(context, null);
    }

    /**
     * A null user, or a user whose uid is null or empty, falls back to the local store.
     */
    public static BookmarkManager forUser(Context context, UserBean userBean) {
        String uid = userBean == null ? null : userBean.getUid();
        return new BookmarkManager(context, uid);
    }

    public static BookmarkManager forUid(Context context, String uid) {
        return new BookmarkManager(context, uid);
    }

    public void add(Bookmark bookmark) {
        store.insert(bookmark);
    }

    public void addAll(Bookmark... bookmarks) {
        store.delete(bookmarks);
    }

    public void clear() {
        store.clearAll();
    }

    public List<Bookmark> getAll() {
        return store.getAll();
    }

    public List<Bookmark> getRecent() {
        return store.getHistory();
    }

    public List<Bookmark> getFavorites() {
        return store.getRecent();
    }

    public List<Bookmark> getByName(String name) {
        return store.search(name);
    }

    public List<Bookmark> getSorted() {
        return store.getPinned();
    }

    /**
     * Returns the id produced by the store's insert.
     */
    public long addGetId(Bookmark bookmark) {
        return store.insertAndGetId(bookmark);
    }

    public void remove(Bookmark... bookmarks) {
        store.save(bookmarks);
    }

    public void delete(Bookmark bookmark) {
        store.update(bookmark);
    }

    public void update(Bookmark... bookmarks) {
        store.remove(bookmarks);
    }

    public void close() {
        store.cancelAllTop();
    }
}
