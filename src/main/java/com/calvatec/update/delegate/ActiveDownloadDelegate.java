/*
 * Runs a user-started update check. It reads the installed version name, asks the update service
 * for the latest release, and then does one of three things: offers to install an APK already in
 * the cache, offers to download one, or shows a toast saying there is nothing new. A download goes
 * through the system DownloadManager into the external cache directory. A completion receiver and
 * a two-second timer both watch that one download id: the timer updates a progress dialog, and the
 * receiver decides success or failure. On success the APK is opened through a view intent. The
 * activity is held weakly, and destroy cancels the download, the timer and the receiver.
 */
package com.calvatec.update.delegate;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.calvatec.R;
import com.calvatec.bean.VersionBean;
import com.calvatec.net.model.CallBack;
import com.calvatec.net.model.update.impl.CheckUpdateModel;
import com.calvatec.net.model.update.impl.ReportUpdateManager;
import com.calvatec.umeng.UmengProxy;
import com.calvatec.utils.DisplayUtil;
import com.calvatec.utils.toast.ToastManager;
import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.base.PackageUtils;
import org.chromium.chrome.browser.media.MediaViewerUtils;

public class ActiveDownloadDelegate implements DownloadDelegate {
    /**
     * Set when downloadAPK registers the receiver; destroy unregisters only while this is
     * non-null, then clears it.
     */
    private IntentFilter intentFilter = null;
    /**
     * Id returned by enqueue. Zero means no download was started, and removeDownloading checks for
     * that before removing anything.
     */
    private long mDownloadId;
    private DownloadManager mDownloadManager;
    /**
     * Held weakly so that a pending network callback or timer does not keep a finished activity
     * alive.
     */
    private WeakReference<Activity> mActivity;
    /**
     * Absolute path of the APK to open. It is set from the cached file or from the download target
     * before installNewApk reads it.
     */
    private String mApkPath;
    private AlertDialog mProgressDialog;
    private ProgressBar mProgressBar;
    private Timer mTimer;
    /**
     * Becomes true only when the download succeeds, so the progress dialog's dismiss listener does
     * not remove the finished file.
     */
    private boolean isSuccess;

