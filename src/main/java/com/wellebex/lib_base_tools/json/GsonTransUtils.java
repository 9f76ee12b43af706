package com.wellebex.lib_base_tools.json;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Checks on JSON texts.
 */
public class GsonTransUtils {
    /** Whether the text is a JSON object or array. */
    public static boolean getJSONType(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(str);
            return element.isJsonObject() || element.isJsonArray();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
