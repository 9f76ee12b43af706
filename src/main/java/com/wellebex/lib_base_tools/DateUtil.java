package com.wellebex.lib_base_tools;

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
}
