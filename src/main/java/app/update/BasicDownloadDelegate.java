/*
 * Checks whether a newer build is available and, if one is, offers to install an APK already in
 * the external cache directory or to download it there with the system DownloadManager.
 * checkUpdate asks VersionChecker for the latest release, compares it with the installed version
 * name through VersionComparator, and shows a dialog. Choosing download goes through
 * startDownload, which enqueues the request, registers downloadReceiver, starts a two-second
 * polling Timer that feeds the progress bar, and shows the progress dialog. When the download ends
 * the receiver re-reads its status and installs on success. Dismissing the progress dialog before
 * success removes the download, and destroy tears everything down and clears the Activity
 * reference.
 */
package app.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.Toast;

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
import org.chromium.base.PackageUtils;
import org.chromium.chrome.browser.media.MediaViewerUtils;

import app.bookmark.ScreenUtils;
import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;
import com.calvatec.umeng.EventManager;
import com.calvatec.utils.toast.ToastManager;

public class BasicDownloadDelegate implements UpdateDelegate {
    /**
     * Held weakly so a pending callback does not keep the Activity alive; it stays null when the
     * constructor receives null, and destroy clears it.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Id returned by enqueue; it stays 0 until a download starts, and cancelDownload uses that 0
     * to skip removal.
     */
    private long downloadId;
    /**
     * Obtained the first time startDownload runs and reused for every later query.
     */
    private DownloadManager downloadManager;
    private Timer timer;
    /**
     * Absolute path of the APK that installApk opens; set by startDownload, or by the install
     * button when the file is already cached.
     */
    private String filePath;
    private AlertDialog progressDialog;
    private ProgressBar progressBar;
    /**
     * Becomes true only when the download reports success, so neither the dismiss listener nor
     * cancelDownload removes a finished file.
     */
    private boolean downloadFinished;

    /**
     * Set when downloadReceiver is registered; destroy unregisters only when this is non-null and
     * catches the IllegalArgumentException thrown if the receiver is already gone.
     */
    private IntentFilter downloadFilter = null;

    public BasicDownloadDelegate(Activity activity) {
        if (activity == null) return;
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Reads the row for downloadId and acts only on the two terminal states; pending, running and
     * paused fall through the switch, so a later broadcast can still be handled.
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);

            Activity activity = activityRef.get();

