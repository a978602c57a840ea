/*
 * Draws a semicircular progress gauge for a percentage, with a pill-shaped label and a downward
 * pointer above a large rounded percentage figure inside the arc. Callers pass a value to
 * setAccuracy, which clamps it to 0–100 and invalidates; onDraw then sweeps the foreground arc
 * over the full background arc in proportion to it. onMeasure and onDraw repeat the same vertical
 * layout arithmetic: radius from width, value text 6dp above the arc center, label stacked above
 * it, and the whole block pushed down if it would rise above the top padding. A change to one must
 * be mirrored in the other.
 */
package com.tortator.yuya.ui.review.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tortator.yuya.R;

public class AccuracyArcView extends View {

    /**
     * Fixed label text; drawLabel measures it on every draw to size the pill.
     */
    private static final String LABEL_TEXT = "正确率";

    private final Paint arcBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF arcRect = new RectF();
    private final Rect textBounds = new Rect();

    /**
     * Stays within 0–100 once setAccuracy has run, and drives both the sweep angle and the rounded
     * figure.
     */
    private float accuracy = 0f;
    /**
     * Pixel sizes filled in by init from dp amounts; strokeWidth is shared by both arc paints.
     */
    private float strokeWidth;
    private float arcPadding;
    private float labelCornerRadius;
    private float labelTriangleHeight;
    private float labelPaddingHorizontal;
    private float labelPaddingVertical;
    private float labelToValueGap;
    /**
     * Only onMeasure adds this below the content; onDraw never reads it.
     */
    private float bottomPadding;

    public AccuracyArcView(Context context) {
        this(context, null);
    }

    public AccuracyArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccuracyArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Converts spacings from dp and text sizes from sp using the current display metrics. The two
     * arc paints differ only in color, and their round caps extend each arc end by half the stroke
     * width.
     */
    private void init(Context context) {
        strokeWidth = dpToPx(10f);
        arcPadding = dpToPx(6f);
        labelCornerRadius = dpToPx(12f);
        labelTriangleHeight = dpToPx(4f);
        labelPaddingHorizontal = dpToPx(10f);
        labelPaddingVertical = dpToPx(3f);
        labelToValueGap = dpToPx(4f);
        bottomPadding = dpToPx(16f);

        arcBgPaint.setStyle(Paint.Style.STROKE);
        arcBgPaint.setStrokeWidth(strokeWidth);
        arcBgPaint.setStrokeCap(Paint.Cap.ROUND);
        arcBgPaint.setColor(ContextCompat.getColor(context, R.color.color_71AFBF));

        arcProgressPaint.setStyle(Paint.Style.STROKE);
        arcProgressPaint.setStrokeWidth(strokeWidth);
        arcProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        arcProgressPaint.setColor(ContextCompat.getColor(context, R.color.main_color));

        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(ContextCompat.getColor(context, R.color.main_color));

        labelTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        labelTextPaint.setTextSize(spToPx(12f));
        labelTextPaint.setTextAlign(Paint.Align.CENTER);

        valueTextPaint.setColor(ContextCompat.getColor(context, R.color.color_FD513D));
        valueTextPaint.setTextSize(spToPx(38f));
        valueTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = (int) dpToPx(200f);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY takes the parent's width. UNSPECIFIED uses the 200dp preference. Otherwise the
        // 200dp preference is capped at the offered size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : widthMode == MeasureSpec.UNSPECIFIED ? desiredWidth : Math.min(desiredWidth, widthSize);
        // The max stops the radius going negative when the width is smaller than the padding.
        // Example: at density 2, a 400px width minus 2×12px padding gives a radius of 188px.
        float radius = Math.max(0f, width - arcPadding * 2) / 2f;
        Paint.FontMetrics valueMetrics = valueTextPaint.getFontMetrics();
        float valueHeight = valueMetrics.descent - valueMetrics.ascent;
        Paint.FontMetrics labelMetrics = labelTextPaint.getFontMetrics();
        // The label uses the full top-to-bottom extent plus vertical padding, while the value uses
        // ascent-to-descent; onDraw uses the same two formulas.
        float labelHeight = labelMetrics.bottom - labelMetrics.top + labelPaddingVertical * 2;
        // Mirrors the layout in onDraw, including the downward shift when the pill would rise
        // above the top padding.
        float valueCenterY = arcPadding + radius - dpToPx(6f);
        float layoutTop = valueCenterY - valueHeight / 2f - labelToValueGap - labelHeight;
        // Same shift onDraw applies when the label would poke above arcPadding; it is zero when
        // the stack already fits.
        float offsetY = Math.max(0f, arcPadding - layoutTop);
        // Only the upper half of the circle is drawn, so the arc ends at its center line unless
        // the value text hangs lower.
        float contentBottom = Math.max(arcPadding + radius, valueCenterY + valueHeight / 2f) + offsetY;
        // Height covers the top padding, the upper half of the arc or the value text, whichever
        // reaches lower, and the bottom padding.
        int desiredHeight = (int) Math.ceil(contentBottom + bottomPadding);

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Any mode but EXACTLY caps the content height at the offered size, except that an
            // offered size of zero takes the content height as is.
            height = heightSize == 0 ? desiredHeight : Math.min(desiredHeight, heightSize);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float radius = Math.max(0f, width - arcPadding * 2) / 2f;
        // Nothing can be drawn in a zero or negative radius, so the view stays blank.
        if (radius <= 0f) {
            return;
        }

        Paint.FontMetrics labelMetrics = labelTextPaint.getFontMetrics();
        float labelHeight = labelMetrics.bottom - labelMetrics.top + labelPaddingVertical * 2;
        Paint.FontMetrics valueMetrics = valueTextPaint.getFontMetrics();
        float valueHeight = valueMetrics.descent - valueMetrics.ascent;
        float arcTop = arcPadding;
        // Bounds of the full circle; drawArc uses them but paints only the top half.
        float arcBottom = arcTop + radius * 2;
        float centerY = arcTop + radius;
        // Vertical center of the value text, slightly above the arc center
        float valueCenterY = centerY - dpToPx(6f);
        // Turns the wanted center into a baseline. Ascent is negative, so subtracting the mean of
        // ascent and descent moves the baseline down by half the glyph height.
        float valueY = valueCenterY - (valueMetrics.ascent + valueMetrics.descent) / 2f;
        float layoutTop = valueCenterY - valueHeight / 2f - labelToValueGap - labelHeight;
        // Moves the label, the value and the arc down together, so their spacing is kept and the
        // label starts exactly at arcPadding.
        if (layoutTop < arcPadding) {
            float offsetY = arcPadding - layoutTop;
            layoutTop += offsetY;
            valueY += offsetY;
            arcTop += offsetY;
            arcBottom += offsetY;
        }

        arcRect.set(arcPadding, arcTop, width - arcPadding, arcBottom);
        // Angles run clockwise from 3 o'clock, so starting at 180° and sweeping 180° traces the
        // upper half from the left end to the right end.
        canvas.drawArc(arcRect, 180f, 180f, false, arcBgPaint);
        // Example: accuracy 75 gives a 135° sweep, ending three quarters of the way toward the
        // right end.
        float sweepAngle = 180f * (accuracy / 100f);
        canvas.drawArc(arcRect, 180f, sweepAngle, false, arcProgressPaint);

        // Drawn after the arcs so the label and the value sit on top of any arc they overlap.
        drawLabel(canvas, width, labelHeight, layoutTop);
        drawAccuracy(canvas, width, valueY);
    }

