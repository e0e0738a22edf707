// Stands in for the Chromium host's DownloadManagerService.
package org.chromium.chrome.browser.download;

import android.net.Uri;

import org.chromium.chrome.browser.download.items.OfflineContentAggregatorFactory;
import org.chromium.components.offline_items_collection.ContentId;
import org.chromium.components.offline_items_collection.OfflineItemState;

import app.download.DownloadStateMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps the downloads and tells observers. No network stack here: a new download task is
 * recorded (with its target file) and reported as created, nothing is fetched; pause, resume and
 * cancel change its state.
 */
public class DownloadManagerService {
    /** Hears downloads being created, updated and removed. */
    public interface DownloadObserver {
        void onAllDownloadsRetrieved(List<DownloadItem> list, boolean isOffTheRecord);

        void onDownloadItemCreated(DownloadItem item);

        void onDownloadItemUpdated(DownloadItem item);

        void onDownloadItemRemoved(String guid, boolean isOffTheRecord);

        void onAddOrReplaceDownloadSharedPreferenceEntry(ContentId id);
    }

    public static final int DOWNLOAD_STATE_IN_PROGRESS = 0;
    private static DownloadManagerService sInstance;

    private final List<DownloadObserver> mObservers = new ArrayList<>();
    private final List<DownloadItem> mItems = new ArrayList<>();
    private DownloadStateMonitor mDownloadStateMonitor;

    public static DownloadManagerService getDownloadManagerService() {
        if (sInstance == null) sInstance = new DownloadManagerService();
        return sInstance;
    }

    /** The app's download state (success / failure badge), told of each download update. */
    public DownloadStateMonitor getTelletraDownloadStateObservable() {
        if (mDownloadStateMonitor == null) {
            mDownloadStateMonitor = new DownloadStateMonitor();
            mDownloadStateMonitor.scheduleRegistration();
        }
        return mDownloadStateMonitor;
    }

    /** Replaces a download's info (progress, completion) and tells the observers. */
    public void updateDownload(DownloadItem item, DownloadInfo info) {
        item.setDownloadInfo(info);
        if (mDownloadStateMonitor != null) mDownloadStateMonitor.updateFromDownloadItem(item);
        for (DownloadObserver o : new ArrayList<>(mObservers)) o.onDownloadItemUpdated(item);
        OfflineContentAggregatorFactory.notifyItemUpdated(DownloadInfo.createOfflineItem(info));
    }

    public void addDownloadObserver(DownloadObserver observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void removeDownloadObserver(DownloadObserver observer) {
        mObservers.remove(observer);
    }

    public List<DownloadItem> getDownloadItems() {
        return new ArrayList<>(mItems);
    }

    /** Records a download of {@code url} into {@code dirPath} and tells the observers. */
    public DownloadItem createNewDownloadTask(String url, String dirPath, boolean isOffTheRecord) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) name = "download";
        return record(url, dirPath + "/" + name, null, -1, isOffTheRecord);
    }

    /**
     * Starts the download a page offered, into the file the user chose: it is recorded and
     * reported as started (its first progress).
     */
    public DownloadItem startDownload(String url, String filePath, String mimeType, long totalBytes,
            boolean isOffTheRecord) {
        DownloadItem item = record(url, filePath, mimeType, totalBytes, isOffTheRecord);
        updateDownload(item, item.getDownloadInfo());
        return item;
    }

    public void pauseDownload(ContentId id) {
        setState(id, OfflineItemState.PAUSED);
    }

    /** Resumes a paused download, or retries one that failed or was interrupted. */
    public void resumeDownload(ContentId id) {
        setState(id, DOWNLOAD_STATE_IN_PROGRESS);
    }

    public void cancelDownload(ContentId id) {
        setState(id, OfflineItemState.CANCELLED);
    }

    /** Forgets a download and tells the observers. */
    public void removeDownload(ContentId id) {
        DownloadItem item = find(id);
        if (item == null) return;
        mItems.remove(item);
        for (DownloadObserver o : new ArrayList<>(mObservers)) o.onDownloadItemRemoved(id.id, item.getDownloadInfo().isOffTheRecord());
        OfflineContentAggregatorFactory.notifyItemRemoved(id);
    }

    private DownloadItem find(ContentId id) {
        for (DownloadItem item : mItems) if (item.getContentId().equals(id)) return item;
        return null;
    }

    private void setState(ContentId id, int state) {
        DownloadItem item = find(id);
        if (item == null) return;
        DownloadInfo info = item.getDownloadInfo();
        updateDownload(item, new DownloadInfo(info.getUrl(), info.getFileName(), info.getFilePath(),
                info.getMimeType(), info.getContentId(), info.getBytesReceived(), info.getBytesTotalSize(),
                state, info.isOffTheRecord(), info.getStartTime()));
    }

    private DownloadItem record(String url, String filePath, String mimeType, long totalBytes, boolean isOffTheRecord) {
        ContentId id = new ContentId("LEGACY_DOWNLOAD", UUID.randomUUID().toString());
        DownloadInfo info = new DownloadInfo(url, new File(filePath).getName(), filePath, mimeType, id, 0, totalBytes,
                DOWNLOAD_STATE_IN_PROGRESS, isOffTheRecord, System.currentTimeMillis());
        DownloadItem item = new DownloadItem(false, info);
        mItems.add(item);
        for (DownloadObserver o : new ArrayList<>(mObservers)) o.onDownloadItemCreated(item);
        OfflineContentAggregatorFactory.notifyItemAdded(DownloadInfo.createOfflineItem(info));
        return item;
    }
}
