/*
 * Shows a paged list of the user's addresses and lets the user pick one, make one the default,
 * delete one or open the add/edit screen. Each request goes through PointsCenterPresenter, and its
 * result comes back through the PointsCenterView callbacks. The set-default and delete requests
 * first store the tapped row index in a field, and the matching success callback reads it to patch
 * the adapter rows locally instead of reloading. Picking a row, or deleting the default, notifies
 * others through EventBus events that carry the chosen address, or null when none remain.
 */
package com.ixvera.frame.wallet.shop;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.basic.bean.AddressManagementListBean;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.adapter.AddressManagementAdapter;
import com.ixvera.frame.wallet.databinding.ActivityAddressManagementBinding;
import com.ixvera.frame.wallet.presenter.PointsCenterPresenter;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

public class AddressManagementActivity extends BaseBindingActivity<PointsCenterPresenter, ActivityAddressManagementBinding> implements PointsCenterPresenter.PointsCenterView {
    AddressManagementAdapter mAdapter;

    /**
     * Row index waiting for a set-default reply; -1 means no request is pending or the last one
     * failed.
     */
    private int selectorPosition = -1;
    /**
     * Row index waiting for a delete reply; both delete callbacks reset it to -1.
     */
    private int deletePosition = -1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_address_management;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this in onResume rather than onInitView reloads page 1 whenever the screen
        // becomes visible again, so addresses added or edited in AddEditAddressActivity appear on
        // return.
        getList(1);
    }

    @Override
    protected void onEvent() {
        mBinding.bar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {

            }
        });

        click(mBinding.stvAddAddress, view -> {
            // Opens AddEditAddressActivity with 0 and no address id; the edit action below passes
            // 1 plus the row's id.
            AddEditAddressActivity.newInstance(this, 0);
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    public PointsCenterPresenter setPresenter() {
        return new PointsCenterPresenter();
    }

    private void initAdapter() {
        mAdapter = new AddressManagementAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        // Pull-to-refresh and load-more both route their page number through getList, so only page
        // 1 first goes through iniRefresh on the list view.
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getList(page);
            }

            @Override
            public void load(int page) {
                getList(page);
            }
        }, false);

        //子view点击事件监听
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.llCheck) {
                    // Checks the row's own default flag.
                    if (mAdapter.getData().get(position).isIsDefault()) {
                        ToastUtils.showShort("这个已经是默认地址了！");
                        return;
                    }
                    // This only sends the request; the row stays unchanged until
                    // onSetAddressDefaultSuccess updates it.
                    setAddressDefault(mAdapter.getData().get(position).getAid(), position);

                }
                if (view.getId() == R.id.llDelete) {
                    AppDialogUtils.showTwoBTDialog("提示", "确定删除该地址?", getResources().getString(R.string.cancel), getResources().getString(R.string.string_ok), new CommonDialog.OnClickListener() {
                        @Override
                        public void rightOnClick() {
                            // Reads the row at confirm time, using the position captured when the
                            // delete icon was tapped.
                            setAddressDelete(mAdapter.getData().get(position).getAid(), position);
                        }

                        @Override
                        public void leftOnClick() {

                        }
                    });

                }
                if (view.getId() == R.id.llEdit) {
                    AddEditAddressActivity.newInstance(com.ixvera.frame.wallet.shop.AddressManagementActivity.this, 1, mAdapter.getData().get(position).getAid());
                }
            }
        });

        //点击事件监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 先添加列表越界检查
                if (position < 0 || position >= mAdapter.getData().size()) {
                    return;
                }

                // 安全获取地址数据（无需重复get）
                AddressManagementListBean.RecordsBean addressBean = mAdapter.getData().get(position);

                // 发送选中地址事件+销毁页面
                EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ADDRESS_SELECTED, addressBean));
                // Posting before finish hands the chosen RecordsBean to EventBus subscribers;
                // every in-range tap closes the screen.
                finish();
            }
        });
    }

    //刷新数据
    private void getList(int page) {
        if (page == 1) {
            mBinding.crvView.iniRefresh(1);
        }
        getAddressList(page);
    }

    //获取地址列表
    public void getAddressList(int mCurrentPage) {
        // Both the page number and the fixed 12 are passed to the presenter as strings.
        mPresenter.getAddressList(String.valueOf(mCurrentPage), "12");
    }

    @Override
    public void onGetAddressListSuccess(AddressManagementListBean list) {
        // finishRefresh receives the records, which may be null, before the emptiness check below
        // reads the adapter, so a later empty page with rows already shown posts nothing.
        mBinding.crvView.finishRefresh(list.getRecords());
        // 刷新完成后再判断是否需要发送地址为空的事件
        if ((list.getRecords() == null || list.getRecords().isEmpty()) && mAdapter.getData().isEmpty()) {
            // Code 30018 with a null payload is posted when a reply has no records and the list
            // holds no addresses.
            EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ADDRESS_LIST_UPDATED, null));
        }
    }

    @Override
    public void onGetAddressListFail(String code, String msg) {
        ToastUtils.showShort(msg == null ? "获取地址列表失败" : msg);
    }


    //设置默认地址
    public void setAddressDefault(String aid, int position) {
        // The tapped row is kept here until onSetAddressDefaultSuccess or onSetAddressDefaultFail
        // reads or clears it.
        mPresenter.setAddressDefault(aid);
        selectorPosition = position;
    }

    @Override
    public void onSetAddressDefaultSuccess(AddressManagementListBean list) {
        ToastUtils.showShort("设置默认地址成功");
        //检查数据是否有效
        if (mAdapter.getData().isEmpty() || selectorPosition < 0) {
            return;
        }
        //将之前设置为默认的项目取消默认状态
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Example: if row 0 is the default and row 2 was tapped, row 0 becomes "0" and is
            // redrawn, then row 2 becomes "1" and is redrawn.
            if (mAdapter.getData().get(i).isIsDefault()) {
                mAdapter.getData().get(i).setIs_default("0");
                mAdapter.notifyItemChanged(i);
            }
        }
        //将当前项目设置为默认状态
        mAdapter.getData().get(selectorPosition).setIs_default("1");
        mAdapter.notifyItemChanged(selectorPosition);
    }

    @Override
    public void onSetAddressDefaultFail(String code, String msg) {
        ToastUtils.showShort(msg == null ? "设置默认地址失败" : msg);
        // Clears the pending row so a stale index is not reused.
        selectorPosition = -1;
    }

    public void setAddressDelete(String aid, int position) {

        // Stored before the request so the success callback knows which row to remove.
        deletePosition = position;
        mPresenter.setAddressDelete(aid);

    }

    @Override
    public void onSetAddressDeleteSuccess(AddressManagementListBean list) {
        // 检查删除位置是否有效
        if (deletePosition >= 0 && deletePosition < mAdapter.getData().size()) {
            // The bean is fetched before remove so its default flag can still be checked
            // afterwards.
            AddressManagementListBean.RecordsBean deletedBean = mAdapter.getData().get(deletePosition);
            mAdapter.remove(deletedBean);
            // Only deleting the default address posts an event: null when no rows remain,
            // otherwise the new first row as the selected address.
            if (!(deletedBean == null) && deletedBean.isIsDefault()) {
                //判断list是否有数据
                if (mAdapter.getData().isEmpty()) {
                    EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ADDRESS_LIST_UPDATED, null));
                } else {
                    //重新发送事件，默认取列表第一项
                    AddressManagementListBean.RecordsBean addressBean = mAdapter.getData().get(0);
                    EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ADDRESS_SELECTED, addressBean));
                }

            }
        }
        ToastUtils.showShort("删除成功！");
        deletePosition = -1;
    }

    @Override
    public void onSetAddressDeleteFail(String code, String msg) {
        ToastUtils.showShort(msg == null ? "删除地址失败" : msg);
        deletePosition = -1;
    }
}