    public ActiveDownloadDelegate(Activity activity) {
        if(activity == null) {
            return;
        }

        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void checkNewVersion() {
        // Splits the version name on dots for comparison with the server's version string, e.g.
        // "1.2.3" becomes ["1","2","3"].
        String currentVersion = PackageUtils.getPackageVersionName(mActivity.get(), mActivity.get().getPackageName());
        String[] currentVersions = currentVersion.split("\\.");
        CheckUpdateModel.checkUpdate(new CallBack<VersionBean>() {
            @Override
            public void success(VersionBean bean) {
                // The response can arrive after the activity has been collected; in that case
                // nothing is shown.
                if (mActivity.get() == null) {
                    return;
                }
                // An update is offered only when the server version is newer and a download URL is
                // present; otherwise the user is told there is nothing new.
                if (DownloadDelegate.compareVersion(currentVersions, bean.getApp_chrome_version())&&!TextUtils.isEmpty(bean.getApp_chrome_downurl())) {
                    // The file name is the URL's last path segment, e.g. ".../v2/app.apk" gives
                    // "app.apk".
                    String[] split = bean.getApp_chrome_downurl().split("/");
                    String fileName = split[split.length - 1];
                    if (TextUtils.isEmpty(fileName)) {
                        ToastManager.getInstance().showText(mActivity.get(), mActivity.get().getString(R.string.zcsd_dont_have_new));
                        return;
                    }
                    // A file with that name already in the external cache dir is treated as the
                    // downloaded APK, so the user is offered install instead of download.
                    File file = new File(mActivity.get().getExternalCacheDir(), fileName);
                    if (file.exists()) {
                        SkinAlertDialogFactory.createCopycatBuilder(mActivity.get())
                                .setMessage(mActivity.get().getString(R.string.zcsd_can_update) + bean.getApp_chrome_version())
                                .setPositiveButton(R.string.zcsd_install, (di, i) -> {
                                    UmengProxy.onEvent(mActivity.get(), "100301");

                                    // Points installNewApk at the cached file before it runs.
                                    mApkPath = file.getAbsolutePath();
                                    installNewApk();
                                })
                                .setNegativeButton(com.telletra.browser.R.string.zcsd_cancel, null)
                                .show();

                        return;
                    }
                    // There is no cached copy, so offer to download it to that same cache path.
                    SkinAlertDialogFactory.createCopycatBuilder(mActivity.get())
                            .setMessage(mActivity.get().getString(R.string.zcsd_can_update) + bean.getApp_chrome_version())
                            .setPositiveButton(R.string.zcsd_download, (di, i) -> {
                                UmengProxy.onEvent(mActivity.get(), "100302");
                                String res = bean.getApp_chrome_downurl();
                                downloadAPK(res, fileName);
                            })
                            .setNegativeButton(com.telletra.browser.R.string.zcsd_cancel, null)
                            .show();
                } else {
                    ToastManager.getInstance().showText(mActivity.get(), mActivity.get().getString(R.string.zcsd_dont_have_new));
                }
            }

            @Override
            public void failure(Throwable e) {
                if (mActivity.get() == null) {
                    return;
                }
                // A failed check shows the throwable's message as a short toast.
                Toast.makeText(mActivity.get(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts a system download with a hidden notification into the cache dir and records the
     * target path. It then registers the completion receiver, starts polling and shows the
     * progress dialog. isSuccess is reset first, so a dismiss before completion removes this
     * download.
     */
    private void downloadAPK(String url, String fileName) {
        isSuccess = false;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        File file = new File(mActivity.get().getExternalCacheDir(), fileName);
        request.setDestinationUri(Uri.fromFile(file));
        mApkPath = file.getAbsolutePath();
        if (mDownloadManager == null) {
            // Fetched on first use and kept for the later query and remove calls.
            mDownloadManager = (DownloadManager) mActivity.get().getSystemService(Activity.DOWNLOAD_SERVICE);
        }
        mDownloadId = mDownloadManager.enqueue(request);
        intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The broadcast fires for completed downloads; checkStatus then reads the row for
        // mDownloadId.
        mActivity.get().registerReceiver(receiver, intentFilter);

        mTimer = new Timer();
        // Polls progress on the timer's own thread, first after 2000 ms and then every 2000 ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                queryState();
            }
        }, 2000, 2000);
        showProgressDialog();
    }

    /**
     * Wraps the progress layout in a dialog with 35dp side padding that does not close on an
     * outside touch. Dismissing it before isSuccess is set removes the download and stops polling.
     */
    private void showProgressDialog() {
        mProgressDialog = SkinAlertDialogFactory.createBuilder(mActivity.get()).create();
        View v = View.inflate(mActivity.get(), R.layout.zcsd_dialog_download_progress, null);
        mProgressBar = v.findViewById(R.id.pb_progress);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mProgressDialog.setView(v, DisplayUtil.dp2px(mActivity.get(), 35), 0, DisplayUtil.dp2px(mActivity.get(), 35), 0);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setOnDismissListener(di -> {
            if(!isSuccess) {
                removeDownloading();
            }
        });
        mProgressDialog.show();
    }

    /**
     * Removes the enqueued download from DownloadManager if one was started, and stops the
     * progress timer.
     */
    private void removeDownloading() {
        if(mDownloadManager != null && mDownloadId != 0) {
            mDownloadManager.remove(mDownloadId);
        }

        if(mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Reacts to completion broadcasts only while the activity is still alive.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(mActivity == null || mActivity.get() == null) {
                return;
            }
            checkStatus();
        }
    };

    /**
     * Reads this download's status. On success it opens the APK, then unregisters the receiver,
     * stops the timer and closes the dialog; on failure it does only the teardown. Other statuses,
     * such as running or paused, change nothing. isSuccess is set before dismiss so the dismiss
     * listener does not remove the finished file.
     */
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        //通过下载的id查找
        query.setFilterById(mDownloadId);
        Cursor cursor = mDownloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            //下载状态
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            Activity activity = mActivity.get();
            if(activity != null) {
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        isSuccess = true;
                        installNewApk();
                        activity.unregisterReceiver(receiver);
                        mTimer.cancel();
                        mProgressDialog.dismiss();
                        break;

                    case DownloadManager.STATUS_FAILED:
                        activity.unregisterReceiver(receiver);
                        mTimer.cancel();
                        mProgressDialog.dismiss();
                        break;
                }
            }
        }
        // The cursor is closed whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Sets the bar's max to the total size and its progress to the bytes received, e.g. 4 MB of 16
     * MB fills a quarter. DownloadManager reports the total as -1 until the size is known.
     */
    private void queryState() {
        Cursor cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(mDownloadId));
        if (cursor != null && cursor.moveToFirst()) {
            int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

            if (mProgressDialog != null && mProgressDialog.isShowing() && mProgressBar != null) {
                mProgressBar.setMax(bytes_total);
                mProgressBar.setProgress(bytes_downloaded);
            }
            cursor.close();
        }
    }

    /**
     * Cancels any download and the timer, unregisters the receiver if downloadAPK registered it,
     * and drops the activity. checkStatus unregisters on completion without clearing intentFilter,
     * so the IllegalArgumentException from a second unregister is caught and logged.
     */
    @Override
    public void destroy() {
        removeDownloading();
        if(mActivity != null && mActivity.get() != null) {
            try {
                if(intentFilter != null ) {
                    mActivity.get().unregisterReceiver(receiver);
                    intentFilter = null;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                // Cleared in finally so the activity reference is dropped even if unregistering
                // throws.
                mActivity.clear();
            }
        }
    }

    /**
     * Records the install for reporting, then opens the APK through a URI for the downloaded file,
     * using the MIME type derived from its extension.
     */
    private void installNewApk() {
        ReportUpdateManager.recordPackageInstall(mActivity.get());
        Intent intent = MediaViewerUtils.createViewIntentForUri(
                ApiCompatibilityUtils.getUriForDownloadedFile(new File(mApkPath)), getMimeType(mApkPath), null, null);
        mActivity.get().startActivity(intent);
    }

    /**
     * 获取url指向的文件的类型
     */
    private String getMimeType(String url) {
        // Maps the path's extension, e.g. "apk", to a MIME type through the platform table; the
        // result is null when the extension is missing or unknown.
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type;
    }
}
