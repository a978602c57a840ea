/*
 * Binds translation chat messages into list rows. User messages show text and an avatar. AI
 * messages show either a nested list built from answer scenes or plain text, plus keywords, a
 * loading label and action buttons. Each AI message with scenes gets its own nested adapter,
 * cached in a map keyed by record id or list position, so rebinding a row reuses that adapter and
 * its rows. Clicks on examples and on the collect button go to listeners set through the setters;
 * with no listener set they do nothing, while the practice button falls back to the collection
 * list screen.
 */
package com.tortator.yuya.ui.translate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemTranslateTwoMessageBinding;
import com.tortator.yuya.ui.mine.collection.CollectionListActivity;
import com.tortator.yuya.ui.mine.collection.CollectionSentenceLearningActivity;
import com.tortator.yuya.ui.translate.bean.TranslateMessageBean;
import com.tortator.yuya.ui.translate.bean.TranslateTwoApiBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息列表Adapter
 * 支持用户消息和AI消息，包含AI场景展示
 */
public class TranslateTwoMessageAdapter extends DBCommonQuickAdapter<TranslateMessageBean, ItemTranslateTwoMessageBinding> {
    
    /**
     * 收藏内容点击监听
     */
    public interface OnCollectContentClickListener {
        /**
         * 收藏内容点击
         * @param aiUserRecordId 消息ID（aiuserrecordId）
         * @param onSuccess 成功回调（更新收藏状态并跳转例句学习界面）
         * @param onError 另一回调（仅将所有例句标记为已收藏）
         */
        void onCollectContentClick(String aiUserRecordId, Runnable onSuccess, Runnable onError);
    }
    
    
    /**
     * The wrapper listener that each nested adapter gets reads this field at click time, so
     * setting it after rows are bound still takes effect.
     */
    private TranslateTwoAiContentAdapter.OnExampleClickListener aiContentListener; // AI示例点击监听
    private OnCollectContentClickListener collectContentListener; // 收藏内容点击监听
    private OnPracticeClickListener practiceClickListener; // 去练习点击监听
    /**
     * Keyed by getAdapterMapKey. Entries are only ever added here, never removed, so a nested
     * adapter and its rows outlive the row view that first showed them.
     */
    private Map<String, TranslateTwoAiContentAdapter> adapterMap = new HashMap<>(); // 缓存每个消息的adapter
    
    /**
     * Notice: 去练习点击监听
     */
    public interface OnPracticeClickListener {
        /**
         * Called with no arguments when the practice button of a scene message is tapped; when
         * this listener is null the button opens the collection list instead.
         */
        void onPracticeClick();
    }
    
    /**
     * Every row, user or AI, inflates this one item layout; convert hides the AI part for user
     * messages.
     */
    public TranslateTwoMessageAdapter() {
        super(R.layout.item_translate_two_message);
    }

    /**
     * Notice: 设置AI内容点击监听
     */
    public void setOnAiExampleClickListener(TranslateTwoAiContentAdapter.OnExampleClickListener listener) {
        this.aiContentListener = listener;
    }
    
    /**
     * Notice: 设置收藏内容点击监听
     */
    public void setOnCollectContentClickListener(OnCollectContentClickListener listener) {
        this.collectContentListener = listener;
    }
    
    /**
     * Notice: 设置去练习点击监听
     */
    public void setOnPracticeClickListener(OnPracticeClickListener listener) {
        this.practiceClickListener = listener;
    }

    /**
     * 跳转到例句学习界面（从消息卡片进入，可编辑）
     */
    private void goToCollectionSentenceLearning(Context context, TranslateMessageBean message) {
        // Returns quietly on null input, and also skips navigation when the record id is empty, so
        // a message without a record id never opens the learning screen.
        if (context == null || message == null) {
            return;
        }
        String aiUserRecordId = message.getAiuserrecordId();
        if (!TextUtils.isEmpty(aiUserRecordId)) {
            // 跳转到例句学习界面（从消息卡片进入，可编辑）
            // 传递消息的problem作为消息标题
            // pageSource = 2 表示从消息卡片进入
            CollectionSentenceLearningActivity.newInstanceFromAiRecord(
                    context, 
                    aiUserRecordId,
                    message.getProblem(), // 传递消息标题
                    CollectionSentenceLearningActivity.LEARN_ENTRY_TRANSLATE_LIST // 从消息卡片进入
            );
        }
    }

