/*
 * Draws a vertical wheel picker that shows five rows around the selected string, sizing and
 * coloring each row by its slot. Touch events go to a GestureDetector: drags move scrollOffset
 * directly, while flings hand it to a Scroller that computeScroll reads each frame. On any frame
 * where the scroller is not running, and on an ACTION_UP the detector did not consume,
 * adjustScrollOffset turns the offset into a new selectedIndex, notifies the listener and resets
 * the offset to 0. A fast fling jumps straight to the first or last item instead.
 */
package com.tortator.yuya.ui.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class CustomPickerView extends View {
    private Paint textPaint, backgroundPaint;
    private List<String> dataList = new ArrayList<>();
    private int selectedIndex = 0;
    private Rect textBounds = new Rect();
    private Scroller scroller;
    private GestureDetector gestureDetector;
    /**
     * onDraw indexes textSizes and textColors by slot, so this count must not exceed their length
     * of 5.
     */
    private int visibleItemCount = 5; // 显示5项
    private float itemHeight; // 条目高度
    /**
     * Pixel shift of every row from its rest position; positive moves rows down and, once rounded
     * to whole items, selects an earlier item.
     */
    private float scrollOffset = 0; // 滚动偏移
    private OnValueChangedListener onValueChangedListener;
    // 是否应用惯性滚动过快，非null表示刚结束快速滚动
    private Boolean isFastFlingUp = null; // true=向上快速滚动，false=向下快速滚动，null=非快速滚动
    private float[] textSizes = {14f, 16f, 18f, 16f, 14f}; // 各条目字号（上2-选中-下2）
    private int[] textColors = {0xFFCCCCCC, 0xFF999999, 0xFF369F91, 0xFF999999, 0xFFCCCCCC}; // 各条目颜色
    private int gradientLeftColor = 0xFFFFFFFF; // 左侧渐变白色
    private int gradientCenterColor = 0xFF369F91; // 中间选中色
    private int gradientRightColor = 0xFFFFFFFF; // 右侧渐变白色

    public CustomPickerView(Context context) { this(context, null); }
    public CustomPickerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CustomPickerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); init(context); }

    private void init(Context context) {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scroller = new Scroller(context, new DecelerateInterpolator());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the last position minus the current one, so subtracting it makes
                // the rows follow the finger.
                scrollOffset -= distanceY;
                invalidate();
                return true;
            }
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // 判断快速滚动方向：velocityY<0=向上快滚，velocityY>0=向下快滚
                if (Math.abs(velocityY) > 1000) { // 阈值1000
                    isFastFlingUp = velocityY < 0;
                } else {
                    isFastFlingUp = null; // 非快速滚动
                }
                // Limits keep the fling inside the list: with 10 items, selectedIndex 3 and
                // itemHeight 40, the offset runs from -240 to 120, six items up or three down.
                int minScroll = (int) (-(dataList.size() - 1 - selectedIndex) * itemHeight);
                int maxScroll = (int) (selectedIndex * itemHeight);
                scroller.fling(0, (int) scrollOffset, 0, (int) velocityY, 0, 0, minScroll, maxScroll);
                invalidate();
                return true;
            }
        });
    }

    // 滚动结束后自定义吸附逻辑
    private void adjustScrollOffset() {
        if (dataList.isEmpty()) {
            scrollOffset = 0;
            isFastFlingUp = null;
            return;
        }

        // Rounds to the nearest item: with itemHeight 40, offset 55 gives 1 and 15 gives 0, which
        // returns here with the offset left as is.
        int offsetItems = Math.round(scrollOffset / itemHeight);
        if (offsetItems == 0) {
            isFastFlingUp = null;
            return;
        }

        int targetIndex = selectedIndex;
        // 应用自定义惯性逻辑：如果是快速滚动，按照滑动方向对齐到首项或末项
        if (isFastFlingUp != null) {
            // A fast fling ignores distance: upward selects the last item, downward the first.
            targetIndex = isFastFlingUp ? dataList.size() - 1 : 0;
            isFastFlingUp = null; // 重置标志
        } else {
            // 非快速滚动，按正常逻辑对齐
            targetIndex = selectedIndex - offsetItems;
            // 边界处理：避免targetIndex越界
            targetIndex = Math.max(0, Math.min(targetIndex, dataList.size() - 1));
        }

        int lastIndex = selectedIndex;
        selectedIndex = targetIndex;
        // The listener is only called when the selection really changes.
        if (lastIndex != selectedIndex && onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(lastIndex, selectedIndex);
        }
        // Resets so the rows redraw at rest around the new selection.
        scrollOffset = 0;
    }

    public void setData(List<String> data) {
        this.dataList = (data == null) ? new ArrayList<>() : data;
        // Clamps the selection to the new list without calling the listener.
        if (selectedIndex >= dataList.size()) {
            selectedIndex = dataList.size() > 0 ? dataList.size() - 1 : 0;
        }
        scrollOffset = 0;
        invalidate();
    }

    public void setSelectedIndex(int index) {
        // Out-of-range or unchanged indexes are ignored.
        if (index >= 0 && index < dataList.size() && index != selectedIndex) {
            int lastIndex = selectedIndex;
            selectedIndex = index;
            scrollOffset = 0;
            invalidate();
            if (onValueChangedListener != null) {
                onValueChangedListener.onValueChanged(lastIndex, selectedIndex);
            }
        }
    }

    public int getSelectedIndex() { return selectedIndex; }
    public void forceAlign() {
        // Drops any partial drag offset without changing the selection.
        scrollOffset = 0;
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) { this.onValueChangedListener = listener; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each row takes a fifth of the height, for example 40px rows in a 200px view; itemHeight
        // stays 0 until measured.
        itemHeight = getMeasuredHeight() / (float) visibleItemCount;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
        } else {
            // 滚动结束后，再次确认对齐
            adjustScrollOffset();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) return;

        int width = getWidth();
        float centerX = width / 2f;

        // 绘制条目
        for (int i = 0; i < visibleItemCount; i++) {
            // Slot i shows item selectedIndex - 2 + i, so slot 2 is the selection; slots beyond
            // either end of the list stay blank.
            int itemIndex = selectedIndex - (visibleItemCount / 2) + i;
            if (itemIndex < 0 || itemIndex >= dataList.size()) continue;

            // Row center plus offset: with itemHeight 40, slot 2 sits at 100 when the offset is 0.
            float y = itemHeight * (i + 0.5f) + scrollOffset;
            float size = sp2px(textSizes[i]);
            textPaint.setTextSize(size);
            textPaint.setColor(textColors[i]);

            String text = dataList.get(itemIndex);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // Adding half the text height moves the baseline so the glyphs sit near the row
            // center.
            canvas.drawText(text, centerX, y + textBounds.height() / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An ACTION_UP the detector consumes, such as one that ends in a fling, skips the snap
        // below.
        if (gestureDetector.onTouchEvent(event)) return true;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 手动触发对齐
            adjustScrollOffset();
            invalidate();
        }
        // Always true so the view keeps getting the rest of the gesture.
        return true;
    }

    /**
     * scaledDensity includes the user's font scale, so row sizes follow system text settings.
     */
    private float sp2px(float sp) { return sp * getContext().getResources().getDisplayMetrics().scaledDensity; }

    public interface OnValueChangedListener {
        void onValueChanged(int oldIndex, int newIndex);
    }
}
