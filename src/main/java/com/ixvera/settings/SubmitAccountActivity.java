/*
 * Status screen for an account cancellation request, driven entirely by intent extras. onInitView
 * picks one of three layouts from the type extra. mDiferenciarType decides whether leaving the
 * screen logs the user out, by posting EVENT_LOGIN_OUT, or simply finishes it.
 */
package com.ixvera.settings;

import android.view.View;

import com.ixvera.base.widget.toolbar.ToolBarTwoView;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivitySubmitAccountBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SubmitAccountActivity extends BaseMVPActivity<ActivitySubmitAccountBinding> {

    /**
     * Defaults to 0 when the extra is absent; SettingActivity passes 1.
     */
    private int mDiferenciarType;
    /**
     * Server status copied from the type extra, and 0 when absent.
     */
    private int type;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_submit_account;
    }

    @Override
    protected void onInitView() {
        mDiferenciarType = getIntent().getIntExtra("mDiferenciarType", 0);
        type = getIntent().getIntExtra("type", 0);
        // A value of 1 shows the cancellation reason and 3 shows the failure reason. Every other
        // value, including the 0 default, shows the submitted state with a deletion date. Only
        // that last state shows the sure button.
        if (type == 1){
            String describe = getIntent().getStringExtra("describe");
            mBinding.tvStatus.setText(getResources().getString(R.string.in_process));
            mBinding.ivStatus.setImageResource(R.mipmap.in_process);
            mBinding.tvDescribe.setText("注销理由："+describe);
            mBinding.sure.setVisibility(View.GONE);
        } else if (type == 3){
            String failReason = getIntent().getStringExtra("failReason");
            mBinding.tvStatus.setText("审核失败");
            mBinding.ivStatus.setImageResource(R.mipmap.in_process);
            mBinding.tvDescribe.setText("失败原因："+failReason);
            mBinding.sure.setVisibility(View.GONE);
        } else {
            mBinding.sure.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(getResources().getString(R.string.cancel_account_submit_success));
            mBinding.ivStatus.setImageResource(R.mipmap.icon_review_sucss);

            Calendar c = Calendar.getInstance();
            // Calendar.add rolls across month ends, so the 28th of a 30-day month plus 7 gives the
            // 5th of the next month. The date comes from the device clock and default time zone.
            c.add(Calendar.DAY_OF_MONTH, 7); // 可以是DAY_OF_MONTH(日),YEAR(年),MONTH(月)
            Date d = c.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String day = sdf.format(d);

            mBinding.tvDescribe.setText("已提交注销申请，您的帐号将在七天后(" + day + ")被注销，" +
                    "当前所有登录将会被退出，如果您在此期间内再次登录，可以选择取消注销申请。");
        }
    }

    @Override
    protected void onEvent() {
        // Although it is registered through setOnRightClick, the listener also handles the left
        // toolbar button, mirroring onBackPressed.
        mBinding.tbvBarTab.setOnRightClick(new ToolBarTwoView.OnToolBarClick() {
            @Override
            public void leftClick() {
                if (mDiferenciarType == 0){
                    EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LOGIN_OUT));
                } else {
                    finish();
                }
            }

            @Override
            public void rightClick() {

            }
        });

        click(mBinding.sure, v -> {
            EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LOGIN_OUT));
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs after either branch, so default back handling still follows the
        // logout post.
        if (mDiferenciarType == 0){
            EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LOGIN_OUT));
        }else {
            finish();
        }
        super.onBackPressed();
    }
}
