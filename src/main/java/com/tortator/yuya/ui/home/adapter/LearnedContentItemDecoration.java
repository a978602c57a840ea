/*
 * Gives every item except the last a negative right offset of overlapPx, so the next item is laid
 * out overlapping it; left, top and bottom offsets are always zero.
 */
package com.tortator.yuya.ui.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 已学内容卡片的ItemDecoration（紧凑滚动版）
 * 为每个item添加向右的负间距，实现轻微堆叠效果
 * - 左侧、顶部和底部无内边距，让卡片充分利用可用空间
 * - 除最后一个item外，其他item都有负的右间距，实现轻微堆叠
 */
public class LearnedContentItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Overlap in pixels, given as a positive value and negated when it is applied.
     */
    private final int overlapPx;

    /**
     * 构造函数
     * @param overlapPx 重叠的像素值（作为负的右间距使用）
     */
    public LearnedContentItemDecoration(int overlapPx) {
        this.overlapPx = overlapPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // A view that is being removed can report NO_POSITION (-1), which is below itemCount - 1,
        // so it still gets the overlap.
        int position = parent.getChildAdapterPosition(view);

        // 左侧和顶部无内边距，让卡片充分利用可用空间
        outRect.left = 0;
        outRect.top = 0;
        // 底部不留空，让卡片填满竖向
        outRect.bottom = 0;
        // 除最后一个item外，其他item都有负的右间距，实现轻微堆叠
        outRect.right = (position < state.getItemCount() - 1) ? -overlapPx : 0;
    }
}
