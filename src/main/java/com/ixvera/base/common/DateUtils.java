/*
 * Parses a time given as Unix seconds, milliseconds, or a date string in the default time zone. It
 * then formats the time with a pattern or as a relative age. Text that cannot be parsed is
 * returned unchanged, and null becomes "".
 */
package com.ixvera.base.common;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化：时间可以是秒/毫秒时间戳，也可以是 yyyy-MM-dd HH:mm:ss
 */
public class DateUtils {

    private static Date toDate(String time) {
        if (TextUtils.isEmpty(time)) return null;
        String t = time.trim();
        // Up to 10 digits are taken as seconds and multiplied by 1000, while 13 digits are used as
        // milliseconds.
        if (t.matches("\\d+")) {
            long value = Long.parseLong(t);
            return new Date(t.length() <= 10 ? value * 1000 : value);
        }
        try {
            // The full pattern is tried first; a date-only string fails it and falls back to
            // yyyy-MM-dd.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(t);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(t);
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    /**
     * @param pattern 如 yyyy-MM-dd；无法解析时原样返回
     */
    public static String dateFormat(String time, String pattern) {
        Date date = toDate(time);
        return date == null ? (time == null ? "" : time) : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 动态时间：刚刚、N分钟前、N小时前、N天前，更早显示日期
     */
    public static String dateFormatDynamics(String time) {
        Date date = toDate(time);
        if (date == null) return time == null ? "" : time;
        // Age is counted in whole seconds, so a future time gives a negative value and shows as
        // "刚刚".
        long diff = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (diff < 60) return "刚刚";
        // Integer division rounds down: 119 s shows 1 minute, and 7199 s shows 1 hour.
        if (diff < 3600) return diff / 60 + "分钟前";
        if (diff < 86400) return diff / 3600 + "小时前";
        // Seven days or more falls back to the plain date.
        if (diff < 86400 * 7) return diff / 86400 + "天前";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
