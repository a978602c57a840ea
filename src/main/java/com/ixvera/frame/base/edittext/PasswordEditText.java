/*
 * Password field that masks its text, shows an eye icon in the end compound-drawable slot, and
 * lets a tap on that icon switch between masked and plain display. The view registers itself as
 * its own touch, focus and text listener through the superclass setters. The public setters only
 * store outside listeners, which onTouch and onFocusChange call after their own work. Input is
 * limited to the characters of R.string.password_digits in three places: the key listener,
 * PasswordInputFilter and afterTextChanged. checkPassword, isPassword and getPassword read the
 * trimmed text, and afterTextChanged reports each edit to an optional OnTextChangedListener.
 */
package com.ixvera.frame.base.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.common.InputCheckUtil;
import com.ixvera.frame.base.R;

import java.util.Objects;

/**
 * 密码输入框
 **/

public final class PasswordEditText extends RegexEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    /**
     * Outside focus listener stored by setOnFocusChangeListener; onFocusChange calls it after
     * updating the icon.
     */
    private View.OnFocusChangeListener mFocusChangeListener;    //焦点改变监听器
    /**
     * Outside touch listener; onTouch calls it only for touches that miss a visible eye icon.
     */
    private View.OnTouchListener mTouchListener;            //触摸监听器

    /**
     * Used by setDrawable to load icons; the one- and two-argument constructors assign it after
     * chaining.
     */
    private Context context;

    /**
     * Icon shown while the text is masked; a tap on it switches to plain text.
     */
    private Drawable mVisibleDrawable;
    /**
     * Icon shown while the text is plain; a tap on it masks the text again.
     */
    private Drawable mInvisibleDrawable;
    /**
     * Whichever of the two icons is in the end slot. onTouch compares it by reference to pick the
     * toggle direction, and this class only ever assigns it one of the two fields.
     */
    private Drawable mCurrentDrawable;


    public PasswordEditText(Context context) {
        this(context, null);
        this.context = context;
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        this.context = context;
    }

    public PasswordEditText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        mVisibleDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.mipmap.eye_close));
        // Bounds are set to the intrinsic size because setCompoundDrawablesRelative, unlike its
        // WithIntrinsicBounds variant, draws with the bounds already on the drawable.
        mVisibleDrawable.setBounds(0, 0, mVisibleDrawable.getIntrinsicWidth(), mVisibleDrawable.getIntrinsicHeight());
        mInvisibleDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.mipmap.eye_open));
        mInvisibleDrawable.setBounds(0, 0, mInvisibleDrawable.getIntrinsicWidth(), mInvisibleDrawable.getIntrinsicHeight());
        mCurrentDrawable = mVisibleDrawable;
        // Keeps a regex already configured; otherwise uses \S+, a pattern of one or more
        // non-whitespace characters.
        if (getInputRegex() == null) {
            setInputRegex("\\S+");
        }
        setMaxLines(1);
        setDrawableVisible(true);
        // The superclass setters are needed because this class overrides setOnTouchListener and
        // setOnFocusChangeListener to only store outside listeners. Calling the overrides here
        // would fill those fields, and the view itself would never receive the events.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        super.addTextChangedListener(this);

        // A hint set from XML is kept; only a missing hint gets the default string.
        if (getHint() == null) {
            setHint(getResources().getString(R.string.password_alarm));
        }
        // The key listener blocks typed characters outside password_digits, and the filter added
        // next trims inserted text to the same set.
        DigitsKeyListener mDigitsKeyListener = DigitsKeyListener.getInstance(getResources().getString(R.string.password_digits));
        setKeyListener(mDigitsKeyListener);
        String str = getResources().getString(R.string.password_digits);
        addFilters(new PasswordInputFilter(str));
        // The field starts masked, which matches mCurrentDrawable being mVisibleDrawable;
        // refreshDrawableStatus then puts that icon in the end slot.
        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mCurrentDrawable = mVisibleDrawable;
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        refreshDrawableStatus();

    }

    /**
     * 设置眼睛(右侧图标)
     *
     * @param visible
     * @param invisible
     */
    public void setDrawable(int visible, int invisible) {
        // requireNonNull throws a NullPointerException when a resource cannot be loaded. The
        // current icon is reset to mVisibleDrawable, but the transformation method is left
        // unchanged.
        mVisibleDrawable = DrawableCompat.wrap(Objects.requireNonNull(ContextCompat.getDrawable(context, visible)));
        mVisibleDrawable.setBounds(0, 0, mVisibleDrawable.getIntrinsicWidth(), mVisibleDrawable.getIntrinsicHeight());
        mInvisibleDrawable = DrawableCompat.wrap(Objects.requireNonNull(ContextCompat.getDrawable(context, invisible)));
        mInvisibleDrawable.setBounds(0, 0, mInvisibleDrawable.getIntrinsicWidth(), mInvisibleDrawable.getIntrinsicHeight());
        mCurrentDrawable = mVisibleDrawable;
        setDrawableVisible(true);
    }

    /**
     * Sets the Drawable visibility flag that onTouch checks with isVisible. It places the current
     * icon in the end slot when plus is true and clears that slot when plus is false; every call
     * in this class passes true. getCompoundDrawablesRelative returns start, top, end and bottom,
     * so indexes 0, 1 and 3 keep the other slots.
     */
    private void setDrawableVisible(boolean plus) {
        mCurrentDrawable.setVisible(plus, false);
        Drawable[] sDrawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(sDrawables[0], sDrawables[1], plus ? mCurrentDrawable : null, sDrawables[3]);
    }

    /**
     * Puts mCurrentDrawable in the end slot after a toggle without changing its visibility flag,
     * and keeps the other three slots.
     */
    private void refreshDrawableStatus() {
        Drawable[] sDrawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(sDrawables[0], sDrawables[1], mCurrentDrawable, sDrawables[3]);
    }

    /**
     * Overridden so that outside code cannot replace the view's own listener; the argument is
     * stored and called from onFocusChange.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        mFocusChangeListener = l;
    }

    /**
     * Stores the outside listener; onTouch forwards to it only for touches outside the icon.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        mTouchListener = l;
    }

    /**
     * 当View获得或失去焦点时触发
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Both branches show the icon, so a focus change does not hide it; the outside listener
        // runs afterwards.
        if (hasFocus && getText() != null) {
            setDrawableVisible(true);
        } else {
            setDrawableVisible(true);
        }
        if (mFocusChangeListener != null) {
            mFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    /**
     * Checks the trimmed text and shows a toast on failure. An empty field shows the hint text, or
     * places_input_password when the hint is also empty. Text that InputCheckUtil.isLetterDigit
     * rejects shows password_error. Text made only of spaces counts as empty after trim.
     */
    public boolean checkPassword() {
        String mPassword = getText().toString().trim();
        if (TextUtils.isEmpty(mPassword)) {
            String mHint = getHint().toString().trim();
            if (TextUtils.isEmpty(mHint)) {
                IxveRaTools.showToast(getResources().getString(R.string.places_input_password));
            } else {
                IxveRaTools.showToast(mHint);
            }
            return false;
        }
        if (!InputCheckUtil.isLetterDigit(mPassword)) {
            IxveRaTools.showToast(getResources().getString(R.string.password_error));
            return false;

        }

        return true;
    }

    /**
     * Same checks as checkPassword(), but an empty field shows the caller's message instead of the
     * hint.
     */
    public boolean checkPassword(String hintMsg) {
        String mPassword = getText().toString().trim();
        if (TextUtils.isEmpty(mPassword)) {
            IxveRaTools.showToast(hintMsg);
            return false;
        }
        if (!InputCheckUtil.isLetterDigit(mPassword)) {
            IxveRaTools.showToast(getResources().getString(R.string.password_error));
            return false;
        }

        return true;
    }

    /**
     * The same rule without toasts, used by afterTextChanged to report validity; empty text gives
     * false.
     */
    public boolean isPassword() {
        String mPassword = getText().toString().trim();
        if (TextUtils.isEmpty(mPassword)) {
            return false;
        }
        return InputCheckUtil.isLetterDigit(mPassword);
    }

    /**
     * Hit-tests the icon by x coordinate only. In left-to-right layout, width 600, icon width 48
     * and end padding 20 give eyeStart 532, so x strictly between 532 and 580 counts as a hit. In
     * right-to-left layout the icon begins after the start padding.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //是否触摸 眼睛
        boolean isEye = false;
        int eyeStart;
        int x = (int) event.getX();
        if (getLayoutDirection() == LAYOUT_DIRECTION_LTR) {
            eyeStart = getWidth() - mCurrentDrawable.getIntrinsicWidth() - getPaddingEnd();
            isEye = x > eyeStart && x < (getWidth() - getPaddingEnd());
        } else if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            eyeStart = getPaddingStart();
            isEye = x > eyeStart && x < getPaddingStart() + mCurrentDrawable.getIntrinsicWidth();
        }
        // Every event inside a visible icon is consumed so the EditText does not handle it, but
        // the toggle runs only on ACTION_UP, once per tap.
        if (mCurrentDrawable.isVisible() && isEye) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The reference comparison picks the direction. The masked-state icon switches to
                // HideReturnsTransformationMethod (plain text), and the plain-state icon switches
                // back to PasswordTransformationMethod.
                if (mCurrentDrawable == mVisibleDrawable) {
                    mCurrentDrawable = mInvisibleDrawable;
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    refreshDrawableStatus();
                } else if (mCurrentDrawable == mInvisibleDrawable) {
                    mCurrentDrawable = mVisibleDrawable;
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                    refreshDrawableStatus();
                }

                // Moves the cursor to the end of the text after the display switch.
                Editable text = getText();
                if (text != null) {
                    setSelection(text.toString().length());
                }
            }
            return true;
        } else if (mTouchListener != null && mTouchListener.onTouch(v, event)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Leading and trailing spaces are not part of the returned password.
     */
    public String getPassword() {return getText().toString().trim();}

    private OnTextChangedListener onTextChangedListener;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Shows the icon again while the user types in a focused field.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (isFocused()) {
            setDrawableVisible(true);
        }
    }

    /**
     * Removes every character not in password_digits, catching text that reached the Editable
     * without passing the key listener or filter. If # is not allowed, text a#b with the cursor at
     * 3 becomes ab, and the cursor moves to min(3, 2) = 2.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String str = getResources().getString(R.string.password_digits);
        String s = editable.toString();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char charAt = s.charAt(i);
            if (str.indexOf(charAt) >= 0) {
                sb.append(charAt);
            }
        }
        String string = sb.toString();
        if (!string.equals(s)) {
            int selection = getSelectionStart();
            // clear and append modify the Editable and run this method again. That pass finds
            // nothing to strip, so the nesting stops after one level, but the outside listener can
            // be called more than once for a single edit.
            editable.clear();
            editable.append(string);
            setSelection(Math.min(selection, string.length()));
        }
        // Reports the trimmed text together with the isPassword result.
        if (onTextChangedListener != null) {
            onTextChangedListener.isPassword(editable.toString().trim(), isPassword());
        }

    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    /**
     * The default body lets implementers leave the callback empty.
     */
    public interface OnTextChangedListener {
        default void isPassword(String password, boolean isRuler) {}
    }

    /**
     * 密码过滤器
     */
    private static class PasswordInputFilter implements InputFilter {

        /**
         * The filter keeps only characters found in this string.
         */
        private final String allowedChars;

        public PasswordInputFilter(String allowedChars) {
            this.allowedChars = allowedChars;
        }

        /**
         * Returns null to keep the inserted text, an empty string to drop all of it, or only its
         * allowed characters. Inserted text 1a!2, with ! not allowed, becomes 1a2. A deletion has
         * start equal to end and returns an empty string, which equals the empty replacement, so
         * deleting is not blocked. The returned StringBuilder carries no spans from the source.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            // 遍历输入的字符
            for (int i = start; i < end; i++) {
                char charAt = source.charAt(i);
                if (allowedChars.indexOf(charAt) >= 0) {
                    sb.append(charAt);
                }
            }
            if (sb.length() == 0) {
                return ""; // 空字符串就代表非法输入，没有输入效果
            }
            if (sb.length() == end - start) {
                return null; //保持原输入
            }
            return sb;
        }
    }


}
