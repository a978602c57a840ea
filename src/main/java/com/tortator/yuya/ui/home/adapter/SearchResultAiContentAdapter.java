/*
 * Turns a list of AI scenes into a flat RecyclerView list of numbered section headings and example
 * sentences, and binds each row with play and collect buttons. fromScenes builds the AiContentItem
 * list, setList takes it in, and onBindViewHolder draws each row. The section ordinal and the
 * last-example marker are worked out from the whole list at bind time rather than stored. When a
 * longer list arrives, setList appends only the new tail, so re-sending a growing answer gives
 * inserts instead of a full refresh. Clicks go to an OnExampleClickListener, and the shared
 * audio-loading aid dims the matching row's play button.
 */
package com.tortator.yuya.ui.home.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.yuya.R;
import com.tortator.yuya.ui.translate.bean.TranslateTwoApiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果页 AI 内容适配器
 * 支持小节标题和例句两种类型的 item
 */
public class SearchResultAiContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes stored in AiContentItem.viewType and returned by getItemViewType;
     * onCreateViewHolder treats any value other than TYPE_SECTION as an example row.
     */
    public static final int TYPE_SECTION = 1;
    public static final int TYPE_EXAMPLE = 2;

    /**
     * One flat row: sections use sectionTitle with a null example and index 0, while examples use
     * example with a 1-based exampleIndex that restarts in each scene (see fromScenes).
     */
    public static class AiContentItem {
        int viewType;
        String sectionTitle;
        TranslateTwoApiBean.ExampleItem example;
        int exampleIndex;

        public AiContentItem(int viewType, String sectionTitle,
                             TranslateTwoApiBean.ExampleItem example, int exampleIndex) {
            this.viewType = viewType;
            this.sectionTitle = sectionTitle;
            this.example = example;
            this.exampleIndex = exampleIndex;
        }
    }

    private final List<AiContentItem> data = new ArrayList<>();
    /**
     * Aid of the example whose audio is loading; the empty string means none, so a row whose aid
     * is empty never shows as loading.
     */
    private String loadingAudioAid = "";

    public interface OnExampleClickListener {
        void onPlayClick(TranslateTwoApiBean.ExampleItem item);
        /**
         * onStateUpdated, when not null, rebinds the clicked row; the listener should run it after
         * changing the item's collect flag so the icon follows.
         */
        void onCollectClick(TranslateTwoApiBean.ExampleItem item, @Nullable Runnable onStateUpdated);
    }

    private OnExampleClickListener listener;

    public void setOnExampleClickListener(OnExampleClickListener listener) {
        this.listener = listener;
    }

    public void setLoadingAudioAid(String aid) {
        this.loadingAudioAid = aid == null ? "" : aid;
        // Rebinds every row, since any row's play button may switch between loading and normal.
        notifyDataSetChanged();
    }

    /**
     * Applies a new row list with the smallest notification the shape allows. Trace: old 5 rows
     * and new 8 rows take the growth branch and insert rows 5 to 7; old 5 and new 5, or new 3,
     * replace everything. The growth branch keeps the existing first oldSize rows and copies only
     * the tail of list, so it relies on the caller sending the same prefix again.
     */
    public void setList(List<AiContentItem> list) {
        if (list == null) {
            int oldSize = data.size();
            data.clear();
            if (oldSize > 0) {
                notifyItemRangeRemoved(0, oldSize);
            }
            return;
        }

        int oldSize = this.data.size();
        int newSize = list.size();

        // 初始状态：完全替换
        if (oldSize == 0) {
            this.data.clear();
            this.data.addAll(list);
            notifyItemRangeInserted(0, newSize);
            return;
        }

        // 数据增长：追加部分 + 更新边界
        if (newSize > oldSize) {
            // 保存旧的 lastExamplePosition，用于后续通知状态变化
            int oldLastExamplePos = getLastExamplePosition();
            
            // 追加新数据
            this.data.addAll(list.subList(oldSize, newSize));
            notifyItemRangeInserted(oldSize, newSize - oldSize);
            
            // 如果旧的 lastExamplePosition 还存在（还是例句），通知它状态变化（从 AI 生成切换到正常）
            if (oldLastExamplePos != -1) {
                // The old last example loses its （AI生成） marker once a later example exists, so it
                // must be rebound; if the appended rows hold no example it is still the last one
                // and the rebind redraws the same marker.
                notifyItemChanged(oldLastExamplePos);
            }
            return;
        }

        // 数据结构变化：完全替换
        this.data.clear();
        this.data.addAll(list);
        // Same size or shrinking: rows may differ anywhere, so the whole list is rebound.
        notifyDataSetChanged();
    }

    /** 返回最后一个例句的位置，没有例句时返回 -1 */
    private int getLastExamplePosition() {
        // Scans from the end, so the cost is the number of trailing non-example rows plus one;
        // onBindViewHolder calls it for every example row it binds.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).viewType == TYPE_EXAMPLE) return i;
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_SECTION) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_translate_two_ai_section, parent, false);
            return new SectionHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_translate_two_ai_example, parent, false);
            return new ExampleHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AiContentItem item = data.get(position);
        
        if (holder instanceof SectionHolder) {
            // 小节标题
            SectionHolder sectionHolder = (SectionHolder) holder;
            
            // 计算当前是第几个section（从0开始）
            int sectionIndex = 0;
            // Counts section rows at indices 0 through position, the current one included, so the
            // count is at least 1 here. Example: rows [S, E, E, S, E] at position 3 count 2,
            // giving index 1 and the prefix 二、. The scan makes each section bind cost grow with
            // its position.
            for (int i = 0; i <= position; i++) {
                if (data.get(i).viewType == TYPE_SECTION) {
                    sectionIndex++;
                }
            }
            sectionIndex = sectionIndex - 1; // 减1，使第一个section为0
            
            // 添加中文序号前缀
            String title = !TextUtils.isEmpty(item.sectionTitle) ? item.sectionTitle : "";
            // Math.max keeps the index non-negative; getChineseOrdinal returns an empty prefix for
            // negative values.
            String chineseIndex = getChineseOrdinal(Math.max(0, sectionIndex));
            sectionHolder.tvSectionTitle.setText(chineseIndex + title);
            
        } else if (holder instanceof ExampleHolder && item.example != null) {
            // 例句
            ExampleHolder exampleHolder = (ExampleHolder) holder;
            // Section rows carry 0, so only example rows get a number such as 1. in front of the
            // sentence.
            String indexDot = item.exampleIndex > 0 ? (item.exampleIndex + ".") : "";
            exampleHolder.tvEnglish.setText(
                    indexDot + (TextUtils.isEmpty(item.example.getExampleSentence())
                            ? ""
                            : item.example.getExampleSentence()));
            String translation = item.example.getTranslation();
            // Only the final example in the whole list gets the AI marker, decided at bind time;
            // setList's growth branch rebinds the row that held this role before.
            boolean isLastExample = (position == getLastExamplePosition());
            if (!TextUtils.isEmpty(translation) && isLastExample) {
                String displayText = translation + " （AI生成）";
                SpannableStringBuilder spannable = new SpannableStringBuilder(displayText);
                // 把"（AI生成）"标红
                String marker = "（AI生成）";
                // The span covers just the trailing marker. Example: translation 你好 gives 你好
                // （AI生成）, 9 chars, with a 6-char marker, so the span runs from index 3 to the end.
                int start = displayText.length() - marker.length();
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B4B")),
                        start, displayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                exampleHolder.tvTranslation.setText(spannable);
            } else {
                exampleHolder.tvTranslation.setText(translation != null ? translation : "");
            }
            // Only an isCollect value of 1 shows the filled icon; any other value shows the empty
            // one.
            exampleHolder.ivCollect.setImageResource(
                    item.example.getIsCollect() == 1
                            ? R.mipmap.ic_shoucang_click 
                            : R.mipmap.ic_shoucang_no
            );
            
            // A row is loading only when its aid equals a non-empty loadingAudioAid.
            boolean isAudioLoading = !TextUtils.isEmpty(loadingAudioAid)
                    && TextUtils.equals(loadingAudioAid, item.example.getAid());
            exampleHolder.ivPlay.setAlpha(isAudioLoading ? 0.45f : 1f);
            exampleHolder.ivPlay.setEnabled(!isAudioLoading);
            
            exampleHolder.ivPlay.setOnClickListener(v -> {
                // The flag is the value captured at bind time; the row is rebound whenever
                // setLoadingAudioAid changes it.
                if (isAudioLoading) return;
                if (listener != null) listener.onPlayClick(item.example);
            });
            
            // 点击收藏按钮（实心↔空心切换由回调触发 notifyItemChanged 更新）
            exampleHolder.ivCollect.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                // Position is read at click time, not bind time, so rows shifted by later inserts
                // still rebind the right row; a holder no longer in the list passes a null
                // callback.
                int adapterPos = holder.getAdapterPosition();
                Runnable updateItem = (adapterPos != RecyclerView.NO_POSITION)
                        ? () -> notifyItemChanged(adapterPos)
                        : null;
                listener.onCollectClick(item.example, updateItem);
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        TextView tvSectionTitle;
        
        SectionHolder(@NonNull View itemView) {
            super(itemView);
            tvSectionTitle = itemView.findViewById(R.id.tvSectionTitle);
        }
    }

    static class ExampleHolder extends RecyclerView.ViewHolder {
        TextView tvEnglish;
        TextView tvTranslation;
        ImageView ivPlay;
        ImageView ivCollect;

        ExampleHolder(@NonNull View itemView) {
            super(itemView);
            tvEnglish = itemView.findViewById(R.id.tvEnglish);
            tvTranslation = itemView.findViewById(R.id.tvTranslation);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            ivCollect = itemView.findViewById(R.id.ivCollect);
        }
    }

    /** 数字转中文序号（0->一、1->二、...） */
    private static String getChineseOrdinal(int num) {
        // Turns a 0-based index into a 1-based Chinese numeral followed by the 、 separator.
        // Examples: 0 gives 一、, 9 gives 十、, 14 gives 十五、, 20 gives 二十一、.
        if (num < 0) return "";
        String[] ordinals = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        num = num + 1; // 索引+1，使第一项为1
        if (num <= 10) {
            // Ten is spelled out here because ordinals only has indexes 0 to 9.
            return (num == 10 ? "十" : ordinals[num]) + "、";
        } else if (num < 20) {
            return "十" + ordinals[num - 10] + "、";
        } else {
            int tens = num / 10;
            int units = num % 10;
            // For 20 and up after the +1: 30 gives 三十 with no units digit, 45 gives 四十五.
            String tensStr = tens == 1 ? "十" : ordinals[tens] + "十";
            String unitsStr = units == 0 ? "" : ordinals[units];
            return tensStr + unitsStr + "、";
        }
    }

    /** 将 AI 数据转换为 List<AiContentItem>，补齐序号和类型 */
    public static List<AiContentItem> fromScenes(List<TranslateTwoApiBean.SceneItem> scenes) {
        // Flattens scenes in order: a section row for each non-empty scene title, then that
        // scene's examples numbered from 1. Example: scene A with two examples and an untitled
        // scene with one give [S(A), E1, E2, E1], so the untitled scene's example sits under A's
        // heading. A null scene list yields an empty list.
        List<AiContentItem> result = new ArrayList<>();
        if (scenes == null) return result;
        
        for (TranslateTwoApiBean.SceneItem scene : scenes) {
            // 小节标题
            if (!TextUtils.isEmpty(scene.getScene())) {
                result.add(new AiContentItem(TYPE_SECTION, scene.getScene(), null, 0));
            }
            // 例句列表
            List<TranslateTwoApiBean.ExampleItem> examples = scene.getExamples();
            // A scene with a null example list still contributes its heading.
            if (examples == null) continue;
            for (int i = 0; i < examples.size(); i++) {
                result.add(new AiContentItem(TYPE_EXAMPLE, null, examples.get(i), i + 1));
            }
        }
        return result;
    }
}
