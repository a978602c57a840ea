/*
 * Lists every achievement in a three-column grid. onInitView sets up the adapter and then asks
 * AchievementPresenter for all achievements. Success puts the returned list into the adapter, or
 * an empty list when the result is null, and failure clears the adapter. Tapping a cell opens
 * AchievementDetailActivity with that cell's bean.
 */
package com.tortator.yuya.ui.mine;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityAchievementListBinding;
import com.tortator.yuya.ui.mine.achievement.presenter.AchievementPresenter;
import com.tortator.yuya.ui.mine.adapter.AchievementListAdapter;
import com.tortator.yuya.ui.mine.bean.AchievementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 成就列表页面
 */
public class AchievementListActivity extends BaseBindingActivity<AchievementPresenter, ActivityAchievementListBinding>
        implements AchievementPresenter.AchievementView {


    private AchievementListAdapter mAdapter;

    @Override
    public AchievementPresenter setPresenter() {
        return new AchievementPresenter();
    }

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, AchievementListActivity.class));
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_achievement_list;
    }

    @Override
    protected void onInitView() {
        // The adapter must exist before the request, because the callbacks call mAdapter.setList.
        initRecyclerView();

        // 调用接口获取数据
        if (mPresenter != null) {
            // With no presenter, no request is made and the grid stays empty.
            mPresenter.getAllAchievement();
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void initRecyclerView() {
        mAdapter = new AchievementListAdapter();
        // Three cells per row.
        mBinding.rvAchievements.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvAchievements.setAdapter(mAdapter);

        // 设置点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped bean is handed over as is, and the detail screen fetches more only when
            // it lacks an introduction or thumb.
            AchievementDetailActivity.newInstance(this, mAdapter.getData().get(position));
        });
    }

    @Override
    public void onGetAllAchievementSuccess(List<AchievementBean> data) {
        // 直接使用接口返回的数据
        List<AchievementBean> achievements = data != null ? data : new ArrayList<>();
        mAdapter.setList(achievements);
    }

    @Override
    public void onGetAllAchievementFail(String msg, String code) {
        // 接口调用失败，显示空列表
        mAdapter.setList(new ArrayList<>());
    }
}
