package com.wellebex.lib_base_tools;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Texts with some parts in a colour.
 */
public class MySpannableUtils {
    /**
     * The text with its digits in the colour, e.g. the count in "查询结果：12人".
     */
    public static CharSequence setNumColor(String text, int color) {
        SpannableStringBuilder s = new SpannableStringBuilder(text);
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                s.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    /**
     * The lines of the text (split at lineSeparator), each with what follows its first
     * labelSeparator in the colour, e.g. the values of "班级名称：x\n实习单位：y".
     */
    public static CharSequence setMultiLineString(String text, int color, String lineSeparator, String labelSeparator) {
        SpannableStringBuilder s = new SpannableStringBuilder(text);
        int start = 0;
        for (String line : text.split(lineSeparator, -1)) {
            int label = line.indexOf(labelSeparator);
            if (label >= 0) {
                s.setSpan(new ForegroundColorSpan(color), start + label + labelSeparator.length(), start + line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start += line.length() + lineSeparator.length();
        }
        return s;
    }
}
