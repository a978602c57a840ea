/*
 * Lays out children horizontally, each one a third of the RecyclerView's width. After every layout
 * pass and every horizontal scroll step, it restyles each child by its distance from the center.
 * Horizontal scale, card height and title text size shrink toward mScaleRatio, and a desaturating
 * filter grows with distance. The child nearest the center keeps full color only while it stays
 * within 20% of a card width of it. Smooth scrolls use a scroller that centers the target, and
 * scrollToPositionCentered centers the target without animation.
 */
package com.ixvera.base.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片轮播布局管理器
 * 功能：
 * 1. 中间卡片正常显示，左右两边卡片缩小并灰阶
 * 2. 通过 RecyclerView.SmoothScroller 实现平滑滚动
 * 3. 通过 Scroller 控制滚动速度
 */
public class CarouselLayoutManager extends LinearLayoutManager {
    
    // 默认缩放比例（左右两边卡片缩小到此比例）
    private static final float DEFAULT_SCALE = 0.857f;
    
    // 默认灰阶强度（0-1，1表示完全灰阶）
    private static final float DEFAULT_GRAYSCALE_INTENSITY = 0.8f;
    
    /**
     * Scale for children half the parent width or more from the center. setScaleRatio clamps it to
     * 0.1..1.
     */
    private float mScaleRatio = DEFAULT_SCALE;
    /**
     * Multiplies the distance-based grayscale ratio. Only a value of 1, combined with a full
     * ratio, takes saturation all the way to zero.
     */
    private float mGrayscaleIntensity = DEFAULT_GRAYSCALE_INTENSITY;
    private boolean mEnableGrayscale = true;
    private boolean mInfiniteLoop = true; // 是否启用无限循环
    private int mCurrentCenterPosition = 0; // 当前中心位置
    
    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
    
    public CarouselLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
    
