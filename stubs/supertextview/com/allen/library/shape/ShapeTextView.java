package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the SuperTextView library's ShapeTextView (not served by Maven Central): a text view whose
 * background is drawn from the shape attributes in its layout (see ShapeDrawer).
 */
public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawer.apply(this, attrs);
    }
}
