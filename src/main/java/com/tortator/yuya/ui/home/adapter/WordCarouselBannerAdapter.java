/*
 * Supplies the pages of a banner carousel of vocabulary books, each showing a cover image and an
 * optional title. The cover is taken from thumb, then coverUrl, then a local coverRes, then a
 * default placeholder. Taps are passed to the base banner adapter's triggerItemClick with the
 * bound position. Long presses convert that position to a real data index with getRealPosition
 * before looking the item up and calling the optional long-click listener.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.banner.BannerAdapter;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.mine.bean.VocabularyBookBean;

/**
 * 首页轮播横幅适配器
 * 支持显示课程轮播图片和标题
 */
public class WordCarouselBannerAdapter extends BannerAdapter<VocabularyBookBean> {

    /**
     * Generic callback receiving the data item and its real index, not the carousel position.
     */
    public interface OnItemLongClickListener<T> {
        void onItemLongClick(T item, int position);
    }

    /**
     * Null until set. While null, long presses are not consumed.
     */
    private OnItemLongClickListener<VocabularyBookBean> mOnItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener<VocabularyBookBean> listener) {
        this.mOnItemLongClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_carousel_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            VocabularyBookBean bean = getItem(position);
            
            if (bean != null) {
                // 优先使用 thumb，为空时使用 coverUrl
                String coverUrl = bean.getThumb();
                // isEmpty covers both null and "", so an empty thumb falls through to coverUrl.
                if (TextUtils.isEmpty(coverUrl)) {
                    coverUrl = bean.getCoverUrl();
                }
                
                // 设置封面图片
                if (!TextUtils.isEmpty(coverUrl)) {
                    ImageLoader.loadNetImageOptimized(
                            bannerHolder.itemView.getContext(),
                            coverUrl,
                            R.mipmap.ic_default_wide,
                            bannerHolder.imageView,
                            0,
                            0
                    );
                } else if (bean.getCoverRes() != 0) {
                    bannerHolder.imageView.setImageResource(bean.getCoverRes());
                } else {
                    bannerHolder.imageView.setImageResource(R.mipmap.ic_default_wide);
                }
                
                // 设置标题（处理标题可能为空的情况）
                if (TextUtils.isEmpty(bean.getTitle())) {
                    bannerHolder.titleView.setVisibility(View.GONE);
                } else {
                    bannerHolder.titleView.setVisibility(View.VISIBLE);
                    bannerHolder.titleView.setText(bean.getTitle());
                }
                
                // 设置点击事件
                bannerHolder.itemView.setOnClickListener(v -> {
                    triggerItemClick(bannerHolder.itemView, position);
                });
                
                // 设置长按事件
                bannerHolder.itemView.setOnLongClickListener(v -> {
                    if (mOnItemLongClickListener != null) {
                        // position 是包含无限滚动的索引，需要转换为实际数据索引
                        int realPosition = getRealPosition(position);
                        VocabularyBookBean realBean = getItem(realPosition);
                        if (realBean != null) {
                            mOnItemLongClickListener.onItemLongClick(realBean, realPosition);
                            // Returning true consumes the long press, so Android does not also
                            // deliver a click.
                            return true;
                        }
                    }
                    // Returning false leaves the event unconsumed, so normal click handling may
                    // follow.
                    return false;
                });
            }
        }
    }

    /**
     * Caches the image and title views, which are looked up once per inflated page.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;

        BannerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_banner_image);
            titleView = itemView.findViewById(R.id.tv_banner_title);
        }
    }
}
