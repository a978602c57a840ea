package com.ixvera.frame.login;

import com.ixvera.frame.base.app.BaseRequestApi;

/**
 * 登录注册模块接口
 */
public class LoginRequestApi extends BaseRequestApi {

    /** 用户登录（密码） */
    public static final String URL_LOGIN = "5c78dbfd977cf";

    /** 用户登录（验证码） */
    public static final String URL_LOGIN_CODE = "5c78dca45ebc1";

    /** 用户登录（手机验证码） */
    public static final String URL_MOBILE_LOGIN = "666f92e079a2d";

    /** 用户注册 */
    public static final String URL_REGISTER = "5cad9f63e4f94";

    /** 忘记密码（修改密码） */
    public static final String URL_FORGET_PWD = "5caeeba9866aa";

    /** 查询账号注销状态 */
    public static final String URL_ACCOUNT_SUBMIT = "637c4deb97aa9";

    /** 第三方绑定接口 */
    public static final String URL_BIND_PHONE = "5d7757d28d076";

    /** 第三方登录接口（判断账号是否已绑定） */
    public static final String URL_SOCIAL_LOGIN = "5d7660a421e69";

    /** 取消注销账号 */
    public static final String URL_SOCIAL_LOGIN_CANCEL = "661a5adf8203b";


}
