// Stands in for the Chromium host's DownloadManagerService.
package org.chromium.chrome.browser.download;

import android.net.Uri;

import org.chromium.chrome.browser.download.items.OfflineContentAggregatorFactory;
import org.chromium.components.offline_items_collection.ContentId;

import app.download.DownloadStateMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps the downloads and tells observers. No network stack here: a new download task is
 * recorded (with its target file) and reported as created, nothing is fetched.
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
        ContentId id = new ContentId("LEGACY_DOWNLOAD", UUID.randomUUID().toString());
        DownloadInfo info = new DownloadInfo(url, name, dirPath + "/" + name, null, id, 0, -1,
                DOWNLOAD_STATE_IN_PROGRESS, isOffTheRecord, System.currentTimeMillis());
        DownloadItem item = new DownloadItem(false, info);
        mItems.add(item);
        for (DownloadObserver o : new ArrayList<>(mObservers)) o.onDownloadItemCreated(item);
        OfflineContentAggregatorFactory.notifyItemAdded(DownloadInfo.createOfflineItem(info));
        return item;
    }
}
