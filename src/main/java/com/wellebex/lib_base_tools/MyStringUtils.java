package com.wellebex.lib_base_tools;

import android.text.TextUtils;

/**
 * Names shown in a round avatar.
 */
public class MyStringUtils {
    /** The last two characters of a name, e.g. "张小明" gives "小明"; a shorter name whole, none gives "". */
    public static String getName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        return name.length() > 2 ? name.substring(name.length() - 2) : name;
    }
}
