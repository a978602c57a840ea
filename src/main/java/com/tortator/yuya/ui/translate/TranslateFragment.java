/*
 * Runs a chat-style translation screen: sendMessage appends the user's text and a loading
 * placeholder, and callDoubaoTranslate sends the text with the running conversationHistory to
 * DoubaoTranslateHelper. The callback swaps the placeholder for the parsed reply on the UI thread
 * and, for logged-in users, stores the exchange through the presenter as a JSON answer. At start,
 * onInitView asks the presenter for the first page of stored records, and onGetAIRecordSuccess
 * rebuilds both the visible list and the conversation history from them, keeping any in-flight
 * pair at the end. messageList, conversationHistory, loadingMessageIndex and isTranslating are
 * shared by these paths. A window-level layout listener raises the input bar while the keyboard is
 * open and is removed again in onDestroyView.
 */
package com.tortator.yuya.ui.translate;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.base.ui.fragment.BaseBindingFragment;
import com.ixvera.network.http.bean.ListBean;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragTranslateBinding;
import com.tortator.yuya.ui.translate.adapter.TranslateMessageAdapter;
import com.tortator.yuya.ui.translate.bean.AITranslateRecordBean;
import com.tortator.yuya.ui.translate.bean.TranslateMessageBean;
import com.tortator.yuya.ui.translate.helper.DoubaoChatMessage;
import com.tortator.yuya.ui.translate.helper.DoubaoTranslateHelper;
import com.tortator.yuya.ui.translate.presenter.TranslatePresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能翻译Fragment
 */
public class TranslateFragment extends BaseBindingFragment<TranslatePresenter, FragTranslateBinding> implements TranslatePresenter.TranslateView {

    /**
     * Created in initRecyclerView; every path that changes messageList then hands the list to it
     * with setList, so it must exist before any history or welcome message is shown.
     */
    private TranslateMessageAdapter messageAdapter;
    /**
     * Single source of the displayed messages; code mutates it in place, then calls setList on the
     * adapter, instead of editing adapter data directly.
     */
    private List<TranslateMessageBean> messageList = new ArrayList<>();
    /**
     * Context sent with every request; replaced by a new list built from the helper's updated
     * history on success, and rebuilt from stored records on each history load (user entry, then
     * assistant entry per record).
     */
    private List<DoubaoChatMessage> conversationHistory = new ArrayList<>();
    /**
     * Position in messageList of the placeholder reply awaiting a result. It is -1 until the first
     * send. A history load that arrives while a request is in flight rebuilds messageList, appends
     * the pending user message and placeholder after it and moves this index with them.
     */
    private int loadingMessageIndex = -1; // 正在生成的消息索引
    /**
     * Set in callDoubaoTranslate and cleared in both callback branches; sendMessage refuses new
     * input while it is true, so at most one placeholder exists at a time, and history loads use
     * it to decide whether to keep the pending pair.
     */
    private boolean isTranslating = false; // 是否正在翻译
    /**
     * Kept in a field so onDestroyView can remove the same instance from the decor view's
     * observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Also used to recognise the welcome bubble, by exact content match, in
     * ensureWelcomeMessageAtTop.
     */
    private static final String WELCOME_TEXT = "欢迎使用呱呱鸭AI翻译，请说出您的问题，我会根据真实情况回复你哦";

    @Override
    public TranslatePresenter setPresenter() {
        return new TranslatePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_translate;
    }

    /**
     * The order matters: the adapter must exist before the history load, because addWelcomeMessage
     * and the record callbacks call setList on it.
     */
    @Override
    protected void onInitView() {

        // 初始化 RecyclerView
        initRecyclerView();

        // 设置键盘监听
        setupKeyboardListener();

        // 加载对话历史
        loadConversationHistory();
    }

    /**
     * The input widget's editor callback hands the typed text straight to sendMessage, which does
     * its own empty and busy checks.
     */
    @Override
    protected void onEvent() {
        // 发送按钮点击事件
        mBinding.etSendComment.setOnEditorCallBackListener(this::sendMessage);
    }

