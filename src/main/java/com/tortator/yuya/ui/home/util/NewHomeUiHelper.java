/*
 * Builds text for home stat columns where the number is drawn at 18dip and the unit or total at
 * 12dip, then binds such text into a stat column layout. buildStatText and buildDurationText
 * return SpannableStrings, and buildDurationText runs its result through applyNumberUnitSpan to
 * split the digits from the unit. bindStatColumn looks up the icon, title and value views under a
 * given root and fills them.
 */
package com.tortator.yuya.ui.home.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.yuya.R;

/**
 * 首页新版 UI 相关辅助方法。
 */
public final class NewHomeUiHelper {

    private NewHomeUiHelper() {
    }

    public static CharSequence buildStatText(String current, String total) {
        String first = TextUtils.isEmpty(current) ? "0" : current;
        String second = TextUtils.isEmpty(total) ? "0" : total;
        String full = first + "/" + second;
        SpannableString spannable = new SpannableString(full);
        int firstLength = first.length();
        // For current "3" and total "10", "3/10" gets 18dip on [0,1) and 12dip on [1,4), so the
        // slash takes the small size.
        spannable.setSpan(new AbsoluteSizeSpan(18, true), 0, firstLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(12, true), firstLength, full.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static CharSequence buildDurationText(String learnDurationS, String estimatedMinutes) {
        String display = null;
        if (!TextUtils.isEmpty(learnDurationS)) {
            try {
                // Seconds pick the largest whole unit by integer division: 7260 gives "2h", 150
                // gives "2m", 45 gives "45s".
                long seconds = Long.parseLong(learnDurationS);
                if (seconds >= 3600) {
                    display = (seconds / 3600) + "h";
                } else if (seconds >= 60) {
                    display = (seconds / 60) + "m";
                } else {
                    display = seconds + "s";
                }
            } catch (NumberFormatException ignored) {
                display = null;
            }
        }
        // Reached when learnDurationS is empty or not a long; estimatedMinutes is used as given
        // with "m" added, and empty becomes "0m".
        if (display == null) {
            display = TextUtils.isEmpty(estimatedMinutes) ? "0" : estimatedMinutes;
            display += "m";
        }
        return applyNumberUnitSpan(display);
    }

    private static CharSequence applyNumberUnitSpan(String text) {
        String value = TextUtils.isEmpty(text) ? "0m" : text;
        int digitEnd = 0;
        // Counts the leading digits, which mark where the number ends and the unit begins.
        while (digitEnd < value.length() && Character.isDigit(value.charAt(digitEnd))) {
            digitEnd++;
        }
        // Text that does not start with a digit, such as "-5s", is drawn whole at the large size.
        if (digitEnd <= 0) {
            digitEnd = value.length();
        }
        SpannableString spannable = new SpannableString(value);
        spannable.setSpan(new AbsoluteSizeSpan(18, true), 0, digitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Skipped for all-digit text so no empty span is set.
        if (digitEnd < value.length()) {
            spannable.setSpan(new AbsoluteSizeSpan(12, true), digitEnd, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * root must contain ivStatIcon, tvStatTitle and tvStatValue views, since each is used without
     * a null check.
     */
    public static void bindStatColumn(View root, int iconRes, String title, CharSequence value) {
        ImageView icon = root.findViewById(R.id.ivStatIcon);
        TextView tvTitle = root.findViewById(R.id.tvStatTitle);
        TextView tvValue = root.findViewById(R.id.tvStatValue);
        icon.setImageResource(iconRes);
        tvTitle.setText(title);
        // A null value is shown as empty text.
        tvValue.setText(value == null ? "" : value);
    }
}
