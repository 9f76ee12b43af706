package com.example.lib_base_attr.utils;

/**
 * Numbers written in Chinese numerals, for headings such as "班级信息一".
 */
public class NumConVerUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** 1 → 一, 10 → 十, 12 → 十二, 25 → 二十五, 100 → 一百. */
    public static String capitalNum(int num) {
        if (num < 10) return DIGITS[Math.max(num, 0)];
        if (num < 20) return "十" + (num % 10 == 0 ? "" : DIGITS[num % 10]);
        if (num < 100) return DIGITS[num / 10] + "十" + (num % 10 == 0 ? "" : DIGITS[num % 10]);
        return DIGITS[num / 100 % 10] + "百" + (num % 100 == 0 ? "" : (num % 100 < 10 ? "零" : "") + capitalNum(num % 100).replaceFirst("^十", "一十"));
    }
}
