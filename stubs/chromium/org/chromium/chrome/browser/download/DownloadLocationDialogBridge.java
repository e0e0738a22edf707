// Stands in for the Chromium host's DownloadLocationDialogBridge.
package org.chromium.chrome.browser.download;

import org.chromium.chrome.browser.download.v2.TelletraDownloadLocationDialogBridgeDelegate;
import org.chromium.ui.base.WindowAndroid;

/** The native side's pending download that waits for a target path (no native side here). */
public class DownloadLocationDialogBridge {
    private boolean mAvailable = true;
    private String mSubmittedPath;

    public boolean downloadLocationDialogBridgeAvailable() {
        return mAvailable;
    }

    public void cancelNativeDownloadTask() {
        mAvailable = false;
    }

    public void submitNativeOnComplete(String path) {
        mSubmittedPath = path;
        mAvailable = false;
    }

    public String getSubmittedPath() {
        return mSubmittedPath;
    }

    /** The native side asks where and under what name to save a download: the app's dialog answers. */
    public void showDialog(WindowAndroid windowAndroid, long totalBytes, int dialogType, String suggestedPath) {
        new TelletraDownloadLocationDialogBridgeDelegate(this).showDialog(windowAndroid, totalBytes, dialogType, suggestedPath);
    }
}