    /**
     * 初始化消息列表
     */
    private void initRecyclerView() {
        RecyclerView rvMessages = mBinding.rvMessages;
        rvMessages.setLayoutManager(new LinearLayoutManager(getContext()));
        messageAdapter = new TranslateMessageAdapter();
        rvMessages.setAdapter(messageAdapter);
    }

    /**
     * 设置键盘监听，处理输入框位置和列表滚动
     */
    private void setupKeyboardListener() {
        // Without an activity there is no window to watch; the listener field stays null and
        // onDestroyView then skips removal.
        if (getActivity() == null) {
            return;
        }

        // 监听 Window 的 LayoutChange 事件来检测键盘状态
        final View rootView = getActivity().getWindow().getDecorView();
        // This fires on every layout pass of the window, not only on keyboard changes, so the
        // margin is set only when it changes (setting it asks for another layout pass).
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The keyboard height is estimated as the root view height minus the bottom of the
                // visible frame; for example 2400 - 1500 = 900 px.
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;

                // 判断键盘是否显示
                boolean isKeyboardShowing = keypadHeight > screenHeight * 0.15;

                // The keyboard counts as shown when that gap exceeds 15% of the height (2400 *
                // 0.15 = 360 px), so a small gap such as a navigation bar stays below the
                // threshold. While shown, each layout pass also requests a scroll to the last
                // message.
                if (isKeyboardShowing) {
                    // 键盘显示，调整输入框位置
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.layoutInput.getLayoutParams();
                    // The bar is lifted by four fifths of the gap, using integer division, so 900
                    // gives 720 px. The equality check prevents a new layout pass whose callback
                    // would set the same margin again.
                    if (params != null && params.bottomMargin != keypadHeight * 4 / 5) {
                        // 输入框抬高键盘高度的4/5
                        params.bottomMargin = keypadHeight * 4 / 5;
                        mBinding.layoutInput.setLayoutParams(params);
                    }
                    // 滚动到底部
                    scrollToBottom();
                } else {
                    // 键盘隐藏，恢复输入框位置
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.layoutInput.getLayoutParams();
                    // Restores the resting margin from the dp_18 dimension, truncated to whole
                    // pixels, and writes it only when it differs.
                    if (params != null && params.bottomMargin != (int) getResources().getDimension(R.dimen.dp_18)) {
                        params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_18);
                        mBinding.layoutInput.setLayoutParams(params);
                    }
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the window-level listener, which would otherwise outlive this view, and
        // clears the field before the base class tears the view down.
        if (keyboardLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        super.onDestroyView();
    }

    /**
     * 加载对话历史
     */
    private void loadConversationHistory() {
        // 如果用户未登录，显示默认的欢迎消息
        if (!AccountManger.getInstance().isLogin()) {
            messageList.clear();
            addWelcomeMessage();
            return;
        }

        // 已登录用户，从服务端获取对话记录
        if (mPresenter == null) {
            // Without a presenter, the list cannot be fetched, so a logged-in user sees only the
            // welcome bubble.
            addWelcomeMessage();
            return;
        }

        // Only the first page is requested; the result arrives in onGetAIRecordSuccess or
        // onGetAIRecordFail.
        mPresenter.getAIRecord(1); // page=1
    }

    /**
     * 添加欢迎消息（用于未登录用户或没有对话记录时）
     */
    private void addWelcomeMessage() {
        // Clears the whole list, including any pending user message and placeholder.
        // onGetAIRecordSuccess saves those first and appends them again after calling this.
        messageList.clear();
        TranslateMessageBean welcomeMessage = new TranslateMessageBean(WELCOME_TEXT, false);
        messageList.add(welcomeMessage);
        messageAdapter.setList(messageList);
        scrollToBottom();
    }

    /**
     * 确保欢迎消息在列表最顶部
     */
    private void ensureWelcomeMessageAtTop() {
        // 检查列表是否为空
        if (messageList.isEmpty()) {
            addWelcomeMessage();
            return;
        }

        // 检查第一条消息的内容是否是欢迎文本
        TranslateMessageBean firstMessage = messageList.get(0);
        // A first message whose content equals the welcome text is treated as the welcome bubble,
        // so no second copy is added.
        if (!WELCOME_TEXT.equals(firstMessage.getContent())) {
            // 如果第一条不是欢迎文本，在列表最顶部添加欢迎消息
            TranslateMessageBean welcomeMessage = new TranslateMessageBean(WELCOME_TEXT, false);
            // Inserting at index 0 shifts every message down by one. In onGetAIRecordSuccess this
            // runs before the pending pair is appended and loadingMessageIndex is recomputed, so
            // the index stays valid.
            messageList.add(0, welcomeMessage);
            messageAdapter.setList(messageList);
        }
    }

    /**
     * 发送消息并翻译
     */
    private void sendMessage(String content) {
        // Rejects null and empty text; whitespace-only text passes this check and yields an empty
        // confirm text later.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入要翻译的内容");
            return;
        }

        // 检查是否正在翻译，如果正在翻译则禁止发送
        if (isTranslating) {
            // Blocking a second send keeps loadingMessageIndex pointing at the only placeholder
            // that a callback will fill.
            ToastUtils.showShort("请等待当前翻译完成后再发送");
            return;
        }

        // 隐藏键盘
        hideSoftInput(mBinding.etSendComment);

        // 1. 先添加用户消息
        TranslateMessageBean userMessage = new TranslateMessageBean(content, true);
        // 设置用户头像
        String avatarUrl = AccountManger.getInstance().getUserInfo().userHeader();
        // The avatar is set only when the account has a non-empty header URL; otherwise the bean
        // keeps its default.
        if (!TextUtils.isEmpty(avatarUrl)) {
            userMessage.setAvatar(avatarUrl);
        }
        // The user message is placed directly before the placeholder; onGetAIRecordSuccess relies
        // on this pair sitting at loadingMessageIndex - 1 and loadingMessageIndex.
        messageList.add(userMessage);
        messageAdapter.setList(messageList);
        scrollToBottom();

        // 清空输入框
        mBinding.etSendComment.getEditText().setText("");

        // 2. 生成确认消息（口语化确认文本）
        String confirmText = generateConfirmText(content);

        // 3. 添加占位AI消息（带加载状态）
        TranslateMessageBean loadingMessage = new TranslateMessageBean("", false);
        // The placeholder starts with empty content, shows the confirm text and carries the
        // loading flag until the callback replaces it.
        loadingMessage.setConfirmText(confirmText);
        loadingMessage.setLoading(true);
        messageList.add(loadingMessage);
        // Remembers the placeholder's position so the callback can replace exactly that entry with
        // set.
        loadingMessageIndex = messageList.size() - 1;
        messageAdapter.setList(messageList);
        scrollToBottom();

        // 4. 调用豆包翻译API
        callDoubaoTranslate(content, confirmText);
    }

