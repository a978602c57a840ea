/*
 * Lists help articles in a paging recycler view and opens HelpDetailTwoActivity for the tapped
 * item. getData posts category 2 and the page number through the presenter, and both success and
 * failure end the refresh with a list, an empty one when there is no data, so the loading state
 * always finishes. The first page is fetched from onEvent after the listeners are set.
 */
package com.ixvera.settings;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.adapter.HelpTwoAdapter;
import com.ixvera.settings.bean.HelpBean;
import com.ixvera.settings.databinding.ActivityHelpTwoBinding;
import com.ixvera.settings.feedback.FeedBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpTwoActivity extends BaseMVPActivity<ActivityHelpTwoBinding> {
    HelpTwoAdapter helpAdapter;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_help_two;
    }

    @Override
    protected void onInitView() {
        helpAdapter = new HelpTwoAdapter();
        mBinding.crv.setAdapter(helpAdapter);
    }

    @Override
    protected void onEvent() {
        // position indexes the adapter's current data; title and content are passed along so the
        // detail page can show them if fetching by ID fails.
        helpAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 获取当前点击的数据项
            HelpBean helpBean = helpAdapter.getData().get(position);
            // 跳转到详情页面，传递文章ID和本地数据
            HelpDetailTwoActivity.toIntent(this, helpBean.helPID(), helpBean.getTitle(), helpBean.getContent());
        });
        click(mBinding.llFeedback, o -> openActivity(FeedBackActivity.class));
        // Pull-to-refresh and load-more both go through getData with the page number the view
        // supplies.
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getData(page);
            }

            @Override
            public void load(int page) {
                getData(page);
            }
        }, false);
        getData(1);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * The category is fixed at 2, and pages count from 1, as in the initial getData(1).
     */
    private void getData(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("category_id", 2);
        params.put("pageNum", page);
        mPresenter.addPost2("6421a00e4fa4e", params, new ICallback<List<HelpBean>>() {
            @Override
            public void onSuccess(List<HelpBean> data) {
                // 处理成功响应
                if (data != null && !data.isEmpty()) {
                    mBinding.crv.finishRefresh(data);
                } else {
                    // 如果返回空数据，显示空列表
                    mBinding.crv.finishRefresh(new ArrayList<>());
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // 请求失败时显示空列表
                mBinding.crv.finishRefresh(new ArrayList<>());
            }
        });
    }

}
