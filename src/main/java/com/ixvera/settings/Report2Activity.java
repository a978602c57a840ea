/*
 * Reports content by picking one reason from a server-paged list. initAdapter, run from
 * onInitView, attaches the adapter; refresh and load both fetch pages of 10 types.
 * initSingleAdapter keeps a single choice in nowPosition. submit refuses to post until a reason is
 * chosen, then sends the data id, data type, chosen reason and target user.
 */
package com.ixvera.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.frame.base.bean.BaseCheckBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.adapter.ReportAdapter2;
import com.ixvera.settings.bean.ReportBean;
import com.ixvera.settings.databinding.ActivityReport2Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Report2Activity extends BaseMVPActivity<ActivityReport2Binding> {

    /**
     * Filled from the ID, userID and type extras; they stay null and 0 when the intent has no
     * extras.
     */
    String workID;
    String userID;
    int type;

    /**
     * The bundle keys here must match the ones onInitView reads.
     */
    public static void toIntent(Context mContext, String workID, int type, String userID) {
        Intent intent = new Intent(mContext, Report2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ID", workID);
        bundle.putInt("type", type);
        bundle.putString("userID", userID);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    private void initSingleAdapter() {
        // Single choice: the previous item is unchecked, the tapped one checked, and its index
        // kept. Tapping 2 then 5 leaves only item 5 checked with nowPosition 5, and tapping 5
        // again unchecks and rechecks it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (nowPosition != -1) {
                mAdapter.getData().get(nowPosition).setCheck(false);
                mAdapter.notifyItemChanged(nowPosition);
            }
            mAdapter.getData().get(position).setCheck(true);
            mAdapter.notifyItemChanged(position);
            nowPosition = position;
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_report2;
    }

    private ReportAdapter2 mAdapter;
    /**
     * -1 means no reason chosen yet; submit blocks on it.
     */
    private int nowPosition = -1;

    @Override
    protected void onInitView() {
        if (getIntent().getExtras() != null) {
            workID = getIntent().getExtras().getString("ID");
            userID = getIntent().getExtras().getString("userID");
            type = getIntent().getExtras().getInt("type", 0);
        }
        initAdapter();
    }

    @Override
    protected void onEvent() {
        // Needs mAdapter, which initAdapter creates during onInitView.
        initSingleAdapter();
        click(mBinding.sure, v -> {
            submit();
        });
    }

    private void submit() {
        if (nowPosition == -1) {
            toast(getResources().getString(R.string.please_selector_report_reason));
            return;
        }
        report();
    }

    private void report() {
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", workID);
        map.put("dataType", type);
        // The chosen item's checkID is sent as the reason type.
        map.put("reportType", mAdapter.getData().get(nowPosition).checkID());
        map.put("targetUserId", userID);
        mPresenter.addJsonPost2("report/report/add", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Success only shows a toast; the screen stays open.
                toast(getResources().getString(R.string.report_success));
            }

            @Override
            public void onFail(String code, String msg) {
                toast(msg);
            }
        });

    }

    private void initAdapter() {
        mAdapter = new ReportAdapter2();
        mBinding.recycleList.setAdapter(mAdapter);
        mBinding.recycleList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // Both refresh and load pass the recycler's page number straight to getData.
                getData(page);
            }

            @Override
            public void load(int page) {
                getData(page);
            }
        });
    }

    private void getData(int page) {
        Map<String, Object> params = new HashMap<>();
        // Ten report types per page, with pageNum taken from the caller.
        params.put("pageSize", 10);
        params.put("pageNum", page);

        mPresenter.addGet2("report/report-type/list", params, new ICallback<List<ReportBean>>() {
            @Override
            public void onSuccess(List<ReportBean> response) {
                // The ReportBean list is copied into a BaseCheckBean list because that is the
                // element type addNewData takes.
                List<BaseCheckBean> data = new ArrayList<>();
                data.addAll(response);
                mAdapter.addNewData(data);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }

}
