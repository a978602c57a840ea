/*
 * Binds help categories into item_help_category rows, showing the category name and an icon chosen
 * from a remote thumbnail, a local drawable, or a default placeholder.
 */
package com.ixvera.settings.help.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.settings.R;
import com.ixvera.settings.bean.HelpCategoryBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 帮助中心分类Adapter
 */
public class HelpCategoryAdapter extends CommonQuickAdapter<HelpCategoryBean> {
    public HelpCategoryAdapter() {
        super(R.layout.item_help_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpCategoryBean item) {
        // 加载分类名称
        helper.setText(R.id.tvCategoryName, item.getName());
        // 加载分类图片
        ImageView ivCategoryIcon = helper.getView(R.id.ivCategoryIcon);
        String thumb = item.getThumb();
        // Priority order: a non-empty thumb wins even when an iconRes is also set, and iconRes 0
        // means none, so a category with neither falls through to ic_default_wide.
        if (!TextUtils.isEmpty(thumb)) {
            // 如果有thumb，使用ImageLoader加载网络图片
            String imageUrl = BaseRequestApi.getImageUrl(thumb);
            ImageLoader.loadNetImageOptimized(getContext(), imageUrl, 
                R.mipmap.ic_default_wide, ivCategoryIcon, 0, 0);
        } else if (item.getIconRes() != 0) {
            // 如果没有thumb但有iconRes，使用本地图标
            helper.setImageResource(R.id.ivCategoryIcon, item.getIconRes());
        } else {
            // 默认图标
            ivCategoryIcon.setImageResource(R.mipmap.ic_default_wide);
        }
    }
}
