/*
 * Merges one user's locally stored bookmarks with the copy held by the server. syncBookmarks
 * fetches the remote bean and builds a local tree under a synthetic root. It then has BookmarkTree
 * split local and remote bookmarks into groups keyed 0 to 4, updates local rows in
 * BookmarkManager, and, when groups 0 or 2 are non-empty, rebuilds the remote roots, raises the
 * version and uploads the whole bean as JSON. Outcomes are posted on the default EventBus.
 * enqueueDataSync schedules this work in the background through WorkManager.
 */
package lorsanix;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;


import app.bookmark.BookmarkTree;

import com.google.gson.Gson;
import com.calvatec.bean.BaseLoginResponse;
import com.calvatec.bean.Bookmark;
import com.calvatec.bean.SyncedBookmarks;
import com.calvatec.bean.SyncedBookmarksBean;
import com.calvatec.data.factory.BookmarkFactory;
import com.calvatec.net.api.SyncApi;
import com.calvatec.work.DataSyncWorker;

import homenav.BookmarkManager;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginStatus;
import app.login.UserSession;

import app.network.ApiFactory;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 书签同步器
 */
public class BookmarkSyncer {

    /**
     * The input keys differ from the parameter names: msg is stored under "uid" and emptySettings
     * under "synced". With the unique name "DataSyncWorker" and ExistingWorkPolicy.KEEP, a new
     * request is dropped while an earlier one with that name is still pending or running.
     */
    public static void enqueueDataSync(Context context, String code, String msg, boolean emptySettings, String bookmarksVersion) {
        WorkManager workManager = WorkManager.getInstance(context);
        Data data = new Data.Builder()
                .putString("code", code)
                .putString("uid", msg)
                .putBoolean("synced", emptySettings)
                .putString("version", bookmarksVersion)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DataSyncWorker.class).setInputData(data).build();
        workManager.beginUniqueWork("DataSyncWorker", ExistingWorkPolicy.KEEP, request).enqueue();
    }


    /**
     * The folder from BookmarkFactory is appended to the list returned by mgr.getAll() before
     * linking. The top-level nodes that linkRootBookmarks returns become the children of a new
     * root, which exists only in memory.
     */
    private Bookmark buildRootBookmark(BookmarkManager mgr) {
        Bookmark root = new Bookmark("根目录", null, 4);

        Bookmark mobileFolder = BookmarkFactory.factory();
        List<Bookmark> bookmarkPos = mgr.getAll();
        bookmarkPos.add(mobileFolder);
        ArrayList<Bookmark> bookmarks = BookmarkTree.linkRootBookmarks(bookmarkPos);
        root.getChildren().addAll(bookmarks);
        return root;
    }

    private ArrayList<Bookmark> toBookmarkList(Bookmark repoBookmark) {
        List<Bookmark> bookmarks = BookmarkTree.collectDescendants(repoBookmark);
        return new ArrayList<>(bookmarks);
    }

    /**
     * Returns true when the root has no children, when no child has the given name, or when the
     * first child with that name has no children. Only that first match is checked, because the
     * loop returns as soon as it finds one.
     */
    private boolean hasNoMobileBookmarks(Bookmark rootBookmark) {
        ArrayList<Bookmark> children = rootBookmark.getChildren();
        if (children != null && children.size() != 0) {
            for (Bookmark child : children) {
                boolean isMobile = TextUtils.equals("移动设备书签", child.name);
                if (isMobile) {
                    ArrayList<Bookmark> kids = child.getChildren();
                    return kids == null || kids.size() == 0;
                }
            }
        }
        return true;
    }

    private ArrayList<Bookmark> convertSyncedBookmarks(SyncedBookmarks syncedBookmarks) {
        return BookmarkTree.toLocalBookmarks(syncedBookmarks);
    }

    private ArrayMap<Integer, ArrayList<Bookmark>> groupBookmarksByState(ArrayList<Bookmark> bookmarkPos, ArrayList<Bookmark> bookmarks) {
        return BookmarkTree.groupBookmarksByState(bookmarkPos, bookmarks);
    }



    /**
     * Uses the long-timeout service and a blocking execute(), so it must run off the main thread.
     * A thrown exception or a null body yields null. On failure the status goes to handleErrorCode
     * and null is returned.
     */
    private SyncedBookmarksBean fetchSyncedBookmarks(String code, String uid, String version) {
        SyncApi bookmarkApi = ApiFactory.createLongTimeoutService(SyncApi.class);
        Call<BaseLoginResponse<SyncedBookmarksBean>> bookmarks = bookmarkApi.getBookmarksByRemote(code, uid, version);

        BaseLoginResponse<SyncedBookmarksBean> response = null;
        try {
            response = bookmarks.execute().body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response == null) {
            return null;
        }

        if (response.isSuccess()) {
            LoginStatus.getInstance().emitLoggedIn();
            SyncedBookmarksBean result = response.getInfo();
            if (result == null) {
                return null;
            }
            // A missing settings or versions object is replaced with empty ones. This lets
            // syncBookmarks read settings.bookmarks.roots and versions.bookmarks without null
            // checks.
            if (result.settings == null) {
                SyncedBookmarksBean.Settings settings = new SyncedBookmarksBean.Settings();
                SyncedBookmarksBean.Bookmarks settingsBookmarks = new SyncedBookmarksBean.Bookmarks();
                settingsBookmarks.roots = new SyncedBookmarks();
                settings.bookmarks = settingsBookmarks;
                result.settings = settings;
            }
            if (result.versions == null) {
                result.versions = new SyncedBookmarksBean.Versions();
            }
            return result;
        }

        int responseStatus = response.getStatus();
        UserSession.getInstance().handleErrorCode(responseStatus);
        return null;
    }

    private SyncedBookmarks toSyncedBookmarks(List<Bookmark> newSyncingBookmarks) {
        ArrayList<Bookmark> bookmarks = BookmarkTree.linkRootBookmarks(newSyncingBookmarks);
        return BookmarkTree.toSyncedBookmarks(bookmarks);
    }

    /**
     * The call blocks. Returns true only when the HTTP response succeeds and its body reports
     * isSuccess. Any exception, a null body or an HTTP error gives false.
     */
    private boolean uploadBookmarks(Context context, String code, String uid, String version) {
        SyncApi bookmarkApi = ApiFactory.createMainService(SyncApi.class);
        Call<BaseLoginResponse<SyncedBookmarksBean>> uploadBookmark = bookmarkApi.syncBookmarks(code, uid, version);

        try {
            Response<BaseLoginResponse<SyncedBookmarksBean>> response = uploadBookmark.execute();
            if (response.isSuccessful()) {
                BaseLoginResponse<SyncedBookmarksBean> body = response.body();

                return body != null && body.isSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Changes the state field on the caller's objects, not on copies, then writes them all back
     * with one addAll call. An empty list returns early, so addAll is never called with an empty
     * array.
     */
    private void setBookmarkStates(BookmarkManager bookmarkManager, List<Bookmark> bookmarks, boolean isStateSynced) {
        int size = bookmarks.size();
        if (size <= 0) {
            return;
        }

        Bookmark[] bookmarkPos = new Bookmark[size];
        for (int i = 0; i < size; i++) {
            Bookmark bookmarkPo = bookmarks.get(i);
            if (isStateSynced) {
                bookmarkPo.state = 4;
            } else {
                bookmarkPo.state = 1;
            }
            bookmarkPos[i] = bookmarkPo;
        }
        bookmarkManager.addAll(bookmarkPos);
    }

    private void removeBookmarks(BookmarkManager bookmarkManager, List<Bookmark> bookmarks) {
        bookmarkManager.delete(bookmarks.toArray(new Bookmark[0]));
    }

    /**
     * Subscribers receive a Pair whose first value is the success flag and whose second is always
     * a new empty list.
     */
    private void postSyncResult(boolean success) {
        EventBus.getDefault().post(new Pair<>(success, new ArrayList<>()));
    }

    /**
     * 同步入口
     */
    public void syncBookmarks(Context context, String code, String uid, boolean synced, String bookmarksVersion) {
        BookmarkManager bookmarkManager = BookmarkManager.forUid(context, uid);

        // A null result ends the sync with no local changes and no event posted.
        SyncedBookmarksBean remoteBookmarksBean = fetchSyncedBookmarks(code, uid, bookmarksVersion);
        if (remoteBookmarksBean == null) {
            return;
        }

        Bookmark rootBookmark = buildRootBookmark(bookmarkManager);
        // Computed on the tree before it is flattened into a list by toBookmarkList.
        boolean noMobileBookmarks = hasNoMobileBookmarks(rootBookmark);

        ArrayList<Bookmark> localBookmarks = toBookmarkList(rootBookmark);

        SyncedBookmarks syncedRoot = remoteBookmarksBean.settings.bookmarks.roots;
        ArrayList<Bookmark> remoteBookmarks = convertSyncedBookmarks(syncedRoot);
        // Local bookmarks are copied only when all three hold: the local mobile folder is empty,
        // the remote "synced" children are null or empty, and the synced flag is false.
        if (noMobileBookmarks) {
            SyncedBookmarks.Children remoteMobileBookmarks = syncedRoot.synced;
            //服务器没有移动书签,直接拷贝
            boolean noRemoteBookmarks = remoteMobileBookmarks == null || remoteMobileBookmarks.children == null || remoteMobileBookmarks.children.size() == 0;
            if (noRemoteBookmarks) {
                if (!synced) {
                    BookmarkTree.copyLocalBookmarks(context, uid, localBookmarks);
                }
            }
        }

        ArrayMap<Integer, ArrayList<Bookmark>> groupedBookmarks = groupBookmarksByState(localBookmarks, remoteBookmarks);

        // Bookmarks in group 3 are deleted, and group 1 is stored with state 4. Both happen before
        // any upload, so they stay in effect even if the upload later fails.
        List<Bookmark> removedBookmarks = groupedBookmarks.get(3);
        if (removedBookmarks != null) {
            removeBookmarks(bookmarkManager, removedBookmarks);
        }

        List<Bookmark> syncedBookmarks = groupedBookmarks.get(1);
        if (syncedBookmarks != null) {
            setBookmarkStates(bookmarkManager, syncedBookmarks, true);
        }

        List<Bookmark> newBookmarks = groupedBookmarks.get(0);
        if (newBookmarks == null) {
            newBookmarks = new ArrayList<>();
        }

        List<Bookmark> remoteOnlyBookmarks = groupedBookmarks.get(2);
        if (remoteOnlyBookmarks == null) {
            remoteOnlyBookmarks = new ArrayList<>();
        }

        // Example: if groups 0 and 2 each have zero entries, 0 + 0 <= 0 holds. The sync time is
        // then recorded and success is posted without uploading anything.
        if (newBookmarks.size() + remoteOnlyBookmarks.size() <= 0) {
            UserSession.getInstance().markSynced(System.currentTimeMillis());
            postSyncResult(true);
            return;
        }

        // The uploaded tree is built from groups 4, 1 and 0, in that order. Group 2 is left out of
        // it.
        List<Bookmark> newSyncingBookmarks = new ArrayList<>();
        List<Bookmark> stateSynced = groupedBookmarks.get(4);
        if (stateSynced != null) {
            newSyncingBookmarks.addAll(stateSynced);
        }
        if (syncedBookmarks != null) {
            newSyncingBookmarks.addAll(syncedBookmarks);
        }
        newSyncingBookmarks.addAll(newBookmarks);
        syncedRoot = toSyncedBookmarks(newSyncingBookmarks);
        remoteBookmarksBean.settings.bookmarks.roots = syncedRoot;
        // The version counter that fetchSyncedBookmarks guaranteed to exist is raised by one, for
        // example from 7 to 8, before the bean is serialised.
        remoteBookmarksBean.versions.bookmarks += 1;



        Gson gson = new Gson();
        String json = gson.toJson(remoteBookmarksBean);
        // The whole bean, serialised as JSON, is passed in the version argument of
        // uploadBookmarks.
        boolean success = uploadBookmarks(context, code, uid, json);
        // After a successful upload, group 0 gets state 4, group 2 is deleted locally and the sync
        // time is recorded. After a failure, group 0 gets state 1, group 2 stays, and no time is
        // recorded.
        if (success) {
            setBookmarkStates(bookmarkManager, newBookmarks, true);
            removeBookmarks(bookmarkManager, remoteOnlyBookmarks);
            UserSession.getInstance().markSynced(System.currentTimeMillis());
            postSyncResult(true);
        } else {
            setBookmarkStates(bookmarkManager, newBookmarks, false);
            postSyncResult(false);
        }


    }
}
