/*
 * Draws a quadratic Bézier track from the lower left to the upper right of the view, with a darker
 * stroke over a share of its arc length set by progress. It also draws a dot at the start and a
 * dot at a fixed point along the curve. setProgress and setBallColors only store values and call
 * invalidate. onDraw recomputes all geometry from the current width and height on each pass, so
 * the shape follows any resize.
 */
package com.tortator.yuya;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

public class CurveProgressBar extends View {

    private static final float BG_WIDTH = 12f;
    private static final float PROGRESS_WIDTH = 8f;
    private static final float BALL_RADIUS = 18f;
    /**
     * Inset in pixels from the left, right and bottom edges for the curve's end points.
     */
    private static final float PADDING = 40f;

    // 贝塞尔曲线参数
    private static final float TOTAL_PERCENT = 1.4f; // 总长度占比
    /**
     * progress is divided by 100 × TOTAL_PERCENT, i.e. 140, and the result is capped at this 1.0.
     */
    private static final float INDICATOR_PERCENT = 1.0f; // 进度上限占比

    // 颜色定义
    private static final int COLOR_BG = 0xFFE0E0E0;
    private static final int COLOR_PROGRESS = 0xFF5A5A6D;
    private static final int COLOR_BALL = 0xFF5A5A6D;
    private static final int COLOR_BALL_INDICATOR = 0xFFABA9C3;

    private Paint bgPaint;
    private Paint progressPaint;
    private Paint ballPaint;
    private Paint ballIndicatorPaint;
    /**
     * Starts at 80, which fills 80/140 ≈ 57% of the curve before any setProgress call.
     */
    private float progress = 80f;
    private int ballColor = COLOR_BALL;       // 可设置动点颜色
    private int ballIndicatorColor = COLOR_BALL_INDICATOR; // 可设置固定点颜色



    public CurveProgressBar(Context context) {
        super(context);
        init();
    }

    public CurveProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 背景曲线画笔
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(COLOR_BG);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(BG_WIDTH);
        bgPaint.setStrokeCap(Paint.Cap.ROUND); // 线条两端圆角

        // 进度曲线画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(COLOR_PROGRESS);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(PROGRESS_WIDTH);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 线条两端圆角

        // 动点画笔
        ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Paints copy the colour once, so setBallColors must update the paints as well as the
        // fields.
        ballPaint.setColor(ballColor);
        ballPaint.setStyle(Paint.Style.FILL);

        // 固定点画笔
        ballIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ballIndicatorPaint.setColor(ballIndicatorColor);
        ballIndicatorPaint.setStyle(Paint.Style.FILL);
    }

    // 设置进度
    public void setProgress(float progress) {
        // No clamping here: values at or below 0 draw no progress stroke, and 140 or more fill the
        // whole curve.
        this.progress = progress;
        invalidate();
    }

    // 公开方法设置颜色（可选）
    public void setBallColors(int ballColor, int ballIndicatorColor) {
        this.ballColor = ballColor;
        this.ballIndicatorColor = ballIndicatorColor;
        ballPaint.setColor(ballColor);
        ballIndicatorPaint.setColor(ballIndicatorColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // 计算起点和终点
        float startX = PADDING;
        float startY = height - PADDING;
        float endX = width - PADDING;
        // The end point sits a fixed 70 px from the top, whatever the height.
        float endY = 70f; // 终点高度

        // 计算控制点
        float controlX = width / 2f;
        // The control point lies below the bottom edge, which bows the curve downward before it
        // rises; for example, height 320 gives start y 280 and control y 330.
        float controlY = height + height / 32f;

        // 1. 绘制背景曲线
        Path bgPath = new Path();
        bgPath.moveTo(startX, startY);
        bgPath.quadTo(controlX, controlY, endX, endY);
        canvas.drawPath(bgPath, bgPaint);

        // 2. 绘制进度曲线
        float progressPercent = progress / (100f * TOTAL_PERCENT);
        progressPercent = Math.min(progressPercent, INDICATOR_PERCENT);

        // Skips getSegment when the share is zero or negative.
        if (progressPercent > 0) {
            Path progressPath = new Path();
            progressPath.moveTo(startX, startY);
            progressPath.quadTo(controlX, controlY, endX, endY);

            PathMeasure pathMeasure = new PathMeasure(progressPath, false);
            float length = pathMeasure.getLength();
            // Length is measured along the curve, not along x, so equal progress steps give equal
            // arc lengths.
            float progressLength = length * progressPercent;

            Path segmentPath = new Path();
            // startWithMoveTo true begins the segment exactly at the curve's start point.
            pathMeasure.getSegment(0, progressLength, segmentPath, true);
            canvas.drawPath(segmentPath, progressPaint);
        }

        // 3. 绘制起点动点
        canvas.drawCircle(startX, startY, BALL_RADIUS, ballPaint);

        // 4. 绘制指示点（固定位置，贝塞尔参数 t = 5/7 处）
        float indicatorX = 0.08163265f * startX + 0.40816325f * controlX + 0.5102041f * endX;
        float indicatorY = 0.081632644f * startY + 0.40816325f * controlY + 0.5102041f * endY;


        // Drawn last, so it sits above both strokes.
        canvas.drawCircle(indicatorX, indicatorY, BALL_RADIUS, ballIndicatorPaint);
    }
}