    /**
     * 生成确认文本（口语化）
     */
    private String generateConfirmText(String content) {
        // 根据内容生成口语化的确认文本
        String trimmed = content.trim();
        // Text that trims to nothing gets no confirm sentence.
        if (trimmed.length() == 0) {
            return "";
        }

        // 最多截取前10个字符作为预览
        String preview = trimmed.length() > 10 ? trimmed.substring(0, 10) : trimmed;
        // Only the first 10 characters of the trimmed text are quoted, counted as Java chars;
        // "abcdefghijklmn" becomes "abcdefghij", and shorter text is quoted whole.
        return "好的，你是在问我" + preview + "吗？\n我将尽快生成答案...";
    }

    /**
     * 调用豆包翻译API
     */
    private void callDoubaoTranslate(String userInputChinese, String confirmText) {
        // Set before the request starts so that a second send is rejected even if the callback is
        // slow.
        isTranslating = true; // 标记开始翻译
        // The live conversationHistory list is passed in; the helper's updated history comes back
        // in the callback.
        DoubaoTranslateHelper.getInstance().chatTranslateWithKeywords(
                userInputChinese,
                conversationHistory,
                new DoubaoTranslateHelper.ChatTranslateCallback() {
                    @Override
                    public void onResult(boolean success, String translatedText,
                                       List<DoubaoTranslateHelper.KeywordBean> keywords,
                                       List<DoubaoChatMessage> updatedHistory,
                                       String errorMessage) {
                        // Once the fragment has no activity, only the busy flag is reset; the
                        // result is dropped and the list is left unchanged.
                        if (getActivity() == null) {
                            isTranslating = false; // 无论成功失败都标记翻译完成
                            return;
                        }
                        
                        // List and adapter changes are made on the UI thread, whichever thread
                        // delivers the callback.
                        getActivity().runOnUiThread(() -> {
                            isTranslating = false; // 无论成功失败都标记翻译完成
                            
                            // On success, the history becomes a new list built from the helper's
                            // updated history, or an empty one when it is null.
                            if (success) {
                                // 更新对话历史
                                conversationHistory = updatedHistory != null ? new ArrayList<>(updatedHistory) : new ArrayList<>();
                                
                                // 更新AI回复消息
                                if (loadingMessageIndex >= 0 && loadingMessageIndex < messageList.size()) {
                                    // The index is range-checked first, because a history load may
                                    // have rebuilt messageList since the send.
                                    TranslateMessageBean aiMessage = parseTranslationResponse(
                                            translatedText,
                                            confirmText,
                                            keywords
                                    );
                                    aiMessage.setLoading(false);
                                    // Replaces the placeholder in place, so the bubble keeps its
                                    // position under the user's question.
                                    messageList.set(loadingMessageIndex, aiMessage);
                                    messageAdapter.setList(messageList);
                                    scrollToBottom();

                                    // 记录AI问答记录到服务端
                                    if (mPresenter != null && AccountManger.getInstance().isLogin()) {
                                        // 将answer转换为JSON字符串格式（包含content、confirmText和keywords）
                                        String answerJson = buildAnswerJson(aiMessage.getContent(), aiMessage.getConfirmText(), keywords);
                                        // Stores the raw input with a JSON answer built from the
                                        // displayed content and confirm text plus the callback's
                                        // keywords; a failed store is ignored by
                                        // onAddAIRecordFail.
                                        mPresenter.addAIRecord(userInputChinese, answerJson);
                                    }
                                }
                            } else {
                                // 显示错误信息
                                if (loadingMessageIndex >= 0 && loadingMessageIndex < messageList.size()) {
                                    // On failure, the placeholder becomes an error bubble that
                                    // keeps the confirm text. Nothing is stored and
                                    // conversationHistory is left unchanged.
                                    TranslateMessageBean errorMessage_bean = new TranslateMessageBean(
                                            errorMessage != null ? errorMessage : "翻译失败，请重试",
                                            false
                                    );
                                    errorMessage_bean.setConfirmText(confirmText);
                                    errorMessage_bean.setLoading(false);
                                    messageList.set(loadingMessageIndex, errorMessage_bean);
                                    messageAdapter.setList(messageList);
                                    scrollToBottom();
                                }
                            }
                        });
                    }
                }
        );
    }

