/*
 * Formats an epoch-millisecond time as month/day hour:minute in the default locale and time zone;
 * a null time fails on unboxing.
 */
package com.calvatec.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils {

    public static String formatSyncTime(Long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm");
        return simpleDateFormat.format(new Date(time));
    }
}
