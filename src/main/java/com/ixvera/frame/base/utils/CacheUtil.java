/*
 * Stores the agreement dialog status in shared preferences under the user_status key, and reads
 * back -1 when nothing has been saved.
 */
package com.ixvera.frame.base.utils;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * 本地缓存
 */
public class CacheUtil {
    private static final String USER_STATUS = "user_status";

    /**
     * 保存用户协议/隐私弹窗的确认状态（1：已同意）
     */
    public void saveUserStatus(int status) {
        SPStaticUtils.put(USER_STATUS, status);
    }

    /**
     * @return 未确认过时为 -1
     */
    public int getUserStatus() {
        return SPStaticUtils.getInt(USER_STATUS, -1);
    }
}
