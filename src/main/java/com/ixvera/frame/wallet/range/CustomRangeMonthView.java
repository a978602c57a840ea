/*
 * Draws the day cells of a range-selecting month view. Selected days get a rounded band, and the
 * start and end days get an extra half-cell rectangle. Days with a scheme get a filled circle, and
 * each day number is painted to match its state. onPreviewHook sets the radius and the paints that
 * the draw methods read afterward.
 */
package com.ixvera.frame.wallet.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView extends RangeMonthView {
    private int mRadius;
    /**
     * Translucent fill, used only when the start and end of a selection fall on the same day.
     */
    private Paint mmSchemePaint;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Two fifths of the smaller cell side, in integer steps; a 100 by 80 cell gives 80/5*2 =
        // 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5*2;

        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setAntiAlias(true);
        mmSchemePaint = new Paint();
        mmSchemePaint.setColor(Color.parseColor("#33FF2754"));
        mmSchemePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Rebuilt on every selected-day draw; it spans the full cell width and 2*mRadius in height,
     * centred vertically.
     */
    RectF oval3;
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectStart, boolean isSelectEnd) {
        int cx = x + mItemWidth / 2;
        int top = y + mItemHeight / 2 - mRadius;
        int bottom = y + mItemHeight / 2 + mRadius;
        oval3 = new RectF(x, y + mItemHeight / 2 - mRadius, x + mItemWidth, y + mItemHeight / 2 + mRadius);
        // A one-day selection gets a flat full-width rectangle in the translucent paint. A start
        // day with a later end gets its left half filled plus the rounded band.
        if (isSelectStart) {//起始日期
            if (isSelectEnd) {//如果是一个日期
                canvas.drawRect(x, top, x + mItemWidth, bottom, mmSchemePaint);
            } else {
                canvas.drawRect(x, top, cx, bottom, mSelectedPaint);//背景矩形
                canvas.drawRoundRect(oval3, 14, 14, mSelectedPaint);//圆形矩形
            }
        } else {
            // An end day fills its right half before the rounded band. Days inside the range get
            // only the band.
            if (isSelectEnd) {//结束日期
                canvas.drawRect(cx, top, x + mItemWidth, bottom, mSelectedPaint);
            }
            canvas.drawRoundRect(oval3, 14, 14, mSelectedPaint);//矩形背景
        }


        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelectRang) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Text sits at the base class's baseline offset within the cell, centred horizontally.
        int cx = x + mItemWidth / 2;
        float cy = y + mTextBaseLine;

        boolean isPreSelect = isInRange(calendar);
        boolean isDisable = onCalendarIntercept(calendar);
        // Selected days always use the selected paint. Otherwise the current day wins. Only days
        // in the shown month that are in range and not intercepted get the scheme or current-month
        // paint, and all others get the other-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isPreSelect && !isDisable ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isPreSelect && !isDisable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
