/*
 * Intercepts a download before it starts and either submits it straight away or first asks the
 * user through a bottom-sheet dialog. showDialog stores the activity, size, dialog type and
 * suggested path, then lists directory options asynchronously; the callback decides between direct
 * submission and building the dialog view and model. Button clicks come back through onClick,
 * which either submits the edited name or dismisses. Submission resolves a target directory
 * asynchronously and hands the absolute path, or a cancellation, to the native bridge. isShowing,
 * mDialogModel, mCustomView and contentId form shared dialog state that onDismiss resets, whether
 * it is triggered by buttons, the dialog closing, activity destruction or download observer
 * updates.
 */
package org.chromium.chrome.browser.download.v2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.base.ContextUtils;
import org.chromium.base.Log;
import org.chromium.base.metrics.RecordHistogram;
import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.download.DirectoryOption;
import org.chromium.chrome.browser.download.DownloadDirectoryProvider;
import org.chromium.chrome.browser.download.DownloadItem;
import org.chromium.chrome.browser.download.DownloadLocationDialogBridge;
import org.chromium.chrome.browser.download.DownloadManagerService;
import org.chromium.chrome.browser.externalnav.AskOpenExternalAPPDelegate;
import org.chromium.chrome.browser.lifecycle.Destroyable;
import org.chromium.chrome.browser.preferences.PrefServiceBridge;
import org.chromium.chrome.browser.preferences.download.TelletraDownloadPathManager;
import org.chromium.components.offline_items_collection.ContentId;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modaldialog.ModalDialogProperties;
import org.chromium.ui.modelutil.PropertyModel;

import com.calvatec.utils.toast.ToastManager;

