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
}
