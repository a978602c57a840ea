/*
 * Binds one shelf column holding a top and a bottom picture book card, each with a title, a
 * vertical-thumbnail cover and a status badge. A missing item leaves its card invisible. Taps on a
 * present item go to the listener set by the host.
 */
package com.tortator.yuya.ui.cartoonbooks.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemCartoonBooksShelfCardBinding;
import com.tortator.yuya.ui.cartoonbooks.bean.CartoonBooksShelfColumnBean;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class CartoonBooksShelfAdapter extends DBCommonQuickAdapter<CartoonBooksShelfColumnBean, ItemCartoonBooksShelfCardBinding> {

    public interface OnPicturebookClickListener {
        void onClick(PicturebookItemBean bean);
    }

    /**
     * Read at tap time, so setting it after binding still takes effect.
     */
    private OnPicturebookClickListener onPicturebookClickListener;

    public CartoonBooksShelfAdapter() {
        super(R.layout.item_cartoon_books_shelf_card);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCartoonBooksShelfCardBinding> holder,
                           CartoonBooksShelfColumnBean item) {
        ItemCartoonBooksShelfCardBinding b = holder.getDataBinding();
        if (b == null) {
            return;
        }

        // Top and bottom are bound independently, so a column may hold only one item.
        bindItem(item.getTopItem(), b.cardTop, b.ivTopCover, b.ivTopBadge, b.tvTopTitle);
        bindItem(item.getBottomItem(), b.cardBottom, b.ivBottomCover, b.ivBottomBadge, b.tvBottomTitle);
        // Listeners are replaced on every bind so a recycled column calls back with its current
        // items.
        bindClick(b.cardTop, item.getTopItem());
        bindClick(b.cardBottom, item.getBottomItem());
    }

    private void bindItem(PicturebookItemBean bean,
                          View card,
                          RoundedImageView cover,
                          ImageView badge,
                          TextView title) {
        if (bean == null) {
            // INVISIBLE keeps the empty card's space so the columns line up.
            card.setVisibility(View.INVISIBLE);
            return;
        }
        card.setVisibility(View.VISIBLE);
        title.setText(bean.getTitle());

        // Null means no badge; the view is hidden so a recycled card drops its previous badge.
        Integer badgeRes = getBadgeRes(bean);
        if (badgeRes == null) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(badgeRes);
        }

        // Only the vertical thumbnail is used, passed as received; without it, the local default
        // image loads.
        if (TextUtils.isEmpty(bean.getVertical_thumb())) {
            ImageLoader.loadLocalImage(getContext(), cover, R.mipmap.ic_default_wide, R.mipmap.ic_default_wide);
        } else {
            ImageLoader.loadNetImageOptimized(getContext(), bean.getVertical_thumb(), R.mipmap.ic_default_wide,
                    cover, 0, 0);
        }
    }

    private Integer getBadgeRes(PicturebookItemBean bean) {
        // Priority is collected, then status 2, then status 1, then the VIP/new check. Example:
        // is_finish 1 with is_new 1 shows only the status-1 badge.
        if (TextUtils.equals("1", bean.getIs_collection())) {
            return R.mipmap.ic_cartoon_books_collect;
        }
        String isFinish = bean.getIs_finish();
        if (TextUtils.equals("2", isFinish)) {
            return R.mipmap.ic_cartoon_books_zaidu;
        }
        if (TextUtils.equals("1", isFinish)) {
            return R.mipmap.ic_cartoon_books_yidu;
        }
        // Any other status value gets no badge.
        if (TextUtils.equals("3", isFinish) || TextUtils.isEmpty(isFinish)) {
            String vip = bean.getIs_vip();
            // VIP wins over new: is_vip 1 with is_new 1 shows the VIP badge.
            if (TextUtils.equals("1", vip)) {
                return R.mipmap.ic_cartoon_books_vip;
            }
            if (TextUtils.equals("2", vip) || TextUtils.isEmpty(vip)) {
                /* is_vip 为 2 或缺省时才显示 NEW */
                if (TextUtils.equals("1", bean.getIs_new())) {
                    return R.mipmap.ic_cartoon_books_new;
                }
            }
        }
        return null;
    }

    private void bindClick(View view, PicturebookItemBean bean) {
        view.setOnClickListener(v -> {
            // Empty slots ignore taps.
            if (bean != null && onPicturebookClickListener != null) {
                onPicturebookClickListener.onClick(bean);
            }
        });
    }

    public void setOnPicturebookClickListener(OnPicturebookClickListener onPicturebookClickListener) {
        this.onPicturebookClickListener = onPicturebookClickListener;
    }
}
