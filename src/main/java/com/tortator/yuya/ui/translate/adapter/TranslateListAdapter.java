/*
 * Renders generated-record rows for the record list: a title, a subtitle, and either an image
 * thumbnail or an icon, plus a selection mark in edit mode. A row's type is the item's own
 * problem_type when it is positive, otherwise the page default set through setProblemType; after
 * normalization, type 3 rows show a thumbnail and the creation time, and all other rows show an
 * icon and the first sentence. Leaving edit mode clears every item's selected flag, and the owning
 * page's counters rely on that.
 */
package com.tortator.yuya.ui.translate.adapter;

import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemTranslateListBinding;
import com.tortator.yuya.ui.mine.collection.AiCollectionPolicy;
import com.tortator.yuya.ui.translate.bean.TranslateSearchBean;

/**
 * 已生成语句列表适配器。
 * 条目展示：标题、副标题、图片问题记录的缩略图。
 * 支持编辑模式，显示选择框。
 */
public class TranslateListAdapter extends DBCommonQuickAdapter<TranslateSearchBean, ItemTranslateListBinding> {

    /** 是否为编辑模式。 */
    private boolean isEditMode = false;

    /** 当前页面的记录类型。条目可覆盖，缺失时回填这里的默认类型。 */
    private int problemType = 1;

    public TranslateListAdapter() {
        super(R.layout.item_translate_list);
    }

    /**
     * 设置编辑模式。
     *
     * @param editMode true=进入编辑模式（显示选择框），false=退出编辑模式
     */
    public void setEditMode(boolean editMode) {
        // Only a real mode change clears selections and redraws.
        if (this.isEditMode != editMode) {
            this.isEditMode = editMode;
            if (!editMode) {
                // 退出编辑模式时，清除所有选中状态
                for (TranslateSearchBean item : getData()) {
                    item.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取当前编辑模式状态。
     *
     * @return 当前是否为编辑模式
     */
    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * 设置当前页面的默认问题类型（供条目 problem_type 缺失时回退）。
     *
     * @param problemType 问题类型
     */
    public void setProblemType(int problemType) {
        // Normalized and followed by a full redraw, because every row without its own type depends
        // on this default.
        this.problemType = AiCollectionPolicy.normalizeProblemType(problemType);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTranslateListBinding> holder,
                           TranslateSearchBean item) {
        ItemTranslateListBinding binding = holder.getDataBinding();
        // A row whose binding or item is null is skipped.
        if (binding == null || item == null) {
            return;
        }

        binding.setItem(item);
        binding.setIsEditMode(isEditMode);
        // Applies the item and edit-mode bindings at once, before the manual view updates below.
        binding.executePendingBindings();

        // 设置选择状态
        binding.ivSelect.switchover(item.isSelected());

        // 图片 / 非图片记录：缩略图与副标题策略不同
        int effectiveType = item.getProblem_type() > 0 ? item.getProblem_type() : problemType;
        // Example: an item with problem_type 0 on a page of type 3 gets effectiveType 3, so it
        // shows a thumbnail.
        int normalizedType = AiCollectionPolicy.normalizeProblemType(effectiveType);
        boolean showImageThumb = normalizedType == 3;
        // Both views get their visibility on every bind, so recycled rows never keep the other
        // mode.
        binding.ivImage.setVisibility(showImageThumb ? View.VISIBLE : View.GONE);
        binding.ivIcon.setVisibility(showImageThumb ? View.GONE : View.VISIBLE);

        // 列表标题
        binding.tvTitle.setText(AiCollectionPolicy.displayTitle(
                effectiveType,
                item.getProblem(),
                item.getFirst_sentence()));

        // 副标题：图片问题记录显示创建时间；其他记录显示首句。
        binding.tvSubTitle.setText(showImageThumb ? item.getCreate_time() : item.getFirst_sentence());

        // 图片问题记录加载图片
        if (showImageThumb) {
            // The picture URL comes from AiCollectionPolicy.imageUrl, built from the image, thumb
            // and problem fields; ic_default_wide is the placeholder.
            String pictureUrl = AiCollectionPolicy.imageUrl(
                    effectiveType,
                    item.getImage(),
                    item.getThumb(),
                    item.getProblem());
            ImageLoader.loadNetImageOptimized(
                    getContext(),
                    pictureUrl,
                    R.mipmap.ic_default_wide,
                    binding.ivImage,
                    0,
                    0);
        }
    }
}
