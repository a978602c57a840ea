/*
 * Lists the comments or likes the user has received, chosen by the int type in the launch intent:
 * 0 gives comments, any other value gives likes. The type sets the title, is handed to the
 * adapter, and picks the msg_type sent with every list request. The recycler view's refresh and
 * load callbacks both call getSystemMsgList with the page the view supplies, and the result goes
 * back through finishRefresh. Tapping a row opens a circle post or video detail by the row's type,
 * and tapping the avatar opens that user's profile.
 */
package com.tortator.yuya.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityCollectionBinding;
import com.tortator.yuya.ui.discover.activity.CircleDetailActivity;
import com.tortator.yuya.ui.discover.activity.CircleVideoDetailActivity;
import com.tortator.yuya.ui.discover.activity.OtherProfileActivity;
import com.tortator.yuya.ui.message.adapter.MessageCommentAdapter;
import com.tortator.yuya.ui.message.bean.SystemMsgListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 类描述: 收到的评论/点赞
 */
public class MessageCommentActivity extends BaseMVPActivity<ActivityCollectionBinding> {

    /**
     * 0 means comments and any other value means likes; it stays 0 when the intent carries no
     * extras.
     */
    private int type;
    private MessageCommentAdapter adapter;

    /**
     * Stores type under the "type" key that onInitView reads back.
     */
    public static void newInstance(Context context, int type) {
        Intent intent = new Intent(context, MessageCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void onInitView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so a launch without the key shows
            // comments.
            type = extras.getInt("type");
        }
        if (type == 0) {
            mBinding.tbvTabBar.setTitleText("收到的评论");
        } else {
            mBinding.tbvTabBar.setTitleText("收到的点赞");
        }
        initAdapter();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void initAdapter(){
        // The adapter takes type, so type must be read before initAdapter runs.
        adapter = new MessageCommentAdapter(type);
        mBinding.crv.setAdapter(adapter);
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getSystemMsgList(page,true);
            }

            @Override
            public void load(int page) {
                getSystemMsgList(page,false);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A row whose type is the string "1" opens the circle post detail; any other
                // value, including null, opens the video detail, both keyed by the row's jump_id.
                if ("1".equals(MessageCommentActivity.this.adapter.getData().get(position).getType())) {
                    CircleDetailActivity.newInstance(MessageCommentActivity.this,MessageCommentActivity.this.adapter.getData().get(position).getJump_id());
                }else {
                    CircleVideoDetailActivity.newInstance(MessageCommentActivity.this,MessageCommentActivity.this.adapter.getData().get(position).getJump_id());
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int i = view.getId();
                // Only the avatar child view is handled; it opens the profile of the row's
                // others_id.
                if (i == R.id.riv_header){
                    OtherProfileActivity.newInstance(MessageCommentActivity.this,MessageCommentActivity.this.adapter.getData().get(position).getOthers_id());
                }
            }
        });
    }

    /**
     * 系统消息列表
     */
    private void getSystemMsgList(int page, boolean refresh){
        Map<String, Object> params = new HashMap<>();
        // 消息类型 3:点赞 4:评论
        params.put("msg_type",type == 0 ? 4 : 3);
        params.put("page",page);
        // Twelve rows per page; page is whatever number the recycler view passes to refresh or
        // load.
        params.put("pagesize",12);
        mPresenter.addPost2(MessageRequestApi.URL_GET_SYSTEM_MSG_LIST, params, new ICallback<ListBean<SystemMsgListBean>>() {
            @Override
            public void onSuccess(ListBean<SystemMsgListBean> listBeanBaseBean) {
                // A null response, null data or an empty page still ends the refresh, with an
                // empty list.
                if (listBeanBaseBean == null || listBeanBaseBean.getData() == null || listBeanBaseBean.getData().isEmpty()){
                    mBinding.crv.finishRefresh(new ArrayList<>());
                    return;
                }
                mBinding.crv.finishRefresh(listBeanBaseBean.getData());
            }

            @Override
            public void onFail(String errCode, String msg) {
                // A failed request ends the refresh through finishRefreshNodata instead of passing
                // a list.
                mBinding.crv.finishRefreshNodata();
            }
        });
    }

    @Override
    protected void onEvent() {

    }
}
