/*
 * Draws a two-series line chart of suggested score and accuracy rate on a fixed 0–100 scale, with
 * dashed grid rows, axes, Y labels and per-point X labels. setData stores the two DataPoint lists.
 * onDraw lays out a plot whose height comes only from gridLineCount and yAxisSpacing, not from the
 * view height, then draws grid, axes, Y labels, X labels and each non-empty series. X ticks and
 * labels take their count from the score list, falling back to the accuracy list, while each
 * series spaces its points by its own size.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图View
 */
public class LineChartView extends View {

    private Paint scorePaint;
    private Paint accuracyPaint;
    private Paint textPaint;
    private Paint gridPaint;
    private Paint axisPaint;

    private List<DataPoint> scoreData = new ArrayList<>();
    private List<DataPoint> accuracyData = new ArrayList<>();

    private float paddingLeft;
    private float paddingRight;
    private float paddingTop;
    private float paddingBottom;

    /**
     * Top of the Y scale: values above it are clamped to it, and the labels count down from it in
     * gridLineCount steps.
     */
    private float maxValue = 100f; // Y轴最大值
    /**
     * Number of equal bands in the plot; it sets how many dashed rows are drawn, the label count
     * (one more than this) and the plot height.
     */
    private int gridLineCount = 5; // 网格线数量
    /**
     * This holds a dp value, and every use converts it with dp2px. At density 2 grid rows end up
     * 16 px apart; at density 3 rows are 24 px apart.
     */
    private float yAxisSpacing = 8f; // Y轴标签间距基数，使用时会再经过dp2px换算

    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paddingLeft = dp2px(40);
        paddingRight = dp2px(20);
        paddingTop = dp2px(20);
        paddingBottom = dp2px(40);

        scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scorePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_FF9500));
        scorePaint.setStyle(Paint.Style.STROKE);
        scorePaint.setStrokeWidth(dp2px(2));

        accuracyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accuracyPaint.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
        accuracyPaint.setStyle(Paint.Style.STROKE);
        accuracyPaint.setStrokeWidth(dp2px(2));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
        textPaint.setTextSize(sp2px(10));
        textPaint.setTextAlign(Paint.Align.CENTER);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(0.5f);
        // Dash and gap are raw pixels, not dp, so the grid pattern gets finer on denser screens,
        // unlike the dp-based sizes elsewhere.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(0.5f);
    }

    /**
     * 设置数据
     *
     * @param scoreList    建议评分数据
     * @param accuracyList 准确率数据
     */
    public void setData(List<DataPoint> scoreList, List<DataPoint> accuracyList) {
        // The lists are kept by reference, so later changes to them show on the next draw; null
        // becomes an empty list so onDraw can call isEmpty without further checks.
        this.scoreData = scoreList != null ? scoreList : new ArrayList<>();
        this.accuracyData = accuracyList != null ? accuracyList : new ArrayList<>();
        // 请求重新布局以更新尺寸
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 宽度不是EXACTLY时，使用默认宽度
        int desiredWidth;
        if (widthMode == MeasureSpec.EXACTLY) {
            desiredWidth = widthSize;
        } else {
            // The default width is 40 + 20 + 200 = 260 dp, e.g. 520 px at density 2; under AT_MOST
            // it is capped by the parent's limit, and under UNSPECIFIED it is used as is.
            desiredWidth = (int) (paddingLeft + paddingRight + dp2px(200)); // 默认宽度
            if (widthMode == MeasureSpec.AT_MOST) {
                desiredWidth = Math.min(desiredWidth, widthSize);
            }
        }

        // 高度不是EXACTLY时，根据网格线数量计算实际需要的高度
        int desiredHeight;
        if (heightMode == MeasureSpec.EXACTLY) {
            desiredHeight = heightSize;
        } else {
            // 计算实际需要的高度：顶部padding + 网格区域高度 + 底部padding + 底部额外空间（5dp）
            float gridHeight = gridLineCount * dp2px(yAxisSpacing);
            // At density 2: 40 + 5 × 16 + 80 + 10 = 210 px. The height does not depend on how many
            // points are set.
            float extraSpace = dp2px(5); // 额外空间
            desiredHeight = (int) (paddingTop + gridHeight + paddingBottom + extraSpace);
            if (heightMode == MeasureSpec.AT_MOST) {
                desiredHeight = Math.min(desiredHeight, heightSize);
            }
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();
        float chartWidth = width - paddingLeft - paddingRight;
        // 计算网格区域高度：网格线数量 × yAxisSpacing
        float gridHeight = gridLineCount * dp2px(yAxisSpacing);
        // The plot height is fixed by the grid settings, so an exact height from layout neither
        // stretches nor shrinks the plot.
        float chartHeight = gridHeight; // 网格区域的实际高度

        float chartLeft = paddingLeft;
        float chartTop = paddingTop; // 网格区域从paddingTop开始

        // 绘制网格线
        drawGridLines(canvas, chartLeft, chartTop, chartWidth, chartHeight);

        // 绘制X轴和Y轴
        drawAxes(canvas, chartLeft, chartTop, chartWidth, chartHeight);

        // 绘制Y轴标签
        drawYAxisLabels(canvas, chartLeft, chartTop, chartHeight);

        // 绘制X轴标签
        drawXAxisLabels(canvas, chartLeft, chartWidth, chartHeight);

        // 绘制数据线
        if (!scoreData.isEmpty()) {
            drawLine(canvas, scoreData, scorePaint, chartLeft, chartTop, chartWidth, chartHeight);
        }
        if (!accuracyData.isEmpty()) {
            drawLine(canvas, accuracyData, accuracyPaint, chartLeft, chartTop, chartWidth, chartHeight);
        }
    }

    /**
     * 绘制网格线
     */
    private void drawGridLines(Canvas canvas, float left, float top, float width, float height) {
        // 每条网格线之间间距一样
        float spacingDp = dp2px(yAxisSpacing);
        // Only rows 0 to gridLineCount − 1 are drawn here; the plot's bottom line at row
        // gridLineCount is the X axis drawn in drawAxes.
        for (int i = 0; i < gridLineCount; i++) {
            float y = top + i * spacingDp;
            canvas.drawLine(left, y, left + width, y, gridPaint);
        }
    }

    /**
     * 绘制坐标轴
     */
    private void drawAxes(Canvas canvas, float left, float top, float width, float height) {
        float bottom = top + height;
        float right = left + width;
        // Y轴向上延长5dp
        float extraHeight = dp2px(5);
        float yAxisTop = top - extraHeight;

        // X轴（底部）
        canvas.drawLine(left, bottom, right, bottom, axisPaint);

        // Y轴（左侧，向上延长）
        canvas.drawLine(left, yAxisTop, left, bottom, axisPaint);
    }

    /**
     * 绘制Y轴标签
     */
    private void drawYAxisLabels(Canvas canvas, float left, float top, float height) {
        // textPaint is shared by both label passes, so each pass sets its own alignment before
        // drawing.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // 标签与Y轴之间的距离
        float labelOffset = dp2px(8);
        // 每个标签之间间距一样
        float spacingDp = dp2px(yAxisSpacing);
        
        for (int i = 0; i <= gridLineCount; i++) {
            // With maxValue 100 and 5 rows, i = 0 to 5 gives 100, 80, 60, 40, 20 and 0: one label
            // per grid row plus one for the X axis.
            float value = maxValue - (maxValue * i / gridLineCount);
            String label = String.valueOf((int) value);
            float y = top + i * spacingDp;
            // 调整标签垂直位置，让数字和网格线更对齐
            canvas.drawText(label, left - labelOffset, y + textPaint.getTextSize() / 3, textPaint);
        }
    }

    /**
     * 绘制X轴标签
     */
    private void drawXAxisLabels(Canvas canvas, float left, float width, float height) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Labels come from scoreData when it has points, otherwise from accuracyData; with both
        // empty, neither ticks nor labels are drawn.
        List<DataPoint> dataList = !scoreData.isEmpty() ? scoreData : accuracyData;
        if (dataList.isEmpty()) {
            return;
        }

        // Each point owns an equal slot. A 400 px plot with 7 points gives slots of about 57.1 px,
        // 8 ticks at the slot edges from 0 to 400, and labels at the slot centres starting near
        // 28.6.
        float labelWidth = width / dataList.size();
        float top = paddingTop + height; // X轴的位置（底部）
        float bottom = top; // 刻度从X轴向下延伸，使用相同的y值

        // 计算刻度长度
        float tickLength = dp2px(5);

        // 先绘制所有小刻度线（在X轴上，向下延伸）
        for (int i = 0; i <= dataList.size(); i++) {
            float x = left + i * labelWidth;
            canvas.drawLine(x, bottom, x, bottom + tickLength, axisPaint);
        }

        // 再绘制标签（中间对齐，在刻度下方）
        for (int i = 0; i < dataList.size(); i++) {
            float x = left + (i + 0.5f) * labelWidth; // 标签位置在每个区间的中间
            DataPoint point = dataList.get(i);
            // The text baseline sits paddingBottom − 10 dp = 30 dp below the X axis, under the 5
            // dp ticks.
            canvas.drawText(point.label, x, bottom + paddingBottom - dp2px(10), textPaint);
        }
    }

    /**
     * 绘制折线
     */
    private void drawLine(Canvas canvas, List<DataPoint> data, Paint paint,
                          float left, float top, float width, float height) {
        if (data.isEmpty()) {
            return;
        }

        Path path = new Path();
        // The slot width uses this series' own size, so its points line up with the X labels only
        // when it has as many points as the labelled list.
        float labelWidth = width / data.size();
        float pointRadius = dp2px(4); // 点的中心区域半径
        float borderWidth = dp2px(1); // 边框宽度
        float outerRadius = pointRadius + borderWidth; // 带白色框的整体圆形半径
        // 与Y轴标签使用相同的间距
        float spacingDp = dp2px(yAxisSpacing);

        // 先计算所有点的位置
        float[] xPositions = new float[data.size()];
        float[] yPositions = new float[data.size()];
        for (int i = 0; i < data.size(); i++) {
            DataPoint point = data.get(i);
            // 点的位置在每个区间的中间
            xPositions[i] = left + (i + 0.5f) * labelWidth;
            // Y轴：从上到下是maxValue到0
            float value = Math.max(0, Math.min(maxValue, point.value));
            // Row 0 is at the top, so higher values map to smaller y. At density 2 the plot is 5 ×
            // 16 = 80 px high, and a value of 75 lands at top + 80 − 60 = top + 20. Values outside
            // 0–100 are first clamped to the top or bottom line.
            yPositions[i] = top + gridLineCount * spacingDp - (value / maxValue) * (gridLineCount * spacingDp);
        }

        // 绘制折线
        for (int i = 0; i < data.size(); i++) {
            float x = xPositions[i];
            float y = yPositions[i];

            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // The path is drawn before the dots so that each dot covers a joint of the line.
        canvas.drawPath(path, paint);

        // 最后绘制所有点（在折线之上）
        for (int i = 0; i < data.size(); i++) {
            float x = xPositions[i];
            float y = yPositions[i];

            // 绘制白色背景框（边框）
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // A white disc of 5 dp under a coloured disc of 4 dp leaves a 1 dp white ring around
            // each point.
            borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
            borderPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, outerRadius, borderPaint);

            // 绘制点的中心区域（实心，颜色与当前paint一致）
            Paint fillPaint = new Paint(paint);
            // fillPaint is a copy of the series paint, so switching it to FILL keeps the colour
            // and leaves the stroke paint used for the path untouched.
            fillPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, pointRadius, fillPaint);
        }
    }

    private float sp2px(float sp) {
        // scaledDensity also applies the user's font-size setting, so label text grows with it
        // while dp-based sizes do not.
        return sp * getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    private float dp2px(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * 数据点
     */
    public static class DataPoint {
        /**
         * label is drawn under the X axis; value is read on the 0–maxValue scale and clamped when
         * plotted.
         */
        public String label;
        public float value;

        public DataPoint(String label, float value) {
            this.label = label;
            this.value = value;
        }
    }

}