    /**
     * 获取adapter的缓存key
     */
    private String getAdapterMapKey(TranslateMessageBean message) {
        // A null message maps to "null"; a message with record id "r1" maps to "r1"; one without
        // an id at list position 3 maps to "pos_3". A position key follows the slot rather than
        // the message, so if such a message moves, its row looks up a different cached adapter.
        if (message == null) {
            return "null";
        }
        String aiuserrecordId = message.getAiuserrecordId();
        if (!TextUtils.isEmpty(aiuserrecordId)) {
            return aiuserrecordId;
        }
        // 如果没有aiuserrecordId，使用位置作为key
        return "pos_" + getItemPosition(message);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTranslateTwoMessageBinding> holder, TranslateMessageBean item) {
        ItemTranslateTwoMessageBinding binding = holder.getDataBinding();
        // Rows whose binding did not inflate, or whose item is null, are left showing whatever
        // they showed before.
        if (binding == null || item == null) {
            return;
        }
        
        // Hands the bean to the layout's binding variable; the explicit view settings below run
        // after it and decide what is shown.
        binding.setMessage(item);
        
        if (item.isFromUser()) {
            // 用户消息：隐藏左侧AI布局
            binding.llLeft.setVisibility(View.GONE);
            // Null content becomes empty text, so a recycled row never keeps the previous
            // message's text.
            binding.tvUserContent.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
            
            // 加载用户头像
            if (!TextUtils.isEmpty(item.getAvatar())) {
                // Loads the network avatar with the default image as placeholder. Rows without an
                // avatar URL get the default directly, which also replaces a recycled image.
                ImageLoader.loadNetImageOptimized(getContext(), item.getAvatar(),
                        R.mipmap.ava_default, binding.ivUserAvatar, 0, 0);
            } else {
                binding.ivUserAvatar.setImageResource(R.mipmap.ava_default);
            }
        } else {
            // AI消息
            
            // 1. 确认语句（confirm_text）：设置文本，但始终隐藏
            String confirmText = item.getConfirmText();
            // Both branches leave the confirmation view hidden; confirmText is used further down
            // only to decide whether the separator shows.
            if (!TextUtils.isEmpty(confirmText)) {
                binding.tvConfirmText.setVisibility(View.GONE);
                binding.tvConfirmText.setText(confirmText);
            } else {
                binding.tvConfirmText.setVisibility(View.GONE);
            }
            
            // 3. AI回答（answerScenes）：动态展示，优先使用answerScenes
            List<TranslateTwoApiBean.SceneItem> answerScenes = item.getAnswerScenes();
            String content = item.getContent();
            // Exact match against one fixed prompt string. When it matches, the action buttons and
            // the loading label are kept hidden further down.
            boolean isPlaceholderMessage = !TextUtils.isEmpty(content) && content.equals("输入你想要翻译的单词或场景，让小鸭帮你吧，翻译结果还可以加入收藏练习哦!");
            // 加载中、有场景、或有非JSON文本内容时显示AI消息区域，否则隐藏
            boolean shouldShowAiSection = item.isLoading() || (answerScenes != null && !answerScenes.isEmpty())
                    || (!TextUtils.isEmpty(content) && !content.trim().startsWith("{") && !content.trim().startsWith("["));
            // Example: a non-loading message with no scenes and content {"a":1} hides the whole AI
            // area, while content hello shows it.
            binding.llLeft.setVisibility(shouldShowAiSection ? View.VISIBLE : View.GONE);
            binding.llLeftContent.setVisibility(shouldShowAiSection ? View.VISIBLE : View.GONE);
            if (answerScenes != null && !answerScenes.isEmpty()) {
                // 使用answerScenes格式：动态展示
                binding.rvAiContent.setVisibility(View.VISIBLE);
                binding.tvAiContent.setVisibility(View.GONE);
                // Notice: 占位文案状态时不显示按钮
                if (!isPlaceholderMessage) {
                    binding.layoutAiActionButtons.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutAiActionButtons.setVisibility(View.GONE);
                }
                // Sets a fixed label; the scene list passed in does not change the text.
                updateCollectContentButtonText(binding.btnCollectContent, answerScenes); // 更新按钮文案
                
                // Notice: 每个消息项有自己的adapter
                // 检查LayoutManager是否已设置，避免重复设置
                if (binding.rvAiContent.getLayoutManager() == null) {
                    // The layout manager is created once per row view and kept across rebinds,
                    // because the null check skips it when one is already present.
                    binding.rvAiContent.setLayoutManager(new LinearLayoutManager(getContext()));
                }
                
                // 获取或创建新的adapter（为每个item分别管理）
                String adapterKey = getAdapterMapKey(item);
                // A hit returns the adapter created on an earlier bind, together with the rows it
                // already holds.
                TranslateTwoAiContentAdapter aiContentAdapter = adapterMap.get(adapterKey);
                if (aiContentAdapter == null) {
                    aiContentAdapter = new TranslateTwoAiContentAdapter();
                    // The wrapper forwards play and collect clicks to the outer listener; when
                    // that listener is null, a collect click still resets the button label.
                    aiContentAdapter.setOnExampleClickListener(new TranslateTwoAiContentAdapter.OnExampleClickListener() {
                        @Override
                        public void onPlayClick(TranslateTwoApiBean.ExampleItem exampleItem) {
                            if (aiContentListener != null) {
                                aiContentListener.onPlayClick(exampleItem);
                            }
                        }

                        @Override
                        public void onCollectClick(TranslateTwoApiBean.ExampleItem exampleItem, Runnable onSuccess) {
                            // Notice: 示例点击事件
                            if (aiContentListener != null) {
                                aiContentListener.onCollectClick(exampleItem, onSuccess);
                            }
                            // Notice: 更新按钮文案
                            updateCollectContentButtonText(binding.btnCollectContent, answerScenes);
                        }
                    });
                    binding.rvAiContent.setAdapter(aiContentAdapter);
                    adapterMap.put(adapterKey, aiContentAdapter);
                } else {
                    // 如果adapter已存在但RecyclerView的adapter不是这个，重新设置
                    if (binding.rvAiContent.getAdapter() != aiContentAdapter) {
                        // A recycled row view may still be showing another message's adapter, so
                        // the cached one is attached again.
                        binding.rvAiContent.setAdapter(aiContentAdapter);
                    }
                }
                TranslateTwoAiContentAdapter finalAdapter = aiContentAdapter;
                
                // 只有列表为空或新场景数量少于当前条目数时才重新设置数据
                int newSceneCount = answerScenes != null ? TranslateTwoAiContentAdapter.fromScenes(answerScenes).size() : 0;
                int currentItemCount = finalAdapter != null ? finalAdapter.getItemCount() : 0;
                // Example: a cached adapter holding 3 rows keeps them when the scenes now yield 3
                // or 5 rows. It is refilled from the scenes when they yield 2 rows or when it is
                // empty.
                if (finalAdapter == null || currentItemCount <= 0 || newSceneCount < currentItemCount) {
                    finalAdapter.setList(TranslateTwoAiContentAdapter.fromScenes(answerScenes));
                }
                
                // Notice: 收藏内容按钮（收藏整个语句的示例）
                binding.btnCollectContent.setOnClickListener(v -> {
                    // Taps do nothing without a listener or a record id. Otherwise the tap either
                    // opens the learning screen or asks the host to collect the whole content.
                    if (collectContentListener != null) {
                        String aiUserRecordId = item.getAiuserrecordId();
                        if (!TextUtils.isEmpty(aiUserRecordId)) {
                            // 如果所有例句都已收藏或内容已收藏，则跳转到例句学习界面
                            boolean allCollected = isAllExamplesCollected(answerScenes);
                            // If every example is already flagged 1, or the message's own flag is
                            // 1, no request is made and the learning screen opens directly.
                            if (allCollected || item.getIsCollectContent() == 1) {
                                // 已收藏，跳转到例句学习界面
                                goToCollectionSentenceLearning(getContext(), item);
                            } else {
                                // 未收藏，执行收藏
                                Runnable onSuccess = () -> {
                                    // 收藏成功后更新收藏状态
                                    item.setIsCollectContent(1);
                                    // Writes the flags onto the shared scene objects in place, so
                                    // the nested rows show them after notifyDataSetChanged.
                                    updateAllExamplesCollectState(answerScenes, 1);
                                    finalAdapter.notifyDataSetChanged();
                                    updateCollectContentButtonText(binding.btnCollectContent, answerScenes);
                                    // Notice: 收藏成功后直接跳转到例句学习界面（从消息卡片进入，可编辑）
                                    goToCollectionSentenceLearning(getContext(), item);
                                };
                                // The second callback only marks every example collected and
                                // refreshes. It leaves the message flag unset and does not
                                // navigate, but the next tap passes the all-collected check and
                                // opens the learning screen.
                                Runnable onError = () -> {
                                    updateAllExamplesCollectState(answerScenes, 1);
                                    finalAdapter.notifyDataSetChanged();
                                };
                                // Which callback runs, and when, is decided by the listener.
                                collectContentListener.onCollectContentClick(aiUserRecordId, onSuccess, onError);
                            }
                        }
                    }
                });
                
                // Notice: 去练习按钮
                binding.btnPracticeNow.setVisibility(View.VISIBLE);
                binding.btnPracticeNow.setOnClickListener(v -> {
                    // Notice: 去练习点击事件，未设置监听时跳转到收藏列表
                    if (practiceClickListener != null) {
                        practiceClickListener.onPracticeClick();
                    } else {
                        // With no practice listener set, the button opens the collection list
                        // screen.
                        CollectionListActivity.newInstance(getContext());
                    }
                });
                
                // 有确认语句时显示分隔线
                binding.viewSeparator.setVisibility(!TextUtils.isEmpty(confirmText) ? View.VISIBLE : View.GONE);
                
                // Notice: 强制更新RecyclerView高度以适应内容
                binding.rvAiContent.post(() -> {
                    // Posted so it runs after the nested list has taken its new rows; requesting
                    // layout on the root lets the item re-measure to the new height.
                    binding.rvAiContent.requestLayout();
                    binding.getRoot().requestLayout();
                });
            } else if (!TextUtils.isEmpty(content)) {
                // 使用answer格式：直接显示文本
                // 检测content是否为JSON
                boolean contentIsJson = false;
                String trimmedContent = content.trim();
                // Only the first non-blank character is checked, so text such as {hello is treated
                // as JSON and hidden.
                if (trimmedContent.startsWith("{") || trimmedContent.startsWith("[")) {
                    contentIsJson = true;
                }
                
                // Notice: 占位文案状态时不显示按钮
                if (!isPlaceholderMessage) {
                    binding.layoutAiActionButtons.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutAiActionButtons.setVisibility(View.GONE);
                }
                
                // JSON content leaves the bubble empty. The AI area itself was already hidden for
                // this case, unless the message is loading.
                if (contentIsJson) {
                    // 如果content是JSON字符串，不显示（隐藏）
                    binding.rvAiContent.setVisibility(View.GONE);
                    binding.tvAiContent.setVisibility(View.GONE);
                } else {
                    // 正常文本消息，显示
                    binding.rvAiContent.setVisibility(View.GONE);
                    binding.tvAiContent.setVisibility(View.VISIBLE);
                    binding.tvAiContent.setText(content);
                }
                // 显示分隔线（有确认语句和内容时）
                binding.viewSeparator.setVisibility(!TextUtils.isEmpty(confirmText) && !TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
            } else {
                // No scenes and no content: every answer view and the buttons are hidden, and the
                // AI area is visible only if the message is loading.
                binding.rvAiContent.setVisibility(View.GONE);
                binding.tvAiContent.setVisibility(View.GONE);
                binding.layoutAiActionButtons.setVisibility(View.GONE);
                binding.viewSeparator.setVisibility(View.GONE);
            }
            
            // 4. 重点词汇解析（keywords）：有关键词时显示
            List<TranslateMessageBean.KeywordBean> keywords = item.getKeywords();
            // The keyword block shows whenever the list is non-empty, even if every entry turns
            // out to be empty.
            if (keywords != null && !keywords.isEmpty()) {
                binding.tvKeywordsTitle.setVisibility(View.VISIBLE);
                binding.viewKeywordsSpacing.setVisibility(View.VISIBLE);
                binding.tvKeywords.setVisibility(View.VISIBLE);
                // 如果有回答内容，显示间距
                binding.viewAnswerSpacing.setVisibility(!TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
                
                StringBuilder keywordsText = new StringBuilder();
                // Example: the entries (A, B), (empty, empty) and (null, C) produce "A  B" and "C"
                // on two lines; the empty entry adds nothing.
                for (int i = 0; i < keywords.size(); i++) {
                    TranslateMessageBean.KeywordBean keyword = keywords.get(i);
                    String chinese = keyword.getChinese();
                    String english = keyword.getEnglish();
                    // Entries with both fields empty are skipped. A newline goes before every
                    // entry after the first one written.
                    if (!TextUtils.isEmpty(chinese) || !TextUtils.isEmpty(english)) {
                        if (keywordsText.length() > 0) {
                            keywordsText.append("\n");
                        }
                        // 格式：中文  英文（示例格式："置顶  top"）
                        if (!TextUtils.isEmpty(chinese) && !TextUtils.isEmpty(english)) {
                            keywordsText.append(chinese).append("  ").append(english);
                        } else if (!TextUtils.isEmpty(chinese)) {
                            keywordsText.append(chinese);
                        } else if (!TextUtils.isEmpty(english)) {
                            keywordsText.append(english);
                        }
                    }
                }
                binding.tvKeywords.setText(keywordsText.toString());
            } else {
                binding.tvKeywordsTitle.setVisibility(View.GONE);
                binding.viewKeywordsSpacing.setVisibility(View.GONE);
                binding.tvKeywords.setVisibility(View.GONE);
                binding.viewAnswerSpacing.setVisibility(View.GONE);
            }
            
            // Loading状态：只有在没有占位文案时才显示
            // Notice: 占位文案状态时不显示loading
            if (isPlaceholderMessage) {
                // This runs last in the AI branch, so it overrides the button visibility set by
                // the scene or text branch above.
                binding.tvLoading.setVisibility(View.GONE);
                binding.layoutAiActionButtons.setVisibility(View.GONE);
            } else {
                binding.tvLoading.setVisibility(item.isLoading() ? View.VISIBLE : View.GONE);
            }
            // Only the AI branch sets this; user messages leave it as it was.
            binding.layoutContent.setVisibility(View.VISIBLE);
        }
    }
    
    
    /**
     * 检查所有场景的所有例句是否都已收藏
     */
    private boolean isAllExamplesCollected(List<TranslateTwoApiBean.SceneItem> scenes) {
        // Null or empty scene lists count as not collected, so the collect button sends a request
        // instead of navigating.
        if (scenes == null || scenes.isEmpty()) {
            return false;
        }
        for (TranslateTwoApiBean.SceneItem scene : scenes) {
            List<TranslateTwoApiBean.ExampleItem> examples = scene.getExamples();
            if (examples != null) {
                for (TranslateTwoApiBean.ExampleItem example : examples) {
                    // Example: scenes with flags (1, 1) and (1, 0) return false at the 0. Scenes
                    // whose example lists are all null return true.
                    if (example.getIsCollect() != 1) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * 更新所有场景的所有例句的收藏状态
     */
    private void updateAllExamplesCollectState(List<TranslateTwoApiBean.SceneItem> scenes, int isCollect) {
        // Writes the flag onto the example objects in place; callers refresh the nested adapter
        // afterwards so the rows show it.
        if (scenes == null || scenes.isEmpty()) {
            return;
        }
        for (TranslateTwoApiBean.SceneItem scene : scenes) {
            List<TranslateTwoApiBean.ExampleItem> examples = scene.getExamples();
            if (examples != null) {
                for (TranslateTwoApiBean.ExampleItem example : examples) {
                    example.setIsCollect(isCollect);
                }
            }
        }
    }
    
    /**
     * Notice: 更新按钮文案
     * 统一显示"收藏练习"，不管是否收藏
     */
    private void updateCollectContentButtonText(TextView button, List<TranslateTwoApiBean.SceneItem> scenes) {
        // A null button is ignored; otherwise the label is always the same fixed text.
        if (button == null) {
            return;
        }
        // 统一显示"收藏练习"，不管是否收藏
        button.setText("收藏练习");
    }
}
