/*
 * Lists received likes and collections in a refreshable recycler view fed by a
 * MessageCollectionAdapter, and acts as the ICollectionView that receives loaded data. onInitView
 * sets the title and builds the adapter, and onEvent then attaches click listeners to that
 * adapter, so onEvent relies on onInitView having run first.
 */
package com.tortator.yuya.ui.message;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityCollectionBinding;
import com.tortator.yuya.intercept.ICollectionView;
import com.tortator.yuya.ui.message.adapter.MessageCollectionAdapter;
import com.tortator.yuya.ui.message.bean.MessageCollectionBaseBean;
import com.tortator.yuya.ui.message.bean.MessageCollectionBean;

import java.util.List;

/**
 * 类描述: 收藏
 */
public class MessageCollectionActivity extends BaseMVPActivity<ActivityCollectionBinding> implements ICollectionView {
    /**
     * Set in initAdapter; onEvent and the child-click listener read it, so it is null until
     * onInitView has run.
     */
    MessageCollectionAdapter adapter;
    @Override
    protected int onLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void onInitView() {
        mBinding.tbvTabBar.setTitleText("收到的赞与收藏");
        initAdapter();
    }

    private void initAdapter(){
        adapter = new MessageCollectionAdapter();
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
    protected void onEvent() {
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda's own parameter is named adapter, so this.adapter is needed to reach the
            // field, whose data list is indexed by the clicked position.
            MessageCollectionBaseBean messageCollectionBaseBean = this.adapter.getData().get(position);
            switch (view.getId()){

            }
        });
    }

    /**
     * Loaded rows arrive here through ICollectionView and go straight to the recycler view's
     * finishRefresh.
     */
    @Override
    public void setDataList(List<MessageCollectionBean> messageCollectionBeans) {
        mBinding.crv.finishRefresh(messageCollectionBeans);
    }

    @Override
    public void onError() {
        // Base error handling runs first, then addDataError marks the failed load on the recycler
        // view.
        super.onError();
        mBinding.crv.addDataError();
    }
}
