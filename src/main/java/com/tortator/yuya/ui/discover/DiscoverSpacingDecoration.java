/*
 * Gives each item in a two-column staggered grid equal outer margins and an even gutter between
 * the columns, and gives items under any other layout manager a uniform inset on the left, top and
 * right.
 */
package com.tortator.yuya.ui.discover;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DiscoverSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public DiscoverSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Column 0 takes the full spacing on its left and half on its right, and column 1 mirrors
        // it; with spacing 12 both outer edges get 12 and the gutter gets 6 + 6 = 12.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            int spanIndex = params.getSpanIndex();
            // 瀑布流使用横向间距：左右交替
            outRect.top = spacing;
            // Only the top is padded, so rows are one spacing apart and the last row gets no
            // bottom gap.
            outRect.bottom = 0;
            if (spanIndex == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            }
        } else {
            outRect.set(spacing, spacing, spacing, 0);
        }
    }
}
