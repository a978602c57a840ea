/*
 * Gson deserializer that turns any JSON shape into a String. Null stays null, primitives become
 * their text, and objects become their JSON text. Arrays are wrapped in an object before being
 * turned into text.
 */
package com.tortator.yuya.ui.translate.bean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AnswerFlexibleDeserializer implements JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        
        // 如果是基本类型，直接取字符串
        if (json.isJsonPrimitive()) {
            return json.getAsString();
        }
        
        // 如果是数组，转换为JSON字符串（answer是数组时）
        if (json.isJsonArray()) {
            // 将数组包装为 {"answer": [...]} 的JSON字符串
            JsonObject obj = new JsonObject();
            // An array such as [1,2] becomes {"answer":[1,2]}, the same shape TranslateTwoApiBean
            // reads under its "answer" key.
            obj.add("answer", json.getAsJsonArray());
            return obj.toString();
        }
        
        // 如果是对象，转换为字符串
        if (json.isJsonObject()) {
            return json.getAsJsonObject().toString();
        }
        
        return null;
    }
}
