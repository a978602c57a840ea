/*
 * Checks that text holds only ASCII letters and digits, with at least one of each.
 */
package com.ixvera.base.common;

/**
 * 输入校验
 */
public class InputCheckUtil {

    /**
     * 同时包含字母和数字，且只由字母、数字组成
     */
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+$");
    }
}
