/*
 * Draws a row of six boxes and takes digits straight from the soft keyboard as key events, with no
 * EditText involved. Tapping focuses the view and asks for the keyboard. onCreateInputConnection
 * requests a numeric keyboard with a Done action. onKeyDown appends digits, removes the last digit
 * on delete and reports Enter. Each change redraws the view, with one dot per entered digit, and
 * tells the listener; reaching six digits also fires passwordComplete.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

/**
 * 6 位数字密码输入框：点击弹出数字键盘，输入显示为圆点，输满回调 passwordComplete
 */
public class PasswordView extends View {

    /**
     * Callbacks on entry: each change passes the whole current string rather than the single key
     * pressed.
     */
    public interface PasswordListener {
        void passwordChange(String changeText);

        void passwordComplete();

        void passwordClear();

        void keyEnterPress(String password, boolean isComplete);
    }

    private static final int LENGTH = 6;
    private final StringBuilder password = new StringBuilder();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener passwordListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.parseColor("#333333"));
        setOnClickListener(v -> {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is one sixth of the given width so each box is square; for example, 600 px
        // wide gives 100 px high. The height spec is ignored.
        setMeasuredDimension(width, width / LENGTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Boxes are inset by one pixel on each side so neighbouring strokes do not overlap; each
        // dot is centred in its box with a radius of one eighth of the box width.
        float size = (float) getWidth() / LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * size + 1, 1, (i + 1) * size - 1, getHeight() - 1, boxPaint);
            if (i < password.length()) {
                canvas.drawCircle(i * size + size / 2, getHeight() / 2f, size / 8, dotPaint);
            }
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true lets the input method treat this view as a text editor, which
        // showSoftInput needs in order to open the keyboard for it.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // Passing false marks the connection as not a full editor, so typed text reaches the view
        // as key events handled in onKeyDown.
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Digits after the sixth are dropped but still consumed, so the key has no effect.
            if (password.length() < LENGTH) {
                password.append(keyCode - KeyEvent.KEYCODE_0);
                invalidate();
                if (passwordListener != null) {
                    passwordListener.passwordChange(password.toString());
                    // passwordComplete fires only on the change that brings the length to six, so
                    // once per fill.
                    if (password.length() == LENGTH) passwordListener.passwordComplete();
                }
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
                invalidate();
                if (passwordListener != null) passwordListener.passwordChange(password.toString());
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Enter reports the current text and whether all six digits are present, even when the
            // entry is incomplete.
            if (passwordListener != null) passwordListener.keyEnterPress(password.toString(), password.length() == LENGTH);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public String getPassword() {
        return password.toString();
    }

    public void clearPassword() {
        // Clearing reports passwordClear rather than passwordChange.
        password.setLength(0);
        invalidate();
        if (passwordListener != null) passwordListener.passwordClear();
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }
}
