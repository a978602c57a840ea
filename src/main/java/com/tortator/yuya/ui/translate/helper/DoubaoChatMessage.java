/*
 * Chat message pairing a role with text, created through the static factories and turned into the
 * role/content map the chat API expects by toMap. Content is never null: both the constructor and
 * setContent replace null with an empty string.
 */
package com.tortator.yuya.ui.translate.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天消息数据类
 */
public class DoubaoChatMessage {
    private MessageRole role;
    private String content;
    
    public DoubaoChatMessage(MessageRole role, String content) {
        this.role = role;
        this.content = content != null ? content : "";
    }
    
    // 便捷构造方法
    public static DoubaoChatMessage createSystemMessage(String content) {
        return new DoubaoChatMessage(MessageRole.SYSTEM, content);
    }
    
    public static DoubaoChatMessage createUserMessage(String content) {
        return new DoubaoChatMessage(MessageRole.USER, content);
    }
    
    public static DoubaoChatMessage createAssistantMessage(String content) {
        return new DoubaoChatMessage(MessageRole.ASSISTANT, content);
    }
    
    // Getter和Setter
    public MessageRole getRole() {
        return role;
    }
    
    public void setRole(MessageRole role) {
        this.role = role;
    }
    
    public String getContent() {
        return content;
    }
    
    public void setContent(String content) {
        this.content = content != null ? content : "";
    }
    
    // 转换为Map供API调用
    public Map<String, Object> toMap() {
        // Builds a new HashMap on each call. role must be non-null, because a switch on a null
        // enum throws NullPointerException. Each of the three constants maps to its lowercase API
        // name, so roleString never stays empty.
        Map<String, Object> map = new HashMap<>();
        String roleString = "";
        switch (role) {
            case SYSTEM:
                roleString = "system";
                break;
            case USER:
                roleString = "user";
                break;
            case ASSISTANT:
                roleString = "assistant";
                break;
        }
        map.put("role", roleString);
        map.put("content", content);
        return map;
    }
    
    /**
     * 消息角色枚举
     */
    public enum MessageRole {
        SYSTEM,
        USER,
        ASSISTANT
    }
}
