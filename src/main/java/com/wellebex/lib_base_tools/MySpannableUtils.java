package com.wellebex.lib_base_tools;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Text with its numbers in a colour.
 */
public class MySpannableUtils {
    public static SpannableString setNumColor(String text, int color) {
        SpannableString span = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                span.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }
}
