/*
 * Three-step first-login questionnaire covering occupation, learning aim and current level. The
 * type field holds the current step, and each step keeps its list as a cache filled by presenter
 * callbacks. Tapping an item marks it as the step's selection, then a 300 ms delayed task moves to
 * the next step and shows its list, from the cache or from the presenter. After the third pick,
 * the three aids are submitted. On success the screen opens the customer-service guide and
 * finishes. Back returns one step, and the skip button goes to MainActivity without submitting.
 */
package com.tortator.yuya.ui.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityFirstLoginSelectionBinding;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.home.activity.presenter.FirstLoginSelectionPresenter;
import com.tortator.yuya.ui.home.adapter.FirstLoginSelectOneAdapter;
import com.tortator.yuya.ui.home.adapter.FirstLoginSelectTwoAdapter;
import com.tortator.yuya.ui.home.bean.SelectItemBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/FirstLoginSelectionActivity")
public class FirstLoginSelectionActivity extends BaseBindingActivity<FirstLoginSelectionPresenter, ActivityFirstLoginSelectionBinding> implements FirstLoginSelectionPresenter.FirstLoginSelectionView {
    private int type = 0; // 0: 当前职业, 1: 学习目的, 2: 当前水平
    private FirstLoginSelectOneAdapter firstLoginSelectOneAdapter;
    private FirstLoginSelectTwoAdapter firstLoginSelectTwoAdapter;

    /**
     * Current pick for each step; each stays set when the user steps back, and all three must be
     * non-null before submitting.
     */
    private SelectItemBean selectedOccupation;
    private SelectItemBean selectedLearningAims;
    private SelectItemBean selectedCurrentLevel;

    /**
     * Per-step caches; a non-empty list is shown again without refetching.
     */
    private List<SelectItemBean> occupationList = new ArrayList<>();
    private List<SelectItemBean> learningAimsList = new ArrayList<>();
    private List<SelectItemBean> currentLevelList = new ArrayList<>();
    /**
     * Runs the delayed step change and the delayed exit on the main thread, where views may be
     * touched.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while a step change is scheduled, so several taps within the delay schedule only one
     * advance.
     */
    private boolean stepPending = false;

