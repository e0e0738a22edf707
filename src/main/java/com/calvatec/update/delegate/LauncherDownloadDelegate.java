/*
 * Runs the update check at launch. If the server reports a newer version with a download URL, it
 * raises the update tip unless that version matches the one stored under promptedVersion. It then
 * offers to install a cached APK that parses as a package, or downloads silently when auto-update
 * is on and the device is on Wi-Fi, or else asks with a download dialog. Prompts go through the
 * tabbed dialog manager at top priority. A download the user starts gets the completion receiver,
 * the two-second progress timer and the progress dialog; a silent one gets none of them.
 * Dismissing a prompt without going ahead calls notifyTips, which marks the update as pending and
 * notifies listeners.
 */
package com.calvatec.update.delegate;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.telletra.browser.TelletraTabbedDialogManager;
import com.telletra.browser.R;
import com.calvatec.bean.VersionBean;
import com.calvatec.net.model.CallBack;
import com.calvatec.net.model.update.impl.CheckUpdateModel;
import com.calvatec.net.model.update.impl.ReportUpdateManager;
import com.calvatec.umeng.UmengProxy;
import com.calvatec.update.UpdateTipsCoordinator;
import com.calvatec.utils.DisplayUtil;
import com.calvatec.utils.NetWorkUtil;
import com.calvatec.widget.CustomDialog;
import com.calvatec.widget.dialog.skin.CopycatAlertDialogBuilder;
import com.calvatec.widget.dialog.skin.SkinAlertDialogBuilder;
import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.base.ContextUtils;
import org.chromium.base.Log;
import org.chromium.base.PackageUtils;
import org.chromium.chrome.browser.media.MediaViewerUtils;

