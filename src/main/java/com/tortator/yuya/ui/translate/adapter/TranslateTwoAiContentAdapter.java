/*
 * Flattens scene data into one list of section-title rows and numbered example rows, and shows
 * that list in a RecyclerView with two view types. fromScenes builds the flat list. setList merges
 * it into the adapter's own list and sends the narrowest change notification it can.
 * onBindViewHolder then renders each row. The last example row gets a red "（AI生成）" suffix after
 * its translation, so the previous last example must be rebound whenever rows are appended. Play
 * and collect taps go to one listener, and a collect tap also passes a Runnable that rebinds the
 * tapped row.
 */
package com.tortator.yuya.ui.translate.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.yuya.R;
import com.tortator.yuya.ui.translate.bean.TranslateTwoApiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * AI 内容在 RecyclerView 中的适配器。
 * 将场景列表铺平为 Section 标题 + Example 列表，
 * "AI生成"标记只追加到最后一个 Example 的中文翻译后面。
 */
public class TranslateTwoAiContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and checked in onCreateViewHolder to choose the section layout.
     */
    public static final int TYPE_SECTION = 1;
    public static final int TYPE_EXAMPLE  = 2;

    /**
     * The adapter's own list: setList copies element references into it, so a later change to the
     * caller's list is not seen until setList runs again.
     */
    private final List<AiContentItem> data = new ArrayList<>();


    /**
     * 数据项包装类
     */
    public static class AiContentItem {
        int viewType;                          // TYPE_SECTION or TYPE_EXAMPLE
        String sectionTitle;                   // viewType=SECTION 时有效
        TranslateTwoApiBean.ExampleItem example; // viewType=EXAMPLE 时有效
        /**
         * 1-based position within its scene for example rows and 0 for section rows; binding shows
         * no "n." prefix when it is 0.
         */
        int exampleIndex;                      // 用于显示序号 1., 2.

        public AiContentItem(int viewType, String sectionTitle,
                           TranslateTwoApiBean.ExampleItem example, int exampleIndex) {
            this.viewType = viewType;
            this.sectionTitle = sectionTitle;
            this.example = example;
            this.exampleIndex = exampleIndex;
        }
    }


    public interface OnExampleClickListener {
        void onPlayClick(TranslateTwoApiBean.ExampleItem item);

        /**
         * 收藏点击回调
         *
         * @param item         当前例句
         * @param rollbackView 用于刷新该项 UI 的 Runnable（null 表示无可用位置）
         */
        void onCollectClick(TranslateTwoApiBean.ExampleItem item, Runnable rollbackView);
    }

    /**
     * May be null, in which case play and collect taps do nothing.
     */
    private OnExampleClickListener listener;

    public void setOnExampleClickListener(OnExampleClickListener listener) {
        this.listener = listener;
    }


    /**
     * 更新数据。
     * <ul>
     *   <li>数据为 null：清空列表</li>
     *   <li>首次插入（oldSize==0）：notifyItemRangeInserted(0, newSize)</li>
     *   <li>后续增量（newSize>oldSize）：notifyItemRangeInserted(oldSize, 新增量)</li>
     *   <li>数量相同且内容相同：跳过更新</li>
     *   <li>其他变化：回退全量 notifyDataSetChanged()</li>
     * </ul>
     */
    public void setList(List<AiContentItem> items) {
        // A null list clears every row, and removal is notified only when rows existed.
        if (items == null) {
            int old = data.size();
            data.clear();
            if (old > 0) notifyItemRangeRemoved(0, old);
            return;
        }

        int oldSize = data.size();
        int newSize = items.size();

        Log.d("TranslateTwoAiContentAdapter", "[setList] 开始更新，oldSize=" + oldSize + ", newSize=" + newSize + ", adapter=" + this.hashCode());

        if (oldSize == 0) {
            // 首次插入
            Log.d("TranslateTwoAiContentAdapter", "[setList] 首次插入 " + newSize + " 项");
            data.clear();
            data.addAll(items);
            Log.d("TranslateTwoAiContentAdapter", "[setList] 数据已添加，调用 notifyItemRangeInserted(0, " + newSize + ")");
            notifyItemRangeInserted(0, newSize);
            Log.d("TranslateTwoAiContentAdapter", "[setList] notifyItemRangeInserted 调用完成，当前 itemCount=" + getItemCount());
        } else if (newSize > oldSize) {
            // 增量更新：只插入新增项，并刷新原来的最后一个 example
            int oldFooterPos = getLastExamplePosition();
            int insertCount = newSize - oldSize;
            Log.d("TranslateTwoAiContentAdapter", "[setList] 增量插入 " + insertCount + " 项，从位置 " + oldSize);
            // Only the tail of the new list is copied; the first oldSize items are neither
            // compared nor copied, so they must match the current rows. Example: old 5 and new 8
            // copy items 5..7 and insert 3 rows at position 5.
            data.addAll(items.subList(oldSize, newSize));
            Log.d("TranslateTwoAiContentAdapter", "[setList] 数据已添加，调用 notifyItemRangeInserted(" + oldSize + ", " + insertCount + ")");
            notifyItemRangeInserted(oldSize, insertCount);
            Log.d("TranslateTwoAiContentAdapter", "[setList] notifyItemRangeInserted 调用完成，当前 itemCount=" + getItemCount());
            // The old last example was found before appending and still shows the AI tag, so it is
            // rebound to drop it; the new last example gets the tag when its inserted row binds.
            if (oldFooterPos != -1) notifyItemChanged(oldFooterPos);
        } else if (newSize < oldSize) {
            // 数据变少，回退全量刷新
            Log.w("TranslateTwoAiContentAdapter", "[setList] 数据变少，全量刷新");
            // A shrink replaces everything and redraws the whole list.
            data.clear();
            data.addAll(items);
            notifyDataSetChanged();
        } else {
            // 数量相同：检查内容是否真的变化了
            boolean hasChanged = false;
            // Pairwise comparison stops at the first mismatch, and any difference replaces the
            // whole list.
            for (int i = 0; i < oldSize; i++) {
                if (i >= items.size() || !isItemEqual(data.get(i), items.get(i))) {
                    hasChanged = true;
                    break;
                }
            }
            if (hasChanged) {
                // 内容确实变化了，全量刷新
                Log.d("TranslateTwoAiContentAdapter", "[setList] 数量相同但内容变化，全量刷新");
                data.clear();
                data.addAll(items);
                notifyDataSetChanged();
            } else {
                // 内容完全相同，跳过刷新
                Log.d("TranslateTwoAiContentAdapter", "[setList] 数量相同且内容相同，跳过更新");
            }
        }
    }

    /**
     * 判断两个 AiContentItem 是否相等（浅比较）
     */
    private boolean isItemEqual(AiContentItem a, AiContentItem b) {
        // Compares by value: view type, index, title and, for examples, aid, sentence, translation
        // and collect flag. A change only in other example fields counts as no change, so that
        // update is skipped.
        if (a == b) return true;
        if (a == null || b == null) return false;
        if (a.viewType != b.viewType) return false;
        if (a.exampleIndex != b.exampleIndex) return false;
        if (!android.text.TextUtils.equals(a.sectionTitle, b.sectionTitle)) return false;
        // Section rows carry no example, so two sections that match on the fields above are equal.
        if (a.example == null && b.example == null) return true;
        if (a.example == null || b.example == null) return false;
        return android.text.TextUtils.equals(a.example.getAid(), b.example.getAid()) &&
               android.text.TextUtils.equals(a.example.getExampleSentence(), b.example.getExampleSentence()) &&
               android.text.TextUtils.equals(a.example.getTranslation(), b.example.getTranslation()) &&
               a.example.getIsCollect() == b.example.getIsCollect();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_SECTION gets the example layout and holder.
        if (viewType == TYPE_SECTION) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_translate_two_ai_section, parent, false);
            return new SectionHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_translate_two_ai_example, parent, false);
            return new ExampleHolder(v);
        }
    }

    /**
     * 获取带顿号的汉字序号。
     *
     * @param index 从0开始的索引
     * @return 格式为 一、 二、 十、 的序号
     */
    private static String getChineseOrdinal(int index) {
        // Negative indexes give an empty prefix.
        if (index < 0) return "";
        String[] digits = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        int num = index + 1;  // 转为从1开始
        // Traces: index 0 gives num 1 and "一、"; index 9 gives 10 and "十、"; index 11 gives 12 and
        // "十二、".
        if (num <= 10) {
            return (num == 10 ? "十" : digits[num]) + "、";
        } else if (num < 20) {
            return "十" + digits[num - 10] + "、";
        } else {
            // Example: index 22 gives num 23, tens 2 and units 3, so the result is "二十三、".
            int tens = num / 10;
            int units = num % 10;
            StringBuilder sb = new StringBuilder();
            sb.append(tens == 1 ? "十" : digits[tens] + "十");
            // A zero unit adds no digit, so num 30 gives "三十、".
            if (units != 0) sb.append(digits[units]);
            sb.append("、");
            return sb.toString();
        }
    }


    /**
     * 返回最后一个 EXAMPLE item 的 position，用于定位"AI生成"标记应追加到哪里。
     * 如果没有找到，返回 -1。
     */
    private int getLastExamplePosition() {
        // Scans from the end, so the first example row met is the last one in the list. Each
        // example bind calls this scan.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).viewType == TYPE_EXAMPLE) return i;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AiContentItem item = data.get(position);

        if (holder instanceof SectionHolder) {
            SectionHolder sh = (SectionHolder) holder;
            // 计算当前 section 标题的序号（只数 SECTION 类型的项）
            int sectionIndex = 0;
            // Counts section rows from 0 through this position inclusive, so the count includes
            // this row. For the second section the count is 2, which becomes index 1 and "二、".
            for (int i = 0; i <= position; i++) {
                if (data.get(i).viewType == TYPE_SECTION) sectionIndex++;
            }
            // 序号从1开始，所以-1变为从0开始计数
            sectionIndex -= 1;
            // The guard keeps the index at 0 or above.
            String ordinal = getChineseOrdinal(Math.max(0, sectionIndex));
            String title = TextUtils.isEmpty(item.sectionTitle) ? "" : item.sectionTitle;
            sh.tvSectionTitle.setText(ordinal + title);
        } else if (holder instanceof ExampleHolder && item.example != null) {
            ExampleHolder eh = (ExampleHolder) holder;
            // 显示序号 1., 2.
            String prefix = item.exampleIndex > 0 ? item.exampleIndex + "." : "";
            eh.tvEnglish.setText(prefix +
                    (TextUtils.isEmpty(item.example.getExampleSentence()) ? "" : item.example.getExampleSentence()));
            String translation = item.example.getTranslation();

            // "AI生成"标记：只追加到 data 中最后一个 EXAMPLE item 的 translation 后面
            boolean isLastExample = (position == getLastExamplePosition());
            if (!TextUtils.isEmpty(translation)) {
                if (isLastExample) {
                    // 最后一个 example 追加"（AI生成）"，使用红色显示
                    String aiTag = "（AI生成）";
                    String fullText = translation + " " + aiTag;
                    SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
                    // "（AI生成）"使用红色
                    int colorStart = fullText.length() - aiTag.length();
                    int colorEnd = fullText.length();
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B4B")), colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    eh.tvTranslation.setText(spannable);
                } else {
                    eh.tvTranslation.setText(translation);
                }
            } else {
                // With an empty translation no tag is shown, even on the last example.
                eh.tvTranslation.setText("");
            }

            // 收藏图标状态
            eh.ivCollect.setImageResource(item.example.getIsCollect() == 1
                    ? R.mipmap.ic_shoucang_click : R.mipmap.ic_shoucang_no);

            // 点击事件
            eh.ivPlay.setOnClickListener(v -> {
                // The listener field is read at tap time, so a listener set after binding still
                // gets the call.
                if (listener != null) listener.onPlayClick(item.example);
            });
            // The icon set just above shows the collected state only when getIsCollect() equals 1.
            eh.ivCollect.setOnClickListener(v -> {
                if (listener != null) {
                    // 捕获当前 position，用于刷新时 notifyItemChanged
                    int pos = holder.getAdapterPosition();
                    // Running this rebinds the row from current data, so the icon reflects the
                    // collect flag the example holds at that moment.
                    Runnable rollback = pos != RecyclerView.NO_POSITION
                            ? () -> notifyItemChanged(pos)
                            : null;
                    listener.onCollectClick(item.example, rollback);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * 将场景列表铺平为 AiContentItem 列表。
     * 为每个场景内的 example 分配递增的 exampleIndex（1, 2, 3...）
     *
     * @param sceneItems 原始场景列表
     * @return 铺平后的数据项列表
     */
    public static List<AiContentItem> fromScenes(List<TranslateTwoApiBean.SceneItem> sceneItems) {
        List<AiContentItem> list = new ArrayList<>();
        // A null input gives an empty list. Passed to setList while rows exist, that list takes
        // the shrink path and clears the view.
        if (sceneItems == null) return list;
        for (TranslateTwoApiBean.SceneItem scene : sceneItems) {
            // A scene with an empty title gets no section row, so its examples follow the previous
            // scene's rows and section ordinals count only the rows actually added.
            if (!TextUtils.isEmpty(scene.getScene())) {
                // 场景标题：exampleIndex 设置为 0，表示这是标题不是例句
                list.add(new AiContentItem(TYPE_SECTION, scene.getScene(), null, 0));
            }
            List<TranslateTwoApiBean.ExampleItem> examples = scene.getExamples();
            if (examples != null) {
                for (int j = 0; j < examples.size(); j++) {
                    // 每个例句从 1 开始编号
                    list.add(new AiContentItem(TYPE_EXAMPLE, null, examples.get(j), j + 1));
                }
            }
        }
        return list;
    }


    /**
     * Holds the title view, looked up once when the holder is created.
     */
    static class SectionHolder extends RecyclerView.ViewHolder {
        TextView tvSectionTitle;
        SectionHolder(@NonNull View itemView) {
            super(itemView);
            tvSectionTitle = itemView.findViewById(R.id.tvSectionTitle);
        }
    }

    /**
     * Holds the four example views, looked up once and reused each time the row binds.
     */
    static class ExampleHolder extends RecyclerView.ViewHolder {
        TextView tvEnglish;
        TextView tvTranslation;
        ImageView ivPlay;
        ImageView ivCollect;
        ExampleHolder(@NonNull View itemView) {
            super(itemView);
            tvEnglish    = itemView.findViewById(R.id.tvEnglish);
            tvTranslation= itemView.findViewById(R.id.tvTranslation);
            ivPlay       = itemView.findViewById(R.id.ivPlay);
            ivCollect    = itemView.findViewById(R.id.ivCollect);
        }
    }
}
