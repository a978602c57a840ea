/*
 * Shows the activity_message layout and returns true for the base activity's isBarStatusFull flag;
 * its view setup and event hooks add nothing further.
 */
package com.tortator.yuya.ui.message;

import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityMessageBinding;

public class MessageActivity extends BaseMVPActivity<ActivityMessageBinding> {


    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onEvent() {

    }


}
