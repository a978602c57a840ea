/*
 * Shows how many free-trial days the current user has left, both as text such as "6d" and as a
 * progress bar measured against 7 days. The usage-record list gets an adapter but is hidden. Days
 * come from FeatureAccessManager using the user's trial_date and stay 0 for VIP users (is_vip "1")
 * or when there is no user info.
 */
package com.tortator.yuya.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityFreeUsageTimeBinding;
import com.tortator.yuya.ui.mine.adapter.FreeUsageRecordAdapter;
import com.tortator.yuya.util.FeatureAccessManager;

/**
 * 免费剩余时间页面
 */
public class FreeUsageTimeActivity extends BaseMVPActivity<ActivityFreeUsageTimeBinding> {
    
    private FreeUsageRecordAdapter recordAdapter;
    
    /**
     * 启动免费剩余时间页面
     *
     * @param context 上下文
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, FreeUsageTimeActivity.class);
        Bundle bundle = new Bundle();
        // The bundle is empty, so the screen reads nothing from its intent.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    
    @Override
    protected int onLayoutId() {
        return R.layout.activity_free_usage_time;
    }
    
    @Override
    protected void onInitView() {
        // 初始化使用记录列表
        initRecords();
        
        // 更新剩余免费试用天数
        updateRemainingTrialDays();
    }
    
    /**
     * 初始化使用记录列表
     */
    private void initRecords() {
        recordAdapter = new FreeUsageRecordAdapter();
        mBinding.crvRecords.setAdapter(recordAdapter);
        // 当前无数据列表：整区域隐藏，仅保留进度区域展示免费时长
        if (mBinding.crvRecords != null) {
            // The whole record area is hidden, which leaves only the progress section visible.
            mBinding.crvRecords.setVisibility(View.GONE);
        }
    }

    /**
     * 根据当前用户的 trial_date 更新剩余免费天数和进度条
     */
    private void updateRemainingTrialDays() {
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        int remainingDays = 0;
        // VIP users and a missing user both keep the default of 0 days.
        if (userInfo != null && !"1".equals(userInfo.getIs_vip())) {
            remainingDays = FeatureAccessManager.getRemainingFreeTrialDaysFromTrialDate(userInfo.getTrial_date());
        }

        // 显示剩余天数，如：6d
        mBinding.tvFreeTime.setText(remainingDays + "d");

        // 进度：以7天为总免费试用，按剩余天数映射到进度
        int totalFreeDays = 7;
        // Remaining days are divided by 7 and capped at 1.0: 6 days gives 6/7 ≈ 0.857, and 9 days
        // gives 1.0.
        double progress = Math.min(remainingDays / (double) totalFreeDays, 1.0);
        // The cast truncates, so 0.857 × 100 = 85.7 becomes 85, and 1.0 becomes 100.
        mBinding.progressFreeTime.setProgress((int) (progress * 100));
    }

}
