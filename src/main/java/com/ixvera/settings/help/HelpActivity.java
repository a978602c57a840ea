/*
 * Shows a help center screen: a two-column grid of categories above a pull-to-refresh list of help
 * entries. On start it asks the presenter for categories, and only after a non-empty category list
 * arrives does it request page 1 of entries with empty category and keyword. Category taps, search
 * submits and pull-to-refresh each request page 1 again using the shared currentCategoryId and
 * currentKeyword fields, so the last chosen category and the last keyword carry over into each
 * other's requests. Tapping an entry opens HelpDetailActivity with that entry's id, title and
 * content.
 */
package com.ixvera.settings.help;

import android.content.Context;
import android.content.Intent;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.settings.R;
import com.ixvera.settings.adapter.HelpCategoryItemDecoration;
import com.ixvera.settings.bean.HelpBean;
import com.ixvera.settings.bean.HelpCategoryBean;
import com.ixvera.settings.databinding.ActivityHelpBinding;
import com.ixvera.settings.help.adapter.HelpAdapter;
import com.ixvera.settings.help.adapter.HelpCategoryAdapter;
import com.ixvera.settings.help.presenter.HelpPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心 Activity
 */
public class HelpActivity extends BaseBindingActivity<HelpPresenter, ActivityHelpBinding> implements HelpPresenter.HelpView {

    HelpCategoryAdapter categoryAdapter;
    HelpAdapter helpAdapter;
    /**
     * Empty until a category is tapped; the same empty value is what the initial load after the
     * category fetch sends.
     */
    private String currentCategoryId = "";
    /**
     * Empty until a search is submitted; it then stays set, so later category taps and refreshes
     * keep filtering by it.
     */
    private String currentKeyword = "";

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public HelpPresenter setPresenter() {
        return new HelpPresenter();
    }

    @Override
    protected void onInitView() {
        // 初始化列表
        mBinding.recycleList.setRefreshView(mBinding.refresh);
        // 启用下拉刷新
        mBinding.refresh.setEnableRefresh(true);
        // 禁用上拉加载
        mBinding.refresh.setEnableLoadMore(false);

        helpAdapter = new HelpAdapter();
        mBinding.recycleList.setAdapter(helpAdapter);

        // 初始化分类列表（使用RecyclerView的网格布局，每行2个）
        categoryAdapter = new HelpCategoryAdapter();
        mBinding.rvCategory.setAdapter(categoryAdapter);
        mBinding.rvCategory.setRecyclerType(BaseCustomRecyclerView.RECYCLER_TYPE_GRID);
        mBinding.rvCategory.setGridCount(2);
        // 添加间距装饰器，10dp的间距
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mBinding.rvCategory.getRecyclerView().addItemDecoration(new HelpCategoryItemDecoration(spacing));

        // 调用API获取分类列表
        mPresenter.getCategoryData();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onEvent() {
        // 列表点击事件
        helpAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, which page 1 results replace each
            // time.
            HelpBean helpBean = helpAdapter.getData().get(position);
            // 跳转到帮助详情页面，传递ID、标题和内容（用于详情接口无数据时显示）
            HelpDetailActivity.toIntent(HelpActivity.this, helpBean.helPID(), helpBean.getTitle(), helpBean.getContent());
        });

        // 搜索事件
        mBinding.etSearch.setOnEditorCallBackListener(keyword -> {
            // A null keyword becomes an empty string and others are trimmed, so "  faq " is sent
            // as "faq".
            currentKeyword = keyword != null ? keyword.trim() : "";
            mPresenter.getHelpList(currentCategoryId, currentKeyword, 1);
        });

        // 分类点击事件
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            HelpCategoryBean category = categoryAdapter.getData().get(position);
            // Only the category changes here; the stored keyword is sent along with it.
            currentCategoryId = category.getAid();
            mPresenter.getHelpList(currentCategoryId, currentKeyword, 1);
        });

        // 联系客服点击事件
        click(mBinding.llFeedback, view -> {
            routeActivity("/main/ContactServiceActivity");
        });

        // 下拉刷新
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getHelpList(currentCategoryId, currentKeyword, 1);
            }
        });
    }

    @Override
    public void onCategorySuccess(List<HelpCategoryBean> categoryList) {
        if (categoryList != null && !categoryList.isEmpty()) {
            // Entries are requested only in this branch, so an empty or failed category fetch
            // leaves the entry list unloaded until a search or pull-to-refresh.
            categoryAdapter.setList(categoryList);
            // 加载全部分类的帮助列表
            mPresenter.getHelpList("", "", 1);
        } else {
            categoryAdapter.setList(new ArrayList<>());
        }
    }

    @Override
    public void onCategoryFail(String errCode, String errMsg) {
        categoryAdapter.setList(new ArrayList<>());
    }

    @Override
    public void onHelpListSuccess(List<HelpBean> helpList, int page) {
        if (helpList != null && !helpList.isEmpty()) {
            // Every request in this screen passes page 1, so the list is replaced rather than
            // appended.
            if (page == 1) {
                helpAdapter.setList(helpList);
            } else {
                helpAdapter.addData(helpList);
            }
            // The refresh state is ended with the received list, or with an empty list when
            // nothing came back.
            mBinding.recycleList.finishRefresh(helpList);
        } else {
            // 接口返回数据为空
            mBinding.recycleList.finishRefresh(new ArrayList<>());
        }
    }

    /**
     * Only the refresh state ends; the previously shown entries stay in the adapter.
     */
    @Override
    public void onHelpListFail(String errCode, String errMsg) {
        // 结束刷新状态
        mBinding.recycleList.finishRefresh();
    }
}
