/*
 * Reads one top-level field of a JSON string as text.
 */
package com.ixvera.base.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Json 取值
 */
public class GsonTools {

    /**
     * 取顶层某个字段的值（字符串原样，对象/数组为其 json），取不到返回 ""
     */
    public static String getNoteJson(String json, String key) {
        try {
            JsonElement element = JsonParser.parseString(json);
            // Invalid JSON, a root that is not an object, a missing field and a JSON null all give
            // "".
            if (!element.isJsonObject()) return "";
            JsonObject object = element.getAsJsonObject();
            JsonElement value = object.get(key);
            if (value == null || value.isJsonNull()) return "";
            // Numbers and booleans come back as their text, e.g. 12 gives "12"; objects and arrays
            // come back as compact JSON.
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
