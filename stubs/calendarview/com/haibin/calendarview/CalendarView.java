/*
 * A single month page is kept here, redrawn in place by setMonth when scrollToPre, scrollToNext or
 * scrollToYear changes the month, with no swipe or scroll animation, unlike CalendarView, which
 * pages months in a swipeable pager. The year layout is twelve month labels for the year just set,
 * not CalendarView's pager of years. The range selection lives in selectStart and selectEnd, which
 * RangeMonthView reads on every draw, and each tap comes back through onDayClick.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for CalendarView (not served by Maven Central): a week bar over one month page, paged
 * by scrollToPre/scrollToNext/scrollToYear, and a year layout of the twelve months (a tap opens
 * that month). Days are picked as a range: the first tap is the start, a later day the end
 * (isEnd), an earlier or the same day a new start. The month page is the RangeMonthView named by
 * the layout attribute month_view (a class with a Context constructor), else a plain one.
 */
public class CalendarView extends FrameLayout {

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    private final RangeMonthView monthView;
    private final LinearLayout monthLayout;
    private final GridLayout yearSelectLayout;
    private final int curYear;
    private final int curMonth;
    private int year;
    private int month;
    Calendar selectStart;
    Calendar selectEnd;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
            monthViewClass = a.getString(R.styleable.CalendarView_month_view);
            a.recycle();
        }
        monthView = createMonthView(context, monthViewClass);
        monthView.calendarView = this;
        monthLayout = new LinearLayout(context);
        monthLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String week : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(week);
            label.setGravity(Gravity.CENTER);
            weekBar.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        monthLayout.addView(weekBar);
        monthLayout.addView(monthView);
        addView(monthLayout);
        yearSelectLayout = new GridLayout(context);
        yearSelectLayout.setColumnCount(3);
        for (int m = 1; m <= 12; m++) {
            final int picked = m;
            TextView cell = new TextView(context);
            cell.setText(m + "月");
            cell.setGravity(Gravity.CENTER);
            int padding = Math.round(16 * getResources().getDisplayMetrics().density);
            cell.setPadding(0, padding, 0, padding);
            cell.setOnClickListener(v -> {
                yearSelectLayout.setVisibility(GONE);
                monthLayout.setVisibility(VISIBLE);
                showMonth(year, picked);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            yearSelectLayout.addView(cell, params);
        }
        yearSelectLayout.setVisibility(GONE);
        addView(yearSelectLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        year = curYear;
        month = curMonth;
        monthView.setMonth(year, month);
    }

    private static RangeMonthView createMonthView(Context context, String className) {
        if (className == null) return new RangeMonthView(context);
        try {
            return (RangeMonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + className, e);
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    /** The fewest days a range may hold: -1, no limit is set here. */
    public int getMinSelectRange() {
        return -1;
    }

    /** The most days a range may hold: -1, no limit is set here. */
    public int getMaxSelectRange() {
        return -1;
    }

    public boolean isYearSelectLayoutVisible() {
        return yearSelectLayout.getVisibility() == VISIBLE;
    }

    public void showYearSelectLayout(int year) {
        showMonth(year, month);
        monthLayout.setVisibility(GONE);
        yearSelectLayout.setVisibility(VISIBLE);
    }

    public void scrollToYear(int year) {
        showMonth(year, month);
    }

    public void scrollToPre() {
        if (month == 1) showMonth(year - 1, 12);
        else showMonth(year, month - 1);
    }

    public void scrollToNext() {
        if (month == 12) showMonth(year + 1, 1);
        else showMonth(year, month + 1);
    }

    /** Shows a month within the date range and reports a change of month and of year. */
    private void showMonth(int newYear, int newMonth) {
        if (newYear < MIN_YEAR || newYear > MAX_YEAR || (newYear == year && newMonth == month)) return;
        boolean yearChanged = newYear != year;
        year = newYear;
        month = newMonth;
        monthView.setMonth(year, month);
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (yearChanged && yearChangeListener != null) yearChangeListener.onYearChange(year);
    }

    /**
     * Only the year is checked, against the fixed bounds 1900 to 2099. CalendarView's range also
     * has a month and a day, and it is set from layout attributes or setRange.
     */
    boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    void onDayClick(Calendar day) {
        if (!isInRange(day)) {
            if (rangeSelectListener != null) rangeSelectListener.onCalendarSelectOutOfRange(day);
            return;
        }
        if (isIntercepted(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        boolean isEnd = selectStart != null && selectEnd == null && day.compareTo(selectStart) > 0;
        if (isEnd) {
            selectEnd = day;
        } else {
            selectStart = day;
            selectEnd = null;
        }
        monthView.invalidate();
        if (rangeSelectListener != null) rangeSelectListener.onCalendarRangeSelect(day, isEnd);
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        this.rangeSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
    }

    public interface OnCalendarRangeSelectListener {
        /** A day outside the date range was tapped. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** A range would be shorter or longer than its limits (none are set here, so never called). */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
