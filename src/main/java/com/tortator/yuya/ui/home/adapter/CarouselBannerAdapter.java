/*
 * Feeds SentencePatternListBean items to a banner, inflating item_carousel_banner rows and filling
 * each with a thumbnail and an optional title. Taps go through the base class's triggerItemClick
 * with the bound position. Long-presses are handled here: the bound position is mapped through
 * getRealPosition, the item is read again at that index, and the optional long-press listener
 * receives both. The listener can be set or replaced at any time, because it is read only when a
 * press happens.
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
import com.tortator.yuya.R;
import com.tortator.yuya.ui.home.bean.SentencePatternListBean;

/**
 * 轮播体Banner适配器（SentencePatternListBean 版本），支持点击与长按回调。
 */
public class CarouselBannerAdapter extends BannerAdapter<SentencePatternListBean> {

    /**
     * Receives the item and its position after the getRealPosition mapping, not the raw bound
     * position.
     */
    public interface OnItemLongClickListener<T> {
        void onItemLongClick(T data, int position);
    }

    private OnItemLongClickListener<SentencePatternListBean> mOnItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener<SentencePatternListBean> listener) {
        this.mOnItemLongClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_carousel_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            SentencePatternListBean data = getItem(position);
            // With no item at this position the holder is left as it was, and no new click
            // handlers are attached.
            if (data == null) return;

            // 图片——句型使用 thumb 字段
            if (!TextUtils.isEmpty(data.getThumb())) {
                ImageLoader.loadNetImageOptimized(bannerHolder.itemView.getContext(),
                        data.getThumb(), R.mipmap.ic_default_wide, bannerHolder.imageView, 0, 0);
            } else {
                // Without a thumb the placeholder is set directly, so a recycled holder does not
                // keep the previous image.
                bannerHolder.imageView.setImageResource(R.mipmap.ic_default_wide);
            }

            if (TextUtils.isEmpty(data.getTitle())) {
                bannerHolder.titleView.setVisibility(View.GONE);
            } else {
                bannerHolder.titleView.setVisibility(View.VISIBLE);
                bannerHolder.titleView.setText(data.getTitle());
            }

            // 使用基类封装的 triggerItemClick 方法分发点击
            bannerHolder.itemView.setOnClickListener(v -> triggerItemClick(bannerHolder.itemView, position));
            // 添加长按监听
            bannerHolder.itemView.setOnLongClickListener(v -> {
                if (mOnItemLongClickListener != null) {
                    int realPosition = getRealPosition(position);
                    SentencePatternListBean realData = getItem(realPosition);
                    if (realData != null) {
                        mOnItemLongClickListener.onItemLongClick(realData, realPosition);
                        return true;
                    }
                }
                return false;
            });
        }
    }

    /**
     * 自定义ViewHolder，包含ImageView和TextView
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;

        /**
         * Looks up the image and title views once per holder, so binding does not repeat
         * findViewById.
         */
        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_banner_image);
            titleView = itemView.findViewById(R.id.tv_banner_title);
        }
    }
}
