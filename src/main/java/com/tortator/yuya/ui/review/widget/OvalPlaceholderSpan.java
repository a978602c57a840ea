/*
 * Replaces the characters it covers with a filled, outlined rounded rectangle whose size comes
 * from the surrounding text size, not from the covered text. getSize reports the box width to the
 * layout and widens the line's font metrics so the box fits vertically. draw recomputes the same
 * box and paints it centered between the line's top and bottom. The width and height formulas must
 * match in both methods, or the drawn box and the reserved space will disagree.
 */
package com.tortator.yuya.ui.review.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 椭圆占位符 Span
 * 用于在文本中显示椭圆形的填空占位符
 */
public class OvalPlaceholderSpan extends ReplacementSpan {
    /**
     * Set once by a constructor; borderWidth, padding and cornerRadius are pixel values handed
     * straight to the canvas.
     */
    private int backgroundColor;
    private int borderColor;
    private float borderWidth;
    private float padding;
    private float cornerRadius;

    public OvalPlaceholderSpan() {
        this.backgroundColor = 0xFFFFFFFF; // 白色背景
        this.borderColor = 0xFF369F91; // 青绿色边框
        this.borderWidth = 2f;
        this.padding = 8f;
        this.cornerRadius = 12f;
    }

    /**
     * Leaves the corner radius at the 12px default.
     */
    public OvalPlaceholderSpan(int backgroundColor, int borderColor, float borderWidth, float padding) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.padding = padding;
        this.cornerRadius = 12f;
    }

    public OvalPlaceholderSpan(int backgroundColor, int borderColor, float borderWidth, float padding, float cornerRadius) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textSize = paint.getTextSize();
        // 让圆角矩形更宽，适合填空
        float width = textSize * 3f + padding * 2; // 增加宽度
        // Example: a 40px text size with 8px padding gives a box 136px wide and 64px tall.
        float height = textSize * 1.2f + padding * 2; // 增加高度
        
        // 确保FontMetricsInt为null时不会崩溃
        if (fm != null) {
            // 获取原始字体度量
            Paint.FontMetricsInt originalFm = paint.getFontMetricsInt();
            
            // 计算需要的额外高度
            float originalHeight = originalFm.descent - originalFm.ascent;
            // Example: with font ascent -37 and descent 10, the original height is 47, so the
            // extra height is 17.
            float extraHeight = height - originalHeight;
            
            if (extraHeight > 0) {
                // 平均分配额外高度到上下
                int halfExtra = (int)(extraHeight / 2f + 0.5f);
                fm.ascent = originalFm.ascent - halfExtra;
                fm.descent = originalFm.descent + halfExtra;
                fm.top = originalFm.top - halfExtra;
                fm.bottom = originalFm.bottom + halfExtra;
            } else {
                // 如果高度不够，使用原始度量
                fm.ascent = originalFm.ascent;
                fm.descent = originalFm.descent;
                fm.top = originalFm.top;
                fm.bottom = originalFm.bottom;
            }
        }
        
        // Fractional width is truncated; draw uses the untruncated width, so the box can run up to
        // a pixel into the next character.
        return (int) width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, 
                     int top, int y, int bottom, Paint paint) {
        float textSize = paint.getTextSize();
        float width = textSize * 3f + padding * 2; // 与 getSize 保持一致
        float height = textSize * 1.2f + padding * 2; // 与 getSize 保持一致
        
        // 计算圆角矩形的位置
        float centerY = (top + bottom) / 2f;
        RectF rect = new RectF(
            x,
            centerY - height / 2f,
            x + width,
            centerY + height / 2f
        );
        
        // 绘制背景
        Paint bgPaint = new Paint(paint);
        bgPaint.setColor(backgroundColor);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bgPaint);
        
        // 绘制边框
        Paint borderPaint = new Paint(paint);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setAntiAlias(true);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
    }
}
