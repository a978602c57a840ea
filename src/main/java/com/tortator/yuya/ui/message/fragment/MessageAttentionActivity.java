/*
 * Shows a refreshable list of MessageAttentionBean items through MessageAttentionAdapter and
 * implements IMessageAttentionView: a list passed to setDataList ends the refresh with that data,
 * and onError puts the list into its error state. The refresh and load callbacks have empty
 * bodies, so page changes start no request here, and content arrives only through setDataList.
 */
package com.tortator.yuya.ui.message.fragment;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityMessageAttentionBinding;
import com.tortator.yuya.intercept.IMessageAttentionView;
import com.tortator.yuya.ui.message.adapter.MessageAttentionAdapter;
import com.tortator.yuya.ui.message.bean.MessageAttentionBean;

import java.util.List;

public class MessageAttentionActivity extends BaseMVPActivity<ActivityMessageAttentionBinding> implements IMessageAttentionView {

    MessageAttentionAdapter adapter;

    /**
     * Creates the adapter that onEvent later dereferences, so this must run before onEvent.
     */
    private void initAdapter() {
        adapter = new MessageAttentionAdapter();
        mBinding.crv.setAdapter(adapter);
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void load(int page) {
            }

            @Override
            public void refresh(int page) {
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message_attention;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @Override
    public void setDataList(List<MessageAttentionBean> list) {
        mBinding.crv.finishRefresh(list);
    }

    @Override
    public void onError() {
        // The base class handles the error first, then the recycler shows its data-error state.
        super.onError();
        mBinding.crv.addDataError();
    }
}
