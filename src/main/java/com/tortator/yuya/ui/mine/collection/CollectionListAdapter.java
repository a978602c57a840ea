/*
 * Binds each row of the collection list in one of three styles: a course style when the list type
 * is 4, an image style when the row's resolved type normalizes to 3, and an icon style otherwise.
 * The resolved type is the item's own problem_type when it is positive and the list type when it
 * is not. The edit flag and the list type are adapter-wide and are read on every bind, so both
 * setters redraw the whole list.
 */
package com.tortator.yuya.ui.mine.collection;

import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemCollectionListBinding;
import com.tortator.yuya.ui.mine.collection.bean.CollectionProblemBean;

/**
 * 我的收藏 - 列表适配器
 * <p>
 * 支持三种列表项样式：
 * 1. AI 教程（图片样式）：有图片 + 标题 + 日期
 * 2. AI 课程（课程图标样式）：课程图标 + 标题 + 第一句话
 * 3. 其他（图标样式）：有图标 + 标题 + 第一句话
 * 支持编辑模式：显示选择框，可多选
 */
public class CollectionListAdapter extends DBCommonQuickAdapter<CollectionProblemBean, ItemCollectionListBinding> {

    /**
     * Pushed into every row through binding.setIsEditMode and changed only through setEditMode.
     */
    private boolean isEditMode = false;
    /**
     * A value of 4 forces the course style in convert; any other value is used only for items
     * whose own problem_type is not positive.
     */
    private int problemType = 1;

    public CollectionListAdapter() {
        super(R.layout.item_collection_list);
    }

    /**
     * 设置编辑模式
     */
    public void setEditMode(boolean editMode) {
        // Skipping an unchanged value avoids a full redraw, and it leaves selections untouched
        // when the list is already out of edit mode.
        if (isEditMode != editMode) {
            isEditMode = editMode;
            // 退出编辑模式时，清除所有选择状态
            if (!editMode) {
                // The flags are cleared on the beans themselves, so re-entering edit mode starts
                // with nothing ticked.
                for (CollectionProblemBean item : getData()) {
                    item.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取是否为编辑模式
     */
    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * 设置问题类型（用于决定显示样式）
     * @param problemType 问题类型，4=AI课程
     */
    public void setProblemType(int problemType) {
        // Redraws even when the value is unchanged, because convert reads this field on every
        // bind.
        this.problemType = problemType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCollectionListBinding> helper,
                          CollectionProblemBean item) {
        ItemCollectionListBinding binding = helper.getDataBinding();
        // An early return leaves whatever a recycled row last showed.
        if (binding == null || item == null) {
            return;
        }

        binding.setItem(item);
        binding.setIsEditMode(isEditMode);
        // Flushes pending binding updates now, so the explicit view settings below are applied
        // after them.
        binding.executePendingBindings();

        // 设置选择状态
        binding.ivSelect.switchover(item.isSelected());

        // 根据列表类型显示不同样式
        if (problemType == 4) {
            // This returns before the per-item type is read, so every row in a type-4 list uses
            // the course style whatever its own type.
            bindAiLessonItem(binding, item);
            return;
        }

        // 优先使用item自带的problem_type，兼容AI教程收藏数据回传上来的类型
        int typeToUse = item.getProblem_type() > 0 ? item.getProblem_type() : problemType;
        boolean isAiTutorial = AiCollectionPolicy.normalizeProblemType(typeToUse) == 3;

        // 设置显示状态
        binding.ivImage.setVisibility(isAiTutorial ? View.VISIBLE : View.GONE);
        binding.ivIcon.setVisibility(isAiTutorial ? View.GONE : View.VISIBLE);

        // 对AI教程数据同时绑定title和first_sentence，以便根据问题类型选择显示
        binding.tvTitle.setText(AiCollectionPolicy.displayTitle(typeToUse, item.getProblem(), item.getFirst_sentence()));
        binding.tvSubTitle.setText(isAiTutorial ?
                item.getCreate_time() :
                item.getFirst_sentence());

        // 加载图片；AI教程收藏数据没有image字段时，用thumb字段兜底
        if (isAiTutorial) {
            String imageUrl = AiCollectionPolicy.imageUrl(typeToUse, item.getImage(), item.getThumb(), item.getProblem());
            // Only tutorial rows load an image; ivImage stays hidden on the other rows.
            ImageLoader.loadNetImageOptimized(getContext(), imageUrl, R.mipmap.ic_default_wide,
                    binding.ivImage, 0, 0);
        }
    }

    /**
     * AI课程收藏只展示课程图标、标题和第一句话。
     */
    private void bindAiLessonItem(ItemCollectionListBinding binding, CollectionProblemBean item) {
        // All four views are set explicitly, because a recycled row may last have shown the image
        // style.
        binding.ivImage.setVisibility(View.GONE);
        binding.ivIcon.setVisibility(View.VISIBLE);
        // getProblem returns the title when it is non-empty and falls back to problem otherwise.
        binding.tvTitle.setText(item.getProblem());
        binding.tvSubTitle.setText(item.getFirst_sentence());
    }

}
