/*
 * Feeds HomeLearnedItemBean items to a banner using the same item_carousel_banner row and holder
 * fields as the sentence-pattern banner. Each bind loads the thumbnail after passing it through
 * BaseRequestApi.getImageUrl, hides the title when it is empty, and attaches a tap handler that
 * forwards to the base class's triggerItemClick. No long-press handling exists here.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.banner.BannerAdapter;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.home.bean.HomeLearnedItemBean;

/**
 * 轮播体Banner适配器（HomeLearnedItemBean 版本）。
 *
 * 结构与 {@link CarouselBannerAdapter} 对齐，使用 {@code item_carousel_banner.xml}。
 *
 * <p>图片地址通过 {@link BaseRequestApi#getImageUrl(String)} 拼接为完整地址后加载。</p>
 *
 * <p>点击回调沿用基类的 {@code triggerItemClick(itemView, position)}。</p>
 */
public class HomeLearnedCarouselAdapter extends BannerAdapter<HomeLearnedItemBean> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_carousel_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (!(holder instanceof BannerViewHolder)) return;
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;

        HomeLearnedItemBean data = getItem(position);
        // A missing item returns before any view or click handler is set.
        if (data == null) return;

        // 1) 图：通过 getImageUrl 拼接完整 URL
        String thumb = data.getThumb();
        if (!TextUtils.isEmpty(thumb)) {
            // An empty thumb skips getImageUrl entirely and shows the placeholder, so a recycled
            // holder never keeps an older picture.
            String fullUrl = BaseRequestApi.getImageUrl(thumb);
            ImageLoader.loadNetImageOptimized(
                    bannerHolder.itemView.getContext(),
                    fullUrl,
                    R.mipmap.ic_default_wide,
                    bannerHolder.imageView,
                    0, 0
            );
        } else {
            bannerHolder.imageView.setImageResource(R.mipmap.ic_default_wide);
        }

        // 2) 标题：为空隐藏
        if (TextUtils.isEmpty(data.getTitle())) {
            bannerHolder.titleView.setVisibility(View.GONE);
        } else {
            bannerHolder.titleView.setVisibility(View.VISIBLE);
            // Visibility is set on both branches, since a recycled holder may arrive with its
            // title hidden.
            bannerHolder.titleView.setText(data.getTitle());
        }

        // 3) 点击：交给基类的 triggerItemClick 分发
        bannerHolder.itemView.setOnClickListener(v ->
                triggerItemClick(bannerHolder.itemView, position));
    }

    /**
     * 自定义 ViewHolder，与 {@link CarouselBannerAdapter.BannerViewHolder} 字段一致。
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;

        /**
         * Caches the image and title views once per holder, so binding does not repeat the
         * lookups.
         */
        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_banner_image);
            titleView = itemView.findViewById(R.id.tv_banner_title);
        }
    }
}
