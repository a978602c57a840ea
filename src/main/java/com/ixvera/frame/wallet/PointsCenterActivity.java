/*
 * Points mall screen that shows the user's score and a paged list of goods that can be exchanged
 * for points. onInitView sets up the list adapter, then requests the score and page 1. The
 * recycler view's refresh and load callbacks request further pages, and the presenter feeds
 * results back through the PointsCenterView callbacks. The toolbar's right button fetches the
 * exchange-rule URL and opens it in a web view. Other buttons open the exchange record and the
 * points detail screen.
 */
package com.ixvera.frame.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.wallet.adapter.PointsCenterAdapter;
import com.ixvera.frame.wallet.bean.IntegralGoodsListBean;
import com.ixvera.frame.wallet.databinding.ActivityPointsCenterBinding;
import com.ixvera.frame.wallet.presenter.PointsCenterPresenter;
import com.ixvera.frame.wallet.shop.MyOrderActivity;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.network.http.bean.ListBean;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointsCenterActivity extends BaseBindingActivity<PointsCenterPresenter, ActivityPointsCenterBinding> implements PointsCenterPresenter.PointsCenterView {
    @Override
    public PointsCenterPresenter setPresenter() {
        return new PointsCenterPresenter();
    }

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, PointsCenterActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    private PointsCenterAdapter adapter;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_points_center;
    }

    @Override
    protected void onInitView() {
        initAdapter();
        // Each request helper checks mPresenter first, so a null presenter skips the call instead
        // of throwing.
        if (mPresenter != null) {
            mPresenter.getUserAccountScore();
        }
        // Loads the first page; getList resets the list's paging for page 1.
        getList(1);
    }

    @Override
    protected void onEvent() {
        mBinding.toolbar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                getConfig();
            }
        });
        click(mBinding.tvExchangeRecord, view -> {
            MyOrderActivity.newInstance(this, 0);
        });
        click(mBinding.tvIntegrationDetails, view -> {
            Intent intent = new Intent(this, UserWalletDetailActivity.class);
            intent.putExtra("mTypePage", 2);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        // The score is requested again on every resume, so it updates after returning from product
        // detail or other screens. On first launch this follows the request already made in
        // onInitView.
        super.onResume();
        getUserAccountDetail();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    public void onError() {
        // A general presenter error switches the goods list to its error state.
        super.onError();
        mBinding.crvExchangeShop.addDataError();
    }

    private void initAdapter() {
        adapter = new PointsCenterAdapter();
        mBinding.crvExchangeShop.setAdapter(adapter);
        // Both pull-to-refresh and load-more go through getList, using the page number the view
        // supplies.
        mBinding.crvExchangeShop.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNum) {
                getList(pageNum);
            }

            @Override
            public void load(int pageNum) {
                getList(pageNum);
            }
        }, false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PointsCenterAdapter pointsCenterAdapter = (PointsCenterAdapter) adapter;
                IntegralGoodsListBean integralGoodsListBean = pointsCenterAdapter.getItem(position);
                if (integralGoodsListBean != null) {
                    // Passes the score text currently displayed. If the score has not arrived yet,
                    // this is whatever the view shows at that moment.
                    String string = mBinding.tvIntegral.getText().toString();
                    ProductDetailActivity.newInstance(PointsCenterActivity.this, integralGoodsListBean, string);
                }
            }
        });
    }

    private void getList(int page) {
        // Page 1 means a reload, so iniRefresh(1) resets the view's paging before the request.
        if (page == 1) {
            mBinding.crvExchangeShop.iniRefresh(1);
        }
        getIntegralGoodsList(page);
    }

    /**
     * 获取积分规则
     */
    private void getConfig() {
        if (mPresenter != null) {
            mPresenter.getIntegralRule();
        }

    }

    public void getExchangeAdd(String commodityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", commodityId);
    }

    public void getUserAccountDetail() {
        if (mPresenter != null) {
            mPresenter.getUserAccountScore();
        }
    }

    public void getIntegralGoodsList(int page) {
        if (mPresenter != null) {
            // Asks for twelve items per page; the two trailing arguments are passed as null.
            mPresenter.getIntegralGoodsList(page, 12, null, null);
        }
    }

    @Override
    public void onGetUserAccountScoreSuccess(UserInfo userInfo) {
        // Updates only when a user object arrives; a failure leaves the previous text in place.
        if (userInfo != null && mBinding.tvIntegral != null) {
            mBinding.tvIntegral.setText(userInfo.getScore());
        }
    }

    @Override
    public void onGetUserAccountScoreFail(String code, String msg) {
    }

    @Override
    public void onGetIntegralGoodsListSuccess(ListBean<IntegralGoodsListBean> data) {
        // A null payload or a null list becomes an empty list, so finishRefresh always receives a
        // list and ends its refresh or load state.
        if (data != null) {
            List<IntegralGoodsListBean> data2 = data.getData();
            if (data2 == null) {
                data2 = new ArrayList<>();
            }
            mBinding.crvExchangeShop.finishRefresh(data2);
        } else {
            mBinding.crvExchangeShop.finishRefresh(new ArrayList<>());
        }
    }

    @Override
    public void onGetIntegralGoodsListFail(String code, String msg) {
        // A failure also finishes with an empty list, so the refresh or load indicator does not
        // stay active.
        mBinding.crvExchangeShop.finishRefresh(new ArrayList<>());
    }

    @Override
    public void onGetIntegralRuleSuccess(String data) {
        // The reply string is used directly as the web view's URL.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", "兑换规则");
        intent.putExtra("url", data);
        startActivity(intent);
    }

    @Override
    public void onGetIntegralRuleFail(String code, String msg) {
        // Shows the server message, or a default text when it is null.
        ToastUtils.showShort(msg != null ? msg : "获取兑换规则失败");
    }

}
