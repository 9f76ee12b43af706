package com.example.lib_base_attr.utils;

/**
 * Number conversions.
 */
public class NumConVerUtils {
    private static final String[] NUM = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** The Chinese numeral of a number below 100 (1 gives 一, 12 gives 十二). */
    public static String capitalNum(int num) {
        if (num < 10) return NUM[Math.max(num, 0)];
        String tens = num / 10 == 1 ? "" : NUM[num / 10];
        return tens + "十" + (num % 10 == 0 ? "" : NUM[num % 10]);
    }
}
