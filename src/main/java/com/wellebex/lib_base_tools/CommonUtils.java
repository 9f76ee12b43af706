package com.wellebex.lib_base_tools;

import java.util.List;

/**
 * Small checks the screens share.
 */
public class CommonUtils {
    public static boolean isListNotNull(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
