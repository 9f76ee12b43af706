package com.wellebex.lib_base_tools;

/**
 * Text helpers.
 */
public class MyStringUtils {
    private static final String[] NUM = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** A digit string as its Chinese numeral ("2" gives "二"); other text comes back as it is. */
    public static String getNum(String num) {
        try {
            int n = Integer.parseInt(num.trim());
            if (n >= 0 && n < NUM.length) return NUM[n];
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        return num;
    }
}
