/*
 * Shows a calendar in a dialog and lets the user pick a date range, with a header that shows the
 * visible year and month. Arrow buttons move by month, or open and step through the calendar's
 * year picker. The calendar's range callback keeps the start and end picks in mLeftDate and
 * mRightDate. Once a range is complete, or the same start day is tapped twice, both dates go to
 * the listener as yyyy-MM-dd strings and the dialog closes. The year and month change callbacks
 * keep mYear, mMonth and the header text in step with the calendar.
 */
package com.ixvera.frame.wallet.dialog;

import android.util.Log;
import android.widget.TextView;

import com.ixvera.base.widget.dialogfragment.DBBaseDialog;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.DialogCalendarScreenBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class CalendarScreenDialog extends DBBaseDialog<DialogCalendarScreenBinding> {

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_calendar_screen;
    }

    private CalendarView mCalendarView;
    private int mYear, mMonth;
    private TextView tvTime;

    /**
     * Start of the range being picked; it is null until a first day is tapped.
     */
    private String mLeftDate;
    private String mRightDate;
    /**
     * Optional; the range is still picked and the dialog still closes when this is null.
     */
    private setOnCalendarListener listener;

    private static final String[] WEEK = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六",};

    @Override
    protected void initParamsView() {
        setDimAmout(0.6f);
        mCalendarView = mBinding.calendarView;
        tvTime = mBinding.tvTime;
        // Cleared on every initParamsView run, so a pick left from an earlier showing cannot pair
        // with a new end day.
        mLeftDate = null;
        mRightDate = null;
        initCalendar();
        // Seeds the header from the calendar's current year and month; after this, only the change
        // listeners set in initCalendar update it.
        mYear = mCalendarView.getCurYear();
        mMonth = mCalendarView.getCurMonth();
        tvTime.setText(mYear + getContext().getResources().getString(R.string.year) + mMonth + getContext().getResources().getString(R.string.month));
        // The first tap opens the year picker at mYear. Later taps while it is open increment
        // mYear before scrolling, so each tap moves one year forward.
        mBinding.ivLaterYear.setOnClickListener(view -> {
            if (mCalendarView.isYearSelectLayoutVisible()) {
                mCalendarView.scrollToYear(++mYear);
            } else {
                mCalendarView.showYearSelectLayout(mYear);
            }
        });
        mBinding.ivLastMonth.setOnClickListener(view -> mCalendarView.scrollToPre());
        mBinding.ivLaterMonth.setOnClickListener(view -> mCalendarView.scrollToNext());
        mBinding.ivLastYear.setOnClickListener(view -> {
            if (mCalendarView.isYearSelectLayoutVisible()) {
                // Mirror of the next-year button: mYear is decremented before scrolling, so each
                // tap moves the open picker back one year.
                mCalendarView.scrollToYear(--mYear);
            } else {
                mCalendarView.showYearSelectLayout(mYear);
            }
        });

    }
    public void setOnCalendarListener(setOnCalendarListener listener) {
        this.listener = listener;
    }

    /**
     * Gets both ends of the chosen range; both hold the same string when a single day is picked.
     */
    public interface setOnCalendarListener {
        public void OnCalendarListener(String leftDate,String rightDate);
    }

    /**
     * 格式化 Calendar 返回日期格式 yyyy-MM-dd
     *
     * @param calendar Calendar
     * @return 返回日期格式 yyyy-MM-dd
     */
    private String formatDate(Calendar calendar) {
        // Month and day are zero-padded to two digits and the year is not, so month 3 and day 7
        // give "-03-07" after the year.
        return calendar.getYear() + "-" +
                (calendar.getMonth() < 10 ? "0" : "") + calendar.getMonth() +
                "-" +
                (calendar.getDay() < 10 ? "0" + calendar.getDay() : "" + calendar.getDay());
    }

    private void initCalendar() {
        mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
                ToastUtils.showShort("" + calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"));
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                String date = formatDate(calendar);
                // A start tap on the day already held in mLeftDate counts as a one-day range and
                // closes at once. Any other start tap replaces the start and drops the end.
                if (!isEnd) {
                    if (mLeftDate != null && mLeftDate.equals(date)) {
                        mRightDate = date;
                        if (listener!=null){
                            listener.OnCalendarListener(mLeftDate,mRightDate);
                        }
                        dismiss();
                    } else {
                        mLeftDate = date;
                        mRightDate = null;
                    }
                } else {
                    // Completes the range with the start kept from the earlier non-end tap, then
                    // reports it and closes.
                    mRightDate = date;
                    if (listener!=null){
                        listener.OnCalendarListener(mLeftDate,mRightDate);
                    }
                    dismiss();
                }
            }
        });
        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                // Only the year changes here, so the header pairs the new year with the last month
                // seen until the month listener fires.
                mYear = year;
                tvTime.setText(mYear + getContext().getResources().getString(R.string.year) + mMonth + getContext().getResources().getString(R.string.month));
            }
        });
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mYear = year;
                mMonth = month;
                tvTime.setText(mYear + getContext().getResources().getString(R.string.year) + mMonth + getContext().getResources().getString(R.string.month));
            }
        });
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returns false for every day, so no day is reported as intercepted.
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                String toastMsg = "拦截不可点击";
                if (!isClick) {
                    toastMsg = "拦截设定为无效日期";
                }
                ToastUtils.showShort("" + calendar.toString() + toastMsg);
            }
        });
        // Writes the calendar's configured minimum and maximum select range to the error log.
        Log.e("getSelectRangeMin:", String.format("min range = %s", mCalendarView.getMinSelectRange()));
        Log.e("getSelectRangeMax:", String.format("min range = %s", mCalendarView.getMaxSelectRange()));
    }

}
