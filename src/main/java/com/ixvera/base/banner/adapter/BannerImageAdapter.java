/*
 * Banner adapter that loads each item's imageUrl into the holder's ImageView with Glide.
 */
package com.ixvera.base.banner.adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 轮播图片适配器（Glide 加载 imageUrl）
 */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<BannerBean> {

    public BannerImageAdapter(List<? extends BannerBean> datas) {
        // The unchecked cast lets lists of any BannerBean subclass be passed; items are only read
        // as BannerBean.
        super((List<BannerBean>) datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        Glide.with(holder.itemView).load(data.imageUrl()).into(holder.imageView);
    }
}
