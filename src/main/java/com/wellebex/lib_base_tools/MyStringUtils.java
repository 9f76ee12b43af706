package com.wellebex.lib_base_tools;

/**
 * Texts made from names.
 */
public class MyStringUtils {
    /**
     * What a round name badge shows: the last two characters of the name ("" for none).
     */
    public static String getName(String name) {
        if (name == null) {
            return "";
        }
        return name.length() > 2 ? name.substring(name.length() - 2) : name;
    }
}
