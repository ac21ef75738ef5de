package com.ixvemex.parents.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss") and the labels the screens show.
 * Day masks are Sunday first: index 0 is Sunday.
 */
public class TimeUtils {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final String[] DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getDay(int index) {
        return DAYS[index % 7];
    }

    public static String getDay2(int index) {
        return "每" + DAYS[index % 7];
    }

    /**
     * Now, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.CHINA).parse(time);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" as "MM月dd日 HH:mm".
     */
    public static String getStringTitleDate(String time) {
        Date date = time == null ? null : parse(time);
        return date == null ? time : new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(date);
    }

    /**
     * How long ago: 刚刚, x分钟前, x小时前, 昨天, or the date itself.
     */
    public static String getTimeFormatText(String time) {
        Date date = time == null ? null : parse(time);
        if (date == null) {
            return time;
        }
        long diff = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 2 * 86400) {
            return "昨天";
        }
        return time.substring(0, Math.min(16, time.length()));
    }

    /**
     * Remaining seconds as "x天x小时x分".
     */
    public static String setTime(long seconds) {
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        return (day > 0 ? day + "天" : "") + (day > 0 || hour > 0 ? hour + "小时" : "") + minute + "分";
    }

    /**
     * "yyyy-MM-dd[ HH:mm:ss]" as "yyyy.MM.dd".
     */
    public static String convertDate(String time) {
        if (time == null || time.length() < 10) {
            return time;
        }
        return time.substring(0, 10).replace("-", ".");
    }
}
