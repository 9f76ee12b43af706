/*
 * Two shared date patterns, day only and day with 24-hour time, both formatted with the China
 * locale.
 */
package com.wellebex.lib_base_tools;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期格式
 */
public class Constants {
    public static final SimpleDateFormat YEAR_MONTH_DAYS = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat YEAR_MONTH_DAYS_HOUR_MINUTE_SECOND = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
}
