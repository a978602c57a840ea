/*
 * Shows the user's wallet balance and a short list of recent balance records, with buttons that
 * open the recharge screen and the full record list. getWallet fetches the balance, writes money
 * and score back into the cached account, and shows the amount through formatCoinAmount and
 * updateBalanceDisplay. getMoneyDetail fetches records and hands them to the list's finishRefresh.
 * onResume and pull-to-refresh both run the two requests, while loading more pages fetches only
 * records.
 */
package com.ixvera.frame.wallet;

import android.text.TextUtils;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.frame.base.bean.MoneyDetailBean;
import com.ixvera.frame.base.bean.MyMoneyBean;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.WalletDataUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.adapter.UserWalletAdapter;
import com.ixvera.frame.wallet.databinding.ActivityMyWalletBinding;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>普通用户钱包</p>
 */
public class UserWalletActivity extends BaseMVPActivity<ActivityMyWalletBinding> {

    private UserWalletAdapter mUserWalletAdapter;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        mUserWalletAdapter = new UserWalletAdapter(this, 0);
        mBinding.recycleList.setAdapter(mUserWalletAdapter);
        mBinding.recycleList.setRefreshView(mBinding.srf);
        //初始化为0，由 getWallet() 从接口填充真实余额
        updateBalanceDisplay("0");
    }

    @Override
    protected void onEvent() {
        mBinding.recycleList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // A pull-to-refresh reloads the balance as well as page 1 of the records. Loading
                // more fetches only further record pages.
                getWallet();
                getMoneyDetail(page);
            }

            @Override
            public void load(int page) {
                getMoneyDetail(page);
            }
        });

        click(mBinding.tvRecharge, view -> routeActivity("/wallet/RechargeActivity"));
        click(mBinding.lookAll, view -> routeActivity("/wallet/UserWalletDetailActivity"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the balance and first record page are fetched
        // again after the user leaves for recharge or the detail list.
        getWallet();
        if (mBinding.recycleList != null) {
            mBinding.recycleList.iniRefresh(1);
            // Page 1 is requested right after the list is initialised at page 1, so the first-page
            // trim in getMoneyDetail applies.
            getMoneyDetail(1);
        }
    }

    private void getWallet() {
        WalletDataUtils.getWalletData(mPresenter, new ICallback<MyMoneyBean>(false) {
            @Override
            public void onSuccess(MyMoneyBean bean) {
                // A null body is shown as 0 but leaves the cached account untouched, because
                // syncLocalUserMoney returns early on null.
                String money = bean != null ? bean.getMoney() : "0";
                syncLocalUserMoney(bean);
                updateBalanceDisplay(money);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * Copies only non-empty money and score into the cached UserInfo and stores it back, so a
     * partial response never blanks a known value. Nothing happens when no user is cached.
     */
    private void syncLocalUserMoney(MyMoneyBean bean) {
        if (bean == null) {
            return;
        }
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        String money = bean.getMoney();
        if (!TextUtils.isEmpty(money)) {
            userInfo.setUser_money(money);
        }
        if (!TextUtils.isEmpty(bean.getScore())) {
            userInfo.setScore(bean.getScore());
        }
        AccountManger.getInstance().setUserInfo(userInfo);
    }

    /**
     * Draws the formatted amount as 28dp bold text over its whole length. onInitView calls this
     * with 0 before the first response arrives.
     */
    private void updateBalanceDisplay(String money) {
        String display = formatCoinAmount(money);
        android.text.SpannableString spannableString = new android.text.SpannableString(display);
        spannableString.setSpan(new android.text.style.AbsoluteSizeSpan(28, true), 0, display.length(),
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, display.length(),
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvWallet.setText(spannableString);
    }

    /**
     * Drops the decimals when the value is within 0.001 of a whole number and otherwise keeps two
     * places: 12.0004 becomes 12, and 12.5 becomes 12.50. Null or empty gives 0, and text that
     * does not parse is shown unchanged.
     */
    private static String formatCoinAmount(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0";
        }
        try {
            double amount = Double.parseDouble(money.trim());
            long integerPart = Math.round(amount);
            if (Math.abs(amount - integerPart) < 0.001) {
                return String.valueOf(integerPart);
            }
            // A fixed locale keeps the decimal separator a dot, whatever the device language.
            return String.format(java.util.Locale.CHINA, "%.2f", amount);
        } catch (Exception ignored) {
            return money;
        }
    }

    private void getMoneyDetail(int page) {
        WalletDataUtils.getWalletRecord(mPresenter, page, "", "", 0, new ICallback<ListBean<MoneyDetailBean>>(false) {
            @Override
            public void onSuccess(ListBean<MoneyDetailBean> data) {
                // A null response or a null row list becomes an empty list, so finishRefresh
                // always receives a list.
                List<MoneyDetailBean> rows = data != null && data.getData() != null ? data.getData() : new ArrayList<>();
                //首页最多展示前10条
                if (page <= 1 && rows.size() > 10) {
                    // On page 1 only, a longer result is cut to its first ten rows, so 25 rows
                    // become rows 0 to 9. The sublist is copied into a new list rather than kept
                    // as a view of the response.
                    rows = new ArrayList<>(rows.subList(0, 10));
                }
                mBinding.recycleList.finishRefresh(rows);
            }

            @Override
            public void onFail(String code, String msg) {
                // The list's refresh is ended even when the request fails, with no rows passed.
                mBinding.recycleList.finishRefresh();
            }
        });
    }
}
