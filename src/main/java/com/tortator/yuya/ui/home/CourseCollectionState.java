/*
 * Reports whether a collection-list response contains an entry whose aid equals the given course
 * id.
 */
package com.tortator.yuya.ui.home;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public final class CourseCollectionState {
    private CourseCollectionState() {}

    public static boolean contains(JsonElement response, String id) {
        if (!LearningFlowPolicy.validId(id) || response == null) return false;
        // Accepts either an object wrapping the list under "data" or a bare array; anything else
        // yields false.
        JsonElement data = response.isJsonObject() ? response.getAsJsonObject().get("data") : response;
        if (data == null || !data.isJsonArray()) return false;
        JsonArray array = data.getAsJsonArray();
        for (JsonElement element : array) {
            if (!element.isJsonObject()) continue;
            JsonElement aid = element.getAsJsonObject().get("aid");
            // getAsString also turns numeric primitives into text, so {"aid":12} matches id "12";
            // entries that are not objects are skipped.
            if (aid != null && aid.isJsonPrimitive() && id.equals(aid.getAsString())) return true;
        }
        return false;
    }
}
