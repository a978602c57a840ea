/*
 * Turns one line of a streamed reply into zero or more AiStreamEvent values by parsing it as JSON
 * and walking the tree. parse strips an optional "data:" prefix and drops blank, "[DONE]" and
 * unparsable lines. collectRoot throws AiStreamBusinessException for any non-empty envelope code
 * other than "1". collectData and collectObject then descend through data, list, words and
 * word_list until an object is classified by its type field or by word-like keys. String values
 * that hold JSON are parsed again and walked the same way, and events come out in document order.
 */
package com.ixvera.network.http.manager;

import com.ixvera.network.http.bean.AiStreamEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AiStreamParser {

    /**
     * Example: 'data: {"code":1,"data":{"type":"scene","title":"x"}}' loses its prefix, passes the
     * code check and yields one SCENE event, while 'data: [DONE]' yields an empty list.
     */
    public List<AiStreamEvent> parse(String line) {
        String payload = line == null ? "" : line.trim();
        if (payload.startsWith("data:")) {
            payload = payload.substring(5).trim();
        }
        if (payload.isEmpty() || "[DONE]".equalsIgnoreCase(payload)) {
            return Collections.emptyList();
        }

        // Malformed JSON is swallowed here, so one bad line does not end the stream and the caller
        // just sees an empty list.
        JsonElement root;
        try {
            root = JsonParser.parseString(payload);
        } catch (RuntimeException parseError) {
            return Collections.emptyList();
        }

        List<AiStreamEvent> events = new ArrayList<>();
        collectRoot(root, events);
        return events;
    }

    private void collectRoot(JsonElement element, List<AiStreamEvent> events) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonArray()) {
            collectArray(element.getAsJsonArray(), events);
            return;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            collectEncodedJson(element.getAsString(), events);
            return;
        }
        if (!element.isJsonObject()) {
            return;
        }

        JsonObject object = element.getAsJsonObject();
        // Only an object with a non-null code is treated as an envelope, and an empty code passes
        // like "1". With a valid code but no data key, the object falls through and is classified
        // itself.
        if (object.has("code") && !object.get("code").isJsonNull()) {
            String code = primitiveString(object.get("code"));
            if (!code.isEmpty() && !"1".equals(code)) {
                // The exception leaves parse, so the whole line is rejected and any events already
                // collected for it are discarded.
                throw new AiStreamBusinessException(code, primitiveString(object.get("msg")));
            }
            if (object.has("data")) {
                collectData(object.get("data"), events);
                return;
            }
        }

        collectObject(object, events);
    }

    private void collectData(JsonElement data, List<AiStreamEvent> events) {
        if (data == null || data.isJsonNull()) {
            return;
        }
        if (data.isJsonArray()) {
            collectArray(data.getAsJsonArray(), events);
            return;
        }
        if (data.isJsonObject()) {
            collectObject(data.getAsJsonObject(), events);
            return;
        }
        if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
            collectEncodedJson(data.getAsString(), events);
        }
    }

    /**
     * The catch also covers the nested walk, so an error envelope inside an encoded string yields
     * no events rather than an exception.
     */
    private void collectEncodedJson(String value, List<AiStreamEvent> events) {
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        try {
            JsonElement parsed = JsonParser.parseString(value);
            // Gson's lenient parse turns plain text such as abc into the string abc, which equals
            // the input. Dropping that case stops collectRoot and this method from re-parsing the
            // same text forever.
            if (parsed.isJsonPrimitive() && parsed.getAsJsonPrimitive().isString()
                    && value.equals(parsed.getAsString())) {
                return;
            }
            collectRoot(parsed, events);
        } catch (RuntimeException ignored) {
            // 跳过非 JSON 字符串。
        }
    }

    /**
     * Array objects go straight to collectObject, so a code field on them is not checked. Other
     * elements re-enter collectRoot.
     */
    private void collectArray(JsonArray array, List<AiStreamEvent> events) {
        for (JsonElement element : array) {
            if (element.isJsonObject()) {
                collectObject(element.getAsJsonObject(), events);
            } else {
                collectRoot(element, events);
            }
        }
    }

    /**
     * Classification order: type scene, then juzi, then word-field types, then word-like keys.
     * Only an unclassified object descends, and only into the first key present among data, list,
     * words and word_list; the rest are ignored.
     */
    private void collectObject(JsonObject object, List<AiStreamEvent> events) {
        String type = primitiveString(object.get("type"));
        if ("scene".equalsIgnoreCase(type)) {
            events.add(new AiStreamEvent(AiStreamEvent.Type.SCENE, object));
            return;
        }
        if ("juzi".equalsIgnoreCase(type)) {
            events.add(new AiStreamEvent(AiStreamEvent.Type.SENTENCE, object));
            return;
        }
        if (isWordField(type)) {
            events.add(new AiStreamEvent(AiStreamEvent.Type.WORD_FIELD, object));
            return;
        }
        if (looksLikeWord(object)) {
            events.add(new AiStreamEvent(AiStreamEvent.Type.WORD_OBJECT, object));
            return;
        }

        if (object.has("data")) {
            collectData(object.get("data"), events);
        } else if (object.has("list")) {
            collectData(object.get("list"), events);
        } else if (object.has("words")) {
            collectData(object.get("words"), events);
        } else if (object.has("word_list")) {
            collectData(object.get("word_list"), events);
        }
    }

    private static boolean isWordField(String type) {
        return "problem_fanyi".equalsIgnoreCase(type)
                || "word_name".equalsIgnoreCase(type)
                || "pronunciation".equalsIgnoreCase(type)
                || "cn_name".equalsIgnoreCase(type)
                || "module_title".equalsIgnoreCase(type);
    }

    /**
     * An object with only one of pronunciation and cn_name does not count as a word.
     */
    private static boolean looksLikeWord(JsonObject object) {
        return object.has("word_name")
                || object.has("en_word")
                || (object.has("pronunciation") && object.has("cn_name"));
    }

    /**
     * Returns empty for missing, null, object or array values, so callers can compare strings
     * without null checks. Numbers come back as text, for example 1 gives "1".
     */
    private static String primitiveString(JsonElement element) {
        if (element == null || element.isJsonNull() || !element.isJsonPrimitive()) {
            return "";
        }
        try {
            return element.getAsString();
        } catch (RuntimeException ignored) {
            return "";
        }
    }
}
