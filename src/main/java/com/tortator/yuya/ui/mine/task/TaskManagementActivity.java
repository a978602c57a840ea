/*
 * Lists tasks and reloads them on every onResume, so a claim made on the detail page shows when
 * the user returns here. Tapping a card opens the detail page; the action button claims when
 * possible, opens the invitation page for id "3", and opens the detail page otherwise. A
 * successful claim marks the matching row as status 2 locally and redraws only that row instead of
 * reloading the list.
 */
package com.tortator.yuya.ui.mine.task;

import android.content.Context;
import android.content.Intent;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityTaskManagementBinding;
import com.tortator.yuya.ui.mine.InvitationActivity;
import com.tortator.yuya.ui.mine.task.adapter.TaskAdapter;
import com.tortator.yuya.ui.mine.task.bean.TaskBean;
import com.tortator.yuya.ui.mine.task.presenter.TaskManagementPresenter;

import java.util.List;

/**
 * @Description: 任务管理页面
 */
public class TaskManagementActivity extends BaseBindingActivity<TaskManagementPresenter, ActivityTaskManagementBinding>
        implements TaskManagementPresenter.TaskManagementView {

    private TaskAdapter mAdapter;

    /**
     * 启动页面
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, TaskManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次页面显示时重新请求任务列表，确保状态是最新的
        mPresenter.getTaskList();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public TaskManagementPresenter setPresenter() {
        return new TaskManagementPresenter();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mAdapter = new TaskAdapter();
        mBinding.crvTasks.setAdapter(mAdapter);

        // 设置item点击事件（点击任务卡片跳转到详情页）
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which onGetTaskListSuccess replaces on
            // each reload.
            TaskBean task = mAdapter.getData().get(position);
            // 所有任务的item点击都跳转到任务详情页
            TaskDetailActivity.newInstance(this, task);
        });

        // 设置按钮点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskBean task = mAdapter.getData().get(position);
            // Only the btnAction child is handled; taps on any other child view reach this
            // listener and are ignored.
            if (view.getId() == R.id.btnAction) {
                // canClaim takes precedence over the id check, so a claimable invitation task
                // ("3") is claimed here rather than opening the invitation page.
                if (task.canClaim()) {
                    // 可以领取，执行领取操作
                    claimPoints(task);
                } else if ("3".equals(task.getId())) { // 邀请好友
                    InvitationActivity.newInstance(this);
                } else {
                    // 其他情况跳转到任务详情页
                    TaskDetailActivity.newInstance(this, task);
                }
            }
        });
    }

    /**
     * 执行领取操作
     */
    private void claimPoints(TaskBean task) {
        String taskId = task.getId();
        // A blank id shows a toast and sends no request.
        if (taskId == null || taskId.trim().isEmpty()) {
            toast("任务ID为空");
            return;
        }

        // 调用领取接口
        mPresenter.claimTaskReward(taskId);
    }

    @Override
    public void onGetTaskListSuccess(List<TaskBean> taskList) {
        // A null or empty result clears the list through setList(null).
        if (taskList != null && !taskList.isEmpty()) {
            mAdapter.setList(taskList);
        } else {
            mAdapter.setList(null);
        }
    }

    @Override
    public void onGetTaskListFail(String code, String error) {
        toast(error != null ? error : "获取任务列表失败");
    }

    @Override
    public void onClaimTaskRewardSuccess(String taskId) {
        // 更新任务状态
        List<TaskBean> taskList = mAdapter.getData();
        if (taskList != null) {
            for (TaskBean task : taskList) {
                // Matches by id, sets status 2 locally and redraws just that row at its indexOf
                // position; if no row matches, nothing changes and no toast is shown.
                if (taskId.equals(task.getId())) {
                    task.setStatus(2); // 已领取
                    int position = taskList.indexOf(task);
                    mAdapter.notifyItemChanged(position);
                    toast("领取成功，获得" + task.getPoints() + "积分");
                    break;
                }
            }
        }
    }

    @Override
    public void onClaimTaskRewardFail(String code, String error) {
        // Shows the server's message when present, otherwise a generic failure text.
        toast(error != null ? error : "领取失败");
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_task_management;
    }
}
