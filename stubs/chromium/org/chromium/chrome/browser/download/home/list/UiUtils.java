// Stands in for the Chromium host's UiUtils.
package org.chromium.chrome.browser.download.home.list;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.download.home.list.view.CircularProgressView;
import org.chromium.components.offline_items_collection.OfflineItem;

import java.util.Calendar;
import java.util.Date;

/** Texts and icons of the download list. */
public class UiUtils {
    private static Context context() {
        return ContextUtils.getApplicationContext();
    }

    /** "Today", "Yesterday" or the date. */
    public static CharSequence dateToHeaderStringNew(Date date) {
        Calendar day = CalendarUtils.getStartOfDay(date.getTime());
        Calendar today = CalendarUtils.getStartOfDay(System.currentTimeMillis());
        long days = (today.getTimeInMillis() - day.getTimeInMillis()) / DateUtils.DAY_IN_MILLIS;
        if (days == 0) return "Today";
        if (days == 1) return "Yesterday";
        return DateUtils.formatDateTime(context(), date.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    /** The item's size and its site. */
    public static String generateGenericCaption(OfflineItem item) {
        String size = Formatter.formatFileSize(context(), item.totalSizeBytes);
        String host = android.net.Uri.parse(item.pageUrl == null ? "" : item.pageUrl).getHost();
        return host == null ? size : size + " - " + host;
    }

    public static String generatePrefetchCaption(OfflineItem item) {
        return generateGenericCaption(item);
    }

    public static String generatePrefetchTimestamp(Date date) {
        return DateUtils.formatDateTime(context(), date.getTime(), DateUtils.FORMAT_SHOW_TIME);
    }

    /** Received of total bytes, or the failure. */
    public static String generateInProgressCaption(OfflineItem item, boolean abbreviate) {
        // The abbreviate flag and the item's state are ignored, so failed or paused items still
        // show bytes, unlike Chromium, which words the caption by state.
        String received = Formatter.formatFileSize(context(), item.receivedBytes);
        if (item.totalSizeBytes <= 0) return received;
        return received + " / " + Formatter.formatFileSize(context(), item.totalSizeBytes);
    }

    /** A plain icon for the item's kind. */
    public static int getIconForItem(OfflineItem item) {
        // Every item gets the same platform icon here and the argument is ignored, while
        // Chromium's UiUtils picks the icon by the item's filter type.
        return android.R.drawable.ic_menu_save;
    }

    public static void setProgressForOfflineItem(CircularProgressView view, OfflineItem item) {
        int percent = item.progress == null ? -1 : item.progress.getPercentage();
        view.setProgress(percent);
    }
}
