/*
 * Binds one picture book per grid cell: title, a badge from CartoonBooksBadgeHelper, and a cover
 * loaded from the full image URL built by BaseRequestApi. Taps on the cell go to the listener set
 * by the host, which the shelf screen uses to open the learning screen.
 */
package com.tortator.yuya.ui.cartoonbooks.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemCartoonBooksShelfSingleBinding;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;
import com.tortator.yuya.ui.cartoonbooks.util.CartoonBooksBadgeHelper;

public class CartoonBooksShelfGridAdapter extends DBCommonQuickAdapter<PicturebookItemBean, ItemCartoonBooksShelfSingleBinding> {

    public interface OnPicturebookClickListener {
        void onClick(PicturebookItemBean bean);
    }

    private OnPicturebookClickListener onPicturebookClickListener;

    public CartoonBooksShelfGridAdapter() {
        super(R.layout.item_cartoon_books_shelf_single);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCartoonBooksShelfSingleBinding> holder,
                           PicturebookItemBean item) {
        ItemCartoonBooksShelfSingleBinding b = holder.getDataBinding();
        // Nothing is bound for a missing binding or item, so such a cell keeps whatever it showed
        // before.
        if (b == null || item == null) {
            return;
        }

        b.tvTitle.setText(item.getTitle());
        Integer badge = CartoonBooksBadgeHelper.getBadgeRes(item);
        // The badge is hidden when there is none, so a recycled cell does not keep an old one.
        if (badge == null) {
            b.ivBadge.setVisibility(View.GONE);
        } else {
            b.ivBadge.setVisibility(View.VISIBLE);
            b.ivBadge.setImageResource(badge);
        }

        // Prefers the vertical thumbnail and falls back to horizontal; with neither, the local
        // default image loads.
        String thumb = !TextUtils.isEmpty(item.getVertical_thumb())
                ? item.getVertical_thumb()
                : item.getHorizontal_thumb();
        if (TextUtils.isEmpty(thumb)) {
            ImageLoader.loadLocalImage(getContext(), b.ivCover, R.mipmap.ic_default_wide, R.mipmap.ic_default_wide);
        } else {
            ImageLoader.loadNetImageOptimized(getContext(), BaseRequestApi.getImageUrl(thumb), R.mipmap.ic_default_wide,
                    b.ivCover, 0, 0);
        }

        // Set on each bind so a recycled cell reports its current item; the listener is read at
        // tap time.
        b.getRoot().setOnClickListener(v -> {
            if (onPicturebookClickListener != null) {
                onPicturebookClickListener.onClick(item);
            }
        });
    }

    public void setOnPicturebookClickListener(OnPicturebookClickListener listener) {
        this.onPicturebookClickListener = listener;
    }
}
