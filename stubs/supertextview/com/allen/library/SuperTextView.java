/*
 * Shows only a left label from sLeftTextString and a right icon; the library's view also shows
 * center and right texts.
 */
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the SuperTextView library's row view (not served by Maven Central): one row with a
 * left label (layout attribute sLeftTextString) and a right icon (setRightIcon).
 */
public class SuperTextView extends LinearLayout {

    private final TextView leftView;
    private final ImageView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightView = new ImageView(context);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
            leftView.setText(a.getString(R.styleable.SuperTextView_sLeftTextString));
            a.recycle();
        }
    }

    public SuperTextView setRightIcon(int resId) {
        rightView.setImageResource(resId);
        return this;
    }
}