            if (activity != null) {
                switch (status) {
                    case DownloadManager.STATUS_FAILED:
                        activity.unregisterReceiver(downloadReceiver);
                        timer.cancel();
                        progressDialog.dismiss();
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        downloadFinished = true;
                        // The installer starts before the dialog is dismissed; downloadFinished is
                        // already true, so onDialogDismissed leaves the downloaded file in place.
                        installApk();
                        activity.unregisterReceiver(downloadReceiver);
                        timer.cancel();
                        progressDialog.dismiss();
                        break;
                }
            }
        }
        // The cursor is closed on every path, including when no row matches because the download
        // was removed.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Registered for ACTION_DOWNLOAD_COMPLETE; it does nothing once the Activity is gone and
     * otherwise looks up the status by id instead of trusting the broadcast.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (activityRef == null || activityRef.get() == null) return;
            checkDownloadStatus();
        }
    };


    /**
     * Saves to externalCacheDir/fileName with the system notification hidden, so the in-app dialog
     * is the only progress display. Polling starts after 2000 ms and repeats every 2000 ms on the
     * Timer's own thread.
     */
    private void startDownload(String url, String fileName) {
        downloadFinished = false; // 重置下载完成标志

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);

        File outputFile = new File(activityRef.get().getExternalCacheDir(), fileName);
        Uri destinationUri = Uri.fromFile(outputFile);
        request.setDestinationUri(destinationUri);
        // Stored so installApk opens the same file that DownloadManager writes.
        filePath = outputFile.getAbsolutePath();

        if (downloadManager == null) {
            downloadManager = (DownloadManager) activityRef.get().getSystemService(Context.DOWNLOAD_SERVICE);
        }
        downloadId = downloadManager.enqueue(request);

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

    /**
     * Derives the type from the path's extension: a path ending in .apk gets the type MimeTypeMap
     * registers for apk, and an unknown or missing extension gives null.
     */
    private String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        type = mime.getMimeTypeFromExtension(extension);
        return type;
    }

    /**
     * Records the install with ReportUpdateManager, then starts a view intent that carries a
     * content Uri for filePath and its MIME type, so an activity that handles that type opens the
     * APK.
     */
    private void installApk() {
        ReportUpdateManager.recordPackageInstall(activityRef.get());
        Intent install = MediaViewerUtils.createViewIntentForUri(
                ApiCompatibilityUtils.getUriForDownloadedFile(new File(filePath)), getMimeType(filePath), null, null
                );
        activityRef.get().startActivity(install);
    }

    /**
     * Click handler for the back icon; the dismissal then triggers onDialogDismissed.
     */
    private void dismissDialog(View view) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Any dismissal before success removes the download and stops polling. This includes the
     * dismissal that checkDownloadStatus performs after a failure.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        if (!downloadFinished) {
            cancelDownload();
        }
    }

    /**
     * Sets the bar's maximum to the total size and its progress to bytes received. For example,
     * 3,000,000 of 12,000,000 bytes fills a quarter of the bar.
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
     * Removes the queued or partial download only if one was started and has not finished, then
     * stops the polling timer if one exists.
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
     * Builds the dialog from the inflated layout with a transparent window and 35 dp side insets.
     * Touches outside it do not dismiss it.
     */
    private void showProgressDialog() {
        SkinAlertDialogBuilder builder = SkinAlertDialogFactory.createBuilder(activityRef.get());
        this.progressDialog = builder.create();
        View view = View.inflate(activityRef.get(), R.layout.zcsd_dialog_download_progress, null);
        progressBar = view.findViewById(R.id.pb_progress);
        // 修改Dialog背景色为透明色
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 通过dialog对象设置layout的左右边距
        progressDialog.setView(view, ScreenUtils.dpToPx(activityRef.get(), 35), 0, ScreenUtils.dpToPx(activityRef.get(), 35), 0);
        progressDialog.setCanceledOnTouchOutside(false);
        View ivBack = view.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this::dismissDialog);
        // This listener is what turns closing the dialog into cancelling the download.
        progressDialog.setOnDismissListener(this::onDialogDismissed);
        progressDialog.show();
    }

    /**
     * Splits the installed version name on dots, so 2.4.1 becomes [2, 4, 1], and asks
     * VersionChecker for the latest release; the callback does the rest.
     */
    @Override
    public void checkUpdate() {
        String currentVersionName = PackageUtils.getPackageVersionName(activityRef.get(), activityRef.get().getPackageName());
        final String[] currentVersion = currentVersionName.split("\\.");

        ResultCallback<VersionBean> callback = new ResultCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean data) {
                if (activityRef.get() == null) return;
                // An update is offered only when the remote version is newer and a download URL is
                // present; otherwise a no-new-version toast appears.
                if (VersionComparator.isNewerVersion(currentVersion, data.getApp_chrome_version()) && !TextUtils.isEmpty(data.getApp_chrome_downurl())) {
                    // The file name is the text after the last slash, so a URL ending in
                    // /dl/app.apk gives app.apk; split drops trailing empty pieces, so a trailing
                    // slash yields the segment before it.
                    String[] splits = data.getApp_chrome_downurl().split("/");
                    String name = splits[splits.length - 1];
                    if (TextUtils.isEmpty(name)) {
                        ToastManager.getInstance().showText(activityRef.get(), activityRef.get().getString(R.string.zcsd_dont_have_new));
                    } else {
                        File cacheDir = activityRef.get().getExternalCacheDir();
                        File file = new File(cacheDir, name);

                        // A file of that name already in the cache is offered for direct install
                        // instead of being downloaded again.
                        if (file.exists()) {
                            CopycatAlertDialogBuilder dialogBuilder =  SkinAlertDialogFactory.createCopycatBuilder(activityRef.get());
                            dialogBuilder.setMessage(activityRef.get().getString(R.string.zcsd_can_update) + data.getApp_chrome_version())
                                    .setPositiveButton(R.string.zcsd_install, (dialogInterface, i) -> {
                                        EventManager.onEvent(activityRef.get(), "100301");
                                        // filePath must point at the cached file before installApk
                                        // reads it.
                                        filePath = file.getAbsolutePath();
                                        installApk();
                                    }).setNegativeButton(R.string.zcsd_cancel, null).show();
                        } else {
                            CopycatAlertDialogBuilder dialogBuilder = SkinAlertDialogFactory.createCopycatBuilder(activityRef.get());
                            dialogBuilder.setMessage(activityRef.get().getString(R.string.zcsd_can_update) + data.getApp_chrome_version())
                                    .setPositiveButton(R.string.zcsd_download, (dialogInterface, i) ->{
                                        EventManager.onEvent(activityRef.get(), "100302");
                                        String upUrl = data.getApp_chrome_downurl();
                                        startDownload(upUrl, name);
                                    }).setNegativeButton(R.string.zcsd_cancel, null).show();
                        }
                    }
                } else {
                    ToastManager.getInstance().showText(activityRef.get(), activityRef.get().getString(R.string.zcsd_dont_have_new));
                }
            }

            @Override
            public void onError(Throwable error) {
                // Shows the exception message as a toast, but only while the Activity is still
                // alive.
                if (activityRef.get() == null) return;
                Toast.makeText(activityRef.get(), error.getMessage(), Toast.LENGTH_SHORT).show();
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
