package com.wellebex.lib_base_tools;

import java.util.Calendar;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers.
 */
public class DateUtil {
    /** Today in the given pattern, e.g. "yyyy-MM-dd". */
    public static String currentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Today moved by the number of months. */
    public static Calendar monthCalendar(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return calendar;
    }

    /** The first day of the month (1-12) of the calendar's year, in the pattern. */
    public static String getFirstDayOfMonth(Calendar calendar, int month, String pattern) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }
}
