/*
 * Runs a version check at launch and either downloads the new APK silently or queues update
 * prompts through DialogQueue. checkUpdate reads the auto-update preference and Wi-Fi state,
 * fetches the latest release from VersionChecker and compares it with VersionComparator. A cached
 * APK that DownloadManager lists as a successful download leads to an install prompt. If no such
 * APK exists, auto-update enqueues the download with no receiver, timer or dialog, and otherwise a
 * download prompt is queued. The prompt's button goes through startDownload, which registers
 * downloadReceiver, polls progress every two seconds and shows a progress dialog; on success the
 * receiver installs, and dismissing earlier calls recordUpdatePrompt and destroy.
 */
package app.update;

import com.calvatec.widget.CustomDialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.telletra.browser.R;
import com.calvatec.bean.VersionBean;
import com.calvatec.net.model.update.impl.ReportUpdateManager;
import com.calvatec.net.model.update.impl.VersionChecker;
import com.calvatec.widget.dialog.skin.CopycatAlertDialogBuilder;
import com.calvatec.widget.dialog.skin.SkinAlertDialogBuilder;

import net.ellazo.ResultCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.base.ContextUtils;
import org.chromium.base.Log;
import org.chromium.base.PackageUtils;
import org.chromium.chrome.browser.media.MediaViewerUtils;

import app.skin2.SkinManager;

import app.bookmark.ScreenUtils;
import app.bookmark.NetworkUtil;

import app.startup.DialogQueue;

import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;
import com.calvatec.umeng.EventManager;

public class LauncherDownloadDelegate implements UpdateDelegate {
    private static final String TAG = "LauncherDownloadDelegate";
    /**
     * Held weakly; checkUpdate returns early once the Activity is gone, and destroy clears it.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Stays 0 until enqueue returns an id, which lets cancelDownload skip removal.
     */
    private long downloadId;
    private DownloadManager downloadManager;
    private Timer timer;
    private String filePath;
    private AlertDialog progressDialog;
    private ProgressBar progressBar;
    private boolean downloadFinished;
    /**
     * Recomputed by each checkUpdate from the shared_pref_auto_update preference (default true)
     * and Wi-Fi state; when true, startDownload returns right after enqueueing.
     */
    private boolean autoUpdate;
    /**
     * Set when the prompt's download button is pressed, so that prompt's dismiss listener skips
     * recordUpdatePrompt.
     */
    private boolean dialogShown = false;

    /**
     * Non-null once downloadReceiver is registered; destroy unregisters only in that case.
     */
    private IntentFilter downloadFilter;

    public LauncherDownloadDelegate(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Acts only on the terminal states of downloadId. The receiver has already checked that the
     * Activity is alive before this method dereferences it.
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);

