/*
 * Single-line search field inside a horizontal LinearLayout that reports text in two ways. The
 * keyboard's search, send or done action, or an Enter key press, passes the whole current text to
 * OnEditorCallBackListener. Every edit passes the new text to TextChangedListener. Both listeners
 * are read at event time, so they can be set or replaced after construction. While the editor
 * listener is unset, those actions are still consumed but nothing is reported.
 */
package com.ixvera.base.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 搜索输入框：键盘的搜索/发送/回车键把输入内容回调给页面（布局的 android:hint 为输入框的提示）
 */
public class SearchEditText extends LinearLayout {

    public interface OnEditorCallBackListener {
        void editorCallBack(String text);
    }

    public interface TextChangedListener {
        void textChanged(String text);
    }

    private final EditText editText;
    private OnEditorCallBackListener editorCallBackListener;
    private TextChangedListener textChangedListener;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine();
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setTextColor(Color.parseColor("#333333"));
        editText.setHintTextColor(Color.parseColor("#999999"));
        // Asks the keyboard to show a search action key. The listener below also accepts send and
        // done, for keyboards that report those instead.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        editText.setHint(a.getText(0));
        a.recycle();
        // Width 0 with weight 1 lets the field fill the row's leftover width, leaving room for any
        // views added beside it.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the ACTION_DOWN of an Enter key counts, so one key press fires the callback
            // once rather than on both down and up. The event can be null for editor actions,
            // hence the null check.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE || enter) {
                if (editorCallBackListener != null) {
                    editorCallBackListener.editorCallBack(editText.getText().toString());
                }
                // Returning true consumes the action, so TextView skips its own default handling
                // of it.
                return true;
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change, including text set from code. For example, setText("")
                // reports an empty string.
                if (textChangedListener != null) {
                    textChangedListener.textChanged(s.toString());
                }
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditTextHintString(String hint) {
        editText.setHint(hint);
    }

    public void setOnEditorCallBackListener(OnEditorCallBackListener listener) {
        this.editorCallBackListener = listener;
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }
}
