/*
 * Lists system messages of msg_type 1 in a paged recycler view backed by MessageTwoAdapter.
 * Pull-to-refresh and load-more both call getSystemMsgList with the page number the view supplies.
 * Each response page, or an empty list when there is no data, goes back to the view through
 * finishRefresh, and a failed request calls finishRefreshNodata instead.
 */
package com.tortator.yuya.ui.message;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityMessageTwoBinding;
import com.tortator.yuya.ui.message.adapter.MessageTwoAdapter;
import com.tortator.yuya.ui.message.bean.SystemMsgListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageTwoActivity extends BaseMVPActivity<ActivityMessageTwoBinding> {
    
    /**
     * Set in initAdapter, which onInitView calls.
     */
    private MessageTwoAdapter adapter;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message_two;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }



    private void initAdapter(){
        adapter = new MessageTwoAdapter();
        mBinding.crv.setAdapter(adapter);
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // The refresh flag is passed along, but the request built below is the same for
                // refresh and load, apart from the page number.
                getSystemMsgList(page,true);
            }

            @Override
            public void load(int page) {
                getSystemMsgList(page,false);
            }
        });

    }

    /**
     * 系统消息列表
     */
    private void getSystemMsgList(int page, boolean refresh){
        Map<String, Object> params = new HashMap<>();
        // msg_type is fixed at 1 here, while the comment screen sends 4 or 3.
        params.put("msg_type",1);
        params.put("page",page);
        // Twelve rows per page, the same size the comment screen requests.
        params.put("pagesize",12);
        mPresenter.addPost2(MessageRequestApi.URL_GET_SYSTEM_MSG_LIST, params, new ICallback<ListBean<SystemMsgListBean>>() {
            @Override
            public void onSuccess(ListBean<SystemMsgListBean> listBeanBaseBean) {
                // A null response, null data or an empty page all end the refresh with an empty
                // list, so the view still leaves its refreshing state.
                if (listBeanBaseBean == null|| listBeanBaseBean.getData() == null || listBeanBaseBean.getData().isEmpty()){
                    mBinding.crv.finishRefresh(new ArrayList<>());
                    return;
                }
                // The rows are copied into a new ArrayList before they are handed to the view.
                List<SystemMsgListBean> messageListBeans = new ArrayList<>();
                messageListBeans.addAll(listBeanBaseBean.getData());
                mBinding.crv.finishRefresh(messageListBeans);
            }

            @Override
            public void onFail(String errCode, String msg) {
                // A failed request ends the refresh without any rows.
                mBinding.crv.finishRefreshNodata();
            }
        });
    }

    @Override
    protected void onEvent() {

    }
}
