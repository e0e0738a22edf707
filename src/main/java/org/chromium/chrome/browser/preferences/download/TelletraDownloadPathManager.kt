/*
 * Finds a writable directory for downloads, images or scripts after requesting external-storage
 * write permission, and reports the path through a Callback, with an empty string meaning no path.
 * Each public getSafe* method clears the shared mDialogShowing flag, notes whether a rationale was
 * due before the request, then starts the request. On grant it checks or creates the directory and
 * may fall back to getDefaultDownloadDir. On denial it either shows a settings dialog or reports
 * empty. setDownloadPath stores the chosen download directory where getSafeDownloadDirPath reads
 * it back.
 */
package org.chromium.chrome.browser.preferences.download

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils

import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory

import com.yanzhenjie.permission.AndPermission

import app.startup.DialogQueue

import java.io.File

import org.chromium.base.Callback
import org.chromium.base.ContextUtils
import org.chromium.chrome.R
import org.chromium.chrome.browser.ChromeTabbedActivity
import org.chromium.chrome.browser.download.DirectoryOption
import org.chromium.chrome.browser.download.DownloadDirectoryProvider
import org.chromium.chrome.browser.preferences.PrefServiceBridge

object TelletraDownloadPathManager {

    private const val TAG = "CqtDownloadPathManager"
    private const val DOWNLOAD_DIR_PATH = "download_dir_path"

    /**
     * Shared by all three getSafe* flows so that a single denial shows at most one settings
     * dialog; it is cleared when a request starts and when the dialog is dismissed.
     */
    internal var mDialogShowing = false


