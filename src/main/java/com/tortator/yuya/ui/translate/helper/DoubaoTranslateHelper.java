/*
 * Sends a translation request to a chat-completions HTTP endpoint and hands back the translation,
 * the extracted keywords and an extended conversation history. chatTranslateWithKeywords builds
 * the message list. sendRequest posts it asynchronously through one shared OkHttpClient and pulls
 * choices[0].message.content out of the reply, and parseChatResponse turns that content into a
 * ChatResponse. Network outcomes reach ChatTranslateCallback on an OkHttp worker thread, while
 * empty-input and request-building errors are reported on the calling thread, so UI work in the
 * callback must be moved to the main thread. Callers hold the conversation state themselves by
 * passing back the history they received.
 */
package com.tortator.yuya.ui.translate.helper;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoubaoTranslateHelper {
    /**
     * The base comes from the yuya.backend system property when it is set, otherwise from the
     * default host; it must end with a slash because the path is appended directly.
     */
    private static final String DOUBAO_API_URL = System.getProperty("yuya.backend", "https://ark.cn-beijing.volces.com/") + "api/v3/chat/completions";
    /**
     * Sent as the model field of every request body.
     */
    private static final String DOUBAO_ENDPOINT_ID = "doubao-seed-1-6-251015";
    /**
     * Sent as a Bearer token in the Authorization header of every request.
     */
    private static final String DOUBAO_ACCESS_KEY = "YOUR_DOUBAO_ACCESS_KEY";
    
    /**
     * Created lazily by getInstance, and the private constructor keeps it the only instance, so
     * all callers share one HTTP client and its connection pool.
     */
    private static DoubaoTranslateHelper instance;
    private OkHttpClient okHttpClient;
    
    /**
     * 获取单例实例
     */
    public static DoubaoTranslateHelper getInstance() {
        // The unsynchronized check skips locking once the instance exists; the second check under
        // the lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (DoubaoTranslateHelper.class) {
                if (instance == null) {
                    instance = new DoubaoTranslateHelper();
                }
            }
        }
        return instance;
    }
    
    private DoubaoTranslateHelper() {
        // Connect, read and write each time out after 30 seconds, and a timeout reaches the caller
        // through onFailure with the IOException message.
        this.okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }
    
    /**
     * 聊天翻译（支持上下文和重点词汇提取）
     * @param userMessage 用户输入的消息
     * @param conversationHistory 对话历史（包含上下文）
     * @param callback 翻译结果回调
     */
    public void chatTranslateWithKeywords(String userMessage, List<DoubaoChatMessage> conversationHistory, ChatTranslateCallback callback) {
        // TextUtils.isEmpty treats null and "" alike; either one fails at once through the
        // callback without any network call.
        if (TextUtils.isEmpty(userMessage)) {
            if (callback != null) {
                callback.onResult(false, null, null, null, "输入消息不能为空");
            }
            return;
        }
        
        // 构建消息列表
        List<Map<String, Object>> messages = new ArrayList<>();
        
        // 系统消息：要求返回JSON格式
        if (conversationHistory == null || conversationHistory.isEmpty()) {
            // The JSON-format system prompt is added only when no history is passed. The history
            // returned on success holds just user and assistant turns, so follow-up calls send the
            // earlier replies as context but no system message.
            Map<String, Object> systemMessage = new HashMap<>();
            systemMessage.put("role", "system");
            String systemPrompt = "你是一个专业的英语翻译助手。用户会输入中文或英文文本，你需要：\n" +
                    "1. 将文本翻译成对应的英文或中文\n" +
                    "2. 提取句子中的重点词汇（3-5个）\n" +
                    "3. 以JSON格式返回结果\n\n" +
                    "请严格按照以下JSON格式返回：\n" +
                    "{\n" +
                    "  \"translation\": \"翻译结果\",\n" +
                    "  \"keywords\": [\n" +
                    "    {\n" +
                    "      \"chinese\": \"中文词汇\",\n" +
                    "      \"english\": \"英文翻译1; 英文翻译2; ...\"\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}\n\n" +
                    "如果用户输入的是英文，则翻译成中文；如果输入的是中文，则翻译成英文。";
            systemMessage.put("content", systemPrompt);
            messages.add(systemMessage);
        }
        
        // 添加对话历史
        if (conversationHistory != null && !conversationHistory.isEmpty()) {
            for (DoubaoChatMessage msg : conversationHistory) {
                messages.add(msg.toMap());
            }
        }
        
        // 添加当前用户消息
        Map<String, Object> userMsg = new HashMap<>();
        userMsg.put("role", "user");
        userMsg.put("content", userMessage);
        // The current message goes after any history, so the request always ends with the new user
        // turn.
        messages.add(userMsg);
        
        // 构建请求参数
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("model", DOUBAO_ENDPOINT_ID);
        requestBody.put("messages", messages);
        // These values go into the body as they are; a reply cut off at the token limit may lose
        // its closing brace and then fall back to raw text in parseChatResponse.
        requestBody.put("temperature", 0.3);
        requestBody.put("max_tokens", 2000);
        
        // 发送请求
        sendRequest(requestBody, new RequestCallback() {
            @Override
            public void onSuccess(String content) {
                // 解析JSON响应
                ChatResponse chatResponse = parseChatResponse(content);
                String translation = chatResponse.translation;
                List<KeywordBean> keywords = chatResponse.keywords;
                
                // 构建更新后的对话历史
                List<DoubaoChatMessage> updatedHistory = new ArrayList<>();
                if (conversationHistory != null) {
                    // The caller's list is copied into a new one rather than modified, so the
                    // history passed in stays unchanged.
                    updatedHistory.addAll(conversationHistory);
                }
                updatedHistory.add(DoubaoChatMessage.createUserMessage(userMessage));
                // The assistant turn stores the raw content, JSON text included, not the parsed
                // translation, so later requests replay the model's own formatted reply.
                updatedHistory.add(DoubaoChatMessage.createAssistantMessage(content));
                
                if (callback != null) {
                    callback.onResult(true, translation, keywords, updatedHistory, null);
                }
            }
            
            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onResult(false, null, null, null, error);
                }
            }
        });
    }
    
    /**
     * 发送HTTP请求到火山引擎ARK API
     */
    private void sendRequest(Map<String, Object> requestBody, RequestCallback callback) {
        try {
            // Gson serializes the nested maps and lists; HashMap key order can vary, but the JSON
            // carries the same fields.
            String jsonBody = GsonUtils.toJson(requestBody);
            
            LogUtils.d("DoubaoTranslate", "Request: " + jsonBody);
            
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, jsonBody);
            
            Request request = new Request.Builder()
                    .url(DOUBAO_API_URL)
                    .post(body)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + DOUBAO_ACCESS_KEY)
                    .build();
            
            // enqueue returns at once, and later either onFailure or onResponse runs on an OkHttp
            // dispatcher thread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String errorMsg = "网络请求失败：" + (e.getMessage() != null ? e.getMessage() : "未知错误");
                    LogUtils.e("DoubaoTranslate", errorMsg, e);
                    if (callback != null) {
                        callback.onError(errorMsg);
                    }
                }
                
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        // The error body is never read, so the response is closed to release the
                        // connection; only the HTTP status code, e.g. 401, goes into the error
                        // message.
                        response.close();
                        String errorMsg = "服务器错误：" + response.code();
                        LogUtils.e("DoubaoTranslate", errorMsg);
                        if (callback != null) {
                            callback.onError(errorMsg);
                        }
                        return;
                    }
                    
                    String responseBody;
                    try {
                        // string() reads and closes the body. A missing body becomes "", which
                        // then fails JSON parsing and is reported as a parse error.
                        responseBody = response.body() != null ? response.body().string() : "";
                    } catch (IOException e) {
                        // A read failure reuses onFailure, so it reaches the caller with the same
                        // network-error message and log.
                        onFailure(call, e);
                        return;
                    }
                    LogUtils.d("DoubaoTranslate", "Response: " + responseBody);
                    
                    try {
                        // Only choices[0].message.content is used. A missing choices array, a
                        // missing message or empty content each end in the "no result" error
                        // below, while a non-JSON body or a non-object first choice throws
                        // JSONException.
                        JSONObject jsonObject = new JSONObject(responseBody);
                        JSONArray choices = jsonObject.optJSONArray("choices");
                        
                        if (choices != null && choices.length() > 0) {
                            JSONObject message = choices.getJSONObject(0).optJSONObject("message");
                            if (message != null) {
                                String content = message.optString("content", "");
                                if (!TextUtils.isEmpty(content)) {
                                    if (callback != null) {
                                        callback.onSuccess(content);
                                    }
                                    return;
                                }
                            }
                        }
                        
                        // 未取到内容时回调错误
                        if (callback != null) {
                            callback.onError("未获取到翻译结果");
                        }
                    } catch (JSONException e) {
                        LogUtils.e("DoubaoTranslate", "响应解析失败", e);
                        if (callback != null) {
                            callback.onError("响应解析失败");
                        }
                    }
                }
            });
            
        } catch (Exception e) {
            LogUtils.e("DoubaoTranslate", "请求参数序列化失败", e);
            if (callback != null) {
                callback.onError("请求参数序列化失败");
            }
        }
    }
    
    /**
     * 请求回调接口（内部使用）
     */
    private interface RequestCallback {
        /**
         * onSuccess only ever receives non-empty content; every other outcome goes to onError with
         * a readable message.
         */
        void onSuccess(String content);
        void onError(String error);
    }
    
    /**
     * 解析JSON格式的聊天响应
     */
    private ChatResponse parseChatResponse(String jsonContent) {
        // Tries the whole content as JSON first, then the span from the first '{' to the last '}',
        // and otherwise uses the raw text as the translation. For example, a reply wrapped in a
        // markdown code fence fails the first parse, and the extracted braces then supply the
        // translation and keywords.
        ChatResponse response = new ChatResponse();
        
        try {
            // 尝试直接解析JSON
            JSONObject jsonObject = new JSONObject(jsonContent);
            // A missing translation key falls back to the whole content, so the translation is
            // never null.
            response.translation = jsonObject.optString("translation", jsonContent);
            
            JSONArray keywordsArray = jsonObject.optJSONArray("keywords");
            if (keywordsArray != null) {
                response.keywords = new ArrayList<>();
                for (int i = 0; i < keywordsArray.length(); i++) {
                    // getJSONObject throws if an element is not an object. That jumps to the
                    // extraction path, which fails again on the same text and ends in the raw-text
                    // fallback, dropping any keywords already read.
                    JSONObject keywordObj = keywordsArray.getJSONObject(i);
                    KeywordBean keyword = new KeywordBean();
                    keyword.chinese = keywordObj.optString("chinese", "");
                    keyword.english = keywordObj.optString("english", "");
                    response.keywords.add(keyword);
                }
            } else {
                response.keywords = new ArrayList<>();
            }
        } catch (JSONException e) {
            // 如果直接解析失败，尝试提取JSON部分
            try {
                int jsonStart = jsonContent.indexOf("{");
                int jsonEnd = jsonContent.lastIndexOf("}");
                // jsonEnd > jsonStart rules out a '}' that comes before the first '{', as in "}
                // text {".
                if (jsonStart != -1 && jsonEnd != -1 && jsonEnd > jsonStart) {
                    String extractedJson = jsonContent.substring(jsonStart, jsonEnd + 1);
                    JSONObject jsonObject = new JSONObject(extractedJson);
                    response.translation = jsonObject.optString("translation", jsonContent);
                    
                    JSONArray keywordsArray = jsonObject.optJSONArray("keywords");
                    if (keywordsArray != null) {
                        response.keywords = new ArrayList<>();
                        for (int i = 0; i < keywordsArray.length(); i++) {
                            JSONObject keywordObj = keywordsArray.getJSONObject(i);
                            KeywordBean keyword = new KeywordBean();
                            keyword.chinese = keywordObj.optString("chinese", "");
                            keyword.english = keywordObj.optString("english", "");
                            response.keywords.add(keyword);
                        }
                    } else {
                        response.keywords = new ArrayList<>();
                    }
                } else {
                    // 如果无法解析JSON，将整个内容作为翻译结果
                    response.translation = jsonContent;
                    response.keywords = new ArrayList<>();
                }
            } catch (JSONException ex) {
                // 如果解析失败，将整个内容作为翻译结果
                response.translation = jsonContent;
                response.keywords = new ArrayList<>();
            }
        }
        
        return response;
    }
    
    /**
     * 聊天响应数据类
     */
    private static class ChatResponse {
        /**
         * After parseChatResponse, translation is never null and keywords is always a list, empty
         * when none were found.
         */
        String translation;
        List<KeywordBean> keywords;
    }
    
    /**
     * 聊天翻译回调接口（支持上下文和重点词汇）
     */
    public interface ChatTranslateCallback {
        /**
         * 聊天翻译结果回调
         * @param success 是否成功
         * @param translation 翻译结果（成功时非空）
         * @param keywords 重点词汇列表（成功时非空）
         * @param conversationHistory 更新后的对话历史（成功时非空）
         * @param error 错误信息（失败时非空）
         */
        void onResult(boolean success, String translation, List<KeywordBean> keywords, List<DoubaoChatMessage> conversationHistory, String error);
    }
    
    /**
     * 重点词汇Bean
     */
    public static class KeywordBean {
        public String chinese;  // 中文词汇
        public String english;  // 英文翻译（可能包含多个，用分号分隔）
    }
}
