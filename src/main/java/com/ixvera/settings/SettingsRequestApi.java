/*
 * Holds the request keys used by the settings screens as string constants. The values come in
 * three shapes: slash-separated module paths such as user/changeEmail, paths under /api/v1/, and
 * bare tokens. Each key is handed as-is to a presenter call; for example, SettingActivity passes
 * URL_ACCOUNT_SUBMIT to mPresenter.addGet2.
 */
package com.ixvera.settings;

import com.ixvera.frame.base.app.BaseRequestApi;

/**
 * Extends BaseRequestApi, so its inherited members and these keys are reachable through one class.
 * Only public static final strings are declared here, so callers read them without an instance.
 */
public class SettingsRequestApi extends BaseRequestApi {

    /**
     * 更改密码
     */
    public static final String URL_CHANGE_PASSWORD = "5da9ab4c4c7af";

    /**
     * 更换手机
     */
    public static final String URL_CHANGE_PHONE = "5f6c915d69d1f";

    /**
     * 修改邮箱
     */
    public static final String URL_CHANGE_EMAIL = "user/changeEmail";

    /**
     * 意见反馈问题类型
     */
    public static final String URL_FEEDBACK_TYPE = "6414719bdc956";

    /**
     * 意见反馈提交
     */
    public static final String URL_FEEDBACK_TO = "6414724b96f3f";

    /**
     * 反馈记录
     */
    public static final String URL_FEEDBACK_RECORD = "641472eb35317";

    /**
     * 设置修改支付密码
     */
    public static final String URL_SET_MODIFY_PWD_PAY = "/api/v1/5f69e0271835d";

    /**
     * 关于我们
     */
    public static final String URL_ABOUT_US = "/api/v1/60d9aaf19f356";

    /**
     * 用户信息
     */
    public static final String URL_USER_INFORMATION = "/api/v1/5c78c4772da97";

    /**
     * 注销账号申请
     */
    public static final String URL_ACCOUNT_SUBMIT = "637c4deb97aa9";

    /**
     * 注销账号提交
     */
    public static final String URL_CLEAR_ACCOUNT_SUBMIT = "637c4d70d3aa8";

    /**
     * 获取注销账号原因
     */
    public static final String URL_GET_CLEAR_ACCOUNT_REASON = "637c458b131e3";

    /**
     * 获取注销协议
     */
    public static final String URL_GET_ARTICLE_INFO = "64219c5dc8d0d";

    /**
     * The help and report keys keep their descriptions as trailing comments and use module-path
     * form, unlike most of the bare-token keys around them.
     */
    public static final String HELP = "help/help/page";//帮助列表
    public static final String HELP_DETAIL = "help/queryHelpDetail";//帮助详情
    /**
     * REPORT_REASON and REPORT are separate keys from URL_REPORT_TYPE and URL_REPORT further down,
     * with different paths, so the caller must pick the pair its request expects.
     */
    public static final String REPORT_REASON = "report/queryReportReason";//举报原因
    public static final String REPORT = "report/report";//举报

    /**
     * 文章评价
     */
    public static final String URL_EVALUATE_ARTICLE = "6920409cb64c3";

    /**
     * 获取文章分类
     */
    public static final String URL_GET_ARTICLE_CATEGORY = "691689e574394";

    /**
     * 获取文章列表
     */
    public static final String URL_GET_ARTICLE_LIST = "6421a00e4fa4e";

    /**
     * 举报类型
     */
    public static final String URL_REPORT_TYPE = "report/report-type/list";

    /**
     * 提交举报
     */
    public static final String URL_REPORT = "report/report/add";

    /**
     * 设置支付密码
     */
    public static final String URL_SETTING_PWD_PAY = "user/user-account/setPayPassword";
    /**
     * 设置支付密码 - 手机号
     */
    public static final String URL_SETTING_PWD_PAY_PHONE = "user/user-account/updatePayPasswordByPhone";
    /**
     * 修改支付密码
     */
    public static final String URL_MODIFY_PWD_PAY = "user/user-account/updatePayPasswordByOld";
    /**
     * 联系我们
     */
    public static final String URL_CONTACT_US = "config/queryByConfigGroup";

    /**
     * 联系我们
     */
    public static final String URL_GET_CONTACT_US = "6915d8bb5e1ea";

    /**
     * 更换手机登录
     */
    public static final String URL_MODIFY_PHONE = "user/changeMobile";


}
