/*
 * One shared instance that shows short toasts through ToastUtils.
 */
package com.ixvera.base.common;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 土司
 */
public class ToastTools {

    public static final ToastTools INSTANCE = new ToastTools();

    private ToastTools() {
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
