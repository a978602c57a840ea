/*
 * Wraps two wallet calls on a presenter: the asset summary, posted with an empty map, and a paged
 * log of income and expense.
 */
package com.ixvera.frame.base.commonRequest;

import android.text.TextUtils;

import com.ixvera.frame.base.bean.MoneyDetailBean;
import com.ixvera.frame.base.bean.MyMoneyBean;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包接口封装
 */
public class WalletDataUtils {

    public static final String URL_GET_USER_ASSETS = "636d04052bb00";//我的资产
    public static final String URL_GET_USER_MONEY_LOG = "636dfee37deef";//获取钱包收入支出记录

    /**
     * 获取个人钱包数据
     *
     * @param presenter
     * @param callback
     */
    public static void getWalletData(BaseMVPPresenter presenter, ICallback<MyMoneyBean> callback) {
        presenter.addPost2(URL_GET_USER_ASSETS, new HashMap<>(), callback);
    }

    /**
     * 获取钱包收入支出记录
     * @param presenter
     * @param page
     * @param createTime
     * @param endTime
     * @param moneyType
     * @param callback
     */
    public static void getWalletRecord(BaseMVPPresenter presenter, int page,String createTime,String endTime,int moneyType, ICallback<ListBean<MoneyDetailBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        // Pages are fixed at 10 rows; page is sent as given.
        map.put("list_rows", 10);
        //只传 1 或 2，其余按 0 处理
        map.put("money_type", moneyType == 1 || moneyType == 2 ? moneyType : 0);
        // Each date bound is sent only when non-empty, so null or "" leaves that side of the range
        // open; e.g. moneyType 3 with no dates sends only page, list_rows and money_type 0.
        if (!TextUtils.isEmpty(createTime)){
            map.put("create_time",createTime);
        }
        if (!TextUtils.isEmpty(endTime)){
            map.put("end_time",endTime);
        }
        presenter.addPost2(URL_GET_USER_MONEY_LOG,map, callback);
    }
}
