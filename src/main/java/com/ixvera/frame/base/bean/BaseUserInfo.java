/*
 * Declares the profile getters and setters a user object must provide. Only userToken has a
 * default body; it reads the token from the AccountManger singleton.
 */
package com.ixvera.frame.base.bean;

import com.ixvera.frame.base.manager.AccountManger;

public interface BaseUserInfo {

    //获取当前用户的ID
    String userID();

    //获取用户的名字
    String userName();

    void userSetName(String name);

    void userSetSex(int sex);
    //用户手机号
    String userPhone();

    //用户手机号
    String userPhone2();

    void userSetPhone(String phone);

    //用户showID（显示在用户资料页上）
    String userShowID();

    //获取用户的头像
    String userHeader();

    //获取用户的生日
    String userBirthday();

    //获取用户的签名
    String userSign();

    void userSetSign(String sign);

    //获取用户的性别
    String userSex();

    //获取用户的email
    String userEmail();

    //是否设置了支付密码
    boolean userIsSetPayPassword();

    //设置是否设置了支付密码
    void userSetPayPassword(int password);

    //设置email
    void userSetEmail(String email);

    //用户token
    default String userToken() {
        // An implementation that does not override this ignores its own fields and returns the
        // token held by AccountManger.
        return AccountManger.getInstance().getUserToken();
    }

    //用户角色
    int userRole();

    //会员标识
    String userVIPLogo();
}
