package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Stand-in for the SuperTextView library's ShapeFrameLayout (not served by Maven Central): a FrameLayout whose
 * background is drawn from the shape attributes in its layout (see ShapeDrawer).
 */
public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawer.apply(this, attrs);
    }
}
