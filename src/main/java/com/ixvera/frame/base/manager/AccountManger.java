/*
 * Stores the signed-in user's profile as JSON, the login token and the language choice in shared
 * preferences through SPStaticUtils, behind a lazily created single instance. Nothing is cached in
 * memory. Each getter parses the stored JSON again, and each field setter reads, changes and
 * writes back the whole UserInfo.
 */
package com.ixvera.frame.base.manager;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.bean.UserInfo;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

public class AccountManger {
    private static AccountManger instance;

    /**
     * 获取Manager类实例对象
     *
     * @return Manager
     */
    public static AccountManger getInstance() {
        // Double-checked lazy creation: the lock is taken only while instance is still null.
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger();
                }
            }
        }
        return instance;
    }

    /**
     * 設置登録信息
     * @param bean 登陸的用戶信息
     * @param userToken 登陸認證token
     */
    public void setUserInfo(UserInfo bean, String userToken) {
        // The profile and the token go under separate keys, user_info and MY_TOKEN.
        SPStaticUtils.put("user_info", GsonUtils.toJson(bean));
        this.setToken(userToken);
    }

    /**
     * 设置用户信息
     */
    public void setUserInfo(UserInfo bean) {
        SPStaticUtils.put("user_info", GsonUtils.toJson(bean));
    }

    public UserInfo getUserInfo() {
        // Before any login, or after clearUserInfo stores an empty string, parsing can yield null.
        // An empty UserInfo is returned instead, so callers can chain getters without a null
        // check.
        UserInfo userInfo = GsonUtils.fromJson(SPStaticUtils.getString("user_info"), UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public void setPhone(String phone) {
        // Read-modify-write of the whole JSON; the MY_TOKEN key is not touched.
        UserInfo userInfo = getUserInfo();
        userInfo.userSetPhone(phone);
        setUserInfo(userInfo);
    }

    public String getPhone() {
        return getUserInfo().userPhone();
    }

    public void setLanguageLike(String languageLike) {
        SPStaticUtils.put("language_like", languageLike);
    }

    public String getLanguageLike() {
        // The defaults apply only when nothing is stored, and the two defaults match each other.
        return SPStaticUtils.getString("language_like", "zh");
    }

    public void setLanguageLikeName(String languageLikeName) {
        SPStaticUtils.put("language_like_name", languageLikeName);
    }

    public String getLanguageLikeName() {
        return SPStaticUtils.getString("language_like_name", "中文");
    }

    /**
     * 获取用户ID
     */
    public String getUserId() {
        return getUserInfo().userID();
    }


    /**
     * 获取用户名
     */
    public String getUserName() {
        return getUserInfo().userName();
    }

    public void setUserName(String name) {
        UserInfo userInfo = getUserInfo();
        userInfo.userSetName(name);
        setUserInfo(userInfo);
    }

    /**
     * 清空用户信息
     */
    public void clearUserInfo() {
        SPStaticUtils.put("user_info", "");
        setToken("");
    }

    /**
     * true:已经登录false:尚未登录
     */
    public boolean isLogin() {
        UserInfo userInfo = getUserInfo();
        // The user ID and the token checked here both come from the stored UserInfo JSON, not from
        // the MY_TOKEN key that getUserToken reads.
        return userInfo != null && !IxveRaTools.isStringEmpty(userInfo.userID()) && !IxveRaTools.isStringEmpty(userInfo.userToken());
    }

    /**
     * 退出登录清空数据
     */
    public void logout() {
        // Language settings are kept; only the profile and the token are cleared.
        clearUserInfo();
    }

    /**
     * 设置token
     */
    public void setToken(String perferenceToken) {
        SPStaticUtils.put("MY_TOKEN", perferenceToken);
    }


    public String getUserToken() {
        return SPStaticUtils.getString("MY_TOKEN", "");
    }
}
