package com.ixvera.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityMessageNotificationBinding;

/**
 * 消息通知设置（由设置页打开）
 */
@Route(path = "/settings/MessageNotificationActivity")
public class MessageNotificationActivity extends BaseMVPActivity<ActivityMessageNotificationBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message_notification;
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
}
