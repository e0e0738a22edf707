/*
 * Serves bookmark queries and edits for one user id. Each request builds an RxJava Single that
 * does its BookmarkManager or BookmarkTree work on the io scheduler, then hands the result to the
 * Callback on the Android main thread. Every subscription goes into one CompositeDisposable, and
 * destroy() disposes it to cancel pending work. addFolder and deleteBookmark change the in-memory
 * Bookmark children on the calling thread right away, while their storage writes run later in the
 * background. The root view and a search click build the same flattened root list but reach
 * different Callback methods.
 */
package com.calvatec.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.calvatec.bean.Bookmark;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import homenav.BookmarkManager;

import app.bookmark.BookmarkTree;

/**
 * Runs each bookmark query or change against BookmarkManager for mUid in a chain and reports
 * results to mCallback. An empty mUid selects the local write paths (delete, renameInPlace,
 * renameAndRelocate); any other value selects update and renameBookmark*.
 */
public class BookmarkSourceImpl implements BookmarkSource {

    /**
     * Receives every successful result; it is called only from onSuccess handlers observed on the
     * main thread.
     */
    private final Callback mCallback;
    private final Context mContext;
    /**
     * Holds each subscription made here so destroy() can cancel work still queued or running.
     */
    private final CompositeDisposable mDisposable;
    private final String mUid;

    /**
     * mUid goes to every BookmarkManager.forUid call and is stamped onto deleted items, so it
     * fixes whose bookmarks this instance reads and writes.
     */
    public BookmarkSourceImpl(Context context, String mUid, Callback mCallback) {
        this.mContext = context;
        this.mUid = mUid;
        this.mCallback = mCallback;
        this.mDisposable = new CompositeDisposable();
    }

