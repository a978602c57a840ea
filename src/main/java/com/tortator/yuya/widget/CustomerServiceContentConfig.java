/*
 * Reduces a config response body of unknown shape to one trimmed string. Strings and numbers are
 * used directly. For a map, its "data" value is tried first, then candidate keys in a fixed order,
 * and the first non-blank value wins. Anything else gives "".
 */
package com.tortator.yuya.widget;

import java.util.Map;

/**
 * 解析客服内容配置响应：优先读取 data 字段，其次按候选字段取值。
 */
public final class CustomerServiceContentConfig {

    private CustomerServiceContentConfig() {
    }

    public static String responseValue(Object body) {
        if (body == null) {
            return "";
        }
        if (body instanceof String || body instanceof Number) {
            return String.valueOf(body).trim();
        }
        if (!(body instanceof Map)) {
            return "";
        }
        Map<?, ?> map = (Map<?, ?>) body;
        Object data = map.get("data");
        // The data != body check stops a map that contains itself from recursing forever. If data
        // yields nothing, the outer keys are still tried. Example: {"data":{},"value":" x "} gives
        // "x".
        if (data != null && data != body) {
            String fromData = responseValue(data);
            if (!fromData.isEmpty()) {
                return fromData;
            }
        }
        for (String key : new String[]{"customer_service_content", "value", "content", "remark", "config_value"}) {
            Object value = map.get(key);
            if (value != null) {
                String text = String.valueOf(value).trim();
                if (!text.isEmpty()) {
                    return text;
                }
            }
        }
        return "";
    }
}