    public CarouselLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The parent lays out first so that children exist before their widths and transforms are
        // adjusted.
        super.onLayoutChildren(recycler, state);
        if (getItemCount() == 0) {
            return;
        }
        
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        
        // 确保每个item的宽度正确（屏幕宽度的1/3）
        int parentWidth = recyclerView.getWidth();
        // Before the first measure the width is zero and resizing is skipped. The transform still
        // runs.
        if (parentWidth > 0) {
            // Each item takes a third of the parent width. setLayoutParams requests another layout
            // pass for the new width, so it is written only on change (else every pass asks for one more).
            int itemWidth = parentWidth / 3;
            
            // 强制设置每个item的宽度，确保正确显示
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child != null) {
                    ViewGroup.LayoutParams params = child.getLayoutParams();
                    if (params != null && params.width != itemWidth) {
                        // 设置宽度为1/3屏幕宽度
                        params.width = itemWidth;
                        child.setLayoutParams(params);
                    }
                }
            }
        }
        
        // Runs after resizing, so the distances are taken from the children's current positions.
        updateItemTransform();
    }
    
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The parent moves and recycles children. Transforms are then recomputed on each scroll
        // step so scale and color track the motion.
        int ret = super.scrollHorizontallyBy(dx, recycler, state);
        updateItemTransform();
        return ret;
    }
    
    /**
     * 使用 LinearSmoothScroller 实现平滑滚动
     * 这个方法会被 RecyclerView.smoothScrollToPosition 调用
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
    
    /**
     * 中心对齐的平滑滚动器
     */
    private static class CenterSmoothScroller extends LinearSmoothScroller {
        
        public CenterSmoothScroller(Context context) {
            super(context);
        }
        
        /**
         * 计算目标位置对齐到中心
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 将目标位置对齐到RecyclerView中心
            int viewCenter = viewStart + (viewEnd - viewStart) / 2;
            // Example: a view spanning 100..300 in a box 0..900 has center 200 against 450, so the
            // result of 250 moves it right until it is centered.
            int boxCenter = boxStart + (boxEnd - boxStart) / 2;
            return boxCenter - viewCenter;
        }
        
        /**
         * 设置平滑滚动速度
         * @param displayMetrics 显示指标，用于计算密度
         * @return 每像素需要的毫秒数（值越大速度越慢）
         */
        @Override
        protected float calculateSpeedPerPixel(android.util.DisplayMetrics displayMetrics) {
            // DensityDpi 是每英寸的点数，例如 160 是 mdpi，320 是 xhdpi
            // 每英寸100毫秒
            return 100f / displayMetrics.densityDpi;
        }
    }
    
    /**
     * 滚动到指定位置，确保目标项居中
     */
    public void scrollToPositionCentered(int position) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null || position < 0) {
            return;
        }
        
        int parentWidth = recyclerView.getWidth();
        if (parentWidth <= 0) {
            // Before the view is measured no offset can be worked out, so it falls back to a plain
            // scroll.
            scrollToPosition(position);
            return;
        }
        
        // 计算滚动偏移，使目标项在中心
        int itemWidth = parentWidth / 3;
        // Example: width 900 gives items 300 wide and an offset of 300, so the target spans
        // 300..600, which is centered. This matches the third-width sizing in onLayoutChildren.
        int offset = (parentWidth - itemWidth) / 2;
        
        scrollToPositionWithOffset(position, offset);
        // Restyles the current children right away. The layout pass that the scroll requests
        // restyles them again at their new places.
        requestUpdateItemTransform();
    }
    
    /**
     * 请求更新所有项的缩放和灰度效果
     */
    public void requestUpdateItemTransform() {
        updateItemTransform();
    }
    
    /**
     * 更新所有item的缩放和灰阶效果
     */
    private void updateItemTransform() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        
        // The first pass finds the child closest to the center. Because the comparison is strict,
        // a tie keeps the earlier child.
        int centerX = recyclerView.getWidth() / 2;
        View centerView = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            int childCenterX = (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCenterX - centerX);
            if (distance < minDistance) {
                minDistance = distance;
                centerView = child;
            }
        }
        
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            
            // 计算child中心位置到RecyclerView中心的距离
            int childCenterX = (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCenterX - centerX);
            
            // 计算缩放比例：中间为1.0，两边为mScaleRatio
            float ratio = (float) distance / (recyclerView.getWidth() * 0.5f);
            float scale = 1.0f - (1.0f - mScaleRatio) * ratio;
            scale = Math.max(mScaleRatio, Math.min(1.0f, scale));

            updateCardViewSize(child, scale);

            child.setScaleX(scale);
            // Only the width is scaled through the view. Height changes through the card's layout
            // height in updateCardViewSize.
            child.setScaleY(1.0f);
            updateTextViewSize(child, scale);
            ensureTextViewVisible(child);

            if (mEnableGrayscale) {
                // 计算灰阶强度，最接近中心且足够靠近中心的卡片不灰阶
                float grayscaleRatio = Math.min(1.0f, ratio);

                // Example: a card 300 wide gives an epsilon of 60 px. An unmeasured child falls
                // back to a third of the parent width, and the result is never below 1.
                int epsilon = Math.max(1, (int) ((child.getWidth() > 0 ? child.getWidth() : Math.max(1, recyclerView.getWidth() / 3)) * 0.20f));
                if (child == centerView && distance <= epsilon) {
                    grayscaleRatio = 0f;
                }

                applyGrayscaleFilter(child, grayscaleRatio);
            } else {
                // 确保禁用灰阶时被清除
                clearColorFilter(child);
            }
        }
    }
    
    /**
     * 应用灰阶滤镜
     * @param view 要应用滤镜的视图
     * @param intensity 灰阶强度（0-1，1表示完全灰阶）
     */
    private void applyGrayscaleFilter(View view, float intensity) {
        // Zero or less removes the filter and restores full alpha.
        if (intensity <= 0) {
            clearColorFilter(view);
            return;
        }

        // Example: ratio 0.5 with the default 0.8 gives comp 0.4. That means saturation 0.6, then
        // RGB multiplied by c = 0.88, which darkens slightly.
        float comp = intensity * mGrayscaleIntensity;

        android.graphics.ColorMatrix colorMatrix = new android.graphics.ColorMatrix();
        
        // 首先去饱和（使颜色接近灰色）
        if (comp >= 1.0f) {
            colorMatrix.setSaturation(0f);
        } else {
            // 中间值：部分去饱和
            colorMatrix.setSaturation(1.0f - comp);
            // 再叠加一个轻微的灰阶矩阵增强观感
            float c = 1.0f - (comp * 0.3f);
            float[] grayMatrix = new float[] {
                c, 0, 0, 0, 0,
                0, c, 0, 0, 0,
                0, 0, c, 0, 0,
                0, 0, 0, 1, 0
            };
            android.graphics.ColorMatrix gm = new android.graphics.ColorMatrix(grayMatrix);
            // postConcat applies the darkening matrix after desaturation.
            colorMatrix.postConcat(gm);
        }

        android.graphics.ColorMatrixColorFilter filter =
                new android.graphics.ColorMatrixColorFilter(colorMatrix);
        
        setColorFilter(view, filter);
    }
    
    /**
     * 设置颜色滤镜
     */
    private void setColorFilter(View view, android.graphics.ColorMatrixColorFilter filter) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            // mutate gives the view its own drawable state, so the filter does not reach other
            // views that share the same background resource.
            background.mutate().setColorFilter(filter);
            view.invalidate(); // 确保背景更新
        } else {
            // 如果没有背景，设置整个视图的透明度
            if (filter != null) {
                // A view without a background gets a fixed 0.7 alpha whatever the intensity.
                view.setAlpha(0.7f);
            }
        }
    }
    
    /**
     * 清除颜色滤镜
     */
    private void clearColorFilter(View view) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            background.clearColorFilter();
            view.invalidate();
        }
        // 如果有设置透明度，恢复
        view.setAlpha(1.0f);
    }
    
    /**
     * 更新CardView内部结构的尺寸（按照比例缩放）
     * @param itemView ItemView
     * @param scale 缩放比例（0.857到1.0）
     */
    private void updateCardViewSize(View itemView, float scale) {
        // Only direct children are searched. The first child whose class name contains "CardView"
        // wins. Failing that, the first ViewGroup child is used.
        if (itemView == null || !(itemView instanceof ViewGroup)) {
            return;
        }
        
        ViewGroup itemViewGroup = (ViewGroup) itemView;
        
        // 查找CardView（通过类名判断，避免引入依赖）
        View cardView = null;
        for (int i = 0; i < itemViewGroup.getChildCount(); i++) {
            View child = itemViewGroup.getChildAt(i);
            if (child != null) {
                String className = child.getClass().getSimpleName();
                if (className.contains("CardView")) {
                    cardView = child;
                    break;
                }
                // 如果找不到CardView，就用第一个ViewGroup
                if (child instanceof ViewGroup && !(child instanceof TextView)) {
                    if (cardView == null) {
                        cardView = child;
                    }
                }
            }
        }
        
        if (cardView == null) {
            return;
        }
        
        // 设置CardView的高度为缩放后的高度
        ViewGroup.LayoutParams cardViewParams = cardView.getLayoutParams();
        if (cardViewParams != null) {
            // 保持宽度不变，只缩放高度（基准高度110dp）
            float originalHeight = (int) (itemView.getContext().getResources().getDisplayMetrics().density * 110.0f);
            
            int scaledHeight = (int) (originalHeight * scale);
            
            // setLayoutParams requests a layout, so it is written only on change. Otherwise every
            // scroll step would ask for another pass.
            if (cardViewParams.height != scaledHeight) {
                cardViewParams.height = scaledHeight;
                cardView.setLayoutParams(cardViewParams);
            }
        }
    }
    
    /**
     * 更新TextView的字体大小（缩放时缩小字体）
     * @param itemView ItemView
     * @param scale 缩放比例（0.857到1.0）
     */
    private void updateTextViewSize(View itemView, float scale) {
        if (itemView == null) {
            return;
        }
        
        TextView titleTextView = findTextView(itemView);
        if (titleTextView != null) {
            // 设置字体大小：基础大小14sp，根据缩放比例缩小
            float baseTextSizeSp = 14f;
            // scale 为 1.0 时字体大小为 14sp，scale 越小字体越小
            float textSizeSp = baseTextSizeSp - (1.0f - scale) * 2.0f;
            
            // Example: scale 0.857 gives 14 - 0.143 * 2 ≈ 13.71 sp. At the clamp floor of 0.1 it
            // would be 12.2 sp.
            titleTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
    }
    
    /**
     * 查找ItemView中的TextView（标题文字）
     */
    private TextView findTextView(View view) {
        // A depth-first search in child order that returns the first TextView found. The item
        // itself counts if it is a TextView.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
    
    /**
     * 确保TextView可见
     * @param itemView ItemView
     */
    private void ensureTextViewVisible(View itemView) {
        if (itemView == null) {
            return;
        }
        
        TextView titleTextView = findTextView(itemView);
        if (titleTextView != null) {
            // 确保文字可见
            if (titleTextView.getVisibility() != View.VISIBLE) {
                titleTextView.setVisibility(View.VISIBLE);
            }
            
            // 确保文字透明度为1
            if (titleTextView.getText() != null && titleTextView.getText().length() > 0) {
                // Alpha is reset only when the text is non-empty.
                titleTextView.setAlpha(1.0f);
            }
        }
    }
    
    /**
     * The RecyclerView is reached through the first child's parent. With no children it returns
     * null, so transforms and centered scrolls do nothing until layout adds children.
     */
    private RecyclerView getRecyclerView() {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            if (child != null && child.getParent() instanceof RecyclerView) {
                return (RecyclerView) child.getParent();
            }
        }
        return null;
    }
    
    public void setScaleRatio(float ratio) {
        mScaleRatio = Math.max(0.1f, Math.min(1.0f, ratio));
        // The requested layout reruns onLayoutChildren, which reapplies the transforms. The other
        // setters restyle immediately instead.
        requestLayout();
    }
    
    public void setGrayscaleIntensity(float intensity) {
        mGrayscaleIntensity = Math.max(0f, Math.min(1.0f, intensity));
        updateItemTransform();
    }
    
    public void setEnableGrayscale(boolean enableGrayscale) {
        mEnableGrayscale = enableGrayscale;
        updateItemTransform();
    }
}