    /**
     * Adds the folder to the parent's children on the calling thread and returns it at once. Its
     * id is filled in later on the io thread by addGetId, so code must wait for Callback.addFolder
     * before relying on the id. A bookmark whose parent field is null gets the fixed path string
     * instead of its own getPath().
     */
    @Override
    public Bookmark addFolder(Object bookmark, String name) {
        Bookmark b = (Bookmark) bookmark;
        String path = b.parent == null ? "/根目录/移动设备书签" : b.getPath();
        Bookmark newFolder = new Bookmark(name, path, 1);
        b.getChildren().add(newFolder);
        Single.just(newFolder)
                .map(folder -> {
                    // The same object already sits in the parent's children, so setting id here
                    // also updates that tree entry.
                    folder.id = BookmarkManager.forUid(mContext, mUid).addGetId(folder);
                    return folder;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Bookmark>() {
                    @Override
                    public void onSubscribe(Disposable c) {
                        mDisposable.add(c);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(Bookmark bsr) {
                        mCallback.addFolder(bsr);
                    }
                });

        return newFolder;
    }

    /**
     * Looks bookmarks up with getByName and nests matches under matched folders. It returns title
     * matches ahead of URL matches, paired with the keyword so the callback can tell which search
     * answered.
     */
    @Override
    public void getBookmarkByKeyWord(String keyword) {
        Single.just(keyword)
                .map(key -> {
                    List<Bookmark> all = BookmarkManager.forUid(mContext, mUid)
                            .getByName(key);
                    // The first pass groups matches by parent path. Example: A (parent /x), folder
                    // F (parent /x, getPath() /x/F) and C (parent /x/F) give {/x:[A,F], /x/F:[C]},
                    // and the second pass adds C to F's children.
                    ArrayMap<String, List<Bookmark>> map = new ArrayMap<>();
                    for (Bookmark bookmark : all) {
                        String path = bookmark.parent;
                        if (map.containsKey(path))
                            map.get(path).add(bookmark);
                        else {
                            List<Bookmark> a = new ArrayList<>();
                            a.add(bookmark);
                            map.put(path, a);
                        }
                    }

                    ArrayList<Bookmark> titleList = new ArrayList<>();
                    ArrayList<Bookmark> urlList = new ArrayList<>();
                    for (Bookmark bookmark : all) {
                        String path = bookmark.getPath();
                        if (map.containsKey(path))
                            bookmark.getChildren().addAll(map.get(path));

                        // Name matches come first. A non-folder whose name misses but whose URL
                        // contains the key goes to the URL list, and an item that matches neither
                        // is left out of the result. Both checks use case-sensitive contains.
                        if (bookmark.name.contains(key))
                            titleList.add(bookmark);
                        else if (!bookmark.isFolder && bookmark.url.contains(key))
                            urlList.add(bookmark);
                    }
                    // URL matches follow all title matches, e.g. titles [A, F] plus URLs [C] give
                    // [A, F, C].
                    titleList.addAll(urlList);
                    return new Pair<>(key, new ArrayList<>(titleList));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Pair<String, ArrayList<Bookmark>>>() {
                    @Override
                    public void onSubscribe(Disposable c) {
                        mDisposable.add(c);
                    }

                    @Override
                    public void onSuccess(Pair<String, ArrayList<Bookmark>> bsr) {
                        mCallback.loadData(bsr.first, bsr.second);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Builds the top-level list: the getFavorites results plus a synthetic device-bookmarks folder
     * are linked into roots by linkRootBookmarks. getFavorites must return a mutable list for the
     * add below to work.
     */
    @Override
    public void getBookmarkByRoot() {
        Single.<ArrayList<Bookmark>>create(emitter -> {
                    List<Bookmark> bookmarks = BookmarkManager.forUid(mContext, mUid).getFavorites();
                    Bookmark move = new Bookmark("移动设备书签", "/根目录", 4);
                    bookmarks.add(move);
                    ArrayList<Bookmark> roots = BookmarkTree.linkRootBookmarks(bookmarks);
                    // Drops the synthetic folder itself and appends whatever linkRootBookmarks
                    // attached beneath it, so those items show at the top level after the other
                    // roots.
                    roots.remove(move);
                    roots.addAll(move.getChildren());
                    emitter.onSuccess(roots);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ArrayList<Bookmark>>() {
                    @Override
                    public void onSubscribe(Disposable c) {
                        mDisposable.add(c);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(ArrayList<Bookmark> roots) {
                        // Passes null in the keyword slot that getBookmarkByKeyWord fills with its
                        // search key.
                        mCallback.loadData(null, roots);
                    }
                });
    }

    /**
     * Builds the same flattened root list as getBookmarkByRoot, but hands it to loadDataToPath
     * with keyword as the path argument.
     */
    @Override
    public void getBookmarkBySearchClick(String keyword) {
        Single.<ArrayList<Bookmark>>create(emitter -> {
                    List<Bookmark> bookmarks = BookmarkManager.forUid(mContext, mUid).getFavorites();
                    Bookmark move = new Bookmark("移动设备书签", "/根目录", 4);
                    bookmarks.add(move);
                    ArrayList<Bookmark> roots = BookmarkTree.linkRootBookmarks(bookmarks);
                    roots.remove(move);
                    roots.addAll(move.getChildren());
                    emitter.onSuccess(roots);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ArrayList<Bookmark>>() {
                    @Override
                    public void onSubscribe(Disposable c) {
                        mDisposable.add(c);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(ArrayList<Bookmark> roots) {
                        mCallback.loadDataToPath(roots, keyword);
                    }
                });
    }

    /**
     * Deletes the selected bookmarks and everything under them from storage in the background, and
     * detaches them from the parent at once.
     */
    @Override
    public void deleteBookmark(Object bookmark, ArrayList<Bookmark> deleteBookmarks) {
        Bookmark b = (Bookmark) bookmark;
        // A throwaway parent lets one collectDescendants call gather all selected items together.
        // Single.just evaluates that call eagerly, so the tree walk runs on the calling thread and
        // only the writes run on io.
        Bookmark pa = new Bookmark();
        pa.getChildren().addAll(deleteBookmarks);
        Single.just(BookmarkTree.collectDescendants(pa))
                .map(list -> {
                    int size = list.size();
                    Bookmark[] bookmarks = new Bookmark[size];
                    for (int i = 0; i < size; i++) {
                        Bookmark item = list.get(i);
                        // Each item is stamped with the current uid and state 2 before the write.
                        // With an empty uid the items are deleted; otherwise they go to update
                        // carrying that state.
                        item.uid = mUid;
                        item.state = 2;
                        bookmarks[i] = item;
                    }

                    BookmarkManager bm = BookmarkManager.forUid(mContext, mUid);
                    if (TextUtils.isEmpty(mUid))
                        bm.delete(bookmarks);
                    else
                        bm.update(bookmarks);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable c) {
                        mDisposable.add(c);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(Boolean bsr) {
                    }
                });
        // Runs as soon as subscribe returns, so the in-memory tree drops the items before the
        // background write finishes.
        b.getChildren().removeAll(deleteBookmarks);
    }

    @Override
    public int getTotalBookmarkCount(Object data) {
        if (data == null)
            return 0;

        Bookmark bookmark = (Bookmark) data;
        int total = 0;
        List<Bookmark> children = bookmark.getChildren();
        for (Bookmark b : children) {
            if (b.isFolder)
                total++;
        }
        return children.size() - total;
    }

    /**
     * Answers synchronously from the tree already built; no BookmarkManager call is made.
     */
    @Override
    public ArrayList<Bookmark> loadFolder(Bookmark bookmark) {
        return bookmark.getChildren();
    }

    /**
     * Runs the rename chosen by mUid on io, then passes the same bookmark object, as BookmarkTree
     * left it, to Callback.rename on the main thread.
     */
    @Override
    public void setBookmarkTitle(Object item, String newTitle, String title) {
        Single.just((Bookmark) item)
                .map(bookmark -> {
                    BookmarkManager bm = BookmarkManager.forUid(mContext, mUid);
                    if (TextUtils.isEmpty(mUid))
                        BookmarkTree.renameInPlace(bm, bookmark, newTitle, title);
                    else
                        BookmarkTree.renameBookmark(bm, bookmark, newTitle, title);
                    return bookmark;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Bookmark>() {
                    @Override
                    public void onSubscribe(Disposable c) {
                        mDisposable.add(c);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(Bookmark bsr) {
                        mCallback.rename(bsr);
                    }
                });
    }

    /**
     * Same flow as setBookmarkTitle with the URL pair added. url precedes newUrl while newTitle
     * precedes title, and both BookmarkTree calls receive them in that same order.
     */
    @Override
    public void setBookmarkTitleAndUrl(Object item, String newTitle, String title, String url, String newUrl) {
        Single.just((Bookmark) item)
                .map(bookmark -> {
                    BookmarkManager bm = BookmarkManager.forUid(mContext, mUid);
                    if (TextUtils.isEmpty(mUid))
                        BookmarkTree.renameAndRelocate(bm, bookmark, newTitle, title, url, newUrl);
                    else
                        BookmarkTree.renameBookmarkUrl(bm, bookmark, newTitle, title, url, newUrl);
                    return bookmark;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Bookmark>() {
                    @Override
                    public void onSubscribe(Disposable c) {
                        mDisposable.add(c);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(Bookmark bsr) {
                        mCallback.rename(bsr);
                    }
                });
    }

    /**
     * Disposing cancels pending chains so their handlers no longer run. Under RxJava's rules any
     * subscription added afterwards is disposed immediately, so the instance cannot be reused
     * after this.
     */
    @Override
    public void destroy() {
        mDisposable.dispose();
    }

    @Override
    public List<Bookmark> showFolder(Bookmark root, Object anObject) {
        ArrayList<Bookmark> list = new ArrayList<>();
        list.add(root);
        BookmarkTree.collectPathMatches(root, list, anObject.toString());
        return list;
    }
}
