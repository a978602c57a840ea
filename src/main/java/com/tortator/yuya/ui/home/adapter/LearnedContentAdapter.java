/*
 * Binds learned-course items into a row of square cards whose size and elevation shrink with
 * distance from the selected position. convert reads selectedPosition, scaleFactor and
 * recyclerViewHeightPx on each bind. setSelectedPosition and setScaleFactor change those values
 * and trigger a rebind; setRecyclerViewHeightPx only stores its value, so it takes effect on the
 * next bind. Every item gets the same height, taken from the measured RecyclerView or the center
 * card size, while width follows the card's distance tier. Thumbnails are reloaded only when the
 * URL differs from the one tagged on the image view.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemLearnedContentCardBinding;
import com.tortator.yuya.ui.home.bean.EmigratedStatsNewBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 已学内容卡片适配器（紧凑堆叠风格）
 * - 选中卡片最大，距离越远卡片越小、阴影越弱
 * - 支持根据RecyclerView高度设置Item高度
 */
public class LearnedContentAdapter extends DBCommonQuickAdapter<EmigratedStatsNewBean.UserSceneCourseDataItemBean, ItemLearnedContentCardBinding> {

    /**
     * Card edge sizes in dp by distance from the selected item: 0 uses CENTER, 1 uses NEAR, 2 or
     * more uses FAR; the ELEVATION constants below follow the same three tiers.
     */
    public static final int SIZE_DP_CENTER = 94;
    public static final int SIZE_DP_NEAR = 75;
    public static final int SIZE_DP_FAR = 60;
    private static final float ELEVATION_DP_CENTER = 6f;
    private static final float ELEVATION_DP_NEAR = 3f;
    private static final float ELEVATION_DP_FAR = 2f;

    /**
     * Adapter position of the highlighted card; convert compares each holder's absolute position
     * against it to pick a tier.
     */
    private int selectedPosition = 0;
    /**
     * 整体缩放系数，用于等比缩小卡片尺寸
     */
    private float scaleFactor = 1.0f;
    /**
     * RecyclerView 当前高度（像素），用于设置item高度
     */
    private int recyclerViewHeightPx = -1;

    public LearnedContentAdapter() {
        super(R.layout.item_learned_content_card);
    }

    /**
     * 设置整体缩放系数（限制在 0.5~1.0）
     */
    public void setScaleFactor(float scaleFactor) {
        if (this.scaleFactor != scaleFactor) {
            // The stored value is clamped to 0.5 to 1.0, so 0.3 becomes 0.5 and 1.4 becomes 1.0; a
            // full rebind follows so every card size is recomputed.
            this.scaleFactor = Math.max(0.5f, Math.min(1f, scaleFactor));
            notifyDataSetChanged();
        }
    }

    /**
     * 设置RecyclerView高度（像素），用于设置item高度
     * @param heightPx RecyclerView的高度（像素）
     */
    public void setRecyclerViewHeightPx(int heightPx) {
        // No notify call is made here, so items that are already bound keep their height until
        // something rebinds them, such as setSelectedPosition or setScaleFactor.
        this.recyclerViewHeightPx = heightPx;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLearnedContentCardBinding> holder, EmigratedStatsNewBean.UserSceneCourseDataItemBean item) {
        ItemLearnedContentCardBinding binding = holder.getDataBinding();
        if (binding == null) return;

        // Distance is measured in absolute adapter positions, the same indices setSelectedPosition
        // uses; for example, position 5 with selection 3 gives diff 2, a far card.
        int layoutPos = holder.getAbsoluteAdapterPosition();
        int diff = Math.abs(layoutPos - selectedPosition);

        // 绑定图片（选中与未选中统一正常显示）
        String imgUrl = item.getThumb();
        // The URL is cached as a view tag keyed by R.id.ivThumb. A recycled view already showing
        // the same URL skips the reload when setSelectedPosition rebinds its neighbours.
        // TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(imgUrl, (String)binding.ivThumb.getTag(R.id.ivThumb))) {
            binding.ivThumb.setTag(R.id.ivThumb, imgUrl);
            ImageLoader.loadNetImageOptimized(
                    getContext(),
                    imgUrl,
                    R.mipmap.ic_default_wide,
                    binding.ivThumb,
                    0,  // 宽度由XML控制
                    0   // 高度由XML控制
            );
        }

