/*
 * Lays out channel items as a fixed four-column grid and centres the last row when it is only
 * partly filled. setDataList copies the given list, inflates one child per entry and requests
 * layout. onMeasure then sizes every child to an equal column width and sums the row heights.
 * onLayout places each child by its index and stretches it to the height of its row's tallest
 * child. An item click notifies the registered listener with the index and entry, then records
 * that index as selected.
 */
package com.ixvera.frame.login.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.login.R;
import com.ixvera.frame.login.bean.ChannelBean;
import com.ixvera.frame.login.databinding.ItemSelectAcquisitionChannelBinding;

import java.util.ArrayList;
import java.util.List;

public class ChannelGridView extends ViewGroup {
    /**
     * Column count shared by measure and layout; a child's row and column come from its index
     * divided by this value and its index modulo this value.
     */
    private static final int SPAN_COUNT = 4;
    /**
     * Half the gap: horizontal and vertical gaps between items are twice this value, and no gap is
     * added at the outer edges.
     */
    private int mItemMargin;
    private List<ChannelBean> mDataList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means no item is selected.
     */
    private int mSelectedPosition = -1;

    public ChannelGridView(Context context) {
        this(context, null);
    }

    public ChannelGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 设置item间距
        mItemMargin = (int) (getContext().getResources().getDisplayMetrics().density * 4);
    }

    /**
     * Passing null clears the grid. All old child views are removed before new ones are made, so
     * child indices match list positions.
     */
    public void setDataList(List<ChannelBean> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        removeAllViews();
        createItemViews();
        requestLayout();
    }

    private void createItemViews() {
        for (int i = 0; i < mDataList.size(); i++) {
            ChannelBean data = mDataList.get(i);
            View itemView = createItemView(data, i);
            addView(itemView);
        }
    }

    /**
     * 创建子视图
     *
     * @param data     数据
     * @param position 位置
     */
    private View createItemView(ChannelBean data, int position) {
        // Inflated against this view for its layout params but not attached; createItemViews adds
        // it.
        ItemSelectAcquisitionChannelBinding itemBind = ItemSelectAcquisitionChannelBinding.inflate(LayoutInflater.from(getContext()), this, false);
        if (!TextUtils.isEmpty(data.getName())) {
            itemBind.itemTvFunction.setText(data.getName());
        }
        if (!TextUtils.isEmpty(data.getThumb())) {
            // The thumb is turned into a full URL first. R.mipmap.ic_default_wide serves as the
            // loading placeholder and as the image when no thumb is set.
            ImageLoader.loadNetImageOptimized(getContext(), BaseRequestApi.getImageUrl(data.getThumb()), R.mipmap.ic_default_wide, itemBind.ivImg, 0, 0);
        } else {
            itemBind.ivImg.setImageResource(R.mipmap.ic_default_wide);
        }

        // position is captured when the view is created, so it holds only until the next
        // setDataList rebuilds the children.
        itemBind.getRoot().setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, data);
            }
            // The listener runs before the selection is recorded.
            setSelectedPosition(position);
        });

        return itemBind.getRoot();
    }

    /**
     * 设置选中位置
     * @param selectedPosition 选中位置
     */
    public void setSelectedPosition(int selectedPosition) {
        // Only the stored index changes here; no child's appearance is updated.
        int oldPosition = mSelectedPosition;
        mSelectedPosition = selectedPosition;

        if (oldPosition >= 0) {
            getChildCount();
        }
        if (mSelectedPosition >= 0) {
            getChildCount();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from the spec whatever its mode. Example: width 1080, no padding and
        // density 3 give margin 12 and gap 24, so columnWidth = (1080 - 3 * 24) / 4 = 252.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // 计算每列宽度 (总宽度 - 内边距 - 所有间距) / 列数
        int columnWidth = (widthSize - getPaddingLeft() - getPaddingRight() - (SPAN_COUNT - 1) * (mItemMargin * 2)) / SPAN_COUNT;
        int totalHeight = 0;
        // 当前行高度(用于确定行的最大高度)
        int currentRowHeight = 0;
        // item计数(用于确定行位置)
        int itemCount = getChildCount();

        for (int i = 0; i < itemCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Width is forced to the column width, while height is left free so each item reports
            // its natural height.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);

            // 更新当前行高度
            currentRowHeight = Math.max(currentRowHeight, child.getMeasuredHeight());

            // 如果当前行已经结束(达到列数或者是最后一个item)
            if ((i + 1) % SPAN_COUNT == 0 || i == itemCount - 1) {
                // A row closes at every fourth index or at the last child; the row gap is added
                // only if more children follow.
                totalHeight += currentRowHeight;
                // 如果不是最后一行，则添加间距
                if (i < itemCount - 1) {
                    totalHeight += mItemMargin * 2;
                }
                currentRowHeight = 0;
            }
        }

        // With no children the height is just the vertical padding.
        setMeasuredDimension(widthSize, totalHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getWidth();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        // 计算每列宽度 (总宽度 - 内边距 - 所有间距) / 列数
        int columnWidth = (width - paddingLeft - getPaddingRight() - (SPAN_COUNT - 1) * (mItemMargin * 2)) / SPAN_COUNT;
        int itemCount = getChildCount();
        int row = 0;
        // Rows and the size of the last row are counted from all children, including any that are
        // GONE.
        int rowCount = (itemCount + SPAN_COUNT - 1) / SPAN_COUNT; // 总行数
        int lastRowItemCount = itemCount % SPAN_COUNT; // 最后一行的item数量
        if (lastRowItemCount == 0) {
            lastRowItemCount = SPAN_COUNT; // 最后一行的item数量
        }

        // 每行高度数组（用于确定所有行的高度）
        int[] rowHeights = new int[rowCount];
        // The first pass finds each row's tallest measured child. The second pass can then give
        // every child in a row that height and stack the rows without overlap.
        for (int i = 0; i < itemCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;

            row = i / SPAN_COUNT;
            int childHeight = child.getMeasuredHeight();
            rowHeights[row] = Math.max(rowHeights[row], childHeight);
        }


        for (int i = 0; i < itemCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;

            row = i / SPAN_COUNT;
            int column = i % SPAN_COUNT;
            int childLeft;
            // 检查是否是最后一行且需要居中（当最后一行不足SPAN_COUNT个时）
            if (row == rowCount - 1 && lastRowItemCount < SPAN_COUNT) {
                // 居中显示：计算最后一行的偏移，使其居中
                int rowOffset = (SPAN_COUNT - lastRowItemCount) * (columnWidth + mItemMargin * 2) / 2;
                // Example with six items, columnWidth 252 and gap 24: the last row holds 2, so
                // rowOffset = 2 * 276 / 2 = 276. Its items start at 276 and 552, and the row ends
                // at 804, which leaves 276 on each side.
                childLeft = paddingLeft + rowOffset + column * (columnWidth + mItemMargin * 2);
            } else {
                childLeft = paddingLeft + column * (columnWidth + mItemMargin * 2);
            }

            // 计算y位置(累加前面所有行的高度和间距)
            int childTop = paddingTop;
            // The rows above are summed again for each child, each followed by one gap.
            for (int j = 0; j < row; j++) {
                childTop += rowHeights[j] + mItemMargin * 2;
            }

            // 确定child的布局
            child.layout(childLeft, childTop, childLeft + columnWidth, childTop + rowHeights[row]);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ChannelBean channelBean);
    }
}
