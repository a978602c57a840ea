/*
 * Wraps one borderless, multi-line EditText in a vertical LinearLayout. The field is top-start
 * aligned, at least three lines tall, with 14sp dark text. The constructor reads android:hint from
 * the layout XML and moves it onto the inner field. Callers reach the field through getEditText,
 * or read its text with getEditTextString.
 */
package com.ixvera.base.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 多行大输入框（布局的 android:hint 为输入框的提示）
 */
public class BigInputEdittext extends LinearLayout {

    private final EditText editText;

    public BigInputEdittext(Context context) {
        this(context, null);
    }

    public BigInputEdittext(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setTextColor(Color.parseColor("#333333"));
        editText.setMinLines(3);
        // Reads only android:hint. With null attrs (the one-argument constructor), getText returns
        // null and no hint is shown.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        editText.setHint(a.getText(0));
        // The TypedArray has to be recycled once it has been read.
        a.recycle();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEditTextString() {
        return editText.getText().toString();
    }
}
