/*
 * Binds word-course rows with a cover, title, word count, an action button, a VIP badge and a
 * study-status label. The button text depends on an externally supplied AddedChecker. Without one,
 * every row reads "添加学习". Clicks on btnAction go to the adapter's child-click listener, and
 * bindStudyStatus resets the status views on each bind.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemYuYaEmigratedListBinding;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.util.FeatureAccessManager;

/**
 * 单词学习列表适配器
 */
public class WordLearningListAdapter extends DBCommonQuickAdapter<TextbookListBean, ItemYuYaEmigratedListBinding> {

    /** 判断该课程是否已加入当前学习列表，用于展示「继续学习」状态 */
    public interface AddedChecker {
        /**
         * Called with the item's aid during each bind, which may be null.
         */
        boolean isCourseAdded(String courseId);
    }

    /**
     * Optional and read on every bind, so setting it changes only rows bound afterwards unless the
     * list is refreshed.
     */
    private AddedChecker addedChecker;

    public WordLearningListAdapter() {
        super(R.layout.item_yu_ya_emigrated_list);
        addChildClickViewIds(R.id.btnAction);
    }

    public void setAddedChecker(AddedChecker checker) {
        this.addedChecker = checker;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemYuYaEmigratedListBinding> holder, TextbookListBean item) {
        ItemYuYaEmigratedListBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }

        // 封面
        String thumb = item.getThumb();
        if (!TextUtils.isEmpty(thumb)) {
            // Unlike the sentence-pattern list, the thumb is first passed through
            // BaseRequestApi.getImageUrl.
            ImageLoader.loadNetImageOptimized(
                    getContext(),
                    BaseRequestApi.getImageUrl(thumb),
                    R.mipmap.ic_default_wide,
                    binding.ivImage,
                    0,
                    0
            );
        } else {
            // With no thumb, the placeholder is loaded through the image loader, replacing any
            // earlier cover.
            ImageLoader.loadLocalImage(getContext(), binding.ivImage, R.mipmap.ic_default_wide, R.mipmap.ic_default_wide);
        }

        // 标题
        String title = item.getTitle();
        binding.tvName.setText(TextUtils.isEmpty(title) ? "" : title);

        // 副标题：共 N 个单词
        String wordNum = item.getWord_num();
        // An empty word_num clears the description instead of showing "共  个单词" with a blank count.
        if (!TextUtils.isEmpty(wordNum)) {
            binding.tvDesc.setText("共 " + wordNum + " 个单词");
        } else {
            binding.tvDesc.setText("");
        }

        // 按钮：已添加 → 继续学习，否则 添加学习
        boolean isAdded = addedChecker != null && addedChecker.isCourseAdded(item.getAid());
        binding.btnAction.setText(isAdded ? "继续学习" : "添加学习");

        // 学习状态
        bindStudyStatus(binding, item.getIs_finish());

        boolean locked = FeatureAccessManager.wordCourseRequiresVip(item.getIs_vip());
        binding.ivVipBadge.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    /**
     * Always hides ivDuihao and shows tvXue before the switch. Values other than 1 or 2, such as
     * 3, fall to the default "未学" label in color_333333.
     */
    private void bindStudyStatus(ItemYuYaEmigratedListBinding binding, int isFinish) {
        binding.ivDuihao.setVisibility(View.GONE);
        binding.tvXue.setVisibility(View.VISIBLE);
        switch (isFinish) {
            case 0:
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                binding.tvXue.setText("未学");
                break;
            case 1:
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
                binding.tvXue.setText("已学");
                break;
            case 2:
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F6AD3C));
                binding.tvXue.setText("在学");
                break;
            default:
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                binding.tvXue.setText("未学");
                break;
        }
    }
}
