// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.utils): plain stand-in that lets the app's code run; date formatting.
// parseServerTime and format(Date, String) are the customised additions.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    public static String format(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Reads a server time; a null pattern means "yyyy-MM-dd HH:mm:ss". Unreadable text gives null. */
    public static Date parseServerTime(String time, String pattern) {
        if (time == null) return null;
        try {
            return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm:ss" : pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Today: "HH:mm"; yesterday: "昨天 HH:mm"; this year: "MM-dd HH:mm"; older: "yyyy-MM-dd HH:mm". */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) return format(date, "yyyy-MM-dd HH:mm");
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) return format(date, "HH:mm");
        if (days == 1) return "昨天 " + format(date, "HH:mm");
        return format(date, "MM-dd HH:mm");
    }
}
