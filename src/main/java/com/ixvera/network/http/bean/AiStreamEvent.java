/*
 * Stores one parsed AI stream event as a type plus a JSON payload, deep-copying the payload on
 * construction and on each getPayload call so the stored object cannot be changed from outside; a
 * null payload becomes an empty object.
 */
package com.ixvera.network.http.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** AI 流式解析后的只读事件快照。 */
public final class AiStreamEvent {
    private final Type type;
    private final JsonObject payload;

    public AiStreamEvent(Type type, JsonObject payload) {
        this.type = type;
        this.payload = payload == null ? new JsonObject() : payload.deepCopy();
    }

    public Type getType() {
        return type;
    }

    public JsonObject getPayload() {
        return payload.deepCopy();
    }

    /**
     * Yields "" instead of throwing for missing, JSON null, object or array values, or a failed
     * string conversion.
     */
    public String getString(String key) {
        JsonElement element = payload.get(key);
        if (element == null || element.isJsonNull() || !element.isJsonPrimitive()) {
            return "";
        }
        try {
            return element.getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public enum Type { SCENE, SENTENCE, WORD_FIELD, WORD_OBJECT }
}
