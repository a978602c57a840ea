/*
 * The grid is six rows of seven days, starting at the Sunday on or before the 1st: dayAt subtracts
 * DAY_OF_WEEK minus 1, so for a month whose 1st is a Wednesday (4), cell 0 is three days earlier.
 * hasScheme is always passed as false here, and the paint colors are fixed in code. In
 * CalendarView's month page, hasScheme follows whether the day has a scheme, and the colors come
 * from the layout attributes.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for CalendarView's range month page (not served by Maven Central): six weeks from
 * Sunday around one month, seven cells a row. A subclass draws the cells (selected band, text)
 * with the paints and cell sizes here; onPreviewHook runs once the sizes are known. A tap hands
 * the day to its CalendarView.
 */
public class RangeMonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected final Paint mCurDayTextPaint = textPaint(0xFFFF2754);
    protected final Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected final Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView calendarView;
    private int year;
    private int month;

    public RangeMonthView(Context context) {
        super(context);
        mSchemePaint.setColor(0x33FF2754);
        mSelectedPaint.setColor(0xFFFF2754);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    protected void onPreviewHook() {
    }

    /** Draws the back of a selected day; the return value is not used here. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectStart, boolean isSelectEnd) {
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return false;
    }

    /** No day carries a scheme here (the app marks none), so this is never called. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelectRang) {
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }

    /** Whether the day lies in the calendar's date range. */
    protected boolean isInRange(Calendar calendar) {
        return calendarView == null || calendarView.isInRange(calendar);
    }

    /** Whether the calendar's intercept listener blocks the day. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return calendarView != null && calendarView.isIntercepted(calendar);
    }

    /** The day in a cell (row and column from 0). */
    private Calendar dayAt(int row, int column) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, row * 7 + column - (c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        int dayMonth = c.get(java.util.Calendar.MONTH) + 1;
        return new Calendar(c.get(java.util.Calendar.YEAR), dayMonth, c.get(java.util.Calendar.DAY_OF_MONTH), dayMonth == month);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(46 * getResources().getDisplayMetrics().density) * 6;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = h / 6;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar start = calendarView == null ? null : calendarView.selectStart;
        Calendar end = calendarView == null ? null : calendarView.selectEnd;
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 7; column++) {
                Calendar day = dayAt(row, column);
                int x = column * mItemWidth;
                int y = row * mItemHeight;
                boolean selected = start != null && (end == null ? day.equals(start)
                        : day.compareTo(start) >= 0 && day.compareTo(end) <= 0);
                if (selected) {
                    onDrawSelected(canvas, day, x, y, false, day.equals(start), day.equals(end == null ? start : end));
                }
                onDrawText(canvas, day, x, y, false, selected);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int row = Math.min(5, (int) (event.getY() / mItemHeight));
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            performClick();
            if (calendarView != null) calendarView.onDayClick(dayAt(row, column));
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
