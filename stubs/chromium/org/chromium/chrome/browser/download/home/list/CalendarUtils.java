// Stands in for the Chromium host's CalendarUtils.
package org.chromium.chrome.browser.download.home.list;

import java.util.Calendar;

public class CalendarUtils {
    /** Midnight (local time) of the day of {@code timeMs}. */
    public static Calendar getStartOfDay(long timeMs) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMs);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
