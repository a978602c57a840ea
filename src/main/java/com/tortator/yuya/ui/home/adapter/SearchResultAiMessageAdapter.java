/*
 * Binds each chat message in the search-result AI list: the left side is hidden for user messages,
 * while AI messages show structured scenes in a nested SearchResultAiContentAdapter, plain text,
 * or nothing, followed by an optional keyword list. Nested adapters are cached in adapterMap by
 * record id, so rebinding a growing answer reuses the same adapter and its setList appends new
 * rows instead of rebuilding. The audio-loading aid is pushed down to every nested adapter, and
 * example clicks are forwarded up to aiContentListener. Whole-answer collection goes through
 * SearchResultAiCollectPracticeFlow, and its callbacks change the shared ExampleItem beans in
 * place before the nested list is refreshed.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemSearchResultAiMessageBinding;
import com.tortator.yuya.ui.home.ai.SearchResultAiCollectPracticeFlow;
import com.tortator.yuya.ui.mine.collection.CollectionListActivity;
import com.tortator.yuya.ui.translate.bean.TranslateMessageBean;
import com.tortator.yuya.ui.translate.bean.TranslateTwoApiBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultAiMessageAdapter extends DBCommonQuickAdapter<TranslateMessageBean, ItemSearchResultAiMessageBinding> {

    /**
     * Nested content adapters keyed by getAdapterMapKey; an entry is added on the first bind of a
     * key and reused afterwards, and setLoadingAudioAid reaches each of them.
     */
    private final Map<String, SearchResultAiContentAdapter> adapterMap = new HashMap<>();
    private SearchResultAiContentAdapter.OnExampleClickListener aiContentListener;
    private OnCollectContentClickListener collectContentListener;
    private OnPracticeClickListener practiceClickListener;
    private OnOpenLearningClickListener openLearningClickListener;
    /**
     * Empty string means no audio is loading; kept here so adapters created later start with the
     * current value.
     */
    private String loadingAudioAid = "";
    /**
     * Read during convert only, so a change shows on rows bound afterwards.
     */
    private boolean showActionButtons = true; // 控制是否显示操作按钮

    public interface OnCollectContentClickListener {
        /**
         * The second runnable is for a successful collect; the third is filled in the
         * afterCancelCollect slot by convert's collect button.
         */
        void onCollectContentClick(String aiuserrecordId, @Nullable Runnable onCollected, @Nullable Runnable afterCancelCollect);
    }

    public interface OnPracticeClickListener {
        void onPracticeClick();
    }

    public interface OnOpenLearningClickListener {
        void onOpenLearningClick(String aiuserrecordId);
    }

    public SearchResultAiMessageAdapter() {
        super(R.layout.item_search_result_ai_message);
    }

    /** 注册例句点击监听（播放/收藏） */
    public void setOnAiExampleClickListener(SearchResultAiContentAdapter.OnExampleClickListener listener) {
        this.aiContentListener = listener;
    }

    public void setLoadingAudioAid(String loadingAudioAid) {
        this.loadingAudioAid = loadingAudioAid == null ? "" : loadingAudioAid;
        // Each nested adapter rebinds all of its rows; this adapter's own rows are not notified.
        for (SearchResultAiContentAdapter adapter : adapterMap.values()) {
            if (adapter != null) adapter.setLoadingAudioAid(this.loadingAudioAid);
        }
    }

    /** 注册AI整体收藏点击监听 */
    public void setOnCollectContentClickListener(OnCollectContentClickListener listener) {
        this.collectContentListener = listener;
    }

    public void setOnPracticeClickListener(OnPracticeClickListener listener) {
        this.practiceClickListener = listener;
    }

    public void setOnOpenLearningClickListener(OnOpenLearningClickListener listener) {
        this.openLearningClickListener = listener;
    }

    /** 设置是否显示操作按钮 */
    public void setShowActionButtons(boolean showActionButtons) {
        this.showActionButtons = showActionButtons;
    }

    /** 获取 adapter 的 key */
    private String getAdapterMapKey(TranslateMessageBean item) {
        // Uses the record id when present, otherwise a key from the item's list position, so an
        // item without an id that changes position gets a different key and a new nested adapter.
        // A null item maps to the fixed key null.
        if (item == null) return "null";
        String aiuserrecordId = item.getAiuserrecordId();
        if (!TextUtils.isEmpty(aiuserrecordId)) {
            return aiuserrecordId;
        }
        return "pos_" + getItemPosition(item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchResultAiMessageBinding> holder, TranslateMessageBean item) {
        ItemSearchResultAiMessageBinding binding = holder.getDataBinding();

        // Both guards leave the row as its previous bind drew it.
        if (binding == null) {
            return;
        }

        if (item == null) {
            return;
        }

        // Hands the bean to the layout's data binding before the views below are adjusted by hand.
        binding.setMessage(item);

        binding.tvLoading.setVisibility(item.isLoading() ? View.VISIBLE : View.GONE);

        // 用户消息不显示
        if (item.isFromUser()) {
            // Returning here skips everything below, including the final layoutContent step.
            binding.llLeft.setVisibility(View.GONE);
            return;
        }

        // AI侧：确认文本
        String confirmText = item.getConfirmText();

        // 确认文本保持隐藏，仅设置内容
        binding.tvConfirmText.setVisibility(View.GONE);
        // The text is set even though the view stays hidden; a non-empty confirmText still turns
        // on viewSeparator further down.
        if (!TextUtils.isEmpty(confirmText)) {
            binding.tvConfirmText.setText(confirmText);
        }

        // AI侧：AI内容
        List<TranslateTwoApiBean.SceneItem> answerScenes = item.getAnswerScenes();
        // Matched exactly against the fixed welcome prompt below; any other text, even with extra
        // spaces, counts as a real answer.
        String rawContent = item.getContent();
        // 检查是否是默认欢迎文本
        boolean isDefaultWelcomeText = !TextUtils.isEmpty(rawContent) && 
                rawContent.equals("输入你想要翻译的单词或场景，让小鸭帮你吧，翻译结果还可以加入收藏练习哦!");
        
        // 如果没有回答内容，隐藏整个左侧布局（除非正在加载）
        // 也要检查 content，如果 content 看起来像 JSON 错误消息，也隐藏
        boolean hasContent = item.isLoading() ||
                (answerScenes != null && !answerScenes.isEmpty()) ||
                (!TextUtils.isEmpty(rawContent) && 
                 !rawContent.trim().startsWith("{") && 
                 !rawContent.trim().startsWith("["));
        // The left side shows when loading, when there are scenes, or when the raw text does not
        // look like JSON. Example: no scenes, not loading and content starting with a brace hides
        // it; the same message with content hello shows it.
        binding.llLeft.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        binding.llLeftContent.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        
        if (answerScenes != null && !answerScenes.isEmpty()) {

            // AI侧：显示结构化内容（RecyclerView）
            binding.rvAiContent.setVisibility(View.VISIBLE);
            binding.tvAiContent.setVisibility(View.GONE);

            // 根据 showActionButtons 和默认欢迎文本控制按钮显示
            // 默认欢迎文本不显示按钮，翻译结果显示按钮（如果 showActionButtons 为 true）
            if (showActionButtons && !isDefaultWelcomeText && !item.isLoading()) {
                binding.layoutAiActionButtons.setVisibility(View.VISIBLE);
            } else {
                binding.layoutAiActionButtons.setVisibility(View.GONE);
            }
            // Sets a fixed label; the scenes argument does not change it.
            updateCollectContentButtonText(binding.btnCollectContent, answerScenes);

            // RecyclerView 布局管理器
            if (binding.rvAiContent.getLayoutManager() == null) {
                // Set only once per RecyclerView, which keeps its manager when the row view is
                // recycled for another message.
                binding.rvAiContent.setLayoutManager(new LinearLayoutManager(getContext()));
            }

            // 获取稳定的 key 来标识这个翻译结果
            String key = getAdapterMapKey(item);
            
            // Reusing the cached adapter lets setList append new rows when this message's answer
            // grows between binds.
            SearchResultAiContentAdapter contentAdapter = adapterMap.get(key);
            if (contentAdapter == null) {
                // 创建新的 adapter 并缓存
                contentAdapter = new SearchResultAiContentAdapter();
                // This listener is created once per key, so the binding and answerScenes it
                // captures come from the first bind for that key.
                contentAdapter.setOnExampleClickListener(new SearchResultAiContentAdapter.OnExampleClickListener() {
                    @Override
                    public void onPlayClick(TranslateTwoApiBean.ExampleItem exampleItem) {
                        if (aiContentListener != null) {
                            aiContentListener.onPlayClick(exampleItem);
                        }
                    }

                    @Override
                    public void onCollectClick(TranslateTwoApiBean.ExampleItem exampleItem, @Nullable Runnable onStateUpdated) {
                        if (aiContentListener != null) {
                            aiContentListener.onCollectClick(exampleItem, onStateUpdated);
                        }
                        // Runs right after the outer listener returns, not after onStateUpdated.
                        updateCollectContentButtonText(binding.btnCollectContent, answerScenes);
                    }
                });
                binding.rvAiContent.setAdapter(contentAdapter);
                adapterMap.put(key, contentAdapter);
            } else {
                // 使用已缓存的 adapter
                if (binding.rvAiContent.getAdapter() != contentAdapter) {
                    // setAdapter is skipped when unchanged because replacing a RecyclerView's
                    // adapter discards its current item views.
                    binding.rvAiContent.setAdapter(contentAdapter);
                }
            }
            SearchResultAiContentAdapter finalAdapter = contentAdapter;
            
            // 将 SceneItem 列表转换为填充序号和场景标题的数据
            contentAdapter.setLoadingAudioAid(loadingAudioAid);
            contentAdapter.setList(SearchResultAiContentAdapter.fromScenes(answerScenes));

            // 整体收藏：所有例句都已收藏或整体标记为已收藏时视为已收藏
            binding.btnCollectContent.setOnClickListener(v -> {
                // Needs both a listener and a record id; without an id the click does nothing.
                if (collectContentListener == null || TextUtils.isEmpty(item.getAiuserrecordId())) {
                    return;
                }
                // Counts as collected when every example is flagged 1 or the message's own flag is
                // 1; scenes whose example lists are all null also count as all collected.
                boolean allCollected = isAllExamplesCollected(answerScenes) || item.getIsCollectContent() == 1;
                Runnable onCollected = () -> {
                    // 整体标记为已收藏，并把所有例句标记为已收藏
                    item.setIsCollectContent(1);
                    updateAllExamplesCollectState(answerScenes, 1);
                    finalAdapter.notifyDataSetChanged();
                    updateCollectContentButtonText(binding.btnCollectContent, answerScenes);
                };
                // Passed to the listener in its afterCancelCollect slot, while the local
                // afterCancelCollect below goes to the flow instead.
                Runnable onCanceled = () -> {
                    updateAllExamplesCollectState(answerScenes, 1);
                    finalAdapter.notifyDataSetChanged();
                };
                Runnable afterCancelCollect = () -> {

                    // Forwards the record id to openLearningClickListener when one is set.
                    if (openLearningClickListener != null) {
                        openLearningClickListener.onOpenLearningClick(item.getAiuserrecordId());
                    }
                };
                // The collect request is not sent here; it is handed to
                // SearchResultAiCollectPracticeFlow as a Runnable together with allCollected and
                // afterCancelCollect.
                SearchResultAiCollectPracticeFlow.handleClick(allCollected,
                        () -> collectContentListener.onCollectContentClick(
                                item.getAiuserrecordId(), onCollected, onCanceled),
                        afterCancelCollect);
            });

            // 立即练习按钮（根据 showActionButtons 控制显示）
            binding.btnPracticeNow.setVisibility(showActionButtons ? View.VISIBLE : View.GONE);
            // With no practice listener set, the click falls back to
            // CollectionListActivity.newInstance with this adapter's context.
            binding.btnPracticeNow.setOnClickListener(v -> {
                if (practiceClickListener != null) {
                    practiceClickListener.onPracticeClick();
                } else {
                    CollectionListActivity.newInstance(getContext());
                }
            });

            // 显示分割线（如果有 confirmText）
            binding.viewSeparator.setVisibility(!TextUtils.isEmpty(confirmText) ? View.VISIBLE : View.GONE);
            
            // 强制重新测量和布局，确保 RecyclerView 内容完全显示
            binding.rvAiContent.post(() -> {
                // Posted so it runs after the nested adapter's notifications above, asking both
                // the nested list and the whole row to measure again.
                binding.rvAiContent.requestLayout();
                binding.getRoot().requestLayout();
            });
        } else if (!TextUtils.isEmpty(rawContent)) {
            // AI侧：显示纯文本内容（兼容旧格式或未解析的内容）
            // 根据 showActionButtons 和默认欢迎文本控制按钮显示
            // 默认欢迎文本不显示按钮，翻译结果显示按钮（如果 showActionButtons 为 true）
            if (showActionButtons && !isDefaultWelcomeText && !item.isLoading()) {
                binding.layoutAiActionButtons.setVisibility(View.VISIBLE);
            } else {
                binding.layoutAiActionButtons.setVisibility(View.GONE);
            }
            
            // content 可能包含 JSON 错误消息，需要检查
            String trimmedContent = rawContent.trim();
            // Content starting with a brace or bracket after trimming is treated as an unparsed
            // JSON reply and hidden; hasContent has already hidden the left side unless the
            // message is loading.
            if (trimmedContent.startsWith("{") || trimmedContent.startsWith("[")) {
                // 如果是 JSON 格式的错误消息，不显示
                binding.rvAiContent.setVisibility(View.GONE);
                binding.tvAiContent.setVisibility(View.GONE);
            } else {
                // 如果是纯文本内容，正常显示
                binding.rvAiContent.setVisibility(View.GONE);
                binding.tvAiContent.setVisibility(View.VISIBLE);
                binding.tvAiContent.setText(rawContent);
            }

            // 显示分割线（如果有 confirmText 和 content）
            binding.viewSeparator.setVisibility(!TextUtils.isEmpty(confirmText) && !TextUtils.isEmpty(rawContent) ? View.VISIBLE : View.GONE);
        } else {
            // 没有内容也没有结构化数据，隐藏所有内容
            binding.rvAiContent.setVisibility(View.GONE);
            // Nothing to show: no scenes and empty content, so the left side stays visible only
            // while the message is loading.
            binding.tvAiContent.setVisibility(View.GONE);
            binding.layoutAiActionButtons.setVisibility(View.GONE);
            binding.viewSeparator.setVisibility(View.GONE);
        }

        // 显示关键词列表
        List<TranslateMessageBean.KeywordBean> keywords = item.getKeywords();
        if (keywords != null && !keywords.isEmpty()) {
            // 有关键词数据，显示关键词相关UI元素
            binding.tvKeywordsTitle.setVisibility(View.VISIBLE);
            binding.viewKeywordsSpacing.setVisibility(View.VISIBLE);
            // viewAnswerSpacing below follows rawContent only, so a message with scenes but empty
            // content gets no answer spacing.
            binding.tvKeywords.setVisibility(View.VISIBLE);
            
            // 根据是否有回答内容来决定是否显示间距
            binding.viewAnswerSpacing.setVisibility(!TextUtils.isEmpty(rawContent) ? View.VISIBLE : View.GONE);
            
            // Each keyword with any text gets its own line: Chinese and English joined by two
            // spaces, or whichever one is present. Example: (苹果, apple), (empty, pear), (empty,
            // empty) gives 苹果  apple, then pear on the next line; the fully empty entry is
            // skipped.
            StringBuilder keywordsText = new StringBuilder();
            for (int i = 0; i < keywords.size(); i++) {
                TranslateMessageBean.KeywordBean keyword = keywords.get(i);
                String chinese = keyword.getChinese();
                String english = keyword.getEnglish();
                if (!TextUtils.isEmpty(chinese) || !TextUtils.isEmpty(english)) {
                    // 每个关键词单独一行
                    if (keywordsText.length() > 0) {
                        // The newline goes before each entry after the first, so the text has no
                        // trailing newline.
                        keywordsText.append("\n");
                    }
                    // 使用两个空格作为间距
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
            // 没有关键词数据，隐藏所有关键词相关UI元素
            binding.tvKeywordsTitle.setVisibility(View.GONE);
            binding.viewKeywordsSpacing.setVisibility(View.GONE);
            binding.tvKeywords.setVisibility(View.GONE);
            binding.viewAnswerSpacing.setVisibility(View.GONE);
        }

        // 默认欢迎文本：隐藏加载状态和操作按钮
        if (isDefaultWelcomeText) {
            // Runs after both content branches, so it overrides the loading and button visibility
            // set above.
            binding.tvLoading.setVisibility(View.GONE);
            binding.layoutAiActionButtons.setVisibility(View.GONE);
        }
        
        // 确保内容区域可见
        binding.layoutContent.setVisibility(View.VISIBLE);
    }

    /** 检查所有例句是否都已收藏 */
    private boolean isAllExamplesCollected(List<TranslateTwoApiBean.SceneItem> scenes) {

        // Null or empty scenes count as not collected; null example lists are skipped, so only an
        // example flagged other than 1 can make the result false.
        if (scenes == null || scenes.isEmpty()) {
            return false;
        }
        for (TranslateTwoApiBean.SceneItem scene : scenes) {
            List<TranslateTwoApiBean.ExampleItem> examples = scene.getExamples();
            if (examples == null) continue;
            for (TranslateTwoApiBean.ExampleItem example : examples) {
                if (example.getIsCollect() != 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /** 更新所有例句的收藏状态 */
    private void updateAllExamplesCollectState(List<TranslateTwoApiBean.SceneItem> scenes, int isCollect) {
        // Writes the flag onto the ExampleItem beans themselves; the nested adapter's rows refer
        // to the same beans, so a rebind shows the change.
        if (scenes == null || scenes.isEmpty()) {
            return;
        }
        for (TranslateTwoApiBean.SceneItem scene : scenes) {
            List<TranslateTwoApiBean.ExampleItem> examples = scene.getExamples();
            if (examples == null) continue;
            for (TranslateTwoApiBean.ExampleItem example : examples) {
                example.setIsCollect(isCollect);
            }
        }
    }

    private void updateCollectContentButtonText(TextView btn, List<TranslateTwoApiBean.SceneItem> scenes) {
        // The label is the same whatever the collect state, so calls after collect changes only
        // reset it.
        if (btn == null) return;
        btn.setText("收藏练习");
    }
}
