/*
 * Computes offsets from the adapter position: parity picks the column, and positions from 2 onward
 * get space above.
 */
package com.ixvera.settings.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 两列网格的间距：列间、行间都是 spacing，外边不留
 */
public class HelpCategoryItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public HelpCategoryItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % 2;
        // With spacing 21, column 0 gets left 0 and right 21 - 21/2 = 11, and column 1 gets left
        // 10 and right 0. The gap still totals 21 despite integer division.
        outRect.left = column * spacing / 2;
        outRect.right = spacing - (column + 1) * spacing / 2;
        // Positions 0 and 1 form the first row and get no top gap.
        if (position >= 2) {
            outRect.top = spacing;
        }
    }
}
