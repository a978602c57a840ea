/*
 * Shows shipment tracking for one order. The order id arrives as an intent extra, is parsed to an
 * int and sent to PointsCenterPresenter, and the reply fills the header texts, the carrier logo
 * and a list of tracking entries. Missing text fields show "--", and a missing logo shows the
 * default image. A green view inside a track view is sized to cover the first entry's share of the
 * list.
 */
package com.ixvera.frame.wallet.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.basic.bean.LogisticsBean;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.adapter.LogisticsAdapter;
import com.ixvera.frame.wallet.databinding.ActivityLogisticsBinding;
import com.ixvera.frame.wallet.presenter.PointsCenterPresenter;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class LogisticsActivity extends BaseBindingActivity<PointsCenterPresenter, ActivityLogisticsBinding> implements PointsCenterPresenter.PointsCenterView {
    
    private String orderId;
    
    private LogisticsAdapter mAdapter;
    
    /**
     * Starts this screen; the id travels as a string under "orderId" and is read back in
     * onInitView.
     */
    public static void newInstance(Context context, String orderId) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    
    @Override
    public PointsCenterPresenter setPresenter() {
        return new PointsCenterPresenter();
    }
    
    @Override
    protected int onLayoutId() {
        return R.layout.activity_logistics;
    }
    
    @Override
    protected void onInitView() {
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getString("orderId");
        }
        initRecyclerView();
        // Runs after initRecyclerView so the adapter exists before any reply arrives.
        getLogisticsDetail();
    }
    
    @Override
    protected void onEvent() {
        click(mBinding.toolbar, view -> finish());
    }
    
    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
    
    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mAdapter = new LogisticsAdapter();
        mBinding.rvLogistics.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvLogistics.setAdapter(mAdapter);
    }
    
    /**
     * 获取物流详情
     */
    private void getLogisticsDetail() {
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showShort("订单ID不能为空");
            return;
        }
        
        try {
            // A value such as "12a" throws NumberFormatException and only shows a toast; no
            // request is sent.
            int orderIdInt = Integer.parseInt(orderId);
            mPresenter.getLogisticsDetail(orderIdInt);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("订单ID格式错误");
        }
    }
    
    @Override
    public void onGetLogisticsDetailSuccess(LogisticsBean logisticsBean) {
        if (logisticsBean != null) {
            updateUI(logisticsBean);
        } else {
            ToastUtils.showShort("物流信息为空");
        }
    }
    
    @Override
    public void onGetLogisticsDetailFail(String code, String msg) {
        ToastUtils.showShort(msg == null ? "获取物流信息失败" : msg);
    }
    
    /**
     * 更新UI显示
     */
    private void updateUI(LogisticsBean logisticsBean) {
        // 更新订单编号
        if (!TextUtils.isEmpty(logisticsBean.getOrderNo())) {
            mBinding.tvOrderNo.setText("订单编号: " + logisticsBean.getOrderNo());
        } else {
            mBinding.tvOrderNo.setText("订单编号: --");
        }
        
        // 更新物流公司
        if (!TextUtils.isEmpty(logisticsBean.getExpressName())) {
            mBinding.tvExpressName.setText("物流公司: " + logisticsBean.getExpressName());
        } else {
            mBinding.tvExpressName.setText("物流公司: --");
        }
        
        // 更新物流单号
        if (!TextUtils.isEmpty(logisticsBean.getNu())) {
            mBinding.tvTrackingNumber.setText("物流单号: " + logisticsBean.getNu());
        } else {
            mBinding.tvTrackingNumber.setText("物流单号: --");
        }
        
        // 加载物流公司图标
        if (!TextUtils.isEmpty(logisticsBean.getExpressLogo())) {
            ImageLoader.loadNetImageOptimized(
                this,
                logisticsBean.getExpressLogo(),
                R.mipmap.banner_default,
                mBinding.ivExpressLogo,
                0,
                0
            );
        } else {
            mBinding.ivExpressLogo.setImageResource(R.mipmap.banner_default);
        }
        
        // 更新物流详情列表
        List<LogisticsBean.DataArrayBean> dataList = logisticsBean.getDataArray();
        if (dataList != null && !dataList.isEmpty()) {
            mAdapter.setList(dataList);
            // 当前状态索引为0，进度条只覆盖第一个节点
            int currentStatus = 0;
            // Posting defers the measurement until the track view has been laid out, since reading
            // getWidth earlier may return 0.
            mBinding.viewProgress.post(new Runnable() {
                @Override
                public void run() {
                    int totalCount = dataList.size();
                    float progress = 0;
                    if (totalCount > 0) {
                        // Example: 4 entries give a progress of 0.25, so a 400px track yields a
                        // 100px green view.
                        progress = (float) (currentStatus + 1) / totalCount;
                    }
                    ViewGroup.LayoutParams params = mBinding.viewProgressGreen.getLayoutParams();
                    params.width = (int) (mBinding.viewProgress.getWidth() * progress);
                    mBinding.viewProgressGreen.setLayoutParams(params);
                }
            });
        } else {
            // Passing null clears the rows when the reply has no entries.
            mAdapter.setList(null);
        }
    }
}
