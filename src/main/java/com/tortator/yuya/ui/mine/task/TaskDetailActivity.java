/*
 * Shows one task's title, points, introduction and rules, plus a single action button whose look
 * and action follow the task's claim state. The task passed in the intent is drawn at once, then
 * replaced by the server's copy from getTaskDetail, and initView redraws from mTask each time. The
 * button claims the reward when canClaim holds, otherwise routes by task id to a destination page,
 * and is disabled once the reward is claimed. A successful claim triggers a fresh detail request
 * so the button reflects the new state.
 */
package com.tortator.yuya.ui.mine.task;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityTaskDetailBinding;
import com.tortator.yuya.ui.home.activity.DailyAttendanceActivity;
import com.tortator.yuya.ui.mine.InvitationActivity;
import com.tortator.yuya.ui.mine.task.bean.TaskBean;
import com.tortator.yuya.ui.mine.task.presenter.TaskManagementPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 任务详情页
 */
public class TaskDetailActivity extends BaseBindingActivity<TaskManagementPresenter, ActivityTaskDetailBinding>
        implements TaskManagementPresenter.TaskManagementView {

    /**
     * Starts as the intent copy and is replaced by each non-null detail response; both initView
     * and the button handler read it.
     */
    private TaskBean mTask;

    /**
     * 启动页面
     *
     * @param context 上下文
     * @param task    任务
     */
    public static void newInstance(Context context, TaskBean task) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        // Passed as a Serializable extra, matching the getSerializableExtra read in onInitView.
        intent.putExtra("task", task);
        context.startActivity(intent);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    public TaskManagementPresenter setPresenter() {
        return new TaskManagementPresenter();
    }

    @Override
    protected void onInitView() {
        // 获取传递的任务
        mTask = (TaskBean) getIntent().getSerializableExtra("task");
        // Without a task the page closes before initView, which would otherwise dereference mTask.
        if (mTask == null) {
            finish();
            return;
        }
        // Drawing from the intent copy first keeps the page filled while the detail request runs;
        // a blank id skips the request, and the intent copy stays on screen.
        initView();
        // 请求任务详情
        String taskId = mTask.getId();
        if (taskId != null && !taskId.trim().isEmpty()) {
            mPresenter.getTaskDetail(taskId);
        }
    }

    @Override
    protected void onEvent() {
        // 领取或前往完成按钮
        click(mBinding.btnComplete, o -> {
            // canClaim is tested before isClaimed, and a claimed task matches neither branch, so a
            // tap then does nothing. Ids "1", "2" and "3" map to destinations; any other unclaimed
            // id shows a toast.
            if (mTask.canClaim()) {
                // 可以领取，执行领取操作
                claimPoints();
            } else if (!mTask.isClaimed()) {
                // 未领取，跳转到对应页面
                String taskId = mTask.getId();
                if ("1".equals(taskId)) { // 每日签到
                    DailyAttendanceActivity.newInstance(this);
                } else if ("2".equals(taskId)) {
                    // Id "2" posts EVENT_BACK_HOME on the default EventBus for whichever
                    // subscriber handles it, then closes this page.
                    EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_BACK_HOME));
                    finish();
                } else if ("3".equals(taskId)) { // 邀请好友
                    InvitationActivity.newInstance(this);
                } else {
                    toast("未知任务类型");
                }
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 显示任务标题
        mBinding.tvTaskTitle.setText(mTask.getTitle());

        // 显示任务积分
        mBinding.tvTaskPoints.setText("积分+" + mTask.getPoints());

        // 隐藏任务图标
        mBinding.ivTaskIcon.setVisibility(View.GONE);

        // 显示任务介绍（如果有）
        if (!TextUtils.isEmpty(mTask.getIntroduction())) {
            mBinding.tvIntroductionContent.setText(mTask.getIntroduction());
            mBinding.llIntroduction.setVisibility(View.VISIBLE);
        } else {
            mBinding.llIntroduction.setVisibility(View.GONE);
        }

        // 显示任务规则（如果有）
        if (!TextUtils.isEmpty(mTask.getRules())) {
            mBinding.tvRulesContent.setText(mTask.getRules());
            mBinding.llRules.setVisibility(View.VISIBLE);
        } else {
            mBinding.llRules.setVisibility(View.GONE);
        }

        // 根据任务状态更新按钮
        if (mTask.canClaim()) {
            // 可以领取
            mBinding.btnComplete.setBackgroundResource(R.drawable.bg_task_btn_go);
            // Each state sets its own background, text colour and enabled flag, because initView
            // runs again after a detail refresh and must overwrite the earlier state.
            mBinding.btnComplete.setTextColor(ContextCompat.getColor(this, R.color.white));
            mBinding.btnComplete.setEnabled(true);
            // 显示人民币符号图标
            android.graphics.drawable.Drawable icon = createPointsIcon();
            if (icon != null) {
                // setCompoundDrawables draws using the bounds set here, so they must be set first;
                // 20 dp is, for example, 60 px at density 3.
                icon.setBounds(0, 0, (int) (20 * getResources().getDisplayMetrics().density),
                        (int) (20 * getResources().getDisplayMetrics().density));
                mBinding.btnComplete.setCompoundDrawables(icon, null, null, null);
                mBinding.btnComplete.setText("领取" + mTask.getPoints() + "积分");
            } else {
                // Fallback when drawing the icon failed: the symbol goes into the button text
                // instead.
                mBinding.btnComplete.setText("¥ 领取" + mTask.getPoints() + "积分");
            }
        } else if (mTask.isClaimed()) {
            // 已领取
            mBinding.btnComplete.setText("已领取");
            mBinding.btnComplete.setBackgroundResource(R.drawable.bg_task_btn_claimed);
            mBinding.btnComplete.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mBinding.btnComplete.setEnabled(false);
            mBinding.btnComplete.setCompoundDrawables(null, null, null, null);
        } else {
            // 未完成，显示"前往完成"
            mBinding.btnComplete.setText("前往完成");
            mBinding.btnComplete.setBackgroundResource(R.drawable.bg_task_btn_claim);
            mBinding.btnComplete.setTextColor(ContextCompat.getColor(this, R.color.white));
            mBinding.btnComplete.setEnabled(true);
            mBinding.btnComplete.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 创建积分图标（人民币符号）
     */
    private android.graphics.drawable.Drawable createPointsIcon() {
        // Builds the icon in code: a bitmap 20 dp square, a white circle filling it, and a 12 dp
        // "¥" in the colour below. Any exception returns null, and the caller falls back to plain
        // text.
        try {
            int size = (int) (20 * getResources().getDisplayMetrics().density);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size,
                    android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);

            // 绘制白色圆形背景
            android.graphics.Paint bgPaint = new android.graphics.Paint();
            bgPaint.setAntiAlias(true);
            bgPaint.setColor(ContextCompat.getColor(this, R.color.white));
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, bgPaint);

            // 绘制人民币符号（¥）
            android.graphics.Paint textPaint = new android.graphics.Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(0xFFFD513D); // #FD513D
            textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
            textPaint.setTextAlign(android.graphics.Paint.Align.CENTER);

            String text = "¥";
            android.graphics.Rect bounds = new android.graphics.Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            int textHeight = bounds.height();

            // Align.CENTER centres x, and y is the baseline, so adding half the glyph height
            // lowers it to roughly centre the glyph; for example, size 40 and height 16 give a
            // baseline at 28.
            canvas.drawText(text, size / 2f, size / 2f + textHeight / 2f, textPaint);

            return new android.graphics.drawable.BitmapDrawable(getResources(), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 执行领取操作
     */
    private void claimPoints() {
        String taskId = mTask.getId();
        // A blank id shows a toast and sends no claim request.
        if (taskId == null || taskId.trim().isEmpty()) {
            toast("任务ID为空");
            return;
        }

        // 调用领取接口
        mPresenter.claimTaskReward(taskId);
    }

    @Override
    public void onGetTaskDetailSuccess(TaskBean task) {
        if (task != null) {
            // Replacing mTask and redrawing lets the server's claim state decide the button,
            // overriding the intent copy.
            mTask = task; // 更新任务数据
            initView(); // 重新初始化视图
        }
    }

    @Override
    public void onGetTaskDetailFail(String code, String error) {
        // 任务详情请求失败，保持当前显示
    }

    @Override
    public void onClaimTaskRewardSuccess(String taskId) {
        // 领取成功，重新请求任务详情以获取最新状态
        if (taskId != null && !taskId.trim().isEmpty()) {
            // The toast below reads mTask before the new detail response arrives, so it shows the
            // points known at claim time.
            mPresenter.getTaskDetail(taskId);
        }
        toast("领取成功，获得" + mTask.getPoints() + "积分");
    }

    @Override
    public void onClaimTaskRewardFail(String code, String error) {
        // Shows the server's message when one is given, otherwise a generic failure text.
        toast(error != null ? error : "领取失败");
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_task_detail;
    }
}
