/*
 * Withdrawal history screen that pages through the user's withdrawal records, with an optional
 * date range. The list view's refresh and load callbacks both call getMoneyList with the page the
 * view supplies. The toolbar's right button opens a calendar dialog; the chosen range is kept in
 * mStart and mEnd and added to every later page request.
 */
package com.ixvera.frame.wallet;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.bean.CommonConfig;
import com.ixvera.frame.wallet.adapter.WithdrawalDetailAdapter;
import com.ixvera.frame.wallet.bean.WithdrawRecordBean;
import com.ixvera.frame.wallet.databinding.ActivityWaithdrawDetailBinding;
import com.ixvera.frame.wallet.dialog.CalendarScreenDialog;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * This path matches the literal route string used by WithdrawActivity's toolbar button.
 */
@Route(path = "/wallet/WithdrawDetailActivity")
public class WithdrawDetailActivity extends BaseMVPActivity<ActivityWaithdrawDetailBinding> {
    // 开始时间
    private String mStart;
    // 结束时间
    private String mEnd;
    private WithdrawalDetailAdapter mWithdrawalDetailAdapter;

    private void initView() {
        mWithdrawalDetailAdapter = new WithdrawalDetailAdapter(this);
        mBinding.recycleList.setAdapter(mWithdrawalDetailAdapter);
        // Pull-to-refresh and load-more share one request; the page number from the view is the
        // only difference between them.
        mBinding.recycleList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getMoneyList(page);
            }

            @Override
            public void load(int page) {
                getMoneyList(page);
            }
        });
    }

    private void getMoneyList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", CommonConfig.PAGE_SIZE);
        // Each date bound is sent only when non-empty, so before any range is picked the request
        // has just pageNum and pageSize.
        if (!TextUtils.isEmpty(mEnd)) {
            map.put("endTime", mEnd);
        }
        if (!TextUtils.isEmpty(mStart)) {
            map.put("startTime", mStart);
        }

        mPresenter.addGet2(WalletRequestApi.URL_WITHDRAW_RECORD, map, new ICallback<ListBean<WithdrawRecordBean>>() {
            @Override
            public void onSuccess(ListBean<WithdrawRecordBean> withdrawRecordBean) {
                // The view receives only the records of the returned page; paging state is tracked
                // by the list widget.
                mBinding.recycleList.finishRefresh(withdrawRecordBean.getRecords());
            }

            @Override
            public void onFail(String errCode, String errorMsg) {
                // On failure the list widget shows its error state instead of keeping stale rows.
                mBinding.recycleList.addDataError();
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_waithdraw_detail;
    }

    @Override
    protected void onInitView() {
        mBinding.tbvBarTab.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                showTime();
            }
        });
        // The adapter and listener must be set up before the first page is requested, or its
        // results would reach a list with no adapter.
        initView();
        getMoneyList(1);
    }

    @Override
    protected void onEvent() {
    }

    private void showTime() {
        CalendarScreenDialog dialog = new CalendarScreenDialog();
        dialog.setOnCalendarListener(new CalendarScreenDialog.setOnCalendarListener() {
            @Override
            public void OnCalendarListener(String startTime, String endTime) {
                mStart = startTime;
                mEnd = endTime;
                // The list's paging is reset to page 1 before the filtered reload, so load-more
                // then continues within the new range.
                mBinding.recycleList.iniRefresh(1);
                mBinding.llSelectTime.setVisibility(View.VISIBLE);
                // The range label is shown only after a range is picked; it stays hidden before
                // that.
                mBinding.tvSelectTime.setText(mStart + " - " + mEnd);
                getMoneyList(1);
            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }
}
