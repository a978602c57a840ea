/*
 * Phone-number input built on the regex filter. The constructor limits input to digits, at most 11
 * characters and one line. checkPhone reads the digits back through getPhone and reports problems
 * with a toast, so an empty value and a value RegexUtils.isMobileSimple rejects each show their
 * own message and return false.
 */
package com.ixvera.frame.base.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.R;
import com.blankj.utilcode.util.RegexUtils;

/**
 * 手机号输入框：只能输入数字，最多 11 位；checkPhone 校验不通过时自己弹提示。
 */
public class PhoneEditText extends RegexEditText {

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        setInputRegex("\\d*");
        // The length filter is appended after the regex filter that setInputRegex already added,
        // so both run on every edit.
        addFilters(new InputFilter.LengthFilter(11));
        setMaxLines(1);
        // Keeps a hint given in XML; only a missing hint gets the default text.
        if (getHint() == null) {
            setHint(getResources().getString(R.string.account_phone_empty));
        }
    }

    /**
     * 手机号（只有数字）
     */
    public String getPhone() {
        // Strips every non-digit, so text such as "12 34" yields "1234".
        return getText() == null ? "" : getText().toString().replaceAll("\\D", "");
    }

    /**
     * 校验手机号，不通过时弹出提示
     */
    public boolean checkPhone() {
        String phone = getPhone();
        if (TextUtils.isEmpty(phone)) {
            IxveRaTools.showToast(getResources().getString(R.string.account_phone_empty));
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            IxveRaTools.showToast(getResources().getString(R.string.account_phone_error));
            return false;
        }
        return true;
    }
}
