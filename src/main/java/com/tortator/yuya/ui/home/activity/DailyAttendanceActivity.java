/*
 * Daily sign-in screen built around a calendar view. On open it records the displayed day and
 * month, builds both dialogs, and fetches that month's sign-in summary. The arrow buttons move the
 * calendar a month and refetch, and the sign button posts a sign-in. The make-up button opens a
 * dialog whose confirm posts a make-up sign-in. Each successful sign-in refetches the displayed
 * month and shows the success dialog. The latest summary is kept in a field that the make-up
 * button reads for its count.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityDailyAttendanceBinding;
import com.tortator.yuya.dialog.CardReissueSignDialog;
import com.tortator.yuya.dialog.SignSuccessDialog;
import com.tortator.yuya.ui.home.bean.SignInSummaryBean;
import com.tortator.yuya.ui.mine.InvitationActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:每日签到
 */
public class DailyAttendanceActivity extends BaseMVPActivity<ActivityDailyAttendanceBinding> {

    /** 打开页面时显示的日期（年月日、年月） */
    private String mCurrent, mCurrent2;
    /**
     * Make-up sign-in dialog; its confirm callback runs userRetSignIn().
     */
    private CardReissueSignDialog tipsDialog;
    /** 签到成功弹窗（可跳转邀请好友） */
    private SignSuccessDialog signSuccessDialog;
    /**
     * Latest month summary; null until the first reply, and reset to null by a null reply.
     */
    private SignInSummaryBean signInSummaryBean;

