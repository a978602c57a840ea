/*
 * Shows the platform announcement list in a paged, refreshable recycler. Refresh and load-more
 * both call getNoticeList with the page the recycler supplies. The request posts category 1, the
 * page and a page size of 12 through the presenter. On success the NoticeListBean items go to
 * finishRefresh as MessageBean, or an empty list is used when there are none, and a failure ends
 * with the no-data state. Tapping an item opens MessageDetailActivity with that item's
 * messageID().
 */
package com.tortator.yuya.ui.message.fragment;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragMessageBinding;
import com.tortator.yuya.intercept.IMessageView;
import com.tortator.yuya.ui.message.MessageDetailActivity;
import com.tortator.yuya.ui.message.adapter.MessageAdapter;
import com.tortator.yuya.ui.message.bean.MessageBaseBean;
import com.tortator.yuya.ui.message.bean.MessageBean;
import com.tortator.yuya.ui.message.bean.NoticeListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFragment extends BaseMVPFragment<FragMessageBinding> implements IMessageView {
    MessageAdapter adapter;

    @Override
    protected int onLayoutId() {
        return R.layout.frag_message;
    }

    @Override
    protected void onInitView() {
        mBinding.toolbar.setTitleText("平台公告");
        adapter = new MessageAdapter();
        mBinding.crv.setAdapter(adapter);
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getNoticeList(page, true);
            }

            @Override
            public void load(int page) {
                getNoticeList(page, false);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda parameter named adapter shadows the field, so this.adapter is used to
            // read the data; each item must be a MessageBaseBean or the cast throws.
            MessageDetailActivity.toIntent(getContext(), ((MessageBaseBean) this.adapter.getData().get(position)).messageID());
        });
    }

    //获取通知列表
    private void getNoticeList(int page, boolean refresh) {
        Map<String, Object> map = new HashMap<>();

        // The category id is fixed at 1 for every page request.
        map.put("category_id", 1); //通知ID
        map.put("page", page);
        // Each page asks for 12 items.
        map.put("pagesize", 12);

        mPresenter.addPost2("6415752f56d0f", map, new ICallback<ListBean<NoticeListBean>>() {


            @Override
            public void onSuccess(ListBean<NoticeListBean> bean) {
                // A null response, null data and an empty list are all treated alike: the refresh
                // ends with an empty list.
                if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                    mBinding.crv.finishRefresh(new ArrayList<>());
                } else {
                    // addAll accepts a Collection of a MessageBean subtype, which lets the
                    // NoticeListBean items go into the MessageBean list that finishRefresh takes.
                    List<MessageBean> beanList = new ArrayList<>();
                    beanList.addAll(bean.getData());
                    mBinding.crv.finishRefresh(beanList);
                }
            }

            @Override
            public void onFail(String msg, String code) {
                // A failed request ends the refresh with the no-data state rather than the
                // addDataError state used in onError.
                mBinding.crv.finishRefreshNodata();
            }
        });
    }

    @Override
    protected void onEvent() {
    }

    /**
     * Left empty, so a single bean delivered through the view interface changes nothing on screen.
     */
    @Override
    public void setData(MessageBean bean) {

    }


    @Override
    public void setDataList(List<MessageBean> list) {
        // List results delivered through the view interface end the refresh in the same way the
        // direct request does.
        this.mBinding.crv.finishRefresh(list);
    }

    @Override
    public void onError() {
        super.onError();
        mBinding.crv.addDataError();
    }
}
