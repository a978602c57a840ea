/*
 * Draws one dashed line through the centre of the view, vertical by default or horizontal. The
 * colour, stroke width and dash and gap lengths are given in dp and turned into pixels by the
 * screen density. Every constructor builds a single Paint and Path through init. onDraw rebuilds
 * the path from the current size on each frame, and the setters update the stored value and the
 * paint, then ask for a redraw.
 */
package com.ixvera.frame.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 虚线分割线控件
 * 支持自定义虚线样式、颜色、宽度、方向
 */
public class DashedLineView extends View {
    // 默认配置
    private int lineColor = 0xFFDDDDDD; // 默认灰色
    private float lineWidth = 1f; // 默认1dp
    /**
     * Dash and gap are both in dp; at density 2.0 the defaults of 4 and 4 become an 8px dash
     * followed by an 8px gap.
     */
    private float dashWidth = 4f; // 虚线段长度(dp)
    private float dashGap = 4f; // 虚线间隔(dp)
    /**
     * Read on every onDraw, so changing it needs only a redraw and no paint update.
     */
    private boolean isVertical = true; // 默认垂直

    // 画笔和路径
    private Paint paint;
    private Path path;

    // ---------- 构造方法 ----------
    public DashedLineView(Context context) {
        super(context);
        // init runs after the super constructor, because dp2px needs getContext(), which is only
        // available once View is constructed.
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

    // ---------- 初始化 ----------
    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp2px(lineWidth));

        // 设置虚线样式
        float[] intervals = {dp2px(dashWidth), dp2px(dashGap)};
        // A phase of 0 starts the pattern with a full dash at the start point of the path.
        paint.setPathEffect(new DashPathEffect(intervals, 0));

        path = new Path();
    }

    // ---------- 绘制方法 ----------
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The Path object is reused, so without reset each frame would add another segment on top
        // of the old ones.
        path.reset();

        if (isVertical) {
            // 垂直虚线（从上到下）
            float centerX = getWidth() / 2f;
            path.moveTo(centerX, 0);
            path.lineTo(centerX, getHeight());
        } else {
            // 水平虚线（从左到右）
            float centerY = getHeight() / 2f;
            path.moveTo(0, centerY);
            path.lineTo(getWidth(), centerY);
        }

        canvas.drawPath(path, paint);
    }

    // ---------- 公开方法（对外接口） ----------

    /**
     * 设置虚线颜色
     * @param color 颜色值（如0xFFDDDDDD或Color.GRAY）
     */
    public void setLineColor(int color) {
        lineColor = color;
        // The colour is always stored; the paint is updated only once init has built it, and init
        // itself reads the stored fields.
        if (paint != null) {
            paint.setColor(color);
            invalidate();
        }
    }

    /**
     * 设置虚线宽度（单位：dp）
     * @param width 线宽度
     */
    public void setLineWidth(float width) {
        lineWidth = width;
        if (paint != null) {
            paint.setStrokeWidth(dp2px(width));
            invalidate();
        }
    }

    /**
     * 设置虚线样式（单位：dp）
     * @param dashWidth 虚线段长度
     * @param dashGap 虚线间隔
     */
    public void setDashStyle(float dashWidth, float dashGap) {
        this.dashWidth = dashWidth;
        this.dashGap = dashGap;
        if (paint != null) {
            float[] intervals = {dp2px(dashWidth), dp2px(dashGap)};
            paint.setPathEffect(new DashPathEffect(intervals, 0));
            invalidate();
        }
    }

    /**
     * 设置虚线方向
     * @param vertical true=垂直，false=水平
     */
    public void setVertical(boolean vertical) {
        // There is no paint state for direction, so only a redraw is needed.
        isVertical = vertical;
        invalidate();
    }

    // ---------- 工具方法 ----------
    private float dp2px(float dp) {
        // Example: 1dp at density 3.0 gives 3px of stroke width.
        return dp * getContext().getResources().getDisplayMetrics().density;
    }
}
