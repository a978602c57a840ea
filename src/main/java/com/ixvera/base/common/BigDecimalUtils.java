/*
 * Number helpers that take and return strings and all go through getBigDecimal. That method turns
 * blank, "null" or unparsable text into zero, so bad input is treated as 0 instead of throwing.
 */
package com.ixvera.base.common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额/数字计算（字符串进出，四舍五入）
 */
public class BigDecimalUtils {

    /**
     * 空串、"null" 或不是数字时按 0 处理
     */
    public static BigDecimal getBigDecimal(String str) {
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return BigDecimal.ZERO;
        }
        try {
            // Surrounding whitespace is trimmed, and exponent forms such as "1e3" parse as 1000.
            return new BigDecimal(str.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 除法，保留 1 位小数并去掉末尾的 0
     */
    public static String divide(String number1, String number2) {
        BigDecimal divisor = getBigDecimal(number2);
        // A zero divisor, including blank or invalid text, returns "0" instead of throwing
        // ArithmeticException.
        if (divisor.signum() == 0) {
            return "0";
        }
        // Examples: 10 / 3 gives 3.3, 10 / 4 gives 2.5, 6 / 3 gives 2.0 and then 2; 100 / 10
        // strips to 1E+1, which toPlainString prints as 10.
        return getBigDecimal(number1).divide(divisor, 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String to2Decimal(String str) {
        // E.g. "1.005" gives 1.01, and "" gives 0.00.
        return getBigDecimal(str).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留 2 位小数，字号为 n（sp）
     */
    public static SpannableString to2DecimalSmart(String str, int n) {
        SpannableString span = new SpannableString(to2Decimal(str));
        // true makes n a density-independent size instead of pixels; the span covers the whole
        // text.
        span.setSpan(new AbsoluteSizeSpan(n, true), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * @return number1 > number2 为 1，相等为 0，小于为 -1
     */
    public static int compare(String number1, String number2) {
        // compareTo ignores scale, so "1.0" and "1" are equal, and invalid text compares as 0.
        return getBigDecimal(number1).compareTo(getBigDecimal(number2));
    }
}
