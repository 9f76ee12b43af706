package com.example.lib_base_attr.utils;

import java.text.SimpleDateFormat;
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
}
