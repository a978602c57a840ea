package com.allen.library.shape;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.allen.library.R;

/**
 * Stand-in for the SuperTextView library's shape support (not served by Maven Central): paints a
 * view's background as a rounded rectangle from the layout attributes shapeSolidColor,
 * shapeStrokeColor, shapeStrokeWidth and shapeCornersRadius. A view given none keeps its background.
 */
final class ShapeDrawer {

    private ShapeDrawer() {
    }

    static void apply(View view, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        try {
            if (a.getIndexCount() == 0) return;
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(a.getColor(R.styleable.ShapeView_shapeSolidColor, 0));
            shape.setCornerRadius(a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0f));
            int strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
            if (strokeWidth > 0) {
                shape.setStroke(strokeWidth, a.getColor(R.styleable.ShapeView_shapeStrokeColor, 0));
            }
            view.setBackground(shape);
        } finally {
            a.recycle();
        }
    }
}
