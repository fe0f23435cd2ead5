/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * JSON helpers shared by every area: one Gson, ordered object building, and field readers that answer 400.
 */
package com.caldatec.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Json {
    /**
     * Nulls are written, so a nullable DTO field is sent as an explicit null. Put a key in a map only
     * when the app's DTO accepts null for it (fields with a non-null default reject an explicit null).
     */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** An insertion-ordered JSON object from alternating keys and values: obj("a", 1, "b", null). */
    public static Map<String, Object> obj(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("obj() needs key/value pairs");
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** A required non-blank string field; answers 400 with a field error when it is missing. */
    public static String requireString(JsonObject body, String name) {
        String value = optString(body, name);
        if (value == null || value.isBlank()) {
            throw ApiError.validation(name, "This field is required.");
        }
        return value;
    }

    /** A string field, or null when absent or JSON null. Numbers and booleans are given as text. */
    public static String optString(JsonObject body, String name) {
        if (body == null) {
            return null;
        }
        JsonElement element = body.get(name);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (!element.isJsonPrimitive()) {
            throw ApiError.validation(name, "Expected a string.");
        }
        return element.getAsString();
    }

    public static Integer optInt(JsonObject body, String name) {
        String text = optString(body, name);
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            throw ApiError.validation(name, "A valid integer is required.");
        }
    }

    public static Boolean optBoolean(JsonObject body, String name) {
        if (body == null) {
            return null;
        }
        JsonElement element = body.get(name);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
            return element.getAsBoolean();
        }
        String text = element.getAsString().trim().toLowerCase();
        if (text.equals("true") || text.equals("1")) {
            return true;
        }
        if (text.equals("false") || text.equals("0")) {
            return false;
        }
        throw ApiError.validation(name, "Must be a valid boolean.");
    }
}