    /**
     * 解析翻译响应
     */
    private TranslateMessageBean parseTranslationResponse(String translatedText, String confirmText,
                                                         List<DoubaoTranslateHelper.KeywordBean> keywords) {
        // Starts from an empty, non-user message; empty input returns it with only the confirm
        // text set.
        TranslateMessageBean message = new TranslateMessageBean("", false);
        
        if (TextUtils.isEmpty(translatedText)) {
            message.setConfirmText(confirmText);
            return message;
        }

        String cleaned = translatedText.trim();
        
        // 尝试解析JSON格式
        if (cleaned.startsWith("{") || cleaned.startsWith("[")) {
            try {
                JSONObject json = new JSONObject(cleaned);
                
                // 提取 content
                String content = json.optString("content", "");
                if (!TextUtils.isEmpty(content)) {
                    // Content is copied only when present, so a JSON reply with no content field
                    // shows empty content.
                    message.setContent(content);
                }
                
                // 提取确认文本
                String jsonConfirmText = json.optString("confirmText", "");
                // The reply's own confirmText wins; otherwise the locally generated one is used.
                if (!TextUtils.isEmpty(jsonConfirmText)) {
                    message.setConfirmText(jsonConfirmText);
                } else {
                    message.setConfirmText(confirmText);
                }
                
                // 提取关键词（优先从JSON中提取）
                JSONArray jsonKeywords = json.optJSONArray("keywords");
                // Keywords from the JSON reply take priority over the callback's list. Entries
                // with both fields empty are skipped, and if all of them are skipped, no keywords
                // are set and the callback list is not used either.
                if (jsonKeywords != null && jsonKeywords.length() > 0) {
                    List<TranslateMessageBean.KeywordBean> keywordList = new ArrayList<>();
                    for (int i = 0; i < jsonKeywords.length(); i++) {
                        // A keyword entry that is not an object throws here, and the whole reply
                        // falls back to the plain-text path below.
                        JSONObject keywordObj = jsonKeywords.getJSONObject(i);
                        String chinese = keywordObj.optString("chinese", "");
                        String english = keywordObj.optString("english", "");
                        if (!TextUtils.isEmpty(chinese) || !TextUtils.isEmpty(english)) {
                            keywordList.add(new TranslateMessageBean.KeywordBean(chinese, english));
                        }
                    }
                    if (!keywordList.isEmpty()) {
                        message.setKeywords(keywordList);
                    }
                } else if (keywords != null && !keywords.isEmpty()) {
                    // 使用传入的关键词
                    List<TranslateMessageBean.KeywordBean> keywordList = new ArrayList<>();
                    for (DoubaoTranslateHelper.KeywordBean keyword : keywords) {
                        keywordList.add(new TranslateMessageBean.KeywordBean(keyword.chinese, keyword.english));
                    }
                    message.setKeywords(keywordList);
                }
                
                return message;
            } catch (org.json.JSONException e) {
                // JSON解析失败，当作普通文本处理
            }
        }
        
        // 普通文本格式（无结构化数据时，content就是原文本，confirmText是中文）
        message.setContent(translatedText);
        // In the plain-text case, the full untrimmed reply becomes the content and the local
        // confirm text is kept.
        message.setConfirmText(confirmText);
        
        // Without structured data, the callback's keywords are copied into the bean's own keyword
        // type.
        if (keywords != null && !keywords.isEmpty()) {
            List<TranslateMessageBean.KeywordBean> keywordList = new ArrayList<>();
            for (DoubaoTranslateHelper.KeywordBean keyword : keywords) {
                keywordList.add(new TranslateMessageBean.KeywordBean(keyword.chinese, keyword.english));
            }
            message.setKeywords(keywordList);
        }
        
        return message;
    }

