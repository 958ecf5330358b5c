/*
 * Converts between millisecond times, Date values and text in two patterns, full date-time and
 * date only. Formatting goes through DateFormatUtils, and parsing goes through one private helper
 * that returns null on empty or unparsable text.
 */
package com.bribevan.smartlogistics.carrier.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换。选择器文本为 yyyy-MM-dd HH:mm:ss，接口的日期参数为 yyyy-MM-dd
 */
public class TimeUtil {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    // 毫秒 -> yyyy-MM-dd HH:mm:ss
    public static String getTime(long millis) {
        return DateFormatUtils.getDateStr(new Date(millis), DATE_TIME);
    }

    // 毫秒 / Date -> yyyy-MM-dd（接口日期参数）
    public static String getTimeLongFormatString(long millis) {
        return DateFormatUtils.getDateStr(new Date(millis), DATE);
    }

    public static String getTimeLongFormatString(Date date) {
        return DateFormatUtils.getDateStr(date, DATE);
    }

    // yyyy-MM-dd HH:mm:ss -> 毫秒，无法解析时为 0
    public static long getTimeStringToLong(String time) {
        Date date = parse(time, DATE_TIME);
        return date == null ? 0 : date.getTime();
    }

    // 选择器文本 -> 接口日期 yyyy-MM-dd
    public static String getTimeStringFormatString(String time) {
        Date date = parse(time, DATE_TIME);
        // Text that does not parse as a full date-time, including a date-only string, is returned
        // unchanged.
        return date == null ? time : DateFormatUtils.getDateStr(date, DATE);
    }

    // 接口日期 yyyy-MM-dd -> 选择器文本
    public static String getTimeStringFormatString2(String time) {
        Date date = parse(time, DATE);
        // The parsed Date is at midnight local time, since only the date was read.
        return date == null ? time : DateFormatUtils.getDateStr(date, DATE_TIME);
    }

    // 接口时间 yyyy-MM-dd HH:mm:ss -> Date，无法解析时为 null
    public static Date getDataDefault(String time) {
        return parse(time, DATE_TIME);
    }

    private static Date parse(String time, String pattern) {
        if (StringUtils.isEmpty(time)) {
            return null;
        }
        try {
            // A new format on each call avoids sharing SimpleDateFormat, which is not thread-safe,
            // across threads. It is lenient, so out-of-range fields roll over, and text after a
            // matching prefix is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