    private void drawLabel(Canvas canvas, float width, float labelHeight, float labelTop) {
        labelTextPaint.getTextBounds(LABEL_TEXT, 0, LABEL_TEXT.length(), textBounds);
        // The pill is at least 52dp wide, so short text still gets a usable pill with rounded
        // ends.
        float labelWidth = Math.max(dpToPx(52f), textBounds.width() + labelPaddingHorizontal * 2);
        float centerX = width / 2f;
        float left = centerX - labelWidth / 2f;
        RectF labelRect = new RectF(left, labelTop, left + labelWidth, labelTop + labelHeight);

        canvas.drawRoundRect(labelRect, labelCornerRadius, labelCornerRadius, labelPaint);

        // The pointer hangs from the pill's bottom edge. Its 4dp height equals labelToValueGap, so
        // the tip reaches the top of the value text's box.
        float triangleWidth = dpToPx(12f);
        Path triangle = new Path();
        triangle.moveTo(centerX - triangleWidth / 2f, labelTop + labelHeight);
        triangle.lineTo(centerX + triangleWidth / 2f, labelTop + labelHeight);
        triangle.lineTo(centerX, labelTop + labelHeight + labelTriangleHeight);
        triangle.close();
        canvas.drawPath(triangle, labelPaint);

        // Same ascent/descent centering as the value text, here around the middle of the pill.
        float textY = labelTop + labelHeight / 2f - (labelTextPaint.descent() + labelTextPaint.ascent()) / 2f;
        canvas.drawText(LABEL_TEXT, centerX, textY, labelTextPaint);
    }

    private void drawAccuracy(Canvas canvas, float width, float valueY) {
        // Math.round rounds halves up, so 87.5 shows as "88%"; "%%" in the format yields a literal
        // percent sign.
        int displayValue = Math.round(accuracy);
        String text = String.format("%d%%", displayValue);
        canvas.drawText(text, width / 2f, valueY, valueTextPaint);
    }

    public void setAccuracy(float accuracy) {
        // Out-of-range input is pinned to the nearest end: 120 becomes 100 and -5 becomes 0.
        this.accuracy = Math.max(0f, Math.min(100f, accuracy));
        invalidate();
    }

    private float dpToPx(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float spToPx(float value) {
        // scaledDensity also carries the user's font-size setting, so text grows with it while dp
        // sizes do not.
        return value * getResources().getDisplayMetrics().scaledDensity;
    }
}
