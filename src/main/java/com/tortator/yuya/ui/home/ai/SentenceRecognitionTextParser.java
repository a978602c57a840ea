/*
 * Pulls the recognized text out of a recognition result that may be plain text or JSON, then
 * collapses its whitespace. parse tries JSON first, and extract searches known keys and then a
 * nested Response object. The raw string is used whenever parsing throws or yields nothing.
 */
package com.tortator.yuya.ui.home.ai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class SentenceRecognitionTextParser {

    /**
     * Keys are checked in this order, and the first one holding a non-blank string wins, so "text"
     * beats "content" when both are set.
     */
    private static final String[] TEXT_KEYS = {
            "text", "result", "Result", "Recognition", "recognition", "sentence", "content", "msg"
    };

    private SentenceRecognitionTextParser() {
    }

    @NonNull
    public static String parse(@Nullable String rawResult) {
        if (rawResult == null) return "";
        String text = rawResult;
        try {
            JsonElement element = JsonParser.parseString(rawResult.trim());
            String extracted = extract(element);
            // An empty extraction, such as from a JSON number or array, falls back to the raw
            // input.
            if (!extracted.isEmpty()) {
                text = extracted;
            }
        } catch (Exception ignored) {
            // Not JSON; keep the raw text.
        }
        return normalize(text);
    }

    @NonNull
    private static String extract(@Nullable JsonElement element) {
        if (element == null || element.isJsonNull()) return "";
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return element.getAsString();
        }
        if (!element.isJsonObject()) return "";
        JsonObject object = element.getAsJsonObject();
        for (String key : TEXT_KEYS) {
            JsonElement value = object.get(key);
            if (value != null && value.isJsonPrimitive()
                    && value.getAsJsonPrimitive().isString()
                    && !value.getAsString().trim().isEmpty()) {
                return value.getAsString();
            }
        }
        JsonElement response = object.get("Response");
        // Only when no top-level key matches does it descend into Response, recursively;
        // {"Response":{"Result":"hi"}} gives "hi".
        return response == null ? "" : extract(response);
    }

    @NonNull
    private static String normalize(@Nullable String value) {
        if (value == null) return "";
        // Every run of whitespace, newlines included, becomes one space: " a\n\t b " becomes "a
        // b".
        return value.trim().replaceAll("\\s+", " ");
    }
}
