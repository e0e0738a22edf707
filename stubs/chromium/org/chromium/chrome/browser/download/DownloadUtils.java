// Stands in for the Chromium host's DownloadUtils.
package org.chromium.chrome.browser.download;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;

import org.chromium.chrome.browser.tab.Tab;

public class DownloadUtils {
    public static String getStringForBytes(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    /** No download manager screen here. */
    public static boolean showDownloadManager(Activity activity, Tab tab) {
        return false;
    }

    /** No offline pages here. */
    public static void downloadOfflinePage(Context context, Tab tab) {}
}
