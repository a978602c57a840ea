/*
 * Binds one group of up to three picture book cards: a tall left card with the vertical thumbnail
 * and a right column of two cards with the horizontal thumbnail. The cover widths depend on the
 * heights the layout gives the cards, which are only known after a layout pass, so they are
 * applied in a task posted to the root view. Each card shows a title and a badge chosen from the
 * collection, reading and VIP/new flags. Clicks on a non-null item go to the listener set by the
 * host.
 */
package com.tortator.yuya.ui.cartoonbooks.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemCartoonBooksBottomCardBinding;
import com.tortator.yuya.ui.cartoonbooks.bean.CartoonBookGroupBean;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class CartoonBooksBottomAdapter extends DBCommonQuickAdapter<CartoonBookGroupBean, ItemCartoonBooksBottomCardBinding> {

    public interface OnPicturebookClickListener {
        void onClick(PicturebookItemBean bean);
    }

    /**
     * Read when a card is tapped, so it may be set before or after items are bound.
     */
    private OnPicturebookClickListener onPicturebookClickListener;

    public CartoonBooksBottomAdapter() {
        super(R.layout.item_cartoon_books_bottom_card);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCartoonBooksBottomCardBinding> holder,
                           CartoonBookGroupBean item) {
        ItemCartoonBooksBottomCardBinding b = holder.getDataBinding();
        if (b == null) {
            return;
        }
        // Widths depend on measured heights, so they are applied later in a posted task.
        scheduleCoverWidthsByMeasuredHeight(b);

        // Missing cards become invisible but keep their space, so the group layout does not shift.
        bindCard(item.getLeftCard(), b.cardLeft, b.ivLeftCover, b.ivLeftVip, b.tvLeftTitle, false);
        bindCard(item.getRightTopCard(), b.cardRightTop, b.ivRightTopCover, b.ivRightTopVip, b.tvRightTopTitle, true);
        bindCard(item.getRightBottomCard(), b.cardRightBottom, b.ivRightBottomCover, b.ivRightBottomVip,
                b.tvRightBottomTitle, true);

        // Listeners are set on every bind so a recycled view always points at its current items.
        bindClick(b.cardLeft, item.getLeftCard());
        bindClick(b.cardRightTop, item.getRightTopCard());
        bindClick(b.cardRightBottom, item.getRightBottomCard());
    }

    private void scheduleCoverWidthsByMeasuredHeight(ItemCartoonBooksBottomCardBinding b) {
        b.getRoot().post(() -> {
            // If heights are still zero after the first layout, it tries once more on the next
            // message; a second miss leaves the widths as they are.
            if (applyCoverWidthsFromMeasuredHeights(b)) {
                return;
            }
            b.getRoot().post(() -> applyCoverWidthsFromMeasuredHeights(b));
        });
    }

    /**
     * 封面宽度随布局测量高度调整：
     * - 主封面按高度取 3:4 的宽度。
     * - 右上主封面按高度取 4:3 的宽度。
     * - 右下封面与右上主封面共用同一个宽度。
     */
    private boolean applyCoverWidthsFromMeasuredHeights(ItemCartoonBooksBottomCardBinding b) {
        int leftH = b.cardLeft.getHeight();
        int rtH = b.cardRightTop.getHeight();
        // A zero height means the views have not been laid out yet.
        if (leftH <= 0 || rtH <= 0) {
            return false;
        }
        // Example: a left card 400 px tall becomes 300 px wide.
        int leftCardWidth = Math.round(leftH * 3f / 4f);
        ViewGroup.LayoutParams lpLeft = b.cardLeft.getLayoutParams();
        lpLeft.width = leftCardWidth;
        b.cardLeft.setLayoutParams(lpLeft);

        // Example: a right top card 150 px tall gives a 200 px width. The width is set on the
        // parent column, so both right cards share it.
        int rightCardWidth = Math.round(rtH * 4f / 3f);
        // The layout must place the right top card directly inside a LinearLayout column, or this
        // cast fails.
        LinearLayout rightColumn = (LinearLayout) b.cardRightTop.getParent();
        ViewGroup.LayoutParams lpRight = rightColumn.getLayoutParams();
        lpRight.width = rightCardWidth;
        rightColumn.setLayoutParams(lpRight);
        return true;
    }

    private void bindCard(
            PicturebookItemBean bean,
            View card,
            RoundedImageView cover,
            ImageView vip,
            TextView title,
            boolean rightSide
    ) {
        if (bean == null) {
            card.setVisibility(View.INVISIBLE);
            return;
        }
        card.setVisibility(View.VISIBLE);
        title.setText(bean.getTitle());

        Integer badge = getBadgeRes(bean);
        if (badge == null) {
            vip.setVisibility(View.GONE);
        } else {
            vip.setVisibility(View.VISIBLE);
            vip.setImageResource(badge);
        }

        // Right-side cards are wide, so they use the horizontal thumbnail, while the left card
        // uses the vertical one; the path is passed as received.
        String thumb = rightSide ? bean.getHorizontal_thumb() : bean.getVertical_thumb();
        // With no thumbnail, the local default image loads.
        if (TextUtils.isEmpty(thumb)) {
            ImageLoader.loadLocalImage(getContext(), cover, R.mipmap.ic_default_wide, R.mipmap.ic_default_wide);
        } else {
            ImageLoader.loadNetImageOptimized(getContext(), thumb, R.mipmap.ic_default_wide, cover, 0, 0);
        }
    }

    private Integer getBadgeRes(PicturebookItemBean bean) {
        // Priority is collected first, then reading status, then the VIP/new check. Example:
        // is_collection 1 with is_vip 1 shows only the collect badge.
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
        // Only status 3 or a missing status reaches the VIP/new check; any other status gets no
        // badge.
        if (TextUtils.equals("3", isFinish) || TextUtils.isEmpty(isFinish)) {
            String vip = bean.getIs_vip();
            if (TextUtils.equals("1", vip)) {
                return R.mipmap.ic_cartoon_books_vip;
            }
            // Any VIP value other than 1, 2 or empty suppresses the new badge.
            if (!TextUtils.equals("2", vip) && !TextUtils.isEmpty(vip)) {
                return null;
            }
            if (TextUtils.equals("1", bean.getIs_new())) {
                return R.mipmap.ic_cartoon_books_new;
            }
        }
        return null;
    }

    private void bindClick(View view, PicturebookItemBean bean) {
        view.setOnClickListener(v -> {
            // Taps on an empty slot do nothing.
            if (bean != null && onPicturebookClickListener != null) {
                onPicturebookClickListener.onClick(bean);
            }
        });
    }

    public void setOnPicturebookClickListener(OnPicturebookClickListener listener) {
        this.onPicturebookClickListener = listener;
    }
}
