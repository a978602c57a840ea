package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Stand-in for the SuperTextView library's ShapeLinearLayout (not served by Maven Central): a LinearLayout whose
 * background is drawn from the shape attributes in its layout (see ShapeDrawer).
 */
public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawer.apply(this, attrs);
    }
}
