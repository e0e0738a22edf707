// Stands in for the Chromium host's DownloadLocationDialogBridge.
package org.chromium.chrome.browser.download;

import org.chromium.chrome.browser.download.v2.TelletraDownloadLocationDialogBridgeDelegate;
import org.chromium.ui.base.WindowAndroid;

/**
 * The native side's pending download that waits for a target path (no native side here): once
 * the path is submitted, the download manager starts the download there.
 */
public class DownloadLocationDialogBridge {
    private final String mUrl;
    private final String mMimeType;
    private final long mTotalBytes;
    private final boolean mIsOffTheRecord;
    private boolean mAvailable = true;
    private String mSubmittedPath;

    /** A pending request with no download behind it. */
    public DownloadLocationDialogBridge() {
        this(null, null, 0, false);
    }

    public DownloadLocationDialogBridge(String url, String mimeType, long totalBytes, boolean isOffTheRecord) {
        mUrl = url;
        mMimeType = mimeType;
        mTotalBytes = totalBytes;
        mIsOffTheRecord = isOffTheRecord;
    }

    public boolean downloadLocationDialogBridgeAvailable() {
        return mAvailable;
    }

    public void cancelNativeDownloadTask() {
        mAvailable = false;
    }

    public void submitNativeOnComplete(String path) {
        if (!mAvailable) return;
        mSubmittedPath = path;
        mAvailable = false;
        if (mUrl != null) {
            DownloadManagerService.getDownloadManagerService().startDownload(
                    mUrl, path, mMimeType, mTotalBytes, mIsOffTheRecord);
        }
    }

    public String getSubmittedPath() {
        return mSubmittedPath;
    }

    /** The native side asks where and under what name to save a download: the app's dialog answers. */
    public void showDialog(WindowAndroid windowAndroid, long totalBytes, int dialogType, String suggestedPath) {
        new TelletraDownloadLocationDialogBridgeDelegate(this).showDialog(windowAndroid, totalBytes, dialogType, suggestedPath);
    }
}
