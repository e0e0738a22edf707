/*
 * Lets the user pick a folder and moves the bookmarks passed in through start into it. init reads
 * the list and then, on an io thread, builds a flat list of folders from the factory root plus the
 * user's folders, skipping the bookmarks being moved. A row click renames clashing bookmarks and
 * saves them under the chosen path on an io thread. The activity then finishes with RESULT_OK, or
 * with RESULT_CANCELED on error. Both Rx subscriptions go into disposables, which onDestroy
 * disposes.
 */
package com.calvatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.telletra.browser.R;
import com.calvatec.activity.common.UglyCommonActivity;
import com.calvatec.bean.Bookmark;
import com.calvatec.data.factory.BookmarkFactory;

import app.bookmark.BookmarkTree;

import ui.folder.FolderSelectAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import homenav.BookmarkManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.login.UserSession;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.init.ChromeBrowserInitializer;

/**
 * 选择目标文件夹，并把传入的书签移动过去
 */
public class MoveLogonFolderActivity extends UglyCommonActivity implements AdapterView.OnItemClickListener {
    private ListView folderListView;
    private List<Bookmark> bookmarks;
    private BookmarkModel bookmarkModel;
    private FolderSelectAdapter folderAdapter;
    private CompositeDisposable disposables;

    /**
     * The list is nested in a Bundle under "bundle", and the result returns to the fragment with
     * request code 4444.
     */
    public static void start(Fragment fragment, ArrayList<Bookmark> bookmarks) {
        Intent intent = new Intent(fragment.getContext(), MoveLogonFolderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bookmarks", bookmarks);
        intent.putExtra("bundle", bundle);
        fragment.startActivityForResult(intent, 4444);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final FolderNode folder = (FolderNode) parent.getItemAtPosition(position);
        final UserSession session = UserSession.getInstance();
        final BookmarkManager manager = BookmarkManager.forUser(this, session.getCurrentUser());
        // The session and manager are captured on the main thread; the work in map runs on
        // Schedulers.io.
        Observable.just(folder)
                .map(new Function<FolderNode, Boolean>() {
                    @Override
                    public Boolean apply(FolderNode folderNode) {
                        FolderNode parentFolder = folderNode;
                        // 目标就是当前所在的文件夹时不移动
                        if (TextUtils.equals(parentFolder.path, bookmarks.get(0).parent)) {
                            return Boolean.FALSE;
                        }
                        // 目标文件夹中已有同名项时，给书签名字加上(N)
                        for (Bookmark bookmark : bookmarks) {
                            // childNames holds only the names of folders directly inside this
                            // folder, as collectFolders fills it, so clashes are checked against
                            // folder names only.
                            ArrayList<String> childNames = parentFolder.childNames;
                            int index = childNames.indexOf(bookmark.name);
                            if (index >= 0) {
                                int count = 1;
                                // Picks the lowest free suffix: with "News" and "News(1)" present,
                                // count goes from 1 to 2 and the bookmark becomes "News(2)". The
                                // Bookmark objects in the list are renamed in place before saving.
                                while (childNames.contains(bookmark.name + "(" + count + ")")) {
                                    count += 1;
                                }
                                bookmark.name = bookmark.name + "(" + count + ")";
                            }
                        }
                        BookmarkTree.saveBookmarks(manager, bookmarks, parentFolder.path, session.isLoggedIn());
                        return Boolean.TRUE;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Boolean targetValue) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    // On error the activity closes with RESULT_CANCELED.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setResult(RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Depth-first walk that adds each folder and then its descendants, each one level deeper than
     * its parent, and records each folder's name in its parent's childNames. Non-folders and
     * folders being moved are skipped, and their whole subtree with them, so no folder is offered
     * as a target inside itself.
     */
    private void collectFolders(int level, FolderNode parent, List<FolderNode> out, List<Bookmark> bookmarks) {
        for (Bookmark bookmark : bookmarks) {
            if (!bookmark.isFolder || this.bookmarks.contains(bookmark)) {
                continue;
            }
            parent.childNames.add(bookmark.name);
            FolderNode folder = new FolderNode(bookmark.getPath(), bookmark.url, level, bookmark.name, bookmark.parent, false, bookmark.isFolder);
            out.add(folder);
            ArrayList<Bookmark> children = bookmark.getChildren();
            if (!children.isEmpty()) {
                collectFolders(level + 1, folder, out, children);
            }
        }
    }

    /**
     * A level-0 node for the root is added only when the root has children; otherwise the result
     * is empty.
     */
    private List<FolderNode> buildFolderList(Bookmark rootFolder) {
        List<FolderNode> folders = new ArrayList<>();
        List<Bookmark> list = rootFolder.getChildren();
        if (list != null && list.size() > 0) {
            FolderNode folder = new FolderNode(rootFolder.getPath(), rootFolder.url, 0, rootFolder.name, rootFolder.parent, false, rootFolder.isFolder);
            folders.add(folder);
            collectFolders(1, folder, folders, list);
        }
        return folders;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.zcsd_activity_move_folder;
    }

    @Override
    protected void init() {
        // BookmarkModel needs native initialization, so the screen closes if it has not finished.
        if (!ChromeBrowserInitializer.getInstance().hasNativeInitializationCompleted()) {
            finish();
            return;
        }
        initSystemUIState();
        setTitle(R.string.zcsd_move_to);
        try {
            bookmarkModel = new BookmarkModel();
        } catch (Throwable e) {
            finish();
        }
        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getBundleExtra("bundle");
            // If the extra is missing or the cast fails, bookmarks stays null and the check below
            // finishes the activity.
            bookmarks = (ArrayList<Bookmark>)bundle.getSerializable("bookmarks");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == bookmarks || bookmarks.size() == 0) {
            finish();
            return;
        }
        folderListView = findViewById(R.id.bookmark_folder_list);
        folderListView.setOnItemClickListener(this);

        folderAdapter = new FolderSelectAdapter(this);
        folderListView.setAdapter(folderAdapter);
        // Created before any subscription, since both the folder load and onItemClick add their
        // subscriptions to it.
        disposables = new CompositeDisposable();
        // The emitted 1 only starts the chain; loadFolderTree ignores it.
        Observable.just(1).map(this::loadFolderTree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FolderNode>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<FolderNode> value) {
                        folderAdapter.setFolders(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setResult(RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bookmarkModel != null) {
            bookmarkModel.destroy();
            bookmarkModel = null;
        }
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    private List<FolderNode> loadFolderTree(Integer id) {
        Bookmark root = BookmarkFactory.factory();
        UserSession session = UserSession.getInstance();
        BookmarkManager manager = BookmarkManager.forUser(this, session.getCurrentUser());
        List<Bookmark> recent = manager.getFolders();
        // The user's folders are linked under a fixed path and added after the root's own children
        // before flattening.
        ArrayList<Bookmark> local = BookmarkTree.linkBookmarksUnder(recent, "/根目录/移动设备书签");
        ArrayList<Bookmark> children = root.getChildren();
        children.addAll(local);
        return buildFolderList(root);
    }


    /**
     * One flat row of the folder picker. level is its depth from the root, expanded starts false,
     * and childNames gathers its direct child folder names for the rename check in onItemClick.
     */
    public static class FolderNode {
        public int level;
        public String name;
        public boolean expanded;
        public String path;
        public String url;
        public String parent;
        public boolean isFolder;

        public ArrayList<String> childNames;

        public FolderNode(String path, String url, int level, String name, String parent, boolean expanded, boolean isFolder) {
            this.level = level;
            this.name = name;
            this.url = url;
            this.expanded = expanded;
            this.path = path;
            this.parent = parent;
            this.isFolder = isFolder;
            childNames = new ArrayList<>();
        }
    }
}
