package com.example.lib_base_attr.okutil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads the platform server's replies: the envelope's status and message, and the whole body as a bean.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    /** The envelope's status as text ("200" on success), null when the body is not a JSON object. */
    public static String getGsonStatus(String json) {
        JsonObject obj = object(json);
        if (obj == null || !obj.has("status") || obj.get("status").isJsonNull()) return null;
        return obj.get("status").getAsString();
    }

    /** The envelope's message, or the body itself when it has none. */
    public static String getMsgFail(String json) {
        JsonObject obj = object(json);
        if (obj == null || !obj.has("message") || obj.get("message").isJsonNull()) return json;
        return obj.get("message").getAsString();
    }

    /** The body as a bean; null when it does not parse. */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String gsonToString(Object object) {
        return gson.toJson(object);
    }

    private static JsonObject object(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
