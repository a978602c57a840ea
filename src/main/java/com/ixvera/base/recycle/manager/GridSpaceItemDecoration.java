/*
 * Item offsets for an evenly spaced grid of spanCount columns. Space goes only between columns and
 * between rows, never on the outer edges. spanCount must be above zero, and each item is assumed
 * to take one column.
 */
package com.ixvera.base.recycle.manager;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列与列、行与行之间留 space（颜色由背景透出）
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public GridSpaceItemDecoration(int space, int color, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Splits space so every gap between columns adds up to space and each cell gives up the
        // same width. For example, space 12 with 3 columns gives left/right of 0/8, 4/4 and 8/0.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Every row except the first gets space on top, so nothing is added above the grid.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