    /**
     * On API 23 and above this returns the system's should-show-rationale answer for write
     * storage; below that it returns true. The getSafe* methods show the settings dialog only when
     * this is false both before and after a denial, so on older APIs a denial always reports an
     * empty string.
     */
    internal fun checkFileWritePermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return true
    }

    /**
     * Both callbacks receive the permission list supplied by the permission library, and callers
     * check it for WRITE_EXTERNAL_STORAGE.
     */
    private fun checkSelfPermission(activity: Activity,
                                    onGranted: (permissions: List<String>) -> Unit,
                                    onDenied: (permissions: List<String>) -> Unit) {
        AndPermission.with(activity)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted { onGranted(it) }
                .onDenied { onDenied(it) }
                .start()
    }

    /**
     * Takes the first option of type DEFAULT_OPTION from the provider's asynchronous result,
     * working on a clone of each option. If no option has that type, it uses the Download folder
     * under external storage, so each provider result yields exactly one callback.
     */
    internal fun getDefaultDownloadDir(callback: Callback<String>) {
        DownloadDirectoryProvider.getInstance().getAllDirectoriesOptions { result ->
            var defaultDirExists = false
            for (option in result) {
                val deepCopy = option.clone() as DirectoryOption

                // 只要默认类型的目录
                if (deepCopy.type != DirectoryOption.DEFAULT_OPTION) {
                    continue
                }
                defaultDirExists = true

                val downloadDir = File(deepCopy.location)
                // A missing directory is created; if creation fails, the storage root is reported
                // rather than an empty string.
                if (!downloadDir.exists()) {
                    if (downloadDir.mkdirs()) {
                        callback.onResult(deepCopy.location)
                    } else {
                        callback.onResult(Environment.getExternalStorageDirectory().toString())
                    }
                } else {
                    callback.onResult(deepCopy.location)
                }

                // Only the first default option is used, so the callback is not invoked a second
                // time.
                break
            }
            if (!defaultDirExists) {
                // 默认目录不存在，使用SD卡下的Download目录，创建失败时退回SD卡根目录
                val defaultDir = File(Environment.getExternalStorageDirectory().toString() + "/Download")
                if (!defaultDir.exists()) {
                    if (defaultDir.mkdirs()) {
                        callback.onResult(defaultDir.absolutePath)
                    } else {
                        callback.onResult(Environment.getExternalStorageDirectory().toString())
                    }
                } else {
                    callback.onResult(defaultDir.absolutePath)
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog at maximum priority. Any dismissal clears mDialogShowing and
     * reports an empty string, so the caller still receives a result while the settings button
     * opens the app's details screen.
     */
    internal fun showPermissionRequestDescriptionIfNeed(activity: Activity, callback: Callback<String>) {
        var builder = SkinAlertDialogFactory.createCopycatBuilder(activity)
        builder.setPriority(Integer.MAX_VALUE)
        builder.setCancelable(false)
                .setMessage(R.string.zcsd_qr_parser_permission_external_storage)
                .setOnDismissListener { dialog ->
                    mDialogShowing = false
                    // 通知客户端文件保存失败
                    callback.onResult("")
                }
                .setNegativeButton(R.string.cancel) { dialog, which -> }
                .setPositiveButton(R.string.zcsd_setting) { dialog, which ->
                    var uri = Uri.parse("package:" + activity.packageName)
                    var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
        // In the tabbed activity the dialog is handed to DialogQueue rather than being shown
        // directly.
        if (activity is ChromeTabbedActivity) {
            DialogQueue.getInstance().enqueue(builder.getDialog())
        } else {
            builder.show()
        }
    }


    /**
     * Resolves the user's download directory. With no saved path, the default directory is used
     * and is not saved. A saved path that exists, or can be created, is returned as is. If
     * creation fails, the default directory is returned and also saved via setDownloadPath, so
     * later calls no longer try the failing path.
     */
    fun getSafeDownloadDirPath(activity: Activity, callback: Callback<String>) {
        mDialogShowing = false
        val beforeCheck = checkFileWritePermission(activity)
        checkSelfPermission(activity,
                onGranted = { permissions ->
                    if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        val path = ContextUtils.getAppSharedPreferences().getString(DOWNLOAD_DIR_PATH, "")
                        if (TextUtils.isEmpty(path)) {
                            // 使用默认路径下载
                            getDefaultDownloadDir(callback)
                        } else {
                            val dir = File(path)
                            if (!dir.exists()) {
                                if (dir.mkdirs()) {
                                    callback.onResult(path)
                                } else {
                                    getDefaultDownloadDir { newPath ->
                                        setDownloadPath(newPath)
                                        callback.onResult(newPath)
                                    }
                                }
                            } else {
                                callback.onResult(path)
                            }
                        }
                    }
                },
                onDenied = { permissions ->
                    if (!beforeCheck && !checkFileWritePermission(activity)) {
                        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // The flag is set after showing, and the dismiss listener resets it.
                            if (!mDialogShowing) {
                                showPermissionRequestDescriptionIfNeed(activity, callback)
                                mDialogShowing = true
                            }
                        }
                    } else {
                        callback.onResult("")
                    }
                })
    }

    /**
     * Resolves a fixed folder under the external storage root for saved images. If it cannot be
     * created, the default download directory is used instead, and unlike getSafeDownloadDirPath
     * it is not saved.
     */
    fun getSafeImageDownloadPath(activity: Activity, callback: Callback<String>) {
        mDialogShowing = false
        val beforeCheck = checkFileWritePermission(activity)
        checkSelfPermission(activity,
                onGranted = { permissions ->
                    if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        val dirPath = Environment.getExternalStorageDirectory().toString() + "/小智浏览器"
                        val dir = File(dirPath)
                        if (!dir.exists()) {
                            if (dir.mkdirs()) {
                                callback.onResult(dirPath)
                            } else {
                                getDefaultDownloadDir { newPath ->
                                    callback.onResult(newPath)
                                }
                            }
                        } else {
                            callback.onResult(dirPath)
                        }
                    }
                },
                onDenied = { permissions ->
                    if (!beforeCheck && !checkFileWritePermission(activity)) {
                        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            if (!mDialogShowing) {
                                showPermissionRequestDescriptionIfNeed(activity, callback)
                                mDialogShowing = true
                            }
                        }
                    } else {
                        callback.onResult("")
                    }
                })
    }

    /**
     * Uses expectedPath exactly as given, creating it if needed. A failed creation reports an
     * empty string with no fallback directory.
     */
    fun getSafeScriptSavePath(activity: Activity, expectedPath: String, callback: Callback<String>) {
        mDialogShowing = false
        val beforeCheck = checkFileWritePermission(activity)
        checkSelfPermission(activity,
                onGranted = { permissions ->
                    if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        val dir = File(expectedPath)
                        if (!dir.exists()) {
                            if (dir.mkdirs()) {
                                callback.onResult(expectedPath)
                            } else {
                                callback.onResult("")
                            }
                        } else {
                            callback.onResult(expectedPath)
                        }
                    }
                },
                onDenied = { permissions ->
                    if (!beforeCheck && !checkFileWritePermission(activity)) {
                        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            if (!mDialogShowing) {
                                showPermissionRequestDescriptionIfNeed(activity, callback)
                                mDialogShowing = true
                            }
                        }
                    } else {
                        callback.onResult("")
                    }
                })
    }

    /**
     * Writes the path both to the app preferences read by getSafeDownloadDirPath and to the
     * browser's default download directory preference. The apply call updates the in-memory
     * preferences at once and writes to disk asynchronously.
     */
    fun setDownloadPath(path: String) {
        ContextUtils.getAppSharedPreferences().edit().putString(DOWNLOAD_DIR_PATH, path).apply()
        PrefServiceBridge.getInstance().setDownloadAndSaveFileDefaultDirectory(path)
    }

}
