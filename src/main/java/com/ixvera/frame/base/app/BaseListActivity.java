/*
 * Base screen for paged lists. onInitView sets the title and attaches the subclass adapter. Each
 * refresh or load-more from the list widget, and each refreshList call, builds a page map and
 * hands it to the subclass through requestParams and then addData.
 */
package com.ixvera.frame.base.app;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.frame.base.R;
import com.ixvera.frame.base.bean.CommonConfig;
import com.ixvera.frame.base.databinding.ActivityListBinding;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseListActivity<T> extends BaseMVPActivity<ActivityListBinding> {

    public abstract Map<String, Object> requestParams(Map<String, Object> params);

    public abstract String titleName();

    public abstract CommonQuickAdapter getAdapter();

    public abstract void addData(int pageNum, Map<String, Object> params);

    @Override
    protected int onLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView() {
        mBinding.tbvBarTab.setTitleText(titleName());
        initAdapter();
    }

    private void initAdapter() {
        mBinding.recycleList.setAdapter(getAdapter());
        mBinding.recycleList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getData(page);
            }

            @Override
            public void load(int page) {
                getData(page);
            }
        });
    }

    /**
     * pageNum and pageSize go in first, so subclass entries can add to them or override them. The
     * value that requestParams returns is discarded, so any extra parameters must be put into the
     * map it is given.
     */
    private void getData(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", CommonConfig.PAGE_SIZE);
        requestParams(params);
        addData(page, params);
    }

    /**
     * Sends page 1 both to the widget's iniRefresh and to getData, so the request and the widget
     * start from the same page.
     */
    public void refreshList() {
        mBinding.recycleList.iniRefresh(1);
        getData(1);
    }
}
