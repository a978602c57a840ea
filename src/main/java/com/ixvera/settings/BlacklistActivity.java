/*
 * Shows the user's blacklist as a paged, searchable list and lets the user remove entries. getData
 * builds the page request and is called on first load, on search, on pull-to-refresh and on
 * load-more; its callback pushes the rows into the recycler view. searchKeyword is shared state:
 * the search listener sets it, and getData sends it to the server and also uses it to filter the
 * rows locally. removeFromBlacklist deletes a row only after the server confirms the removal.
 */
package com.ixvera.settings;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.basic.bean.BlacklistBean;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.adapter.BlacklistAdapter;
import com.ixvera.settings.databinding.ActivityBlacklistBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 黑名单管理页面
 */
public class BlacklistActivity extends BaseMVPActivity<ActivityBlacklistBinding> {

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, BlacklistActivity.class);
        context.startActivity(intent);
    }

    private BlacklistAdapter mAdapter;
    /**
     * An empty string means no search is active, so no keyword parameter is sent and no local
     * filtering happens.
     */
    private String searchKeyword = ""; // 搜索关键词

    @Override
    protected int onLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected void onInitView() {
        // The adapter must be attached before the first getData, because the callback hands rows
        // to the recycler view.
        initRecyclerView();
        initSearch();
        getData(1);
    }

    @Override
    protected void onEvent() {
        // A null keyword becomes "", and whitespace is trimmed. Every search restarts at page 1.
        mBinding.etSearch.setOnEditorCallBackListener(keyWord -> {
            // 获取搜索关键词
            searchKeyword = keyWord != null ? keyWord.trim() : "";
            // 重新加载数据
            getData(1);
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mAdapter = new BlacklistAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        // 设置刷新监听
        mBinding.recyclerView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            // Refresh and load-more both delegate to getData with the page number the widget
            // provides.
            @Override
            public void refresh(int page) {
                getData(page);
            }

            @Override
            public void load(int page) {
                getData(page);
            }
        });

        // 设置移出黑名单点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete child view triggers removal; other child clicks are ignored.
                if (view.getId() == R.id.llDelelte) {
                    BlacklistBean item = mAdapter.getData().get(position);
                    removeFromBlacklist(item, position);
                }
            }
        });
    }

    /**
     * 初始化搜索框
     */
    private void initSearch() {
        mBinding.etSearch.setEditTextHintString("输入中英文 | 查词、翻译、润色..");
    }

    /**
     * 获取黑名单列表数据
     */
    private void getData(int page) {
        // Sends the page number and the page size of 10 as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("list_rows", "10");
        // 如果有搜索关键词，添加搜索参数
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("keyword", searchKeyword);
        }

        mPresenter.addPost2("68f206a4024f9", map, new ICallback<ListBean<BlacklistBean>>() {
            @Override
            public void onSuccess(ListBean<BlacklistBean> data) {
                if (data != null) {
                    List<BlacklistBean> list = data.getData();
                    // 接口返回null时按空列表处理
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    
                    // 如果有搜索关键词，在前端进行过滤
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        List<BlacklistBean> filteredList = new ArrayList<>();
                        for (BlacklistBean item : list) {
                            // 根据昵称或用户ID进行搜索
                            String nickname = item.getNickname() != null ? item.getNickname() : "";
                            String userId = item.getUserId() != null ? item.getUserId() : "";
                            if (nickname.contains(searchKeyword) || userId.contains(searchKeyword)) {
                                filteredList.add(item);
                            }
                        }
                        list = filteredList;
                    }
                    
                    // Passes the rows to the recycler view, which decides whether to replace or
                    // append according to the page in progress.
                    mBinding.recyclerView.finishRefresh(list);
                } else {
                    mBinding.recyclerView.finishRefresh(new ArrayList<>());
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // Passes an empty list, so the widget can end its refresh indicator, then shows
                // the server message or a fallback.
                mBinding.recyclerView.finishRefresh(new ArrayList<>());
                ToastUtils.showShort(msg != null ? msg : "获取黑名单列表失败");
            }
        });
    }

    /**
     * 从黑名单中移出
     */
    private void removeFromBlacklist(BlacklistBean item, int position) {
        // Both checks stop before any request when there is no row or it has no aid.
        if (item == null) {
            ToastUtils.showShort("黑名单数据为空");
            return;
        }

        String aid = item.getAid();
        if (TextUtils.isEmpty(aid)) {
            ToastUtils.showShort("黑名单ID为空");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("aid", aid);

        mPresenter.addPost2("68f206c657e95", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // 移出成功后，从列表中删除该项
                ToastUtils.showShort("移出成功");
                // Looks up the row's current position, and removes it only after the server
                // confirms.
                int index = mAdapter.getData().indexOf(item);
                // indexOf returns -1 if the row is no longer in the adapter, for example after a
                // reload replaced the data while the request was running. The removal is then
                // skipped.
                if (index >= 0) {
                    mAdapter.removeAt(index);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg != null ? msg : "移出失败");
            }
        });
    }
}