    /**
     * The bundle is empty, so the screen takes no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, DailyAttendanceActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
      mBinding.calendarView.setSignDrawable(   getResources().getDrawable(R.drawable.shape_oval_eaf5f4));
        //当前显示的日期
        mCurrent = mBinding.calendarView.getDisplayedYearMonthDay();
        // mCurrent2 is the month shown at opening; the summary callback hides the sign button only
        // when the fetched month equals it.
        mCurrent2 = mBinding.calendarView.getDisplayedYearMonth();
        String dateNow = mBinding.calendarView.getDisplayedYearMonth();
        mBinding.tvRiliContent.setText(dateNow);
        initDialog();
        initSignSuccessDialog();

        getServiceTypeList(dateNow);
    }

    @Override
    protected void onEvent() {
        mBinding.tbvTitleBar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                InvitationActivity.newInstance(DailyAttendanceActivity.this);
            }
        });
        click(mBinding.tvSign, o -> {
            getServiceTypeAdd();
        });
        click(mBinding.ivLeft, o -> {
            mBinding.calendarView.showPreviousMonth();
            String dateNow = mBinding.calendarView.getDisplayedYearMonth();
            mBinding.tvRiliContent.setText(dateNow);
            getServiceTypeList(dateNow);
        });
        click(mBinding.ivRight, o -> {
            mBinding.calendarView.showNextMonth();
            String dateNow = mBinding.calendarView.getDisplayedYearMonth();
            mBinding.tvRiliContent.setText(dateNow);
            getServiceTypeList(dateNow);
        });
        click(mBinding.tvSign2, o -> {
            // Clicks before the first summary arrives do nothing.
            if (tipsDialog != null && signInSummaryBean != null) {
                tipsDialog.setCardReplenishmentCount(signInSummaryBean.getReplacement_cards()+"");
                tipsDialog.show();
            }
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void initDialog() {
        tipsDialog = new CardReissueSignDialog(this, () -> userRetSignIn());
    }

    private void initSignSuccessDialog() {
        signSuccessDialog = new SignSuccessDialog(this, () ->
                InvitationActivity.newInstance(DailyAttendanceActivity.this));
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_daily_attendance;
    }

    /**获取当月签到记录
     * @param month 年月
     */
    public void getServiceTypeList(String month) {
        Map<String, Object> map = new HashMap<>();
        map.put("month", month);
        // The reply is stored before any checks, so a null reply also clears signInSummaryBean and
        // turns off the make-up button.
        mPresenter.addPost2("68ff31cdab63f", map, new ICallback<SignInSummaryBean>() {
            @Override
            public void onSuccess(SignInSummaryBean signInSummaryBean) {
                DailyAttendanceActivity.this.signInSummaryBean = signInSummaryBean;
                if(signInSummaryBean != null && !signInSummaryBean.getList().isEmpty()){
                    List<SignInSummaryBean.SignInDayBean> list = signInSummaryBean.getList();
                    for(SignInSummaryBean.SignInDayBean item : list){
                        // Only entries with is_sign equal to 1 are marked on the calendar or used
                        // to hide the sign button.
                        if(item.getIs_sign() == 1){
                            if (!TextUtils.isEmpty(item.getDay())) {
                                // A day is expected as year-month-day; entries that are not in
                                // three parts or that do not parse are skipped without marking.
                                String[] split = item.getDay().split("-");
                                if (split.length == 3) {
                                    try {
                                        int year = Integer.parseInt(split[0]);
                                        int monthOfYear = Integer.parseInt(split[1]);
                                        int day = Integer.parseInt(split[2]);
                                        mBinding.calendarView.addSignedDay(year, monthOfYear, day);
                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                            }
                            // Today counts as signed only when the fetched month is the opening
                            // month and a signed entry matches mCurrent; the sign button then
                            // gives way to the make-up button.
                            if(mCurrent2.equals(month) && isSameCalendarDay(mCurrent, item.getDay())){
                                mBinding.tvSign.setVisibility(View.GONE);
                                mBinding.tvSign2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    mBinding.tvSignNum.setText(String.valueOf(signInSummaryBean.getNum()));

                    try {
                        // An empty month_replacement_cards counts as "0"; a value that does not
                        // parse falls through to the catch below.
                        int total = Integer.parseInt(!TextUtils.isEmpty( signInSummaryBean.getMonth_replacement_cards())? signInSummaryBean.getMonth_replacement_cards() : "0");
                        // The left number is total minus replacement_cards, floored at 0: total
                        // "5" with 2 gives "补卡3/5", and with 7 gives "补卡0/5".
                        int hongbao = total - signInSummaryBean.getReplacement_cards();
                        hongbao = Math.max(0,hongbao);
                        mBinding.tvSign2.setText("补卡" + hongbao + "/" + total);
                    }catch (Exception e){
                        // Fallback shows 0 and the raw month_replacement_cards string as the right
                        // number.
                        mBinding.tvSign2.setText("补卡" + 0 + "/" + signInSummaryBean.getMonth_replacement_cards());
                    }


                }else {
                    // With no entries, only the count resets; the calendar marks and button texts
                    // keep their earlier state.
                    mBinding.tvSignNum.setText("0");
                }

            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 判断两个 YYYY-MM-DD 是否为同一自然日（避免直接字符串比较的格式差异）
     */
    private static boolean isSameCalendarDay(String mCurrent, String day) {
        if (TextUtils.isEmpty(mCurrent) || TextUtils.isEmpty(day)) {
            return false;
        }
        // Identical strings match without parsing.
        if (mCurrent.equals(day)) {
            return true;
        }
        // Comparing parsed parts lets padded and unpadded forms match, for example a month written
        // "03" and one written "3".
        String[] left = mCurrent.split("-");
        String[] right = day.split("-");
        if (left.length != 3 || right.length != 3) {
            return false;
        }
        try {
            return Integer.parseInt(left[0]) == Integer.parseInt(right[0])
                    && Integer.parseInt(left[1]) == Integer.parseInt(right[1])
                    && Integer.parseInt(left[2]) == Integer.parseInt(right[2]);
        } catch (NumberFormatException e) {
            // Any part that is not a number makes the days unequal rather than throwing.
            return false;
        }
    }

    /**
     * 添加签到
     */
    public void getServiceTypeAdd() {
        HashMap<String, Object> map = new HashMap<>();
        // The body is empty and the returned bean is ignored; the refresh uses the month now on
        // the calendar, which may differ from the opening month.
        mPresenter.addPost2("68ff30b836846", map, new ICallback<SignInSummaryBean.SignInDayBean>() {
            @Override
            public void onSuccess(SignInSummaryBean.SignInDayBean serviceTypeBeans) {
                String dateNow = mBinding.calendarView.getDisplayedYearMonth();
                getServiceTypeList(dateNow);
                if (signSuccessDialog != null) {
                    signSuccessDialog.show();
                }
            }
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 补卡签到
     */
    private void userRetSignIn() {
        // Posts with no parameter map; the dialog has already shown the make-up count, and success
        // refreshes the displayed month the same way a normal sign-in does.
        mPresenter.addPost2("68ff40880c04c", new ICallback<SignInSummaryBean.SignInDayBean>() {
            @Override
            public void onSuccess(SignInSummaryBean.SignInDayBean beans) {
                toast("补卡成功");
                String dateNow = mBinding.calendarView.getDisplayedYearMonth();
                getServiceTypeList(dateNow);
                if (signSuccessDialog != null) {
                    signSuccessDialog.show();
                }
            }
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

}