    /**
     * 构建answer JSON字符串（包含content、confirmText和keywords）
     */
    private String buildAnswerJson(String content, String confirmText, List<DoubaoTranslateHelper.KeywordBean> keywords) {
        // Produces the {"content","confirmText","keywords"} shape that parseAnswerJson reads back
        // when history is loaded.
        try {
            // 如果 content 本身已经是 JSON 字符串，需要解析出其中的 content 字段
            String extractedContent = content;
            if (content != null && !content.isEmpty()) {
                String cleaned = content.trim();
                // If the content is itself a JSON object, its content field is used, or else its
                // translation field; for example {"translation":"Hi"} yields "Hi". Any other
                // object is stored as the raw string.
                if (cleaned.startsWith("{") || cleaned.startsWith("[")) {
                    try {
                        org.json.JSONObject contentJson = new org.json.JSONObject(cleaned);
                        // 如果 JSON 中有 content 字段，提取出来；否则保持原样
                        if (contentJson.has("content")) {
                            extractedContent = contentJson.optString("content", "");
                        } else if (contentJson.has("translation")) {
                            extractedContent = contentJson.optString("translation", "");
                        }
                    } catch (org.json.JSONException e) {
                        // 解析失败，使用原内容
                    }
                }
            }
            
            org.json.JSONObject json = new org.json.JSONObject();
            // Null content or confirm text is stored as an empty string, so both keys are always
            // present.
            json.put("content", extractedContent != null ? extractedContent : "");
            json.put("confirmText", confirmText != null ? confirmText : "");
            
            // 添加keywords数组
            if (keywords != null && !keywords.isEmpty()) {
                org.json.JSONArray keywordsArray = new org.json.JSONArray();
                for (DoubaoTranslateHelper.KeywordBean keyword : keywords) {
                    org.json.JSONObject keywordObj = new org.json.JSONObject();
                    keywordObj.put("chinese", keyword.chinese != null ? keyword.chinese : "");
                    keywordObj.put("english", keyword.english != null ? keyword.english : "");
                    keywordsArray.put(keywordObj);
                }
                // The keywords key is always written, as an empty array when there are none, with
                // null fields written as empty strings.
                json.put("keywords", keywordsArray);
            } else {
                // 如果没有关键词，添加空数组
                json.put("keywords", new org.json.JSONArray());
            }
            
            return json.toString();
        } catch (org.json.JSONException e) {
            // 如果构建JSON失败，尝试从JSON字符串中提取content字段
            if (content != null && !content.isEmpty()) {
                String cleaned = content.trim();
                // 如果看起来像JSON，尝试解析
                if (cleaned.startsWith("{")) {
                    try {
                        org.json.JSONObject contentJson = new org.json.JSONObject(cleaned);
                        String extractedContent = contentJson.optString("content", content);
                        return "{\"content\":\"" + extractedContent.replace("\"", "\\\"") + "\"}";
                    } catch (org.json.JSONException ex) {
                        // 解析失败，使用纯文本
                    }
                }
            }
            // Last resort: the raw content with double quotes escaped, or an empty string for
            // null.
            return "{\"content\":\"" + (content != null ? content.replace("\"", "\\\"") : "") + "\"}";
        }
    }

