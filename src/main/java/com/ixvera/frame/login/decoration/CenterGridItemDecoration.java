package com.ixvera.frame.login.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于使最后一行item居中显示
 */
public class CenterGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only items in the last, partly filled row get an offset: each is shifted right by the same
     * amount, keeping its own width. A full last row or an empty data set gets no offset.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 默认无偏移
        outRect.set(0, 0, 0, 0);

        int position = parent.getChildAdapterPosition(view);
        // 如果是未布局完成的view，直接返回
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            return;
        }

        // 仅处理GridLayoutManager
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount(); // spanCount(每行显示多少个)
            int column = position % spanCount; // 当前列数
            int totalRows = (itemCount + spanCount - 1) / spanCount; // 总行数
            int currentRow = position / spanCount; // 当前行数
            // Example with 10 items and spanCount 4: 3 rows, 2 items in the last row and 2 columns
            // of offset. A remainder of 0 means the last row is full.
            int lastRowItemCount = itemCount % spanCount; // 最后一行的项目数量

            // Example with 1 item in a row of 4 and width 1000: 1000 * 3/4 / 2 = 375, which the
            // cap lowers to 1000 / 4 = 250.
            if (lastRowItemCount == 0) {
                lastRowItemCount = spanCount;
            }

            // 最后一行且不是满行(lastRowItemCount < spanCount)
            if (currentRow == totalRows - 1 && lastRowItemCount < spanCount) {
                // 计算需要偏移的列数
                int offsetColumns = spanCount - lastRowItemCount;
                // 计算可用的宽度, 减去两侧的内边距
                int availableWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                // 确保availableWidth是有效值
                if (availableWidth > 0 && offsetColumns > 0) {
                    // 每列的宽度百分比 * 偏移的列数 / 2, 确保不超过总宽度的四分之一
                    outRect.left = Math.min((int) (availableWidth * (offsetColumns / (float) spanCount) / 2), availableWidth / 4);
                    outRect.right = -outRect.left;
                }
            }
        }
    }

}
