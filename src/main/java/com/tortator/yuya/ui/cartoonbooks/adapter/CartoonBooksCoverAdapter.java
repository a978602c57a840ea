/*
 * Binds one picture book cover whose big or small card role comes from
 * PictureVerticalRowLayoutManager.isBigCard for the item's position. That role decides which
 * thumbnail is tried first. The chosen path is turned into a full URL through BaseRequestApi
 * before loading, and the badge comes from CartoonBooksBadgeHelper.
 */
package com.tortator.yuya.ui.cartoonbooks.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemCartoonBooksCoverBinding;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;
import com.tortator.yuya.ui.cartoonbooks.layout.PictureVerticalRowLayoutManager;
import com.tortator.yuya.ui.cartoonbooks.util.CartoonBooksBadgeHelper;

public class CartoonBooksCoverAdapter extends DBCommonQuickAdapter<PicturebookItemBean,
        ItemCartoonBooksCoverBinding> {

    public CartoonBooksCoverAdapter() {
        super(R.layout.item_cartoon_books_cover);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCartoonBooksCoverBinding> holder, PicturebookItemBean item) {
        ItemCartoonBooksCoverBinding b = holder.getDataBinding();
        if (b == null || item == null) {
            return;
        }

        // The position is looked up from the item in the adapter's data rather than taken from the
        // holder.
        int position = getItemPosition(item);
        boolean bigCard = PictureVerticalRowLayoutManager.isBigCard(position);
        String thumbUrl = resolveThumbUrl(item, bigCard);
        // When both thumbnails are empty, the local default image is shown.
        if (TextUtils.isEmpty(thumbUrl)) {
            ImageLoader.loadLocalImage(getContext(), b.ivCover, R.mipmap.ic_default_wide, R.mipmap.ic_default_wide);
        } else {
            ImageLoader.loadNetImageOptimized(getContext(), BaseRequestApi.getImageUrl(thumbUrl),
                    R.mipmap.ic_default_wide, b.ivCover, 0, 0);
        }
        Integer badge = CartoonBooksBadgeHelper.getBadgeRes(item);

        // The badge view is hidden when the helper gives no resource, so a recycled view does not
        // keep an old badge.
        if (badge == null) {
            b.ivBadge.setVisibility(View.GONE);
        } else {
            b.ivBadge.setVisibility(View.VISIBLE);
            b.ivBadge.setImageResource(badge);
        }
    }

    private static String resolveThumbUrl(PicturebookItemBean item, boolean bigCard) {
        if (item == null) {
            return "";
        }
        // Big cards prefer the vertical thumbnail and fall back to horizontal; other cards do the
        // reverse. Example: a small card with only a vertical thumbnail still shows it.
        if (bigCard) {
            return !TextUtils.isEmpty(item.getVertical_thumb()) ? item.getVertical_thumb() : item.getHorizontal_thumb();
        }
        return !TextUtils.isEmpty(item.getHorizontal_thumb()) ? item.getHorizontal_thumb() : item.getVertical_thumb();
    }
}