public class LauncherDownloadDelegate implements DownloadDelegate {
    private static final java.lang.String TAG = "LauncherDownloadDelegate";
    /**
     * True when the auto-update preference (default on) is set and the device is on Wi-Fi. It is
     * recomputed on each check, and downloadAPK reads it to choose a silent download.
     */
    private boolean autoUpdate;
    /**
     * Set when downloadAPK registers the receiver; destroy unregisters only while this is
     * non-null, then clears it.
     */
    private IntentFilter intentFilter;
    /**
     * Id returned by enqueue. Zero means no download was started, which removeDownloading checks
     * before removing.
     */
    private long mDownloadId;
    private DownloadManager mDownloadManager;
    /**
     * Held weakly so that a pending network callback or timer does not keep the launching activity
     * alive.
     */
    private WeakReference<Activity> mActivity;
    private String mApkPath;
    private AlertDialog mProgressDialog;
    private ProgressBar mProgressBar;
    private Timer mTimer;
    /**
     * Becomes true only on a successful download, so the progress dialog's dismiss does not raise
     * the tip or run destroy.
     */
    private boolean isSuccess;
    /**
     * Set when the user taps download in the prompt, so that prompt's dismiss does not raise the
     * update tip.
     */
    private boolean isToDownload = false;
    /**
     * Checks the download status on completion broadcasts only while the activity is still alive;
     * checkStatus relies on this.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mActivity == null || mActivity.get() == null) {
                return;
            }
            checkStatus();
        }
    };

    public LauncherDownloadDelegate(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void checkNewVersion() {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        // The auto-update preference defaults to true, so a device on Wi-Fi downloads silently
        // unless the user turned the preference off.
        autoUpdate = ContextUtils.getAppSharedPreferences().getBoolean("shared_pref_auto_update", true) && NetWorkUtil.isWifi(activity);
        String packageVersion = PackageUtils.getPackageVersionName(activity, activity.getPackageName());

        // Splits the version name on dots for comparison with the server's version string, e.g.
        // "1.2.3" becomes ["1","2","3"].
        String[] currentVersion = packageVersion.split("\\.");
        CheckUpdateModel.checkUpdate(new CallBack<VersionBean>() {
            @Override
            public void success(VersionBean bean) {
                // A null response or one without a version ends the check silently.
                if (bean == null || bean.getApp_chrome_version() == null) return;
                Log.i(TAG, "versionBean : " + bean.toString());
                Log.i(TAG, "versionBean currentVersion: " + packageVersion);
                if (DownloadDelegate.compareVersion(currentVersion, bean.getApp_chrome_version()) && !TextUtils.isEmpty(bean.getApp_chrome_downurl())) {
                    String[] split = bean.getApp_chrome_downurl().split("/");
                    // The file name is the URL's last path segment, e.g. ".../v2/app.apk" gives
                    // "app.apk".
                    String fileName = split[split.length - 1];
                    if (TextUtils.isEmpty(fileName)) return;

                    // The version stored under promptedVersion, default "0.0.0". The tip is raised
                    // only for a different version, compared without case, so a user who has
                    // already been prompted for this version is not flagged again.
                    String forbiddenVersion = ContextUtils.getAppSharedPreferences().getString("promptedVersion", "0.0.0");
                    if (!forbiddenVersion.equalsIgnoreCase(bean.getApp_chrome_version())) {
                        Log.i(TAG, "needShowTipsPop");
                        UpdateTipsCoordinator.INSTANCE.setNeedShowTipsPop(true);
                        UpdateTipsCoordinator.INSTANCE.setTipNewAppVersion(bean.getApp_chrome_version());
                    }

                    File file = new File(activity.getExternalCacheDir(), fileName);
                    // A cached file counts only if the package manager can parse it as an archive,
                    // so a partial or corrupt file falls through to a fresh download.
                    if (file.exists() && activity.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0) != null) {
                        Log.i(TAG, "file.exists()");
                        // Shared by both buttons; only the positive button opens the installer.
                        DialogInterface.OnClickListener installClickListener = (di, i) -> {
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                UmengProxy.onEvent(activity, "100301");

                                mApkPath = file.getAbsolutePath();
                                installNewApk();
                            }
                        };
                        final CopycatAlertDialogBuilder builder = SkinAlertDialogFactory.createCopycatBuilder(activity);
                        // Top priority puts this ahead of other queued dialogs. The dismiss
                        // listener raises the tip however the dialog closes.
                        builder.setPriority(Integer.MAX_VALUE)
                                .setTitle(com.calvatec.R.string.zcsd_find_new_version)
                                .setMessage(bean.getApp_chrome_upgradelog())
                                .setPositiveButton(com.calvatec.R.string.zcsd_install_now, installClickListener)
                                .setNegativeButton(R.string.zcsd_cancel, installClickListener)
                                .setOnDismissListener(di -> notifyTips());

                        TelletraTabbedDialogManager.getInstance().show(builder.createCopycat());
                        return;
                    }
                    // Auto-update downloads without asking. The download then runs with no
                    // receiver, timer or dialog, so nothing here opens it on completion; a later
                    // check finds the cached file and offers install.
                    if (autoUpdate) {
                        Log.i(TAG, "autoUpdate");
                        String res = bean.getApp_chrome_downurl();
                        downloadAPK(res, fileName);
                        return;
                    }
                    // Otherwise ask the user. The second callback raises the tip unless the user
                    // chose to download.
                    Dialog dialog = CustomDialog.createDownloadDialog(activity, activity.getString(com.calvatec.R.string.zcsd_find_new_version), bean.getApp_chrome_upgradelog(), activity.getString(com.calvatec.R.string.zcsd_download_now),
                            view -> {
                                isToDownload = true;
                                UmengProxy.onEvent(activity, "100302");

                                String res = bean.getApp_chrome_downurl();
                                downloadAPK(res, fileName);
                            }, dialog1 -> {
                        if(!isToDownload) {
                            notifyTips();
                        }
                            });
                    TelletraTabbedDialogManager.getInstance().show(dialog);
                }
            }

            // Network or server errors are ignored during the launch check.
            @Override
            public void failure(Throwable e) {
            }
        });
    }

    /**
     * Marks the coordinator as checked with an update needed, then asks it to notify, so the
     * update hint appears once the prompt is gone.
     */
    private void notifyTips() {
        UpdateTipsCoordinator.INSTANCE.setChecked(true);
        UpdateTipsCoordinator.INSTANCE.setNeedUpdate(true);
        UpdateTipsCoordinator.INSTANCE.notifyUpdate();
    }

