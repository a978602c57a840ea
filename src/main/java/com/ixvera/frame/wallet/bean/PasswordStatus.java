/*
 * Holds one public int that is read directly and stays 0 until assigned.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 支付密码状态：1 已设置
 */
public class PasswordStatus {

    public int is_pay_password;
}
