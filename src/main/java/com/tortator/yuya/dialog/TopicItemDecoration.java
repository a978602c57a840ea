/*
 * Item decoration that splits a fixed pixel gap evenly between the columns of a grid list and puts
 * the same gap above every row except the first.
 */
package com.tortator.yuya.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TopicItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public TopicItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Falls back to 4 columns when the layout manager is not a grid.
        int spanCount = 4;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }

        int column = position % spanCount;

        // 设置左右间距，形成等间距效果
        outRect.left = spacing * column / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // 第一行不设置顶部间距，其他行设置为间距值
        if (position >= spanCount) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
    }
}
