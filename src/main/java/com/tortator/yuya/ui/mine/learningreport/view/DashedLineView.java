/*
 * Draws a single dashed line through the middle of the view, horizontal by default or vertical
 * after setVertical(true). The paint and path are built once in init, which all three constructors
 * call. onDraw rebuilds the path from the current size on each pass, so the line spans the full
 * width or height.
 */
package com.tortator.yuya.ui.mine.learningreport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tortator.yuya.R;

/**
 * 虚线View
 */
public class DashedLineView extends View {

    private Paint paint;
    private Path path;

    private boolean isVertical = false; // 是否为垂直虚线

    public DashedLineView(Context context) {
        super(context);
        init();
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
        paint.setStyle(Paint.Style.STROKE);
        // Stroke and dash lengths go through dp2px so the line looks alike at any density; a 1 dp
        // stroke is 3 px at density 3.
        paint.setStrokeWidth(dp2px(1));
        // 设置虚线效果：虚线长度4dp，间隔4dp
        paint.setPathEffect(new DashPathEffect(new float[]{dp2px(4), dp2px(4)}, 0));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The Path object is reused across draws, so it must be cleared first or each redraw would
        // add another segment to it.
        path.reset();

        if (isVertical) {
            // 垂直虚线
            float centerX = getWidth() / 2f;
            path.moveTo(centerX, 0);
            path.lineTo(centerX, getHeight());
        } else {
            // 水平虚线
            float centerY = getHeight() / 2f;
            path.moveTo(0, centerY);
            path.lineTo(getWidth(), centerY);
        }

        canvas.drawPath(path, paint);
    }

    /**
     * 设置是否为垂直虚线
     */
    public void setVertical(boolean isVertical) {
        this.isVertical = isVertical;
        // invalidate makes the change show at once; the size does not change, so no layout request
        // is needed.
        invalidate();
    }

    private float dp2px(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

}
