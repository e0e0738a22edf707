/*
 * Runs one bookmark sync between the local repository and the server. sync pulls the server's
 * settings, turns both the local and the remote bookmark trees into flat lists, and merges them
 * into buckets keyed by state. It then rebuilds a tree from the kept and inserted entries for
 * upload. Only when there are inserts or deletes does it raise the bookmark version and push;
 * local state is written back only after a successful push. Either success path records the sync
 * time and posts an event. executeSynced schedules this work through WorkManager instead of
 * calling it directly.
 */
package com.calvatec.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.calvatec.bean.BaseLoginResponse;
import com.calvatec.bean.Bookmark;
import com.calvatec.bean.SyncedBookmarks;
import com.calvatec.bean.SyncedBookmarksBean;
import com.calvatec.data.factory.BookmarkFactory;
import com.calvatec.homepage.BookmarkRepository;
import com.calvatec.login.TelletraTabbedUserInitializer;
import com.calvatec.login.UserInfoSingleton;
import com.calvatec.net.RetrofitUtils;
import com.calvatec.net.api.SyncApi;
import com.calvatec.utils.TreeUtils;
import com.calvatec.work.DataSyncWorker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class Synced {
    private static final String TAG = "Synced";
    public static final String EXTRA_PARAM_CODE = "code";
    public static final String EXTRA_PARAM_UID = "uid";
    public static final String EXTRA_PARAM_SYNCED = "synced";
    public static final String EXTRA_PARAM_VERSION = "version";

    /**
     * Network calls run synchronously, so this must be called off the main thread, as the worker
     * scheduled by executeSynced would do. If the pull returns null, nothing local changes and no
     * event is sent.
     */
    public void sync(Context context, String code, String uid, boolean notSync, String version) {
        BookmarkRepository repository = BookmarkRepository.factory(context,uid);

        //1.从远程获取服务端的书签
        SyncedBookmarksBean bean = pull(code, uid, version);
        if(bean == null){
            return;
        }

        //2.如果是首次登陆且本地有数据,需要将本地数据上传到云端.
        Bookmark localSource = loadBookmark(repository);

        // This is true when the local tree has no children, when it has no folder with the literal
        // name checked below, or when that folder is empty.
        boolean isEmpty = localHasValidData(localSource);

        //3.本地书签转列表形式
        ArrayList<Bookmark> localBookmarks = convertList(localSource);

        //4.服务端返回的书签,树形结构转列表
        SyncedBookmarks remoteReg = bean.settings.bookmarks.roots;
        ArrayList<Bookmark> remoteBookmarks = loadBookmarksByServer(remoteReg);

        // The first-sync path runs only if all three hold: the local folder has no entries, the
        // remote synced folder is missing or empty, and notSync is false.
        if(isEmpty && (remoteReg.synced == null || remoteReg.synced.children == null || remoteReg.synced.children.size() == 0) && !notSync){//首次登陆,将本地书签和书签栏书签加入移动设备书签
            TreeUtils.convertBookmarkItemToList(context,uid,localBookmarks);
        }

        //5.比较版本号,进行本地与服务端的书签数据合并
        // 状态: 1 新增未同步, 2 删除未同步, 4 已同步
        ArrayMap<Integer,ArrayList<Bookmark>> removeList = merge(localBookmarks, remoteBookmarks);

        //6.生产同步数据
        List<Bookmark> pushBookmarks = new ArrayList<>();
        // The merge buckets are read with the keys 1, 2 and 4. Kept entries come first, then new
        // ones, and together they form the tree to upload.
        List<Bookmark> syncedList = removeList.get(4);
        if (!syncedList.isEmpty()) {
            pushBookmarks.addAll(syncedList);
        }

        List<Bookmark> insertList = removeList.get(1);
        if(!insertList.isEmpty()){
            pushBookmarks.addAll(insertList);
        }

        List<Bookmark> deletedList = removeList.get(2);

        // The local rows to delete are left out of the upload, so the remote tree loses them once
        // the push succeeds.
        SyncedBookmarks synced = toJson(pushBookmarks);
        bean.settings.bookmarks.roots = synced;

        // For example, 2 inserts and 1 delete give 3 > 0, so the version goes from, say, 5 to 6
        // before upload. With no changes, nothing is pushed and only the time and event are
        // updated.
        if(insertList.size() + deletedList.size() > 0){
            bean.versions.bookmarks ++;
            String json = new Gson().toJson(bean);
            // If the push fails, local states stay as they are, so the same changes are found and
            // pushed again on the next sync.
            if(push(code,uid,json)){//本地书签和服务端合并成功,更新本地书签的同步状态
                updateSyncedState(repository,syncedList);
                updateInsertState(repository,insertList);
                updateDeleteState(repository,deletedList);

                UserInfoSingleton.getSingleton().setSyncedTime(System.currentTimeMillis());
                sendEvent();
            }
        }else {
            UserInfoSingleton.getSingleton().setSyncedTime(System.currentTimeMillis());
            sendEvent();
        }
    }

    /**
     * Returns null when the call throws, when the body is null, or when the server reports
     * failure; in that last case the status is passed to processError and logged.
     */
    private SyncedBookmarksBean pull(String code, String uid, String version) {
        Call<BaseLoginResponse<SyncedBookmarksBean>> cal = RetrofitUtils.createSync(SyncApi.class).getBookmarksByRemote(code,uid, version);
        BaseLoginResponse<SyncedBookmarksBean> response = null;
        try {
            response = cal.execute().body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(response == null){
            return null;
        }

        if (!response.isSuccess()) {
            int errorCode = response.getStatus();
            String note = UserInfoSingleton.getSingleton().processError(errorCode);
            Log.w(TAG, "login processor result : " + note);
            return null;
        }
        // Login is confirmed only after a successful response.
        TelletraTabbedUserInitializer.getInstance().confirmLogin();

        SyncedBookmarksBean bean =  response.getInfo();
        // Missing settings or versions are filled with empty objects, so sync can read
        // settings.bookmarks.roots and versions.bookmarks without checking for null.
        if(bean.settings == null){
            SyncedBookmarksBean.Settings setting = new SyncedBookmarksBean.Settings();
            SyncedBookmarksBean.Bookmarks bookmark = new SyncedBookmarksBean.Bookmarks();
            bookmark.roots = new SyncedBookmarks();
            setting.bookmarks = bookmark;
            bean.settings = setting;
        }
        if(bean.versions == null){
            SyncedBookmarksBean.Versions versions = new SyncedBookmarksBean.Versions();
            bean.versions = versions;
        }
        return bean;
    }

    private ArrayMap<Integer,ArrayList<Bookmark>> merge(ArrayList<Bookmark> localBookmarks, ArrayList<Bookmark> remoteBookmarks) {
        return TreeUtils.mergeList(localBookmarks, remoteBookmarks);
    }

    private SyncedBookmarks toJson(List<Bookmark> pushBookmarks) {
        ArrayList<Bookmark> top = TreeUtils.convertListToTree(pushBookmarks);
        return TreeUtils.convertListToChildren(top);
    }

    /**
     * Success needs both an HTTP-level success and a body whose own isSuccess is true. Exceptions
     * are printed and reported as failure.
     */
    private boolean push(String code, String uid, String json) {
        Call<BaseLoginResponse<SyncedBookmarksBean>> cal = RetrofitUtils.createSync(SyncApi.class).syncBookmarks(code,uid, json);
        try {
            Response<BaseLoginResponse<SyncedBookmarksBean>> response = cal.execute();
            if (response.isSuccessful()) {
                BaseLoginResponse<SyncedBookmarksBean> entity = response.body();
                return entity != null && entity.isSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private ArrayList<Bookmark> loadBookmarksByServer(SyncedBookmarks remoteReg) {
        return TreeUtils.convertTreeToList(remoteReg);
    }

    private ArrayList<Bookmark> convertList(Bookmark localSource){
        ArrayList<Bookmark> datas = new ArrayList<>(TreeUtils.convertTreeToList(localSource));
        return datas;
    }

    /**
     * Builds a single root named by the literal, with state 4, holding the tree made from every
     * repository row plus one extra bookmark from the factory. The list returned by getAll is
     * changed by the add.
     */
    private Bookmark loadBookmark(BookmarkRepository repository) {
        Bookmark result = new Bookmark("根目录",null, 4);
        Bookmark empty = BookmarkFactory.factory();
        List<Bookmark> roots = repository.getAll();
        roots.add(empty);
        ArrayList<Bookmark> data = TreeUtils.convertListToTree(roots);
        result.getChildren().addAll(data);
        return result;
    }

    private boolean localHasValidData(Bookmark localSource) {
        ArrayList<Bookmark> children = localSource.getChildren();
        if(children == null || children.size() == 0){
            return true;
        }
        for(Bookmark next : children){
            // Only the first child with this exact name is checked; its children decide the
            // result.
            if (TextUtils.equals("移动设备书签",next.name)){
                //判断移动设备书签是否有值
                ArrayList<Bookmark> subChildren = next.getChildren();
                if(subChildren == null || subChildren.size() == 0){
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    //更新删除的书签
    private void updateDeleteState(BookmarkRepository repository, List<Bookmark> deletedList) {
        repository.delete(deletedList.toArray(new Bookmark[0]));
    }

    //更新插入的书签(同步本地插入的书签)
    private void updateInsertState(BookmarkRepository repository, List<Bookmark> insertList) {
        int len = insertList.size();
        if(len > 0){
            Bookmark[] array = new Bookmark[len];
            for(int i = 0; i < len; i++){
                Bookmark next = insertList.get(i);
                // Inserted entries are marked state 4 before they are written back to the
                // repository.
                next.state = 4;
                array[i] = next;
            }
            repository.insert(array);
        }

    }

    //更新同步的书签(本地和服务端都存在的添加或更新)
    private void updateSyncedState(BookmarkRepository repository, List<Bookmark> syncedList) {
        final int length = syncedList.size();
        for(int i = 0; i < length; i++){
            Bookmark next = syncedList.get(i);
            // Only states 1 and 3 become 4. Every entry in the list is passed to update, including
            // those left unchanged.
            if(next.state == 1 || next.state == 3){
                next.state = 4;
            }
        }
        repository.update(syncedList.toArray(new Bookmark[0]));
    }

    private void sendEvent(){
        ArrayList<Bookmark> data = new ArrayList<>();
        // Posts an empty list on the default bus, so only subscribers for that event type are
        // notified.
        EventBus.getDefault().post(data);
    }
    /**
     * The input keys are the public EXTRA_PARAM constants. Because the work is unique under one
     * name with KEEP, a new request is dropped while a previous sync is still pending or running.
     */
    public static void executeSynced(Context mContext, String code, String uid, boolean synced, String version) {
        WorkManager instance = WorkManager.getInstance(mContext);
        Data build = new Data.Builder().putString(EXTRA_PARAM_CODE, code).putString(EXTRA_PARAM_UID, uid).putBoolean(EXTRA_PARAM_SYNCED, synced).putString(EXTRA_PARAM_VERSION, version).build();
        OneTimeWorkRequest dataSyncRequest = new OneTimeWorkRequest.Builder(DataSyncWorker.class).setInputData(build).build();
        instance.beginUniqueWork("DataSyncWorker", ExistingWorkPolicy.KEEP, dataSyncRequest).enqueue();
    }
}
