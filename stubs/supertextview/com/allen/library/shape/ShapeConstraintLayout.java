package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for the SuperTextView library's ShapeConstraintLayout (not served by Maven Central): a ConstraintLayout whose
 * background is drawn from the shape attributes in its layout (see ShapeDrawer).
 */
public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawer.apply(this, attrs);
    }
}