public class TelletraDownloadLocationDialogBridgeDelegate
        implements ModalDialogProperties.Controller,
        DownloadManagerService.DownloadObserver {
    private static final String TAG = "DownloadBridgeDelegate";
    private final DownloadLocationDialogBridge
            mDownloadLocationDialogBridge;
    /**
     * Full suggested path. After fixDGP a trailing dpg extension becomes jpg, and only its last
     * path segment is used as the file name when the dialog is skipped.
     */
    private String mSuggestedPath;
    private long mTotalBytes;
    /**
     * Dialog type passed in by the caller; values 2 to 5 select the toast text in
     * showErrorMsgIfNeed when a dialog is already open.
     */
    private int mDialogType;

    private TelletraDownloadTaskDialogView mCustomView;
    private Dialog mDialog;
    private PropertyModel mDialogModel;
    /**
     * String form of the content id of the latest download item created anywhere in the download
     * service, used to match later updates; cleared on every dismissal.
     */
    private String contentId;
    /**
     * True from the moment a dialog is created until onDismiss runs; it decides whether a new
     * request builds a dialog or only shows a toast.
     */
    private boolean isShowing = false;

    /**
     * Never reassigned in this class, so isHandleByProxy reports true.
     */
    private boolean isHandleByProxy = true;

    private ChromeActivity activity;

    /**
     * Lifecycle hook registered on the current activity, kept so the next showDialog can
     * unregister it from the earlier activity.
     */
    private Destroyable mActivityDestroyable;

    private Context mContext;

    /**
     * 检查是否需要询问。
     */
    private boolean checkIsShowDialog() {
        // Defaults to true, so the dialog is asked for until the stored flag is explicitly false.
        return ContextUtils.getAppSharedPreferences().getBoolean(
                "download_show_dialog_ask", true);
    }

    public TelletraDownloadLocationDialogBridgeDelegate(
            DownloadLocationDialogBridge downloadLocationDialogBridge) {
        DownloadManagerService.getDownloadManagerService().addDownloadObserver(this);
        mDownloadLocationDialogBridge = downloadLocationDialogBridge;
    }

    /**
     * The extension is taken from the parameter but the prefix from mSuggestedPath, so this must
     * run after mSuggestedPath holds the same value; e.g. "a/photo.DPG" becomes "a/photo.jpg".
     */
    private void fixDGP(String suggestedPath) {
        String[] split = suggestedPath.split("\\.");
        String fileExt = split[split.length - 1];
        if (fileExt.equalsIgnoreCase("dpg")) {
            String filePrefix = mSuggestedPath.substring(0, mSuggestedPath.length() - 3);
            mSuggestedPath = filePrefix + "jpg";
             Log.d(TAG, "fixDGP: fix mSuggestedPath = " + mSuggestedPath);
        }
    }

    private void handleResponses(String fileName, String fileExt, DirectoryOption currentDirectory,
            boolean showAgain) {

        // Any missing piece, including a null name, is treated as a cancelled task and closes the
        // dialog with cause 4.
        if (currentDirectory == null || currentDirectory.location == null || fileName == null) {
            //任务已取消
            onDismiss(mDialogModel, 4);
        } else {
            // An empty name only shows a toast and leaves the dialog open for another try.
            if (TextUtils.isEmpty(fileName)) {
                ToastManager.getInstance().showText(mContext,
                        mContext.getString(R.string.download_location_name_cannot_be_blank));
            } else {
                //开始下载
                submitDownloadRequest(fileName + fileExt);
            }
        }
    }

    /**
     * Looks only at the text after the last dot, case-insensitively: "shot.final.PNG" is an image,
     * while a name with no dot is compared as a whole.
     */
    private boolean isImage(String fileName) {
        String[] split = fileName.split("\\.");
        String fileExt = split[split.length - 1];
        return fileExt.equalsIgnoreCase("jpeg")
                || fileExt.equalsIgnoreCase("png")
                || fileExt.equalsIgnoreCase("jpg")
                || fileExt.equalsIgnoreCase("webp");
    }

    /**
     * 显示错误
     */
    private void showErrorMsgIfNeed() {
        Log.d(TAG, "showErrorMsgIfNeed: mDialogType = " + mDialogType);
        String msg = "";
        // Runs when a second request arrives while a dialog is open; any type outside 2 to 5
        // leaves msg empty, so the toast has no text.
        switch (mDialogType) {
            case 2:
                msg = mContext.getString(R.string.download_location_download_to_default_folder);
                break;
            case 3:
                msg = mContext.getString(R.string.download_location_download_to_default_folder);
                break;
            case 4:
                msg = mContext.getString(R.string.download_location_name_exists);
                break;
            case 5:
                msg = mContext.getString(R.string.download_location_name_too_long);
                break;
        }
        ToastManager.getInstance().showText(mContext, msg);
    }

    /**
     * 下载任务是否由该模块处理
     */
    public boolean isHandleByProxy() {
        return isHandleByProxy;
    }

    /**
     * 取消下载任务
     */
    public void destroy() {
        // A cause 4 dismissal also cancels the native task if the dialog is still visible; after
        // that this object stops receiving download events.
        onDismiss(mDialogModel, 4);
        DownloadManagerService.getDownloadManagerService().removeDownloadObserver(this);
    }

    @Override
    public void onClick(PropertyModel model, int buttonType) {
        Log.d(TAG, "onClick: buttonType = " + buttonType);
        // Any button type other than positive or negative is ignored.
        switch (buttonType) {
            case ModalDialogProperties.ButtonType.POSITIVE:
                // Name and extension are read separately from the view and joined in
                // handleResponses.
                handleResponses(mCustomView.getFileName(),
                        mCustomView.getFileExt(),
                        mCustomView.getDirectoryOption(), false);
                break;

            case ModalDialogProperties.ButtonType.NEGATIVE:
                // Cause 1 for the negative button; the dialog is visible at that point, so
                // onDismiss also cancels the native task.
                onDismiss(mDialogModel, 1);
                break;
        }
    }

    /**
     * 处理下载请求
     */
    private void submitDownloadRequest(String real_suggestedPath) {

        // Nothing is submitted or cancelled when the bridge reports itself unavailable.
        if (mDownloadLocationDialogBridge.downloadLocationDialogBridgeAvailable()) {
            // Image names go to the image directory and everything else to the general download
            // directory; both callbacks treat an empty string as no usable directory.
            if (isImage(real_suggestedPath)) {
                TelletraDownloadPathManager.INSTANCE.getSafeImageDownloadPath(activity, new Callback<String>() {
                    @Override
                    public void onResult(String savePath) {
                        // An empty result cancels the native task after a permission toast;
                        // otherwise, e.g., savePath "dir" with "a.jpg" gives the absolute form of
                        // "dir/a.jpg".
                        if ("".equals(savePath)) {
                            ToastManager.getInstance().showText(activity, "下载失败,此功能需要文件操作权限,请授权后再试");
                            mDownloadLocationDialogBridge.cancelNativeDownloadTask();
                        } else {
                            File file = new File(savePath, real_suggestedPath);
                            Log.d(TAG, "onResult: Download Image suggestedName = " + real_suggestedPath + " mSuggestedPath = " + mSuggestedPath + " file.getAbsolutePath() = " + file.getAbsolutePath());
                            mDownloadLocationDialogBridge.submitNativeOnComplete(file.getAbsolutePath());
                        }
                    }
                });
            } else {
                TelletraDownloadPathManager.INSTANCE.getSafeDownloadDirPath(activity, new Callback<String>() {
                    @Override
                    public void onResult(String result) {
                        // Records bucket 0 of a 3-value histogram each time a non-image directory
                        // is resolved, whether or not it is empty.
                        RecordHistogram.recordEnumeratedHistogram(
                                "MobileDownload.Location.Dialog.DirectoryType",
                                0,
                                3);
                        Log.d(TAG, "handleResponses: downPath = " + result + " suggestedName = " + real_suggestedPath);
                        if ("".equals(result)) {
                            ToastManager.getInstance().showText(activity, "下载失败,此功能需要文件操作权限,请授权后再试");
                            mDownloadLocationDialogBridge.cancelNativeDownloadTask();
                        } else {
                            File file = new File(result, real_suggestedPath);
                            Log.d(TAG, "onResult: Donwload Other suggestedName = " + real_suggestedPath + " mSuggestedPath = " + mSuggestedPath + " file.getAbsolutePath() = " + file.getAbsolutePath());
                            mDownloadLocationDialogBridge.submitNativeOnComplete(file.getAbsolutePath());
                        }
                    }
                });

            }
        }
    }

    public void onDirectoryOptionsRetrieved(ArrayList<DirectoryOption> options) {
        // The prompt preference is set to 1 before deciding, on both the direct path and the
        // dialog path.
        PrefServiceBridge.getInstance().setPromptForDownloadAndroid(1);
        //是否需要询问
        if (!checkIsShowDialog()) {
            // Skipping the dialog submits only the last path segment, e.g. "x/y/file.pdf" gives
            // "file.pdf".
            submitDownloadRequest(new File(mSuggestedPath).getName());
            return;
        }

        Log.d(TAG, "onDirectoryOptionsRetrieved: isShowing = " + isShowing + " mDialogModel is null: " + (mDialogModel != null));
        // A model that exists while the flag is false is left alone, and the request goes no
        // further.
        if (!isShowing && mDialogModel != null) {
            return;
        }

        if (!isShowing) {
            // Inflated without a parent; the dialog manager attaches it as the sheet content.
            mCustomView = (TelletraDownloadTaskDialogView) LayoutInflater.from(mContext).inflate(
                    R.layout.dialog_telletra_download_task, null);
            mCustomView.initialize(mContext, mDialogType, new File(mSuggestedPath), mTotalBytes);

            // Prepare the modal dialog.
            mDialogModel = new PropertyModel.Builder(ModalDialogProperties.ALL_KEYS)
                    .with(ModalDialogProperties.CONTROLLER, this)
                    .with(ModalDialogProperties.CUSTOM_VIEW, mCustomView)
                    .build();

            // View buttons are forwarded to the controller stored in the model, which is this
            // object; after a dismissal the model is null and clicks are dropped.
            mCustomView.setOnButtonClickedCallback(buttonType -> {
                if (mDialogModel != null) {
                    mDialogModel.get(ModalDialogProperties.CONTROLLER).onClick(mDialogModel, buttonType);
                }
            });

            // Set before showing, so a request arriving in the meantime takes the toast branch.
            isShowing = true;
            // Open the dialog.
            mDialog =
                    TelletraDownloadTaskDialogManager.showDownloadTaskDialog(mContext, mDialogModel);
        } else {
            // Keeps the open dialog and only reports the dialog type of the newer request.
            showErrorMsgIfNeed();
        }
    }

    @Override
    public synchronized void onDismiss(PropertyModel model, int dismissalCause) {
        // mDialog is not cleared below, so for every cause except 5 it is the visibility check,
        // not nullness, that decides whether to cancel.
        if ((mDialog != null && mDialog.isShowing())
                || (mDialog != null && dismissalCause == 5)) {
            mDownloadLocationDialogBridge.cancelNativeDownloadTask();
            mDialog.dismiss();
        }

        // Resetting these lets the next onDirectoryOptionsRetrieved build a fresh dialog instead
        // of showing a toast.
        isShowing = false;
        mDialogModel = null;
        mCustomView = null;
        contentId = null;
    }

    @Override
    public void onDownloadItemCreated(DownloadItem item) {
        // Records every created item, with no check that it belongs to this dialog.
        contentId = item.getContentId().toString();
    }

    @Override
    public void onDownloadItemUpdated(DownloadItem item) {
        // Once the tracked item reports a non-empty file name, the dialog is closed through
        // onDismiss with cause 4.
        if (contentId != null && contentId.equals(item.getContentId().toString())
                && !TextUtils.isEmpty(item.getDownloadInfo().getFileName())
                && !TextUtils.isEmpty(item.getDownloadInfo().getFileName())) {
            onDismiss(mDialogModel, 4);
        }
    }

    public void showDialog(final WindowAndroid windowAndroid, long totalbytes, int dialogtype, String suggestedPath) {
        // The hook is unregistered from the previous activity first, so destroying that activity
        // cannot reset state owned by this request.
        if (mActivityDestroyable != null && activity != null) {
            activity.getLifecycleDispatcher().unregister(mActivityDestroyable);
        }
        // The activity comes from a weak reference and may be null.
        activity = (ChromeActivity) windowAndroid.getActivity().get();
        // While the external-app prompt is showing, the download is cancelled at once and no new
        // hook is registered.
        if (AskOpenExternalAPPDelegate.Companion.isShowing()) {
            mDownloadLocationDialogBridge.cancelNativeDownloadTask();
            return;
        }
        if (activity == null) {
            mDownloadLocationDialogBridge.cancelNativeDownloadTask();
            // Cause 8 resets the shared dialog state after the cancellation above.
            onDismiss(null, 8);
            return;
        }
        // Each call replaces the previous Destroyable. Destruction reports cause 5, which cancels the
        // task if a dialog was ever created.
        mActivityDestroyable =
                new Destroyable() {//添加生命周期，页面退出时，去掉弹框
                    @Override
                    public void destroy() {
                        onDismiss(null, 5);
                    }
                };
        activity.getLifecycleDispatcher().register(mActivityDestroyable);

        mContext = activity;
        mTotalBytes = totalbytes;
        mDialogType = dialogtype;
        mSuggestedPath = suggestedPath;

        // Must follow the assignments above, because it edits mSuggestedPath in place.
        fixDGP(suggestedPath);

        Log.d(TAG, "showDialog: mSuggestedPath = " + mSuggestedPath + " mDialogType = " + mDialogType);
        // Directories are listed asynchronously; whether a dialog is shown is decided in the
        // callback.
        DownloadDirectoryProvider.getInstance().getAllDirectoriesOptions(
                (directories) -> onDirectoryOptionsRetrieved(directories));
    }


    // DownloadManagerService.DownloadObserver
    @Override
    public void onAddOrReplaceDownloadSharedPreferenceEntry(ContentId item) {
    }

    @Override
    public void onAllDownloadsRetrieved(List<DownloadItem> list, boolean isOffTheRecord) {
    }

    @Override
    public void onDownloadItemRemoved(String guid, boolean isOffTheRecord) {
    }
}
