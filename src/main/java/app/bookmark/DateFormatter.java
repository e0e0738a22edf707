/*
 * Formats epoch-millisecond timestamps as month/day and 24-hour time in the default locale and
 * time zone.
 */
package app.bookmark;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {
    public static String formatTimestamp(Long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm");
        return format.format(new Date(timestamp));
    }
}
