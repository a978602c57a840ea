/*
 * Integer codes that business modules pass to each other to identify events such as login, logout,
 * payment results, address changes and list refreshes. The values run consecutively from 30001 to
 * 30023 with no gaps or repeats. A receiver tells events apart only by this number, so a new event
 * needs a fresh value, for example 30024.
 */
package com.ixvera.basic.event;

/***
 * 各个业务模块之间进行通讯的事件key值，由基础库自己进行管理
 */
public interface EventConstant {

    /**
     * 登录成功
     */
    int EVENT_LOGIN_SUCCESS = 30001;
    /**
     * 计时结束发送的事件
     */
    int EVENT_COUNT_DOWN_END = 30002;

    /**
     * 登录注册跳转
     */
    int EVENT_LOGIN_SIGN = 30003;

    /**
     * 退出登录
     */
    int EVENT_LOGIN_OUT = 30004;
    /**
     * 登录
     */
    int EVENT_LOGIN = 30005;
    /**
     * 注册
     **/
    int EVENT_REGISTER = 30006;
    /**
     * 修改密码
     **/
    int EVENT_CHANG_PASSWORD = 30007;
    /**
     * 刷新个人资料
     */
    int EVENT_REFRESH_MINE = 30008;

    /**
     * 返回首页
     */
    int EVENT_BACK_HOME = 30009;

    /**
     * 支付结果
     */
    int EVENT_PAY_SUCCESS = 30010;

    /**
     * 刷新姓名
     */
    int EVENT_REFRESH_NAME = 30011;
    /**
     * 选择銀行
     */
    int EVENT_BANK_NAME_SELECTOR = 30012;
    /**
     * 绑定提现账户：银行卡、支付宝、微信
     */
    int EVENT_BIND_WITHDRAW_ACCOUNT = 30013;
    /**
     * 刷新签到状态
     */
    int EVENT_REFRESH_SIGN = 30014;
    /**
     * 通道选择
     */
    int EVENT_CHANNEL_SELECTED = 30015;
    /**
     * 地址选择
     */
    int EVENT_ADDRESS_SELECTED = 30016;
    /**
     * 地址删除
     */
    int EVENT_ADDRESS_DELETED = 30017;
    /**
     * It has no description, but it still takes its own slot, 30018, between the address-deletion
     * and order-status codes.
     */
    int EVENT_ADDRESS_LIST_UPDATED = 30018;
    /**
     * 刷新订单列表
     */
    int EVENT_ORDER_STATUS_CHANGED = 30019;

    /**
     * 刷新精选列表数据
     */
    int EVENT_REFRESH_DISCOVER_LIST = 30020;

    /**
     * 刷新随记翻译手写译错译单词记录
     */
    int EVENT_REFRESH_TRANSLATE_TWO_RECORD = 30021;

    /**
     * 学习完成（倒计时结束或活动完成）
     */
    int EVENT_LEARNING_COMPLETED = 30022;

    /**
     * 首页navigation重新绘制
     */
    int EVENT_REFRESH_HOME = 30023;


}
