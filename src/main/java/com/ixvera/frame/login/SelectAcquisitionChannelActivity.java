/*
 * Picker screen that loads acquisition channels from the server into a ChannelGridView and hands
 * the chosen one back through EventBus rather than an activity result. onInitView installs the tap
 * listener before it starts the request, so items can be tapped as soon as the list arrives. A tap
 * marks the item, keeps its aid, posts EVENT_CHANNEL_SELECTED with the id and name, and closes the
 * screen. The screen opens through its ARouter path or toIntent.
 */
package com.ixvera.frame.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.login.bean.ChannelBean;
import com.ixvera.frame.login.databinding.ActivitySelectAcquisitionChannelBinding;
import com.ixvera.frame.login.widget.ChannelGridView;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/SelectAcquisitionChannelActivity")
public class SelectAcquisitionChannelActivity extends BaseMVPActivity<ActivitySelectAcquisitionChannelBinding> {
    /**
     * Holds the aid of the last tapped channel; null until a non-null item is tapped.
     */
    private String selectedChannelId;

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    public static void toIntent(Context context) {
        Intent intent = new Intent(context, SelectAcquisitionChannelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_select_acquisition_channel;
    }

    @Override
    protected void onInitView() {
        initAdapter();
        getSelectAcquisitionChannelList();

    }

    private void initAdapter() {
        // 设置 ChannelGridView 的点击监听器
        mBinding.gvChannel.setOnItemClickListener(new ChannelGridView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ChannelBean item) {
                // The grid marks the tapped position even when item is null; only a non-null item
                // posts the event and closes the screen.
                mBinding.gvChannel.setSelectedPosition(position);

                if (item != null) {
                    selectedChannelId = item.getAid();
                    String selectedChannelName = item.getName();
                    // 发送 EventBus 消息，传递渠道 ID 和名称
                    EventBus.getDefault().post(new EventMessage<>(
                            EventConstant.EVENT_CHANNEL_SELECTED,
                            selectedChannelId,
                            selectedChannelName
                    ));
                    // The event is sent with post, not postSticky, so it reaches only subscribers
                    // registered at that moment; the screen closes right after.
                    finish();
                }
            }
        });
    }

    @Override
    protected void onEvent() {

    }

    /**
     * 获取成交渠道列表
     */
    public void getSelectAcquisitionChannelList() {
        HashMap<String, Object> map = new HashMap<>();
        // The request takes no parameters. An empty response and a failure both give the grid an
        // empty, non-null list, so the grid never receives null.
        mPresenter.addGet2("68ea297db0d31", map, new ICallback<List<ChannelBean>>() {
            @Override
            public void onSuccess(List<ChannelBean> data) {
                if (data != null && !data.isEmpty()) {
                    mBinding.gvChannel.setDataList(data);
                } else {
                    // 如果没有数据，设置空列表
                    mBinding.gvChannel.setDataList(new ArrayList<>());
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.gvChannel.setDataList(new ArrayList<>());
            }
        });
    }

    /**
     * 获取选中的渠道ID
     *
     * @return 选中的渠道ID
     */
    public String getSelectedChannelId() {
        // Returns null if no channel was picked. A pick also closes the screen, so this is only
        // useful until finish takes effect.
        return selectedChannelId;
    }
}