        // 绑定标题
        binding.tvTitle.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        
        // 设置圆角（选中和未选中都显示圆角）
        float radius = dp2px(8f);
        if (binding.ivThumb instanceof RoundedImageView) {
            binding.ivThumb.setCornerRadius(radius);
        }

        // 尺寸与阴影根据与选中项的距离设定
        int sizeDp;
        float elevationDp;
        if (diff == 0) {
            sizeDp = SIZE_DP_CENTER;
            elevationDp = ELEVATION_DP_CENTER;
        } else if (diff == 1) {
            sizeDp = SIZE_DP_NEAR;
            elevationDp = ELEVATION_DP_NEAR;
        } else {
            sizeDp = SIZE_DP_FAR;
            elevationDp = ELEVATION_DP_FAR;
        }

        // 应用缩放
        int sizePx = (int) (dp2px(sizeDp) * scaleFactor);
        // sizePx above includes the scale, for example at density 2.0 with scaleFactor 0.8: center
        // 94*2*0.8 = 150.4, truncated to 150 px; far 60*2*0.8 = 96 px. The height chosen next is
        // shared by all tiers.
        int targetHeightPx;
        // Zero or the initial -1 means no height has been supplied, so the center size is used
        // without scaleFactor, for example 188 px at density 2.0.
        if (recyclerViewHeightPx > 0) {
            // RecyclerView已测量且有有效高度，直接使用实际高度
            targetHeightPx = recyclerViewHeightPx;
        } else {
            // fallback：使用中心尺寸的dp转px
            targetHeightPx = (int) dp2px(SIZE_DP_CENTER);
        }

        // 设置item容器宽高（所有item统一使用 targetHeightPx 作为高度）
        View itemView = holder.itemView;
        // Item width follows the tier so the cards pack tightly, while the full shared height
        // keeps every item the same height with its card centered inside.
        if (itemView.getLayoutParams() != null) {
            itemView.getLayoutParams().width = sizePx;
            itemView.getLayoutParams().height = targetHeightPx;
        }
        // 设置内容卡片区域宽高（正方形，居中显示）
        View cardRoot = binding.cardRoot;
        // Gravity exists only on FrameLayout.LayoutParams, so the square card is resized only when
        // its parent supplies those params.
        if (cardRoot.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cardRoot.getLayoutParams();
            lp.width = sizePx;
            lp.height = sizePx;
            lp.gravity = Gravity.CENTER;
            cardRoot.setLayoutParams(lp);
        }

        // 阴影（选中与未选中统一显示，强度略有差异）
        itemView.setElevation(dp2px(diff == 0 ? elevationDp : (diff == 1 ? ELEVATION_DP_NEAR : ELEVATION_DP_FAR)));

        // 取消所有缩放/透明/层叠
        binding.cardRoot.setElevation(0f);
        // Scale and alpha are reset on every bind, clearing any left on a recycled view; size
        // differences come only from layout params.
        binding.cardRoot.setScaleX(1f);
        binding.cardRoot.setScaleY(1f);
        binding.cardRoot.setAlpha(1f);
        binding.cardRoot.setClipToOutline(false);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        int oldPos = this.selectedPosition;
        // Reselecting the same position returns early, so no items are rebound.
        if (selectedPosition == oldPos) return;
        this.selectedPosition = selectedPosition;

        // 仅刷新受影响区域
        int start = Math.max(0, Math.min(oldPos, selectedPosition) - 2);
        // The refresh window runs from two items before the lower position to two after the
        // higher, clipped to the list. For example, old 3 and new 5 give start 1 and range 7,
        // covering 1 to 7; with only 4 items the range is 3, covering 1 to 3.
        int range = Math.min(getItemCount() - start, Math.abs(selectedPosition - oldPos) + 5);
        // The range is zero or negative when start is at or past the item count, for example on an
        // empty list, and then nothing is notified.
        if (range > 0) {
            notifyItemRangeChanged(start, range);
        }
    }

    public EmigratedStatsNewBean.UserSceneCourseDataItemBean getSelectedItem() {
        // Returns null when the selection is outside the current data, for example on an empty
        // list where the default 0 has no item.
        if (selectedPosition >= 0 && selectedPosition < getData().size()) {
            return getData().get(selectedPosition);
        }
        return null;
    }

    /**
     * Multiplies by display density without rounding; callers cast to int where whole pixels are
     * needed, which truncates.
     */
    private float dp2px(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }
}