    /**
     * 滚动到底部
     */
    private void scrollToBottom() {
        // Nothing is posted for an empty adapter; posting defers the scroll until the view has
        // processed the latest setList.
        if (messageAdapter != null && messageAdapter.getData().size() > 0) {
            mBinding.rvMessages.post(() -> {
                // The last position is read when the runnable runs, so messages added in between
                // are included.
                int position = messageAdapter.getData().size() - 1;
                mBinding.rvMessages.smoothScrollToPosition(position);
            });
        }
    }

    // TranslateView 接口回调方法 - 获取AI翻译问答记录成功
    @Override
    public void onGetAIRecordSuccess(ListBean<AITranslateRecordBean> data) {
        // Stays false when no records arrive or every record has an empty question and answer.
        boolean hasRecords = false;
        // 保留正在进行的用户消息和占位消息
        List<TranslateMessageBean> pendingMessages = new ArrayList<>();
        // Keeps the in-flight pair only while a request is running and the placeholder has a
        // message before it. subList(i - 1, i + 1) copies two entries; with i = 5, that is entries
        // 4 and 5, saved before messageList is cleared.
        if (isTranslating && loadingMessageIndex >= 1 && loadingMessageIndex < messageList.size()) {
            pendingMessages.addAll(messageList.subList(loadingMessageIndex - 1, loadingMessageIndex + 1));
        }
        
        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
            // 按照 createTime 升序排列（时间早的在上面，时间晚的在下面）
            List<AITranslateRecordBean> sortedList = new ArrayList<>(data.getData());
            // Orders by string comparison of createTime, with empty times first; this is
            // chronological only when all times share one fixed-width format.
            sortedList.sort((a, b) -> {
                String timeA = a.getCreateTime();
                String timeB = b.getCreateTime();
                if (TextUtils.isEmpty(timeA) && TextUtils.isEmpty(timeB)) return 0;
                if (TextUtils.isEmpty(timeA)) return -1;
                if (TextUtils.isEmpty(timeB)) return 1;
                return timeA.compareTo(timeB);
            });
            
            // 有对话记录，按照升序反显
            messageList.clear();
            // History is rebuilt from the same records so later requests carry the stored context.
            conversationHistory.clear();
            
            for (AITranslateRecordBean record : sortedList) {
                String problem = record.getProblem();
                String answer = record.getAnswer();
                String userAvatar = record.getUserAvatar();
                String userNickname = record.getUserNickname();
                String createTime = record.getCreateTime();
                
                // 添加用户消息
                if (!TextUtils.isEmpty(problem)) {
                    // Each non-empty question becomes a user bubble with the record's own avatar
                    // and a user history entry.
                    TranslateMessageBean userMessage = new TranslateMessageBean(problem, true);
                    // 设置用户头像
                    if (!TextUtils.isEmpty(userAvatar)) {
                        userMessage.setAvatar(userAvatar);
                    }
                    messageList.add(userMessage);
                    // The assistant entry, added after parsing, holds the raw stored answer
                    // string, not the parsed content.
                    conversationHistory.add(DoubaoChatMessage.createUserMessage(problem));
                }
                
                // 添加AI消息（解析answer字段的JSON格式）
                if (!TextUtils.isEmpty(answer)) {
                    // 解析answer字段的JSON字符串
                    TranslateMessageBean aiMessage = parseAnswerJson(answer);
                    // Answers are decoded by parseAnswerJson into content, confirm text and
                    // keywords.
                    messageList.add(aiMessage);
                    
                    // 添加到对话历史
                    conversationHistory.add(DoubaoChatMessage.createAssistantMessage(answer));
                }
            }
            // When records exist but all have empty fields, hasRecords is false and the welcome
            // path below is taken.
            hasRecords = !messageList.isEmpty();
        }
        
