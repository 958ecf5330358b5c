package com.bribevan.smartlogistics.carrier.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateFormatUtils {

    public static String getDateStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The part of a time before its first space: "2026-12-20 08:00:00" gives "2026-12-20". A time
     * without a space is kept whole, and an empty one gives "--".
     */
    public static String datePart(String time) {
        if (StringUtils.isEmpty(time)) {
            return "--";
        }
        int space = time.indexOf(" ");
        return space < 0 ? time : time.substring(0, space);
    }
}
