/*
 * Checks on request whether a newer version of the app exists, and either offers to install an APK
 * already sitting in the external cache directory or offers to download it there. A download is
 * queued with DownloadManager with its notification hidden. Progress then comes from two sources:
 * a broadcast receiver for download-complete, and a timer that polls progress every two seconds
 * into a modal progress dialog. A successful download launches the installer through a view
 * intent. The download id, APK path, timer, dialog and success flag are shared between these
 * steps, and destroy must be called to cancel the download and unregister the receiver.
 */
package com.calvatec.delegate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.update.VersionComparator;

import com.calvatec.R;
import com.calvatec.bean.VersionBean;
import com.calvatec.net.model.CallBack;
import com.calvatec.net.model.CheckUpdateModel;
import com.calvatec.umeng.EventManager;
import com.calvatec.utils.DisplayUtil;
import com.calvatec.utils.ToastUtils;
import com.calvatec.widget.CustomDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.base.PackageUtils;
import org.chromium.chrome.browser.media.MediaViewerUtils;

/**
 * 主动检查，并下载升级包
 */
public class ActiveDownloadDelegate implements DownloadDelegate{
    /**
     * Held weakly and re-read with get() at each use; destroy clears it, after which the callbacks
     * that check for null return early.
     */
    WeakReference<Activity> mActivity;
    private ProgressBar mProgressBar;

    /**
     * Set either to the cached file the user chose to install or to the download target, before
     * installNewApk reads it.
     */
    String mApkPath;

    /**
     * Id returned by enqueue; 0 means nothing was queued, which removeDownloading checks before
     * removing.
     */
    private long mDownloadId;
    private AlertDialog mProgressDialog;
    private DownloadManager mDownloadManager;
    private Timer mTimer;
    /**
     * Reset to false for each download and set true only on STATUS_SUCCESSFUL; the dialog's
     * dismiss listener reads it to decide whether to remove the download.
     */
    private boolean isSuccess;

    public ActiveDownloadDelegate(WeakReference<Activity> activity){
        mActivity = activity;
    }

