/*
 * Holds the wallet module's request constants: four order-type ids and the endpoint strings for
 * payments, member goods and their orders, shipping addresses, balances, withdrawals, bank lists,
 * recharge and points records. The activities read these constants and pass them to the
 * presenter's request methods or to getUrl, which this class exposes from BaseRequestApi.
 */
package com.ixvera.frame.wallet;

import com.ixvera.frame.base.app.BaseRequestApi;

/**
 * Only static constants are declared here; WithdrawActivity calls getUrl through this class to
 * build the password-status address.
 */
public class WalletRequestApi extends BaseRequestApi {
    /**
     * 商品
     */
    public static final int ORDER_CONFIG_ID_GOODS = 13;
    /**
     * 会员
     */
    public static final int ORDER_CONFIG_ID_VIP = 14;
    /**
     * 课程包
     */
    public static final int ORDER_CONFIG_ID_COURSE_PACKAGE = 15;
    /**
     * 钱包充值
     */
    public static final int ORDER_CONFIG_ID_WALLET_RECHARGE = 16;

    /**
     * Most endpoints are opaque identifier strings rather than readable paths; they are used
     * exactly as written, so each value must match the server's route character for character.
     */
    public static final String URL_WX_PAY = "62e335233b477";//微信支付
    public static final String URL_ALI_PAY = "62e342a23919c";//支付宝支付
    public static final String URL_BALANCE_PAY = "63feb2ce76ac6";//余额支付
    /**
     * A few constants are slash-separated paths instead of identifiers, so both forms are mixed in
     * one class and neither can be assumed when adding a new endpoint.
     */
    public static final String URL_USER_GOODS_DETAIL = "user/user-goods/detail";//会员商品详情
    public static final String URL_USER_LEBAL_ADD = "641846b264ece";//标签保存
    public static final String URL_USER_LEBAL_LIST = "5ff6859e3c4fd";//标签查询
    public static final String URL_USER_GOODS_ORDER_ADD = "641465fa0b5df";//创建订单
    public static final String URL_USER_GOODS_ORDER_LIST = "6415318b455ed";//商品订单列表
    public static final String URL_USER_GOODS_ORDER_DETAIL = "6415509c196eb";//商品订单详情
    public static final String URL_USER_GOODS_ORDER_CANCEL = "64155c02284ef";//商品订单取消
    public static final String URL_USER_GOODS_ORDER_REMIND = "64155d9464c1d";//商品订单提醒发货
    public static final String URL_USER_GOODS_ORDER_AFFIRM = "64156687686b5";//商品订单确认收货
    public static final String URL_USER_GOODS_ORDER_DELETE = "641568f194350";//删除商品订单
    public static final String URL_USER_GOODS_ORDER_LOGISTICS = "68f82bbd1d0f7";//订单物流信息查看
    public static final String URL_USER_ADDRESS_LIST = "636f7683cf195";//收货地址列表
    public static final String URL_USER_ADDRESS_DETAIL = "636fd7826b3ee";//地址详情
    public static final String URL_USER_ADDRESS_ADD = "637defdbd53ef";//添加地址
    public static final String URL_USER_ADDRESS_EDIT = "637df1ea39d16";//修改地址
    public static final String URL_USER_ADDRESS_DEFAULT = "6389ad65f28d9";//设置默认地址
    public static final String URL_USER_ADDRESS_DELETE = "636f773e8d763";//删除地址
    //-----------------钱包模块----------------------
    /**
     * 获取用户资产
     */
    public static final String URL_GET_USER_ASSETS = "636d04052bb00";
    /**
     * 获取用户资金变动记录
     */
    public static final String URL_GET_USER_MONEY_LOG = "636dfee37deef";

    /**
     * 提现申请
     */
    public static final String URL_WITHDRAW = "user/user-withdrawal/withdrawApply";
    /**
     * 用户提现记录
     */
    public static final String URL_WITHDRAW_RECORD = "user/user-withdrawal/queryWithdraws";

    /**
     * 设置提现账户
     */
    public static final String URL_WITHDRAW_BINDING = "user/user-account/bandingWithdrawal";

    /**
     * This value and URL_MY_BANK carry an "/api/v1/" prefix, unlike the bare identifiers above, so
     * prefix handling cannot be assumed uniform across constants.
     */
    public static final String URL_BANK_LIST = "/api/v1/5d7b9bd1c7d7c";
    /**
     * 用户银行列表
     */
    public static final String URL_MY_BANK = "/api/v1/604f064040df0";

    public static final String URL_GET_USER_RECHARGE_RULE = "636f522d2dbe9";//获取充值规则
    /**
     * WithdrawActivity passes this through getUrl before requesting it, so the value stays a
     * relative path.
     */
    public static final String URL_PASSWORD_STATUS = "/api/v1/604f064040df0";//获取密码状态
    public static final String URL_SET_USER_RECHARGE_ORDER = "636f632a12277";//生成钱包充值订单

    /**
     * Points spending records are kept here alongside the money endpoints, under the same wallet
     * module.
     */
    public static final String URL_GET_SCORE_LOG = "64145f67a43bf";//获取积分消费记录
}
