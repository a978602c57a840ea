/*
 * Lays out picture-book cards in repeating groups of three that scroll vertically as one column of
 * groups. computeItemFrames works out every item's rectangle in content coordinates once per
 * layout pass and stores them in itemFrames, along with the total contentHeight. fill then scraps
 * all children, lays out only the frames that cross the current viewport, shifted up by
 * verticalScrollOffset, and returns unused views to the pool. Scrolling changes only
 * verticalScrollOffset and calls fill again. Adapter changes and scrollToPosition request a full
 * layout, which recomputes the frames and clamps the offset.
 */
package com.tortator.yuya.ui.cartoonbooks.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PictureVerticalRowLayoutManager extends RecyclerView.LayoutManager {
    private int sectionInsetLeft;
    private int sectionInsetTop;
    private int sectionInsetRight;
    private int sectionInsetBottom;
    private int columnSpacing;
    private int itemSpacing;
    /**
     * Lower bound on a column's width in pixels; the setter keeps it at 1 or more.
     */
    private int minHalfWidthPx = 240;

    /**
     * One rectangle per adapter position, indexed by position, in content coordinates that ignore
     * scrolling.
     */
    private final List<Rect> itemFrames = new ArrayList<>();
    /**
     * Pixels of content scrolled past the top of the view, kept between 0 and contentHeight minus
     * the view height.
     */
    private int verticalScrollOffset = 0;
    private int contentHeight = 0;

    public void setSectionInset(int left, int top, int right, int bottom) {
        sectionInsetLeft = left;
        sectionInsetTop = top;
        sectionInsetRight = right;
        sectionInsetBottom = bottom;
    }

    public void setColumnSpacing(int columnSpacing) {
        this.columnSpacing = columnSpacing;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setMinHalfWidthPx(int minHalfWidthPx) {
        this.minHalfWidthPx = Math.max(1, minHalfWidthPx);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // fill measures each child to its frame exactly, so these wrap sizes never decide a card's
        // size.
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returning 0 tells RecyclerView that none of the scroll was consumed.
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }

        int viewportHeight = getHeight();
        // The travel is clamped so the offset stays in range: with contentHeight 3000, height 1000
        // and offset 1900, a dy of 300 moves only 100.
        int maxOffset = Math.max(0, contentHeight - viewportHeight);
        int travel = 0;

        if (dy < 0) {
            travel = Math.max(dy, -verticalScrollOffset);
        } else {
            travel = Math.min(dy, maxOffset - verticalScrollOffset);
        }

        verticalScrollOffset += travel;
        // Children are shifted first, but fill then rebuilds them from the frames, so the frames
        // set the final positions.
        offsetChildrenVertical(-travel);
        fill(recycler, state);
        return travel;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = getItemCount();
        if (itemCount == 0) {
            // An empty adapter also resets the frames and scroll state, so a later refill starts
            // at the top.
            detachAndScrapAttachedViews(recycler);
            itemFrames.clear();
            contentHeight = 0;
            verticalScrollOffset = 0;
            return;
        }

        // The predictive pre-layout pass is skipped; the frames are only built in the real pass.
        if (state.isPreLayout()) {
            return;
        }

        int width = getWidth();
        computeItemFrames(width, itemCount);

        // After items are removed or the view grows, the old offset may lie past the new end, so
        // it is pulled back to the last valid value.
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (verticalScrollOffset > maxOffset) {
            verticalScrollOffset = maxOffset;
        }

        fill(recycler, state);
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every child is scrapped and only the visible ones are re-added, so each pass places
        // every visible card from scratch.
        detachAndScrapAttachedViews(recycler);
        if (itemFrames.isEmpty()) {
            return;
        }

        Rect viewport = new Rect(
                0,
                verticalScrollOffset,
                getWidth(),
                verticalScrollOffset + getHeight()
        );

        for (int i = 0; i < itemFrames.size(); i++) {
            Rect frame = itemFrames.get(i);
            // A frame is drawn if any part of it, edges included, falls within the viewport's top
            // and bottom.
            if (frame.bottom < viewport.top || frame.top > viewport.bottom) {
                continue;
            }

            View view = recycler.getViewForPosition(i);
            addView(view);

            // Each card is forced to exactly its frame size, whatever the view's own layout params
            // ask for.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(frame.width(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(frame.height(), View.MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);

            // Frame tops are in content coordinates, so the scroll offset is subtracted to get
            // screen positions.
            layoutDecorated(
                    view,
                    frame.left,
                    frame.top - verticalScrollOffset,
                    frame.right,
                    frame.bottom - verticalScrollOffset
            );
        }

        // Children that were scrapped but not reused are now off screen, so they go back to the pool.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    // Groups of three: one tall card beside two stacked small cards; the tall card
    // sits in the left column on even rows and in the right column on odd rows.
    private void computeItemFrames(int width, int itemCount) {
        itemFrames.clear();

        int availableWidth = width - sectionInsetLeft - sectionInsetRight;
        // With no usable width, no frames are built, and fill then adds no children.
        if (availableWidth <= 1) {
            contentHeight = getHeight();
            return;
        }

        // Example: an available width of 820 with a column spacing of 20 gives (820 - 20) / 2 =
        // 400, and the larger of this and minHalfWidthPx becomes the column width.
        int halfWidthPxByRule = (int) Math.floor((availableWidth - columnSpacing) / 2.0f);
        int minHalfWidth = Math.max(minHalfWidthPx, halfWidthPxByRule);

        // A small card's height is 0.776 of the column width: 400 gives 310, and with itemSpacing
        // 16 the tall card is 310 * 2 + 16 = 636, as high as two stacked small cards and the gap
        // between them.
        int smallCardHeight = (int) Math.floor(minHalfWidth * 0.776f);
        int cardHeight = smallCardHeight * 2 + itemSpacing;

        int y = sectionInsetTop;
        int columnIndex = 0;
        int rowIndex = 0;

        for (int i = 0; i < itemCount; i++) {
            // The row parity flips after each full group, which decides which column holds the
            // tall card.
            boolean rowEven = (rowIndex % 2 == 0);

            int left = sectionInsetLeft;
            int right = sectionInsetLeft + minHalfWidth;
            int secondColumnLeft = right + columnSpacing;
            int top = y;
            int bottom;

            if (rowEven) {
                if (columnIndex == 0) {
                    bottom = y + cardHeight;
                } else if (columnIndex == 1) {
                    left = secondColumnLeft;
                    right = left + minHalfWidth;
                    bottom = y + smallCardHeight;
                } else {
                    left = secondColumnLeft;
                    right = left + minHalfWidth;
                    top = y + smallCardHeight + itemSpacing;
                    bottom = top + smallCardHeight;
                }
            } else {
                if (columnIndex == 0) {
                    bottom = y + smallCardHeight;
                } else if (columnIndex == 1) {
                    top = y + smallCardHeight + itemSpacing;
                    bottom = top + smallCardHeight;
                } else {
                    left = secondColumnLeft;
                    right = left + minHalfWidth;
                    bottom = y + cardHeight;
                }
            }

            itemFrames.add(new Rect(left, top, right, bottom));

            // After the third item of a group, y moves down by one tall card plus itemSpacing: in
            // the example above, group tops fall at insetTop, insetTop + 652 and so on.
            columnIndex++;
            if (columnIndex >= 3) {
                columnIndex = 0;
                rowIndex++;
                y += cardHeight + itemSpacing;
            }
        }

        int bottomPadding = sectionInsetBottom;
        // A partial last group still takes the full height of a tall card; after a full group, y
        // already includes one trailing itemSpacing.
        int calculatedHeight = columnIndex > 0 ? y + cardHeight : y;
        int viewportHeight = getHeight() > 0 ? getHeight() : 0;
        // The content is kept at least one pixel taller than the viewport, so even a short list
        // can be scrolled.
        contentHeight = Math.max(calculatedHeight + bottomPadding, viewportHeight + 1);
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);
        // Any change to the adapter triggers a full relayout, which rebuilds all the frames.
        requestLayout();
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
        requestLayout();
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount);
        requestLayout();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        // The range, offset and extent drive the scrollbar from the same values that
        // scrollVerticallyBy uses.
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return verticalScrollOffset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    @Override
    public void scrollToPosition(int position) {
        // Before the first layout, itemFrames is empty, so every position is ignored.
        if (position < 0 || position >= itemFrames.size()) {
            return;
        }

        Rect frame = itemFrames.get(position);
        // The target card is aligned to the top, less the top inset; onLayoutChildren clamps the
        // offset if this would pass the end.
        verticalScrollOffset = Math.max(0, frame.top - sectionInsetTop);
        requestLayout();
    }

    public void scrollToTop() {
        verticalScrollOffset = 0;
        requestLayout();
    }

    /**
     * Uses the same rule as computeItemFrames, with no layout needed: position 0 (row 0, column 0)
     * and position 5 (row 1, column 2) are tall, while 3 (row 1, column 0) is not.
     */
    public static boolean isBigCard(int position) {
        if (position < 0) {
            return false;
        }
        int row = position / 3;
        int column = position % 3;
        if (row % 2 == 0) {
            return column == 0;
        }
        return column == 2;
    }
}
