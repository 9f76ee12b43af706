package com.example.lib_base_attr.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as texts.
 */
public class DateManagerUtils {
    /** The date in the given pattern, e.g. "yyyy-MM-dd". */
    public static String getToday(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** A date text in pattern from, written again in pattern to; the text itself when it does not parse. */
    public static String StringToDate(String date, String from, String to) {
        if (date == null) return null;
        try {
            return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(date));
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    /** The day before a yyyy-MM-dd date. */
    public static String getOnTheDay(String date) {
        return addDays(date, -1);
    }

    /** The day after a yyyy-MM-dd date. */
    public static String getTheNextDay(String date) {
        return addDays(date, 1);
    }

    /** The date a week before a yyyy-MM-dd date. */
    public static String getOnTheWeek(String date) {
        return addDays(date, -6);
    }

    /** The date a week after a yyyy-MM-dd date. */
    public static String getTheNextWeek(String date) {
        return addDays(date, 6);
    }

    private static String addDays(String date, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    /** Whole days (24-hour blocks) from start to end, both in the pattern; negative when end is earlier, 0 when either does not parse. */
    public static long getDateDays(String start, String end, String pattern) {
        return getDateMsTimeSize(start, end, pattern) / (24 * 60);
    }

    /** Minutes from start to end, both in the pattern; negative when end is earlier, 0 when either does not parse. */
    public static long getDateMsTimeSize(String start, String end, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            return (format.parse(end).getTime() - format.parse(start).getTime()) / 60000;
        } catch (java.text.ParseException | NullPointerException e) {
            return 0;
        }
    }
}
