/*
 * Builds the styled price text for class packages. The amount is cleaned by normalizeAmount and
 * prefixed with a yen sign. Spans give the sign and the digits their own sizes, make both bold and
 * put one color over the whole string.
 */
package com.tortator.yuya.ui.classpackage.helper;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public final class ClassPackagePriceHelper {

    private ClassPackagePriceHelper() {
    }

    public static SpannableString buildPrice(String amount,
                                             int currencySizePx,
                                             int amountSizePx,
                                             int amountColor) {
        String value = normalizeAmount(amount);
        // normalizeAmount never returns an empty string, so full has at least two characters and
        // the ranges 0..1 and 1..length are always valid.
        String full = "¥" + value;
        SpannableString spannable = new SpannableString(full);
        // Passing true makes AbsoluteSizeSpan read the size as density-independent pixels.
        spannable.setSpan(new AbsoluteSizeSpan(currencySizePx, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(amountColor), 0, full.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The amount starts right after the one-character currency sign.
        spannable.setSpan(new AbsoluteSizeSpan(amountSizePx, true), 1, full.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 1, full.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Null or blank gives "0". One leading half-width or full-width yen sign is dropped so the
     * sign is not doubled: "￥ 12" gives "12", and a lone "¥" gives "0".
     */
    private static String normalizeAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        String value = amount.trim();
        if (value.startsWith("¥") || value.startsWith("￥")) {
            value = value.substring(1).trim();
        }
        return TextUtils.isEmpty(value) ? "0" : value;
    }
}
