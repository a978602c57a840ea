/*
 * Route path strings for activities across modules, grouped by feature in nested interfaces:
 * order, wallet, settings, user, login and main. Every path has the two-segment
 * "/group/ActivityName" form, with the first segment naming the feature. Paths are compared as
 * plain strings, so changing even one character produces a different route.
 */
package com.ixvera.frame.base;

/**
 * 路由常量
 */

public interface RoutePathCommon {

    interface ORDER{
        //(订购)我的订单
        String ACTIVITY_MY_ORDER_LIST = "/order/MyOrderActivity";
    }

    /**
     * ACTIVITY_REPORT is declared here, but its path uses the /settings group segment rather than
     * /wallet.
     */
    interface WALLET{
        //（钱包）我的钱包
        String ACTIVITY_USER_WALLET = "/wallet/UserWalletActivity";
        //（钱包）充值金额
        String ACTIVITY_RECHARGE = "/wallet/RechargeActivity";
        //（钱包）中心充值
        String ACTIVITY_CENTER_VIP = "/wallet/VIPCenterActivity";
        //（钱包）提现提交审核
        String ACTIVITY_SUBMIT_REVIEW = "/wallet/SubmitReviewActivity";
        //（钱包）提现
        String ACTIVITY_WITHDRAW = "/wallet/WithdrawActivity";
        //（钱包）添加提现账号
        String ACTIVITY_BINDING_ACC = "/wallet/BindingAccActivity";
        //（钱包）绑定微信号
        String ACTIVITY_BINDING_WX_PAY = "/wallet/BindingWxPayActivity";
        //（钱包）绑定支付宝
        String ACTIVITY_BINDING_ALI_PAY = "/wallet/BindingAliPayActivity";
        //（钱包）绑定银行卡
        String ACTIVITY_BINDING_BANK_PAY = "/wallet/BindingBankPayActivity";
        //（钱包）钱包详情
        String ACTIVITY_USER_WALLET_DETAIL = "/wallet/UserWalletDetailActivity";
        //（钱包）提现详情
        String ACTIVITY_WITHDRAW_DETAIL = "/wallet/WithdrawDetailActivity";
        //（钱包）举报中心
        String ACTIVITY_REPORT = "/settings/ReportActivity";
    }

    //（设置项）
    interface SETTINGS{
        //（设置项）账号与安全
        String ACTIVITY_ACCOUNT_SAFE = "/settings/AccountSafeActivity";
        //（设置项）消息通知
        String ACTIVITY_MESSAGE_NOTIFICATION = "/settings/MessageNotificationActivity";
        //（设置项）许可权管理
        String ACTIVITY_PERMISSION = "/settings/PermissionManagerActivity";
        //（设置项）设置
        String ACTIVITY_SETTINGS = "/settings/SettingActivity";
        //（设置项）修改密码
        String ACTIVITY_CHANGE_PWD = "/settings/ChangePasswordActivity";
        //（设置项）关于我们
        String ACTIVITY_ABOUT_US = "/settings/AboutUsActivity";
        //（设置项）意见反馈
        String ACTIVITY_FEEDBACK = "/settings/FeedBackActivity";
        //（设置项）手机号验证
        String ACTIVITY_PHONE_VERIFICATION = "/settings/MobileVerificationActivity";
        //（设置项）联系我们
        String ACTIVITY_CONTACT_US = "/settings/ContactUsActivity";


    }

    //用户中心
    interface USER{

        //（更多）跳转每个用户的个人主页
        String ACTIVITY_USER = "/user/PersonalActivity";
        //（更多）认证
        String ACTIVITY_CERTIFICATION = "/user/CertificationActivity";
        //（更多）认证---结果页面
        String ACTIVITY_CERTIFICATION_RESULT = "/user/CertificationResultActivity";
    }

    interface LOGIN{

        //（登录注册）登录
        String ACTIVITY_LOGIN = "/login/LoginActivity";

        /**
         * Registration shares the /login group with the login, password-reset and first-login
         * channel screens.
         */
        String ACTIVITY_REGISTER = "/login/RegisterActivity";
        //（登录注册）忘记密码
        String ACTIVITY_FORGET_PWD = "/login/ForgetPasswordActivity";
        // 首次登录选择获客渠道
        String ACTIVITY_SELECT_ACQUISITION_CHANNEL = "/login/SelectAcquisitionChannelActivity";
    }

    /**
     * The first-login selection screen is routed through /main, while the first-login channel
     * choice sits under /login.
     */
    interface MAIN{

        String ACTIVITY_MAIN = "/main/MainActivity";

        /**
         * Shares the /main group with the main screen above.
         */
        String ACTIVITY_CONTACT_SERVICE = "/main/ContactServiceActivity";
        // 首次登录选择
        String ACTIVITY_FIRST_LOGIN_SELECTION = "/main/FirstLoginSelectionActivity";
    }



}
