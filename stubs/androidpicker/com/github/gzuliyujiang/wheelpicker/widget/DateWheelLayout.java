package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for AndroidPicker's date wheels (not served by Maven Central): year, month and day
 * wheels, each with its label, holding only the dates in the range. When the year or month turns,
 * the lower wheels are rebuilt and go to their first item, or keep their value (as far as the new
 * range allows) after setResetWhenLinkage(false).
 */
public class DateWheelLayout extends LinearLayout {

    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private final TextView yearLabelView;
    private final TextView monthLabelView;
    private final TextView dayLabelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        yearWheelView = new WheelView(context);
        yearLabelView = new TextView(context);
        monthWheelView = new WheelView(context);
        monthLabelView = new TextView(context);
        dayWheelView = new WheelView(context);
        dayLabelView = new TextView(context);
        addColumn(yearWheelView, yearLabelView);
        addColumn(monthWheelView, monthLabelView);
        addColumn(dayWheelView, dayLabelView);
        yearWheelView.setOnWheelChangedListener((view, position) -> {
            int month = resetWhenLinkage ? 0 : getSelectedMonth();
            int day = resetWhenLinkage ? 0 : getSelectedDay();
            fillMonths(month);
            fillDays(day);
        });
        monthWheelView.setOnWheelChangedListener((view, position) -> fillDays(resetWhenLinkage ? 0 : getSelectedDay()));
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
    }

    private void addColumn(WheelView wheel, TextView label) {
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Year, month and day are the only wheels drawn here, the mode the app asks for. */
    public void setDateMode(int dateMode) {
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheelView.setFormatter(item -> formatter.formatYear((Integer) item));
        monthWheelView.setFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheelView.setFormatter(item -> formatter.formatDay((Integer) item));
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheelView.setData(numbers(startValue.getYear(), endValue.getYear()),
                defaultValue.getYear() - startValue.getYear());
        fillMonths(defaultValue.getMonth());
        fillDays(defaultValue.getDay());
    }

    /** Rebuilds the month wheel for the selected year, on month (or the nearest in range). */
    private void fillMonths(int month) {
        int year = getSelectedYear();
        int first = year == startValue.getYear() ? startValue.getMonth() : 1;
        int last = year == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheelView.setData(numbers(first, last), month - first);
    }

    /** Rebuilds the day wheel for the selected year and month, on day (or the nearest in range). */
    private void fillDays(int day) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int last = year == endValue.getYear() && month == endValue.getMonth()
                ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheelView.setData(numbers(first, last), day - first);
    }

    private static List<Integer> numbers(int first, int last) {
        List<Integer> list = new ArrayList<>();
        for (int i = first; i <= last; i++) list.add(i);
        return list;
    }

    public int getSelectedYear() {
        return yearWheelView.<Integer>getCurrentItem();
    }

    public int getSelectedMonth() {
        return monthWheelView.<Integer>getCurrentItem();
    }

    public int getSelectedDay() {
        return dayWheelView.<Integer>getCurrentItem();
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public TextView getYearLabelView() {
        return yearLabelView;
    }

    public TextView getMonthLabelView() {
        return monthLabelView;
    }

    public TextView getDayLabelView() {
        return dayLabelView;
    }

    public void setTextColor(int color) {
        yearWheelView.setTextColor(color);
        monthWheelView.setTextColor(color);
        dayWheelView.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        yearWheelView.setSelectedTextColor(color);
        monthWheelView.setSelectedTextColor(color);
        dayWheelView.setSelectedTextColor(color);
    }

    public void setTextSize(float px) {
        yearWheelView.setTextSize(px);
        monthWheelView.setTextSize(px);
        dayWheelView.setTextSize(px);
    }

    public void setSelectedTextSize(float px) {
        yearWheelView.setSelectedTextSize(px);
        monthWheelView.setSelectedTextSize(px);
        dayWheelView.setSelectedTextSize(px);
    }

    public void setSelectedTextBold(boolean bold) {
        yearWheelView.setSelectedTextBold(bold);
        monthWheelView.setSelectedTextBold(bold);
        dayWheelView.setSelectedTextBold(bold);
    }
}
