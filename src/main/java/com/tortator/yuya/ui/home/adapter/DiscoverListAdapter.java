/*
 * Binds CircleListBean posts into discover cards. Each card gets a thumbnail taken from thumb or
 * the first image, an avatar, an optional title and the author name. It also shows a like count
 * with a liked or unliked icon, and an image aspect ratio chosen by post type. Taps on the like
 * count are registered as child clicks, so the host handles them through the adapter's child-click
 * listener rather than here.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemDiscoverListBinding;
import com.tortator.yuya.ui.discover.bean.CircleListBean;

/**
 * 发现页面列表适配器
 *
 * 数据类型：{@link CircleListBean}
 *
 * 布局：{@code item_discover_list.xml}，卡片图比例（宽:高）：
 *   - type="1" → 3:4
 *   - 其他     → 3:2
 *
 * 缩略图路径优先使用 {@link CircleListBean#getThumb()}，为空再取 {@link CircleListBean#getImages()} 的首项。
 */
public class DiscoverListAdapter extends DBCommonQuickAdapter<CircleListBean, ItemDiscoverListBinding> {

    public DiscoverListAdapter() {
        super(R.layout.item_discover_list);
        // Registering tvLikeCount routes its taps to the child-click callback together with the
        // row position.
        addChildClickViewIds(R.id.tvLikeCount);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDiscoverListBinding> viewHolder, CircleListBean data) {
        ItemDiscoverListBinding binding = viewHolder.getDataBinding();
        if (binding == null || data == null) return;

        // 1) 缩略图：thumb 优先，否则取 images[0]
        String thumb = data.getThumb();
        // Falls back to images[0] only when thumb is empty and the list has at least one entry. A
        // null or empty list leaves thumb empty, and the placeholder is shown.
        if (TextUtils.isEmpty(thumb) && data.getImages() != null && !data.getImages().isEmpty()) {
            thumb = data.getImages().get(0);
        }
        if (!TextUtils.isEmpty(thumb)) {
            ImageLoader.loadNetImageOptimized(getContext(), thumb, R.mipmap.ic_default_wide,
                    binding.ivCardImage, 0, 0);
        } else {
            binding.ivCardImage.setImageResource(R.mipmap.ic_default_wide);
        }

        // 2) 头像
        if (!TextUtils.isEmpty(data.getAvatar())) {
            ImageLoader.loadNetImageOptimized(getContext(), data.getAvatar(), R.mipmap.ava_default,
                    binding.ivAuthorAvatar, 0, 0);
        } else {
            binding.ivAuthorAvatar.setImageResource(R.mipmap.ava_default);
        }

        // 3) 标题（支持隐藏）
        if (!TextUtils.isEmpty(data.getTitle())) {
            binding.tvPracticeTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
            binding.tvPracticeTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvPracticeTitle.setVisibility(View.GONE);
        }

        // 4) 作者昵称
        binding.tvAuthorName.setText(TextUtils.isEmpty(data.getUser_nickname()) ? "" : data.getUser_nickname());

        // 5) 点赞数 + 点赞图标（is_like == "1" 显示已赞图标）
        binding.tvLikeCount.setText(TextUtils.isEmpty(data.getLike_num()) ? "0" : data.getLike_num());
        // Comparing from the literal keeps a null is_like from throwing and treats it as not
        // liked. For example, "1" gives ic_collect_click, while "0" or null gives ic_collect.
        int likeIcon = "1".equals(data.getIs_like()) ? R.mipmap.ic_collect_click : R.mipmap.ic_collect;
        binding.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(likeIcon, 0, 0, 0);

        // 6) 卡片图比例：type 为 "1" 时 3:4，否则 3:2
        boolean isVideo = "1".equals(data.getType());
        // The cast requires the image's direct parent to be a ConstraintLayout. The new ratio
        // takes effect through setLayoutParams. For example, type "1" gives "3:4", while null or
        // "2" gives "3:2".
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.ivCardImage.getLayoutParams();
        lp.dimensionRatio = isVideo ? "3:4" : "3:2";
        binding.ivCardImage.setLayoutParams(lp);
    }
}
