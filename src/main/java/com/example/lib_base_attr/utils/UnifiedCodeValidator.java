package com.example.lib_base_attr.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Checks a unified social credit code (GB 32100-2015): 18 characters, the last a check character
 * computed from the first 17.
 */
public class UnifiedCodeValidator {
    private static final String CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    private static final int[] WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};

    /** True for a valid code; otherwise tells the user and returns false. */
    public static boolean CodeValidate(Activity activity, String code) {
        if (isValid(code)) {
            return true;
        }
        if (activity != null) {
            Toast.makeText(activity, "请输入正确的统一社会信用代码", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    static boolean isValid(String code) {
        if (code == null) return false;
        code = code.trim().toUpperCase();
        if (code.length() != 18) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int v = CHARS.indexOf(code.charAt(i));
            if (v < 0) return false;
            sum += v * WEIGHTS[i];
        }
        int check = (31 - sum % 31) % 31;
        return CHARS.charAt(check) == code.charAt(17);
    }
}
