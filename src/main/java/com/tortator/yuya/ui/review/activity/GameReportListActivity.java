/*
 * Lists past game practice reports. On start it posts a request with no parameters, copies the
 * returned list into a field and the adapter, and opens the detail screen for a tapped row. Every
 * outcome (data, empty or null data, failure) replaces the adapter contents, so the field and the
 * adapter stay in step.
 */
package com.tortator.yuya.ui.review.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.LogUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityGameReportListBinding;
import com.tortator.yuya.ui.review.adapter.GameReportListAdapter;
import com.tortator.yuya.ui.review.bean.GameReportResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏练习报告历史列表
 */
public class GameReportListActivity extends BaseMVPActivity<ActivityGameReportListBinding> {

    private GameReportListAdapter reportAdapter;
    /**
     * Positions in this list line up with adapter positions, which the click handler depends on.
     */
    private final List<GameReportResponse> reportList = new ArrayList<>();

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, GameReportListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        setupRecyclerView();
        loadGameReportList();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void setupRecyclerView() {
        reportAdapter = new GameReportListAdapter();
        mBinding.rvReports.setAdapter(reportAdapter);

        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the field rather than the adapter. Rows without a record id are ignored,
            // so the detail screen is not opened without an id.
            GameReportResponse item = reportList.get(position);
            if (item != null && !TextUtils.isEmpty(item.getRecord_id())) {
                GameReportDetailActivity.newInstance(this, item.getRecord_id());
            }
        });
    }

    private void loadGameReportList() {
        Map<String, Object> params = new HashMap<>();
        LogUtils.d("GameReportListActivity", "loadGameReportList: 调用接口109");
        
        // Called once from onInitView; nothing else in this class reloads the list.
        mPresenter.addPost2("69159b1077f07", params, new ICallback<List<GameReportResponse>>() {
            @Override
            public void onSuccess(List<GameReportResponse> data) {
                LogUtils.d("GameReportListActivity", "loadGameReportList: 接口调用成功, 返回数据条数=" + (data != null ? data.size() : 0));
                // Every path clears the field before resetting the adapter, so an empty or failed
                // response also removes rows shown before.
                if (data != null && !data.isEmpty()) {
                    reportList.clear();
                    reportList.addAll(data);
                    reportAdapter.setNewInstance(new ArrayList<>(reportList));
                } else {
                    LogUtils.d("GameReportListActivity", "loadGameReportList: 返回数据为空");
                    reportList.clear();
                    reportAdapter.setNewInstance(new ArrayList<>());
                }
            }

            @Override
            public void onFail(String code, String msg) {
                LogUtils.d("GameReportListActivity", "loadGameReportList: 接口调用失败, errorCode=" + code + ", errorMsg=" + msg);
                reportList.clear();
                reportAdapter.setNewInstance(new ArrayList<>());
            }
        });
    }

    @Override
    protected void onEvent() {
        // The manage button has an empty click handler.
        mBinding.btnManage.setOnClickListener(v -> {
                }
        );
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_game_report_list;
    }
}
