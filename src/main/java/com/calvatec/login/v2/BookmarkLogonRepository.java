/*
 * Builds the local bookmark tree shown at logon on a new thread and emits its synced folder
 * through a Single. getBookmarkFromLocal gathers the current user's normal bookmarks plus one
 * bookmark from BookmarkFactory and turns that flat list into a tree under a new root. It converts
 * the root to SyncedBookmarks, and arrangement regroups that result before it is emitted.
 */
package com.calvatec.login.v2;

import android.content.Context;

import com.calvatec.bean.Bookmark;
import com.calvatec.bean.SyncedBookmarks;
import com.calvatec.bean.UserBean;
import com.calvatec.data.factory.BookmarkFactory;
import com.calvatec.homepage.BookmarkRepository;
import com.calvatec.login.UserInfoSingleton;
import com.calvatec.utils.TreeUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BookmarkLogonRepository {

    public Single<SyncedBookmarks.Children> getBookmarkFromLocal(Context context) {
        return Single.create((SingleEmitter<SyncedBookmarks.Children> single) -> {
            Bookmark children = new Bookmark("根目录", null, 4);
            Bookmark children2 = BookmarkFactory.factory();
            UserBean loginUser = UserInfoSingleton.getSingleton().getLoginUser();
            List<Bookmark> childrenList = BookmarkRepository
                    .factory(context, loginUser)
                    .getAllNormal();
            // Appended before the list is turned into a tree, so it is placed in the tree along
            // with the stored bookmarks.
            childrenList.add(children2);
            List<Bookmark> tree = TreeUtils.convertListToTree(childrenList);
            children.getChildren().addAll(tree);
            // With no logged-in user, a fixed folder holding two empty subfolders is added under
            // the root; their path strings start from the root bookmark's name.
            if (loginUser == null) {
                Bookmark children3 = new Bookmark("电脑文件夹", "/根目录", 4);
                children3.getChildren().add(new Bookmark("书签栏", "/根目录/电脑文件夹", 4));
                children3.getChildren().add(new Bookmark("其他书签", "/根目录/电脑文件夹", 4));
                children.getChildren().add(children3);
            }
            // Any exception thrown inside this lambda, including one from arrangement, reaches
            // subscribers as an error instead of a result.
            single.onSuccess(arrangement(TreeUtils.convertListToChildrenBySearch(children)));
        }).subscribeOn(Schedulers.newThread());
    }

    /**
     * 去除云端同步的，恢复原来本地显示方式
     *
     * @param bookmark 同步书签
     */
    private SyncedBookmarks.Children arrangement(SyncedBookmarks bookmark) {
        // Requires synced, other, bookmark_bar and synced.children to be non-null. The new folder
        // and its two children get parent links both ways, and the folder is inserted at index 0
        // of synced's children.
        SyncedBookmarks.Children d_children = new SyncedBookmarks.Children();
        d_children.type = "folder";
        d_children.name = "电脑文件夹";
        d_children.path = "/移动设备书签/";
        d_children.parent = bookmark.synced;
        bookmark.other.parent = d_children;
        bookmark.bookmark_bar.parent = d_children;
        d_children.children = new ArrayList<>();
        // Both inserts go to index 0, so the final order is bookmark_bar, then other.
        d_children.children.add(0, bookmark.other);
        d_children.children.add(0, bookmark.bookmark_bar);
        // 再添加
        bookmark.synced.children.add(0, d_children);
        return bookmark.synced;
    }
}
