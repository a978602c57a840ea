/*
 * Paints a horizontal progress bar: a rounded rectangle over the full bounds, then a darker
 * rounded rectangle from the left edge whose width is progress / max of the total. setProgress
 * redraws through invalidateSelf, while setMax only stores the value and takes effect on the next
 * draw. Alpha and color filter are applied to both paints.
 */
package com.ixvera.base.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class RoundedProgressBarDrawable extends Drawable {
    private Paint paintBackground; // 背景画笔
    private Paint paintProgress;  // 进度画笔
    private int progress; // 当前进度
    private int max = 100;      // 最大刻度
    /**
     * A fixed corner radius in pixels, used for both axes of both rectangles.
     */
    private int radius = 10;

    public RoundedProgressBarDrawable() {
        paintBackground = new Paint();
        paintBackground.setColor(0xFF9ACFC8);
        paintBackground.setStyle(Paint.Style.FILL);
        paintProgress = new Paint();
        // 深绿色进度条
        paintProgress.setColor(0xFF369F91);
        paintProgress.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        // The progress width is computed in integers with the multiply first to keep precision:
        // width 200, progress 30, max 100 gives 60.
        Rect bounds = getBounds(); // 获取布局给的大小

        // 1. 【背景】画整个区域
        // drawRoundRect 可以画圆角背景，如果不需要，用 drawRect 也可以
        canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, radius, radius, paintBackground);

        // 2. 【进度】计算需要画的进度宽度
            // 计算比例：(进度 / 最大值) * 总宽度
            int progressWidth = (bounds.right - bounds.left) * progress / max;

            // 画出进度部分
            // 矩形坐标：从 left 到 (left + progressWidth)
            canvas.drawRoundRect(
                    bounds.left,
                    bounds.top,
                    bounds.left + progressWidth, // 右边缘是根据进度算出来的
                    bounds.bottom,
                    radius, radius,
                    paintProgress
            );
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // 触发重绘
        invalidateSelf();
    }
    public void setMax(int max) {
        // No invalidateSelf here, so a new max shows only after the next redraw, such as one from
        // setProgress.
        this.max = max;
    }

    @Override
    public void setAlpha(int alpha) {
        paintBackground.setAlpha(alpha);
        paintProgress.setAlpha(alpha);    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paintBackground.setColorFilter(colorFilter);
        paintProgress.setColorFilter(colorFilter);
    }

    /**
     * 设置 Drawable 的透视模式（不透明、半透明或透明）。当drawable绘制像素透明时返回TRANSLUCENT
     * @return PixelFormat.TRANSLUCENT
     */
    @Override
    public int getOpacity() {
        // Always translucent, since the rounded corners leave pixels in the bounds undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
