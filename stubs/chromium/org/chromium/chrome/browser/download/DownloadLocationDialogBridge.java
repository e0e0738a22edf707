// Stands in for the Chromium host's DownloadLocationDialogBridge.
package org.chromium.chrome.browser.download;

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
}
