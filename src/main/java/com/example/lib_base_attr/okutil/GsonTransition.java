package com.example.lib_base_attr.okutil;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Builds the JSON request bodies.
 */
public class GsonTransition {
    private static final Gson gson = new Gson();

    /**
     * The map as a JSON object. Entries whose value is null are left out.
     */
    public static String setJson(Map<String, ?> map) {
        return gson.toJson(map);
    }
}
