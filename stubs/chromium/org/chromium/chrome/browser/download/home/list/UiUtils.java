// Stands in for the Chromium host's UiUtils.
package org.chromium.chrome.browser.download.home.list;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class UiUtils {
    /** A date header: "Today", "Yesterday" or the date. */
    public static CharSequence dateToHeaderStringNew(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (DateUtils.isToday(date.getTime())) return "Today";
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday";
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }
}
