/*
 * The row click is bound once in onEvent, while the status label is rewritten in every onResume
 * rather than in onInitView, so a change made in system settings shows as soon as the user
 * returns.
 */
package com.ixvera.settings;

import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityMessageNotificationBinding;

/**
 * 消息通知设置（由设置页打开）：右侧显示本应用能否发通知，点击打开系统的通知设置页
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
        click(mBinding.itemView, v -> {
            // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens the notification page
            // of the package named, here this app's own.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        });
    }

    /**
     * 从系统设置页回来时重读通知状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Shows "已开启" when notifications are enabled and "去开启" otherwise.
        mBinding.tvOpenCloseTag.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "去开启");
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
}
