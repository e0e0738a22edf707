// Stands in for the Chromium host's DownloadItem.
package org.chromium.chrome.browser.download;

import org.chromium.components.offline_items_collection.ContentId;

/** A download and its info. */
public class DownloadItem {
    private final boolean mUseAndroidDownloadManager;
    private DownloadInfo mDownloadInfo;

    public DownloadItem(boolean useAndroidDownloadManager, DownloadInfo info) {
        mUseAndroidDownloadManager = useAndroidDownloadManager;
        mDownloadInfo = info;
    }

    public DownloadInfo getDownloadInfo() {
        return mDownloadInfo;
    }

    public void setDownloadInfo(DownloadInfo info) {
        mDownloadInfo = info;
    }

    public ContentId getContentId() {
        return mDownloadInfo.getContentId();
    }

    /**
     * Ignores the Android download manager flag, which selects the system download id in Chromium.
     */
    public String getId() {
        return mDownloadInfo.getContentId().id;
    }
}
