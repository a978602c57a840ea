package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.gzuliyujiang.wheelpicker.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelpicker.contract.WheelFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AndroidPicker's wheel (not served by Maven Central): a column of items with the
 * selected one in the middle (in its own colour, size and weight). A drag turns it by whole rows,
 * a tap on a row above or below selects that row.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private List<?> data = Collections.emptyList();
    private int currentPosition;
    private WheelFormatter formatter;
    private OnWheelChangedListener listener;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF000000;
    private float textSize;
    private float selectedTextSize;
    private boolean selectedTextBold;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        super(context);
        textSize = selectedTextSize = 15 * context.getResources().getDisplayMetrics().scaledDensity;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows these items with the one at position (kept inside the list) selected. */
    public void setData(List<?> data, int position) {
        this.data = data;
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    /** Selects position (kept inside the list) and tells the listener when it changed. */
    public void setCurrentPosition(int position) {
        int target = Math.max(0, Math.min(position, data.size() - 1));
        if (target == currentPosition) return;
        currentPosition = target;
        invalidate();
        if (listener != null) listener.onWheelSelected(this, target);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public String formatItem(Object item) {
        if (item == null) return "";
        return formatter != null ? formatter.formatItem(item) : item.toString();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setTextSize(float px) {
        textSize = px;
        requestLayout();
    }

    public void setSelectedTextSize(float px) {
        selectedTextSize = px;
        requestLayout();
    }

    public void setSelectedTextBold(boolean bold) {
        selectedTextBold = bold;
        invalidate();
    }

    private float itemHeight() {
        return Math.max(textSize, selectedTextSize) * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (selectedTextSize * 4), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - currentPosition) * item + dragOffset;
            if (y < -item || y > getHeight() + item) continue;
            boolean selected = Math.abs(y - centerY) < item / 2;
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setFakeBoldText(selected && selectedTextBold);
            canvas.drawText(formatItem(data.get(i)), getWidth() / 2f,
                    y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    /**
     * This stub's wheel moves only by whole rows once the finger lifts: there is no fling or
     * momentum scrolling, unlike the library's wheel, which keeps turning after a quick swipe.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dragOffset) < touchSlop) {
                    performClick();
                    setCurrentPosition(currentPosition + Math.round((event.getY() - getHeight() / 2f) / itemHeight()));
                } else {
                    setCurrentPosition(currentPosition - Math.round(dragOffset / itemHeight()));
                }
                dragOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
