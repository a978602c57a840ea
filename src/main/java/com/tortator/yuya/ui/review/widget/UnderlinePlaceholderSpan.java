/*
 * Replaces the covered characters with a blank three text sizes wide, marked only by a horizontal
 * line just under the baseline. getSize reserves the width and pads the line's metrics by half the
 * line thickness. draw repeats the width formula and strokes the line with a copy of the text
 * paint.
 */
package com.tortator.yuya.ui.review.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * 下划线占位符 Span
 * 只绘制下划线，不使用背景和边框
 */
public class UnderlinePlaceholderSpan extends ReplacementSpan {
    private int underlineColor;
    private float underlineWidth;
    /**
     * underlineWidth sets the stroke width, while underlineThickness only sets the offset below
     * the baseline and the metric padding.
     */
    private float underlineThickness;

    public UnderlinePlaceholderSpan() {
        this.underlineColor = 0xFF369F91; // 青绿色下划线
        this.underlineWidth = 2f; // 下划线线宽
        this.underlineThickness = 2f; // 下划线粗细
    }

    public UnderlinePlaceholderSpan(int underlineColor, float underlineWidth, float underlineThickness) {
        this.underlineColor = underlineColor;
        this.underlineWidth = underlineWidth;
        this.underlineThickness = underlineThickness;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textSize = paint.getTextSize();
        // 下划线宽度：约等于3个字符的宽度
        float width = textSize * 3f;
        
        // 确保FontMetricsInt不会崩溃
        if (fm != null) {
            Paint.FontMetricsInt originalFm = paint.getFontMetricsInt();
            
            // 按下划线粗细的一半扩展上下度量
            if (underlineThickness > 0) {
                // Rounds half up; the default thickness of 2 adds 1px above and 1px below.
                int halfThickness = (int)(underlineThickness / 2f + 0.5f);
                // 微调以适应下划线
                fm.ascent = originalFm.ascent - halfThickness;
                fm.descent = originalFm.descent + halfThickness;
                fm.top = originalFm.top - halfThickness;
                fm.bottom = originalFm.bottom + halfThickness;
            } else {
                fm.ascent = originalFm.ascent;
                fm.descent = originalFm.descent;
                fm.top = originalFm.top;
                fm.bottom = originalFm.bottom;
            }
        }
        
        return (int) width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, 
                     int top, int y, int bottom, Paint paint) {
        float textSize = paint.getTextSize();
        float width = textSize * 3f;
        
        // 计算下划线位置：紧贴基线下方
        float underlineY = y + underlineThickness / 2f;
        
        // 绘制下划线
        Paint linePaint = new Paint(paint);
        linePaint.setColor(underlineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(underlineWidth);
        linePaint.setAntiAlias(true);
        
        // 绘制水平线
        canvas.drawLine(x, underlineY, x + width, underlineY, linePaint);
    }
}
