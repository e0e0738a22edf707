// Stands in for the Chromium host's DownloadInfo.
package org.chromium.chrome.browser.download;

import org.chromium.components.offline_items_collection.ContentId;
import org.chromium.components.offline_items_collection.OfflineItem;

/** What is known of a download. */
public class DownloadInfo {
    private final String mUrl;
    private final String mFileName;
    private final String mFilePath;
    private final String mMimeType;
    private final ContentId mContentId;
    private final long mBytesReceived;
    private final long mBytesTotal;
    private final int mState;
    private final boolean mIsOffTheRecord;
    private final long mStartTime;

    public DownloadInfo(String url, String fileName, String filePath, String mimeType, ContentId contentId,
            long bytesReceived, long bytesTotal, int state, boolean isOffTheRecord, long startTime) {
        mUrl = url;
        mFileName = fileName;
        mFilePath = filePath;
        mMimeType = mimeType;
        mContentId = contentId;
        mBytesReceived = bytesReceived;
        mBytesTotal = bytesTotal;
        mState = state;
        mIsOffTheRecord = isOffTheRecord;
        mStartTime = startTime;
    }

    public String getUrl() { return mUrl; }
    public String getFileName() { return mFileName; }
    public String getFilePath() { return mFilePath; }
    public String getMimeType() { return mMimeType; }
    public ContentId getContentId() { return mContentId; }
    public long getBytesReceived() { return mBytesReceived; }
    public long getBytesTotalSize() { return mBytesTotal; }
    public int state() { return mState; }
    public boolean isOffTheRecord() { return mIsOffTheRecord; }
    public long getStartTime() { return mStartTime; }

    public static OfflineItem createOfflineItem(DownloadInfo info) {
        OfflineItem item = new OfflineItem();
        item.id = info.getContentId();
        item.title = info.getFileName();
        item.filePath = info.getFilePath();
        item.mimeType = info.getMimeType();
        item.originalUrl = info.getUrl();
        item.pageUrl = info.getUrl();
        item.receivedBytes = info.getBytesReceived();
        item.totalSizeBytes = info.getBytesTotalSize();
        item.state = info.state();
        item.isOffTheRecord = info.isOffTheRecord();
        item.creationTimeMs = info.getStartTime();
        // Progress is built here from the byte counts, with no maximum when the total is zero or
        // less, whereas Chromium's DownloadInfo carries its own Progress object that this method
        // copies.
        item.progress = new OfflineItem.Progress(info.getBytesReceived(),
                info.getBytesTotalSize() > 0 ? info.getBytesTotalSize() : null, 0);
        return item;
    }
}
