/*
 * First step of account cancellation; the start button opens ClearAccountReasonActivity.
 */
package com.ixvera.settings;

import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityClearAccountBinding;

public class ClearAccountActivity extends BaseMVPActivity<ActivityClearAccountBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_clear_account;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onEvent() {
        // Only opens the reason screen; this activity stays on the back stack and is finished
        // later by ClearAccountEndActivity.
        click(mBinding.tvStartWriteClear,v->{
            openActivity(ClearAccountReasonActivity.class);
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
}
