// Stands in for the Chromium host's DownloadUtils.
package org.chromium.chrome.browser.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.format.Formatter;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.offline_items_collection.OfflineItemState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class DownloadUtils {
    public static String getStringForBytes(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    /** Opens the download manager screen. */
    public static boolean showDownloadManager(Activity activity, Tab tab) {
        // Always opens DownloadActivity and ignores the tab, whereas Chromium can show the
        // downloads page in a tab.
        activity.startActivity(new Intent(activity, DownloadActivity.class));
        return true;
    }

    /**
     * Saves the tab's page as a finished download. No engine renders pages here, so the saved file
     * holds the page's address and title.
     */
    public static void downloadOfflinePage(Context context, Tab tab) {
        if (tab == null) return;
        DownloadManagerService service = DownloadManagerService.getDownloadManagerService();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        DownloadItem item = service.createNewDownloadTask(tab.getUrl(), dir.getPath(), tab.isIncognito());
        DownloadInfo info = item.getDownloadInfo();
        byte[] page = ("Content-Location: " + tab.getUrl() + "\nSubject: " + tab.getTitle() + "\n")
                .getBytes(StandardCharsets.UTF_8);
        int state = OfflineItemState.COMPLETE;
        try (FileOutputStream out = new FileOutputStream(info.getFilePath())) {
            out.write(page);
        } catch (IOException e) {
            state = OfflineItemState.FAILED;
        }
        // The item is reported finished at once, with the file's length as both received and total
        // bytes, whereas Chromium's offline page save completes asynchronously.
        service.updateDownload(item, new DownloadInfo(info.getUrl(), info.getFileName(), info.getFilePath(),
                "multipart/related", info.getContentId(), page.length, page.length, state,
                info.isOffTheRecord(), info.getStartTime()));
    }
}