    @Override
    public void checkNewVersion() {
        // The installed version name is read up front so the asynchronous callback compares
        // against it.
        final String currentVersion = PackageUtils.getPackageVersionName(mActivity.get(), mActivity.get().getPackageName());
        CheckUpdateModel.checkUpdate(new CallBack<VersionBean>() {
            @Override
            public void success(VersionBean versionBean) {
                // The activity may have been collected while the request was in flight.
                if (mActivity.get() == null) return;
                if (compareVersion(currentVersion, versionBean.getApp_chrome_version())){ //有升级版本
                    String downloadUrl = versionBean.getApp_chrome_downurl();
                    // The file name is the last "/" segment of the URL, e.g. "a/b/c.apk" gives
                    // "c.apk"; any query string stays part of the name.
                    String[] fileName = downloadUrl.split("/");
                    String apkName = fileName[fileName.length - 1];

                    // Same directory and name that downloadAPK writes to, so a finished earlier
                    // download is found here and offered for install instead of downloaded again.
                    File file = new File(mActivity.get().getExternalCacheDir(), apkName); //本地安装包
                    if (file.exists()) { //本地安装包存在，则提示安装
                        CustomDialog.showTitleDialog(mActivity.get(), mActivity.get().getString(R.string.zcsd_can_update) + versionBean.getApp_chrome_version(), mActivity.get().getString(R.string.zcsd_install), view -> {
                            EventManager.onEvent(mActivity.get(), "100301");
                            mApkPath = file.getAbsolutePath();
                            installNewApk();
                        });
                    } else { //否则，提示下载
                        CustomDialog.showTitleDialog(mActivity.get(), mActivity.get().getString(R.string.zcsd_can_update) + versionBean.getApp_chrome_version(), mActivity.get().getString(R.string.zcsd_download), view -> {
                            EventManager.onEvent(mActivity.get(), "100302");
                            downloadAPK(downloadUrl, apkName);
                        });
                    }
                } else {
                    // No newer version: the user gets a toast.
                    ToastUtils.showToast(mActivity.get(), mActivity.get().getString(R.string.zcsd_dont_have_new));
                }
            }

            @Override
            public void failure(Throwable throwable) {
                if (mActivity.get() == null) return;
                // Network or parse failures surface their exception message as a short toast.
                Toast.makeText(mActivity.get(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Splits the installed version on dots and passes the parts with the raw server version
     * string; callers treat true as an available upgrade.
     */
    final boolean compareVersion(String preVersion, String newVersion) {
        return VersionComparator.isNewerVersion(preVersion.split("\\."), newVersion);
    }

    final void downloadAPK(String versionUrl, String apkName) {
        isSuccess = false;
        DownloadManager.Request request= new DownloadManager.Request(Uri.parse(versionUrl));
        // With the notification hidden, progress is only visible through the dialog below.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        File outFile = new File(mActivity.get().getExternalCacheDir(), apkName);
        request.setDestinationUri(Uri.fromFile(outFile));
        // Recorded now so installNewApk can find the file once checkStatus sees success.
        mApkPath = outFile.getAbsolutePath();
        // Fetched lazily once and reused for later downloads, queries and removal.
        if (mDownloadManager == null) mDownloadManager = (DownloadManager) mActivity.get().getSystemService(mActivity.get().DOWNLOAD_SERVICE);
        mDownloadId = mDownloadManager.enqueue(request);
        // Registered once per download; checkStatus unregisters on success or failure, and destroy
        // unregisters again with the IllegalArgumentException caught.
        mActivity.get().registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // First poll after 2000 ms, then every 2000 ms on the Timer's own thread until cancelled.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                queryState();
            }
        }, 2000, 2000);

        showProgressDialog();
    }

    /**
     * Reacts to any download-complete broadcast; checkStatus then looks up only mDownloadId, so
     * another download's broadcast just finds a status it ignores.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mActivity == null || mActivity.get() == null) return;
            checkStatus();
        }
    };

    private void showProgressDialog() {
        mProgressDialog = new AlertDialog.Builder(mActivity.get()).create();
        View view = View.inflate(mActivity.get(), R.layout.zcsd_dialog_download_progress, null);
        mProgressBar = (ProgressBar) view.findViewById(R.id.pb_progress);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgressDialog.setView(view, DisplayUtil.dp2px(mActivity.get(), 35), 0, DisplayUtil.dp2px(mActivity.get(), 35), 0);
        mProgressDialog.setCanceledOnTouchOutside(false);
        // Dismissing before success, such as by the back key or after a failure, removes the
        // queued download and stops polling.
        mProgressDialog.setOnDismissListener(dialog -> {
            if (!isSuccess) removeDownloading();
        });
        mProgressDialog.show();
    }

    private void removeDownloading() {
        // Skips removal when no download was ever queued.
        if (mDownloadManager != null && mDownloadId != 0) {
            mDownloadManager.remove(mDownloadId);
        }
        if (mTimer != null) mTimer.cancel();
    }

    /**
     * Reads the status of mDownloadId: success installs and tears down, failure tears down, and
     * any other status leaves the download running.
     */
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mDownloadId);
        Cursor cursor = mDownloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) { //游标不为空
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            switch (status){
                case DownloadManager.STATUS_SUCCESSFUL: //下载完成
                    // Must come before dismiss, otherwise the dismiss listener would remove the
                    // just-finished download.
                    isSuccess = true;
                    installNewApk();
                    mActivity.get().unregisterReceiver(receiver);
                    mTimer.cancel();
                    mProgressDialog.dismiss();
                    break;
                case DownloadManager.STATUS_FAILED: //下载错误
                    mActivity.get().unregisterReceiver(receiver);
                    mTimer.cancel();
                    // Dismissing here runs the listener with isSuccess false, which removes the
                    // failed entry from DownloadManager.
                    mProgressDialog.dismiss();
                    break;
            }
        }
        // Closed on every path, including when no row matched.
        if (cursor != null) cursor.close();
    }

    /**
     * Polls bytes downloaded so far and total size for mDownloadId; e.g. 300 of 1200 bytes sets
     * max 1200 and progress 300, a quarter-filled bar.
     */
    private void queryState() {
        Cursor cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(mDownloadId));
        if (cursor == null) {
            return;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }
        //已经下载文件大小
        int currentFileSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        //下载文件的总大小
        int totalFileSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        // Skips the UI update once the dialog is gone, though the timer may still fire.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            if (mProgressBar != null) {
                mProgressBar.setMax(totalFileSize);
                mProgressBar.setProgress(currentFileSize);
            }
        }
        cursor.close();
    }

    @Override
    public void destroy(){
        // Works even when no download was started, since removeDownloading checks for null and a
        // zero id.
        removeDownloading();
        if (mActivity != null && mActivity.get() != null){
            try{
                mActivity.get().unregisterReceiver(receiver);
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }
            // After this, get() returns null and the pending callbacks return early.
            mActivity.clear();
        }
    }

    final void installNewApk() {
        // Turns the stored path into a URI for the installed file and opens it with a view intent
        // typed by its MIME type.
        Uri apkUri = ApiCompatibilityUtils.getUriForDownloadedFile(new File(mApkPath));
        Intent installIntent = MediaViewerUtils.createViewIntentForUri(apkUri, getMimeType(mApkPath), null, null);
        mActivity.get().startActivity(installIntent);
    }

    private String getMimeType(String url) {
        // Takes the extension from the path, e.g. "c.apk" gives "apk", and maps it through the
        // platform table; an unknown extension gives null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