            switch (status) {
                case DownloadManager.STATUS_FAILED:
                    activityRef.get().unregisterReceiver(downloadReceiver);
                    timer.cancel();
                    progressDialog.dismiss();
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    downloadFinished = true;
                    // downloadFinished is set before the dismissal, so onDialogDismissed skips
                    // recordUpdatePrompt and destroy.
                    installApk();
                    activityRef.get().unregisterReceiver(downloadReceiver);
                    timer.cancel();
                    progressDialog.dismiss();
                    break;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores the broadcast once the Activity is gone and otherwise re-reads the status by
            // id.
            if (activityRef == null || activityRef.get() == null) return;
            checkDownloadStatus();
        }
    };

    /**
     * Saves to externalCacheDir/fileName with the system notification hidden and records filePath
     * for installApk.
     */
    private void startDownload(String url, String fileName) {
        downloadFinished = false; // 重置下载完成标志
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);

        File outputFile = new File(activityRef.get().getExternalCacheDir(), fileName);
        Uri destinationUri = Uri.fromFile(outputFile);
        request.setDestinationUri(destinationUri);
        filePath = outputFile.getAbsolutePath();

        if (downloadManager == null) {
            downloadManager = (DownloadManager) activityRef.get().getSystemService(Context.DOWNLOAD_SERVICE);
        }
        downloadId = downloadManager.enqueue(request);

        // In auto-update mode nothing here tracks the download. A later checkUpdate finds the
        // finished file, sees it listed as successful, and shows the install prompt.
        if (autoUpdate) {
            return;
        }

        // Receiver, polling every 2000 ms after a 2000 ms delay, and the progress dialog are set
        // up only for a user-started download.
        downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        activityRef.get().registerReceiver(downloadReceiver, downloadFilter);

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                updateProgress();
            }
        }, 2000, 2000);

        showProgressDialog();
    }

    private String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        type = mime.getMimeTypeFromExtension(extension);
        return type;
    }

    /**
     * Logs the path, records the install with ReportUpdateManager, then opens a content Uri for
     * filePath with its MIME type through a view intent.
     */
    private void installApk() {
        Log.i(TAG, "installNewApk : " + filePath);
        ReportUpdateManager.recordPackageInstall(activityRef.get());
        Intent install = MediaViewerUtils.createViewIntentForUri(
                ApiCompatibilityUtils.getUriForDownloadedFile(new File(filePath)), getMimeType(filePath), null, null);
        activityRef.get().startActivity(install);
    }

    private void dismissDialog(View view) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * An unfinished download closed from the back icon, or after a failure, leads to
     * recordUpdatePrompt and then destroy. destroy removes the download, stops polling,
     * unregisters the receiver and leaves activityRef empty.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        if (!downloadFinished) {
            recordUpdatePrompt();
            destroy();
        }
    }

    /**
     * Sets the bar's maximum to the total size and its progress to bytes received, so 3,000,000 of
     * 12,000,000 bytes fills a quarter; it runs on the Timer's thread.
     */
    private void updateProgress() {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            if (progressDialog != null && progressDialog.isShowing() && progressBar != null) {
                progressBar.setMax(bytesTotal);
                progressBar.setProgress(bytesDownloaded);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Removes the download only if one was started and has not finished, then stops the timer if
     * one exists.
     */
    private void cancelDownload() {
        if (downloadManager != null && downloadId != 0 && !downloadFinished) {
            downloadManager.remove(downloadId);
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Gives the builder priority Integer.MAX_VALUE, shows the dialog and also hands it to
     * DialogQueue. The transparent background is applied only when a window exists.
     */
    private void showProgressDialog() {
        Activity activity = activityRef.get();
        SkinAlertDialogBuilder builder = SkinAlertDialogFactory.createBuilder(activity);
        builder.setPriority(Integer.MAX_VALUE);
        this.progressDialog = builder.create();
        View view = View.inflate(activity, R.layout.zcsd_dialog_download_progress, null);
        progressBar = view.findViewById(R.id.pb_progress);
        // 修改Dialog背景色为透明色
        Window window = progressDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // 通过dialog对象设置layout的左右边距
        progressDialog.setView(view, ScreenUtils.dpToPx(activity, 35), 0, ScreenUtils.dpToPx(activity, 35), 0);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnDismissListener(this::onDialogDismissed);
        View ivBack = view.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this::dismissDialog);
        progressDialog.show();
        DialogQueue.getInstance().enqueue(progressDialog);
    }

    /**
     * Enables SkinManager, sets its night mode to true and asks it to notify. It runs when the
     * install prompt is dismissed, when the download prompt closes without its button, and when an
     * unfinished progress dialog closes.
     */
    private void recordUpdatePrompt() {
        SkinManager skin = SkinManager.INSTANCE;
        skin.setEnabled(true);
        skin.setNightMode(true);
        skin.notifyIfNeeded();
    }

    private boolean isDownloadComplete(Activity activity, File file) {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) return false;
        String uri = Uri.fromFile(file).toString();
        boolean complete = false;
        Cursor cursor = manager.query(new DownloadManager.Query()
                .setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL));
        if (cursor != null) {
            int uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
            // moveToNext from the cursor's initial position also visits the first row.
            while (cursor.moveToNext()) {
                if (uri.equals(cursor.getString(uriIndex))) {
                    complete = true;
                    break;
                }
            }
            cursor.close();
        }
        return complete;
    }

    @Override
    public void checkUpdate() {
        Activity activity = activityRef.get();
        if (activity == null)
            return;
        SharedPreferences sharedPreferences = ContextUtils.getAppSharedPreferences();
        // Both conditions must hold: the preference, default true, must be on and the device must
        // be on Wi-Fi. Otherwise the user is asked before downloading.
        autoUpdate = sharedPreferences.getBoolean("shared_pref_auto_update", true) && NetworkUtil.isWifiConnected(activity);
        final String currentVersionName = PackageUtils.getPackageVersionName(activity, activity.getPackageName());
        final String[] currentVersion = currentVersionName.split("\\.");
        
        ResultCallback<VersionBean> callback = new ResultCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean data) {
                // A null response or a null version ends the check silently, as onError does for
                // failures.
                if (data == null || data.getApp_chrome_version() == null) {
                    return;
                }

                Log.i(TAG, "versionBean : " + data.toString());
                Log.i(TAG, "versionBean currentVersion: " + currentVersionName);
                if (VersionComparator.isNewerVersion(currentVersion, data.getApp_chrome_version()) && !TextUtils.isEmpty(data.getApp_chrome_downurl())) {
                    String[] splits = data.getApp_chrome_downurl().split("/");
                    // The name is the text after the last slash; split drops trailing empty
                    // pieces, and an empty name ends the check with no message.
                    String name = splits[splits.length - 1];
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }

                    // True when the version stored under promptedVersion, default 0.0.0, differs
                    // from the remote version ignoring case; SkinManager is then marked dirty and
                    // its skin name set to that version.
                    boolean needShowTipsPop = !ContextUtils.getAppSharedPreferences()
                            .getString("promptedVersion", "0.0.0")
                            .equalsIgnoreCase(data.getApp_chrome_version());
                    if (needShowTipsPop) {
                        Log.i(TAG, "needShowTipsPop");
                        SkinManager skin = SkinManager.INSTANCE;
                        skin.setDirty(true);
                        skin.setSkinName(data.getApp_chrome_version());
                    }

                    File cacheDir = activity.getExternalCacheDir();
                    File file = new File(cacheDir, name);
                    // A cached file that DownloadManager does not list as successful is deleted
                    // first, so a leftover partial file leads to the download branch instead of an
                    // install prompt.
                    if (file.exists() && !isDownloadComplete(activity, file)) file.delete();
                    if (file.exists()) {
                        Log.i(TAG, "file.exists()");
                        // One listener serves both buttons; only BUTTON_POSITIVE installs, and the
                        // dismiss listener below calls recordUpdatePrompt on any dismissal.
                        DialogInterface.OnClickListener listener = (dialogInterface, i) -> {
                            if (i == AlertDialog.BUTTON_POSITIVE) {
                                EventManager.onEvent(activity, "100301");
                                filePath = file.getAbsolutePath();
                                installApk();
                            }
                        };

                        CopycatAlertDialogBuilder dialogBuilder = SkinAlertDialogFactory.createCopycatBuilder(activity);
                        dialogBuilder
                                .setPriority(Integer.MAX_VALUE)
                                .setTitle(R.string.zcsd_find_new_version)
                                .setMessage(data.getApp_chrome_upgradelog())
                                .setPositiveButton(R.string.zcsd_install_now, listener)
                                .setNegativeButton(R.string.zcsd_cancel, listener)
                                .setOnDismissListener(dialog -> recordUpdatePrompt());
                        
                        // The dialog is queued rather than shown directly.
                        DialogQueue.getInstance().enqueue(dialogBuilder.getDialog());
                    } else {
                        // Silent download; no prompt is queued in this branch.
                        if (autoUpdate) {
                            Log.i(TAG, "autoUpdate");
                            String upUrl = data.getApp_chrome_downurl();
                            startDownload(upUrl, name);
                        } else {
                            Dialog dialog = CustomDialog.createDownloadDialog(
                                    activity,
                                    activity.getString(R.string.zcsd_find_new_version),
                                    data.getApp_chrome_upgradelog(),
                                    activity.getString(R.string.zcsd_download_now),
                                    (view) -> {
                                        // Marked before downloading so this prompt's dismiss
                                        // listener skips recordUpdatePrompt.
                                        dialogShown = true;
                                        EventManager.onEvent(activity, "100302");
                                        String upUrl = data.getApp_chrome_downurl();
                                        startDownload(upUrl, name);
                                    },
                                    (dialogInterface) -> {
                                        if (!dialogShown) {
                                            recordUpdatePrompt();
                                        }
                            });
                            DialogQueue.getInstance().enqueue(dialog);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        };
        
        VersionChecker.checkVersion(callback);
    }

    @Override
    public void destroy() {
        cancelDownload();

        if (activityRef != null && activityRef.get() != null) {
            try {
                if (downloadFilter != null) {
                    activityRef.get().unregisterReceiver(downloadReceiver);
                    downloadFilter = null;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                activityRef.clear();
            }
        }
    }
}