        // 如果没有对话记录（空集合），自动添加欢迎语句
        if (!hasRecords) {
            // addWelcomeMessage clears the list again, so the result is just the welcome bubble
            // before the pending pair is re-added.
            messageList.clear();
            addWelcomeMessage();
        } else {
            // 如果有对话记录，确保欢迎消息存在（如果不存在则添加到最顶部）
            ensureWelcomeMessageAtTop();
        }
        
        // The pending pair goes after the welcome bubble and the records, and the index moves to
        // its new last position so the in-flight callback fills the right entry.
        if (!pendingMessages.isEmpty()) {
            messageList.addAll(pendingMessages);
            loadingMessageIndex = messageList.size() - 1;
        }

        messageAdapter.setList(messageList);
        scrollToBottom();
    }

    // TranslateView 接口回调方法 - 获取AI翻译问答记录失败
    @Override
    public void onGetAIRecordFail(String code, String msg) {
        // 列表为空时添加欢迎消息
        if (messageList.isEmpty()) {
        // A failed load adds the welcome bubble only when nothing is shown, so messages already on
        // screen stay.
        addWelcomeMessage();
        }
    }

    // TranslateView 接口回调方法 - 提交AI翻译问答记录成功
    @Override
    public void onAddAIRecordSuccess() {
        // 提交成功，无需额外操作
    }

    // TranslateView 接口回调方法 - 提交AI翻译问答记录失败
    @Override
    public void onAddAIRecordFail(String code, String msg) {
        // 提交失败，无需额外操作
    }

    /**
     * 解析answer字段的JSON字符串，构建TranslateMessageBean
     * answer格式：{"content":"英文内容","confirmText":"中文确认文本","keywords":[{"chinese":"中文","english":"英文"},...]}
     */
    private TranslateMessageBean parseAnswerJson(String answerJson) {
        // Empty input yields a non-user message with empty content and no confirm text.
        TranslateMessageBean message = new TranslateMessageBean("", false);
        
        if (TextUtils.isEmpty(answerJson)) {
            return message;
        }
        
        try {
            // 解析JSON字符串
            JSONObject json = new JSONObject(answerJson.trim());
            
            // 提取 content（英文内容）
            String content = json.optString("content", "");
            
            // 提取 confirmText（中文确认文本）
            String confirmText = json.optString("confirmText", "");
            
            // 提取 keywords 数组
            JSONArray keywordsArray = json.optJSONArray("keywords");
            
            // 设置content
            if (!TextUtils.isEmpty(content)) {
        // Content is set only when non-empty; the confirm text is set even when it is empty.
        message.setContent(content);
            }
            
            // 设置confirmText
            message.setConfirmText(confirmText);
            
            // 设置keywords
            if (keywordsArray != null && keywordsArray.length() > 0) {
                // Keyword entries with both fields empty are dropped; a non-object entry throws
                // and sends parsing to the fallback below.
                List<TranslateMessageBean.KeywordBean> keywords = new ArrayList<>();
                for (int i = 0; i < keywordsArray.length(); i++) {
                    JSONObject keywordObj = keywordsArray.getJSONObject(i);
                    String chinese = keywordObj.optString("chinese", "");
                    String english = keywordObj.optString("english", "");
                    // 中文或英文至少一个不为空才添加
                    if (!TextUtils.isEmpty(chinese) || !TextUtils.isEmpty(english)) {
                        keywords.add(new TranslateMessageBean.KeywordBean(chinese, english));
                    }
                }
                message.setKeywords(keywords);
            }
            
        } catch (org.json.JSONException e) {
            // JSON解析失败，尝试提取JSON部分
            try {
                // 尝试提取JSON字符串（可能包含其他文本）
                int jsonStart = answerJson.indexOf("{");
                // The fallback takes the span from the first "{" to the last "}", so 'Answer:
                // {"content":"Hi"} ok' parses as {"content":"Hi"}.
                int jsonEnd = answerJson.lastIndexOf("}");
                if (jsonStart != -1 && jsonEnd != -1 && jsonEnd > jsonStart) {
                    String jsonPart = answerJson.substring(jsonStart, jsonEnd + 1);
                    JSONObject json = new JSONObject(jsonPart);
                    
                    String content = json.optString("content", "");
                    String confirmText = json.optString("confirmText", "");
                    JSONArray keywordsArray = json.optJSONArray("keywords");
                    
                    if (!TextUtils.isEmpty(content)) {
                        message.setContent(content);
                    }
                    message.setConfirmText(confirmText);
                    
                    if (keywordsArray != null && keywordsArray.length() > 0) {
                        List<TranslateMessageBean.KeywordBean> keywords = new ArrayList<>();
                        for (int i = 0; i < keywordsArray.length(); i++) {
                            JSONObject keywordObj = keywordsArray.getJSONObject(i);
                            String chinese = keywordObj.optString("chinese", "");
                            String english = keywordObj.optString("english", "");
                            if (!TextUtils.isEmpty(chinese) || !TextUtils.isEmpty(english)) {
                                keywords.add(new TranslateMessageBean.KeywordBean(chinese, english));
                            }
                        }
                        message.setKeywords(keywords);
                    }
                    // A successful fallback returns here and skips the plain-text handling.
                    return message;
                }
            } catch (org.json.JSONException ex) {
                // 如果提取JSON也失败，当作普通文本处理
            }
            
            // 如果所有解析都失败，不像JSON的内容作为普通文本处理
            if (!answerJson.trim().startsWith("{") && !answerJson.trim().startsWith("[")) {
        // Only text that does not start with "{" or "[" is shown as plain content; a broken
        // JSON-looking answer yields empty content.
        message.setContent(answerJson);
            }
        }
        
        return message;
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput(View view) {
        // Hides the keyboard for the window that holds the given view, with no flags.
        Context context = getContext();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
