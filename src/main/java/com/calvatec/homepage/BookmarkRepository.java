/*
 * Picks one of two bookmark storage proxies by user id and forwards every bookmark operation to it
 * unchanged. All factory overloads funnel into the String form; a null UserBean or a null or empty
 * uid yields the logged-out proxy, any other uid the logged-in one built with that uid. The choice
 * is fixed at construction, so a repository created before a login or logout keeps using the old
 * proxy.
 */
package com.calvatec.homepage;

import android.content.Context;
import android.text.TextUtils;

import com.calvatec.bean.Bookmark;
import com.calvatec.bean.UserBean;
import com.calvatec.homepage.proxy.BookmarkRepositoryProxy;
import com.calvatec.homepage.proxy.RepositoryProxyLogin;
import com.calvatec.homepage.proxy.RepositoryProxyLogout;

import java.util.List;

public class BookmarkRepository {
    /**
     * 参数为空代表未登录
     */
    public static BookmarkRepository factory(Context context) {
        // The cast selects the String overload; a bare null would be ambiguous between the
        // UserBean and String versions.
        return factory(context, (String) null);
    }

    public static BookmarkRepository factory(Context context, UserBean userBean) {
        String uid;
        // A null bean maps to a null uid; a bean whose getUid returns null or empty also reaches
        // the logged-out proxy.
        if (userBean == null){
            uid = null;
        }else {
            uid = userBean.getUid();
        }
        return factory(context, uid);
    }

    public static BookmarkRepository factory(Context context, String uid) {
        return new BookmarkRepository(context, uid);
    }

    private final BookmarkRepositoryProxy mProxy;

    private BookmarkRepository(Context context, String uid) {
        // TextUtils.isEmpty treats null and "" the same, so both choose RepositoryProxyLogout.
        if (TextUtils.isEmpty(uid)) {
            mProxy = new RepositoryProxyLogout(context);
        } else {
            mProxy = new RepositoryProxyLogin(context, uid);
        }
    }

    /**
     * Returns the proxy's long result as is; its meaning is defined by the proxy.
     */
    public long insert(Bookmark bookmark) {
        return this.mProxy.insert(bookmark);
    }

    /**
     * A call with exactly one Bookmark resolves to the single-argument overload above, not this
     * varargs one.
     */
    public void insert(Bookmark... bookmarks) {
        this.mProxy.insert(bookmarks);
    }

    public void delete(Bookmark bookmark) {
        this.mProxy.delete(bookmark);
    }

    public void delete(Bookmark... bookmarks) {
        this.mProxy.delete(bookmarks);
    }

    public void update(Bookmark bookmark) {
        this.mProxy.update(bookmark);
    }

    public void update(Bookmark... bookmarks) {
        this.mProxy.update(bookmarks);
    }

    /**
     * this method will delete the data associated to current login user.
     */
    public void deleteAllAssociatedOnUser() {
       this.mProxy.deleteAllAssociatedOnUser();
    }

    /**
     * update All bookmark and folder, set top = 0
     */
    public void updateByTop() {
       this.mProxy.updateByTop();
    }

    public Bookmark query(Bookmark bookmark) {
        return this.mProxy.query(bookmark);
    }

    /**
     * get list of bookmark and file
     *
     * @return bookmark
     */
    public List<Bookmark> getAllNormal() {
       return this.mProxy.getAllNormal();
    }

    /**
     * search data by name and url
     *
     * @param keyWord 关键字
     * @return bookmark集合
     */
    public List<Bookmark> getAllNormalByKeyword(String keyWord) {
       return this.mProxy.getAllNormalByKeyword(keyWord);
    }

    /**
     * get list of bookmark,folder,deleted
     *
     * @return bookmark
     */
    public List<Bookmark> getAll() {
            return this.mProxy.getAll();
    }

    /**
     * bookmark only
     *
     * @return bookmark
     */
    public List<Bookmark> getAllOnlyBookmark() {
       return this.mProxy.getAllOnlyBookmark();
    }

    /**
     * get list of folder
     *
     * @return bookmark
     */
    public List<Bookmark> getAllFolder() {
        return this.mProxy.getAllFolder();
    }

}