    /**
     * Enqueues a system download with a hidden notification into the cache dir and records the
     * target path for installNewApk. isSuccess is reset so a dismiss before completion counts as
     * abandoned.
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

        // Only a download the user started registers the receiver, polls progress every 2000 ms
        // after a 2000 ms delay, and shows the progress dialog.
        if (!autoUpdate) {
            intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            mActivity.get().registerReceiver(receiver, intentFilter);
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    queryState();
                }
            }, 2000, 2000);
            showProgressDialog();
        }
    }

    /**
     * Wraps the progress layout in a top-priority dialog with 35dp side padding that does not
     * close on an outside touch. Dismissing it before success raises the tip and runs destroy,
     * which cancels the download, stops the timer, unregisters the receiver and drops the activity
     * reference.
     */
    private void showProgressDialog() {
        Activity activity = mActivity.get();
        SkinAlertDialogBuilder alertDialogBuilder = SkinAlertDialogFactory.createBuilder(activity);
        alertDialogBuilder.setPriority(Integer.MAX_VALUE);
        mProgressDialog = alertDialogBuilder.create();

        View v = View.inflate(activity, com.calvatec.R.layout.zcsd_dialog_download_progress, null);
        mProgressBar = v.findViewById(com.calvatec.R.id.pb_progress);
        final Window window = mProgressDialog.getWindow();
        // The window can be null, so the transparent background is set only when it exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        mProgressDialog.setView(v, DisplayUtil.dp2px(activity, 35), 0, DisplayUtil.dp2px(activity, 35), 0);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setOnDismissListener(di -> {
            if (!isSuccess) {
                notifyTips();
                destroy();
            }
        });
        mProgressDialog.show();
        TelletraTabbedDialogManager.getInstance().show(mProgressDialog);
    }

    private void removeDownloading() {
        if (mDownloadManager != null && mDownloadId != 0) {
            mDownloadManager.remove(mDownloadId);
        }

        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Reads this download's status. On success it opens the APK, then unregisters the receiver,
     * stops the timer and closes the dialog; on failure it does only the teardown. isSuccess is
     * set before dismiss so the dismiss listener skips notifyTips and destroy. Other statuses
     * change nothing.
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

            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    isSuccess = true;
                    installNewApk();
                    mActivity.get().unregisterReceiver(receiver);
                    mTimer.cancel();
                    mProgressDialog.dismiss();
                    break;

                case DownloadManager.STATUS_FAILED:
                    mActivity.get().unregisterReceiver(receiver);
                    mTimer.cancel();
                    mProgressDialog.dismiss();
                    break;
            }
        }
        // The cursor is closed whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Runs on the timer thread and closes the cursor on every path. It sets the bar's max to the
     * total size and its progress to the bytes received, e.g. 4 MB of 16 MB fills a quarter;
     * DownloadManager reports -1 until the size is known.
     */
    private void queryState() {
        Cursor cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(mDownloadId));
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));


        if (mProgressDialog != null && mProgressDialog.isShowing() && mProgressBar != null) {
            mProgressBar.setMax(bytes_total);
            mProgressBar.setProgress(bytes_downloaded);
        }
        cursor.close();
    }

    /**
     * Cancels any download and the timer, unregisters the receiver if downloadAPK registered it,
     * and drops the activity. checkStatus unregisters without clearing intentFilter, so a second
     * unregister throws IllegalArgumentException, which is caught and logged.
     */
    @Override
    public void destroy() {
        removeDownloading();
        if (mActivity != null && mActivity.get() != null) {
            try {
                if (intentFilter != null) {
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
     * Logs the path, records the install for reporting, then opens the APK through a URI for the
     * downloaded file using the MIME type derived from its extension.
     */
    private void installNewApk() {
        Log.i(TAG, "installNewApk : " + mApkPath);
        ReportUpdateManager.recordPackageInstall(mActivity.get());
        Intent intent = MediaViewerUtils.createViewIntentForUri(
                ApiCompatibilityUtils.getUriForDownloadedFile(new File(mApkPath)), getMimeType(mApkPath), null, null);
        mActivity.get().startActivity(intent);
    }

    /**
     * 获取url指向的文件的类型
     */
    private String getMimeType(String url) {
        String type = null;
        // Maps the path's extension, e.g. "apk", to a MIME type through the platform table; the
        // result is null when the extension is missing or unknown.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type;
    }
}