    @Override
    public FirstLoginSelectionPresenter setPresenter() {
        return new FirstLoginSelectionPresenter();
    }

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, FirstLoginSelectionActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        initAdapter();
        loadViewData(0);
        // 初始加载职业列表
        mPresenter.getOccupationList();
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivBack, o -> {
            handleBackClick();
        });
        // Skips the questionnaire: nothing is submitted, and MainActivity opens on top of the
        // existing task.
        click(mBinding.tvClearToolbar, o -> {
            FirstLoginSelectionActivity.this.openActivity(MainActivity.class);
            FirstLoginSelectionActivity.this.finish();
        });
    }

    private void handleBackClick() {
        // Step 0 closes the screen; steps 1 and 2 go back one step and show the cached list, or
        // fetch it if the cache is empty.
        switch (type) {
            case 0:
                finish();
                break;
            case 1:
                type = 0;
                loadViewData(0);
                if (!occupationList.isEmpty()) {
                    updateAdapterData(occupationList);
                } else {
                    mPresenter.getOccupationList();
                }
                break;
            case 2:
                type = 1;
                loadViewData(1);
                if (!learningAimsList.isEmpty()) {
                    updateAdapterData(learningAimsList);
                } else {
                    mPresenter.getLearningAimsList();
                }
                break;
        }
    }

    /**
     * Steps 0 and 1 share crvView, and step 2 uses crvView2; a value outside 0 to 2 only updates
     * the progress bar.
     */
    private void loadViewData(int i) {
        updateProgressBar(i);
        if (i == 0) {
            // 当前职业
            mBinding.tvTitle.setText("Step 1:选择当前职业");
            mBinding.tvContent.setText("根据你选择的职业为您推荐更适合您的学习方案");
            mBinding.crvView.setVisibility(View.VISIBLE);
            mBinding.crvView2.setVisibility(View.GONE);
        } else if (i == 1) {
            // 学习目的
            mBinding.tvTitle.setText("Step 2:选择学习目的");
            mBinding.tvContent.setText("根据你选择的学习目的为您推荐更适合您的学习方案");
            mBinding.crvView.setVisibility(View.VISIBLE);
            mBinding.crvView2.setVisibility(View.GONE);
        } else if (i == 2) {
            // 当前水平
            mBinding.tvTitle.setText("Step 3:选择当前水平");
            mBinding.tvContent.setText("根据你选择的英语水平为您推荐更适合您的学习方案");
            mBinding.crvView.setVisibility(View.GONE);
            mBinding.crvView2.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 更新进度条显示状态
     * @param i 当前步骤（0, 1, 2）
     */
    private void updateProgressBar(int i) {
        // Bar segments fill by step: for i = 1, view and view2 show and view3 is INVISIBLE, which
        // keeps its space in the layout.
        mBinding.view.setVisibility(View.VISIBLE);
        // 根据当前步骤设置进度条显示
        if (i >= 1) {
            // 步骤2及以后，显示view2
            mBinding.view2.setVisibility(View.VISIBLE);
        } else {
            // 步骤1，隐藏view2
            mBinding.view2.setVisibility(View.INVISIBLE);
        }

        if (i >= 2) {
            // 步骤3，显示view3
            mBinding.view3.setVisibility(View.VISIBLE);
        } else {
            // 步骤2及以前，隐藏view3
            mBinding.view3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * Both adapters send clicks to handleItemClick, which reads the position against the list of
     * the current type.
     */
    private void initAdapter() {
        // type 0, 1 使用 firstLoginSelectOneAdapter (crvView)
        firstLoginSelectOneAdapter = new FirstLoginSelectOneAdapter(this);
        mBinding.crvView.setAdapter(firstLoginSelectOneAdapter);
        firstLoginSelectOneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                handleItemClick(position);
            }
        });

        // type 2 使用 firstLoginSelectTwoAdapter (crvView2)
        firstLoginSelectTwoAdapter = new FirstLoginSelectTwoAdapter(this);
        mBinding.crvView2.setAdapter(firstLoginSelectTwoAdapter);
        firstLoginSelectTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                handleItemClick(position);
            }
        });
    }

    /**
     * 处理列表项点击事件
     * @param position 点击的位置
     */
    private void handleItemClick(int position) {
        // 更新当前步骤的选中项
        switch (type) {
            case 0:
                // Out-of-range positions are ignored; the old pick is unflagged first, so at most
                // one bean per step is marked selected.
                if (position < occupationList.size()) {
                    if (selectedOccupation != null) {
                        selectedOccupation.setSelected(false);
                    }
                    selectedOccupation = occupationList.get(position);
                    // The flag lives on the cached bean, so it is still set when this list is
                    // shown again after going back.
                    selectedOccupation.setSelected(true);
                }
                break;
            case 1:
                if (position < learningAimsList.size()) {
                    if (selectedLearningAims != null) {
                        selectedLearningAims.setSelected(false);
                    }
                    selectedLearningAims = learningAimsList.get(position);
                    selectedLearningAims.setSelected(true);
                }
                break;
            case 2:
                if (position < currentLevelList.size()) {
                    if (selectedCurrentLevel != null) {
                        selectedCurrentLevel.setSelected(false);
                    }
                    selectedCurrentLevel = currentLevelList.get(position);
                    selectedCurrentLevel.setSelected(true);
                }
                break;
        }
        // 刷新适配器
        if (type == 2) {
            firstLoginSelectTwoAdapter.notifyDataSetChanged();
        } else {
            firstLoginSelectOneAdapter.notifyDataSetChanged();
        }
        // A later tap still changes the selection, but it does not add a second advance.
        if (stepPending) {
            return;
        }
        stepPending = true;
        // After 300 ms, type is read again: below 2 it advances one step, and at 2 it submits.
        handler.postDelayed(() -> {
        stepPending = false;
        // 延迟跳转到下一步或提交
        if (type < 2) {
            type++;
            loadViewData(type);
            // 加载对应的数据
            loadDataForCurrentStep();
        } else {
            // 最后一步，提交完善信息
            submitPerfectInfo();
        }
        },300L);
    }

    /**
     * 根据当前步骤加载数据
     */
    private void loadDataForCurrentStep() {
        // Each step shows its cache if filled, or asks the presenter; the matching success
        // callback renders the list once it arrives.
        switch (type) {
            case 0:
                if (occupationList.isEmpty()) {
                    mPresenter.getOccupationList();
                } else {
                    updateAdapterData(occupationList);
                }
                break;
            case 1:
                if (learningAimsList.isEmpty()) {
                    mPresenter.getLearningAimsList();
                } else {
                    updateAdapterData(learningAimsList);
                }
                break;
            case 2:
                if (currentLevelList.isEmpty()) {
                    mPresenter.getCurrentLevelList();
                } else {
                    updateAdapterData(currentLevelList);
                }
                break;
        }
    }

    /**
     * 更新适配器数据
     */
    private void updateAdapterData(List<SelectItemBean> dataList) {
        // The target recycler depends on type, so type must already be set to the step being
        // shown.
        if (type == 2) {
            mBinding.crvView2.finishRefresh(dataList);
        } else {
            mBinding.crvView.finishRefresh(dataList);
        }
    }

    /**
     * 提交完善用户信息
     */
    private void submitPerfectInfo() {
        // Guards against submitting with any step unpicked, for example after steps changed before
        // a list loaded.
        if (selectedOccupation == null || selectedLearningAims == null || selectedCurrentLevel == null) {
            toast("请完成所有选择");
            return;
        }
        mPresenter.perfectUserInfo(
                selectedOccupation.getAid(),
                selectedLearningAims.getAid(),
                selectedCurrentLevel.getAid()
        );
    }

    // implemented methods
    @Override
    public void onGetOccupationListSuccess(List<SelectItemBean> dataList) {
        // The cache is replaced, and a null list leaves it empty; the list is drawn only if the
        // user is still on this step, otherwise it is just cached.
        occupationList.clear();
        if (dataList != null) {
            occupationList.addAll(dataList);
        }
        if (type == 0) {
            updateAdapterData(occupationList);
        }
    }

    @Override
    public void onGetOccupationListFail(String code, String msg) {
        // Ends the refresh state without data, since step 0 uses crvView.
        mBinding.crvView.finishRefresh();
    }

    /**
     * 获取学习目的列表成功回调
     */
    @Override
    public void onGetLearningAimsListSuccess(List<SelectItemBean> dataList) {
        learningAimsList.clear();
        if (dataList != null) {
            learningAimsList.addAll(dataList);
        }
        if (type == 1) {
            updateAdapterData(learningAimsList);
        }
    }

    /**
     * 获取学习目的列表失败回调
     */
    @Override
    public void onGetLearningAimsListFail(String code, String msg) {
        // Step 1 also lives in crvView, so its refresh is the one ended here.
        mBinding.crvView.finishRefresh();
    }

    /**
     * 获取当前水平列表成功回调
     */
    @Override
    public void onGetCurrentLevelListSuccess(List<SelectItemBean> dataList) {
        currentLevelList.clear();
        if (dataList != null) {
            currentLevelList.addAll(dataList);
        }
        if (type == 2) {
            updateAdapterData(currentLevelList);
        }
    }

    /**
     * 获取当前水平列表失败回调
     */
    @Override
    public void onGetCurrentLevelListFail(String code, String msg) {
        // Step 2 uses crvView2.
        mBinding.crvView2.finishRefresh();
    }

    /**
     * 完善用户信息成功回调
     */
    @Override
    public void onPerfectUserInfoSuccess() {
        toast("完善成功");
        // Waits one second after the toast, then opens the guide and closes this screen.
        handler.postDelayed(() -> {
            AddWeChatGuideActivity.start(FirstLoginSelectionActivity.this);
            finish();
        }, 1000);
    }

    /**
     * 完善用户信息失败回调
     */
    @Override
    public void onPerfectUserInfoFail(String code, String msg) {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_first_login_selection;
    }

}
