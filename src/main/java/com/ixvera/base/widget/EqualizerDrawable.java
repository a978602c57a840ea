/*
 * Draws a filled circle with a row of rounded vertical bars centred on it, and animates the bar
 * heights as a looping wave. The constructor seeds random heights and starts a ValueAnimator at
 * once. Each animator frame rewrites the shared barHeights array and invalidates, and draw reads
 * that array to size the bars. stopAnimation and restartAnimation control that loop, while the
 * color, alpha and filter setters change state and request a redraw.
 */
package com.ixvera.base.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import java.util.Random;

public class EqualizerDrawable extends Drawable {
    private Paint paint;
    private int alpha = 255;
    private int barCount = 5;
    /**
     * Fractions of the maximum bar height, each within minBarHeight..maxBarHeight; the array is
     * sized once from barCount.
     */
    private float[] barHeights = new float[barCount];
    private Random random = new Random();
    private ValueAnimator animator;
    
    // 可配置属性
    private int backgroundColor = 0xFF000000; // 默认黑色背景
    private int barColor = 0xFFFFFFFF; // 默认白色柱子
    private int circleColor = 0xFFF6AD3C;
    private float barWidthRatio = 0.06f; // 柱宽占背景圆形直径的比例
    private float barSpacingRatio = 0.04f; // 柱间距占背景圆形直径的比例
    private float sideMarginRatio = 0.15f; // 两侧边距占背景圆形直径的比例
    private float minBarHeight = 0.3f; // 最小高度比例
    private float maxBarHeight = 1.0f; // 最大高度比例

    public EqualizerDrawable() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        
        // 初始化柱子高度
        for (int i = 0; i < barCount; i++) {
            // These random starting values are replaced on the first animator frame.
            barHeights[i] = minBarHeight + (maxBarHeight - minBarHeight) * random.nextFloat();
        }

        startAnimation();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) return;

        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        // The circle fits the shorter side, so 200x100 bounds give a radius of 50, centred in the
        // rect.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;

        // 绘制背景圆形
        paint.setColor(circleColor);
        // setColor resets the paint's alpha to the colour's own, which is then scaled by the
        // drawable alpha; an opaque colour with alpha 128 gives 255*128/255 = 128.
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        canvas.drawCircle(centerX, centerY, radius, paint);

        // 计算柱子参数
        float circleDiameter = radius * 2f;
        float barWidth = circleDiameter * barWidthRatio;
        float barSpacing = circleDiameter * barSpacingRatio;
        float sideMargin = circleDiameter * sideMarginRatio;
        float maxBarHeightPx = radius * 0.6f; // 最大高度为半径的60%

        // 计算总宽度和起始位置
        float totalBarsWidth = barCount * barWidth + (barCount - 1) * barSpacing;
        float availableWidth = circleDiameter - 2 * sideMargin;
        // The half bar width added here is subtracted again when each rect is built, so it
        // cancels. For 100x100 bounds: bars are 6 wide with gaps of 4 and side margins of 15,
        // using 46 of 70 available, so the first bar starts at x = 27 and the last ends at 73,
        // centred on 50.
        float startX = (centerX - radius) + sideMargin + (availableWidth - totalBarsWidth) / 2 + barWidth/2;

        // 绘制柱子
        paint.setColor(barColor);
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        for (int i = 0; i < barCount; i++) {
            float left = startX + i * (barWidth + barSpacing);
            // Each bar is centred vertically; a height of 0.65 with a 30px maximum spans 19.5px,
            // 9.75 above and below centre.
            float top = centerY - (barHeights[i] * maxBarHeightPx) / 2;
            float bottom = centerY + (barHeights[i] * maxBarHeightPx) / 2;
            float right = left + barWidth;
            
            canvas.drawRoundRect(new RectF(left - barWidth/2, top, right - barWidth/2, bottom), 
                               barWidth/2, barWidth/2, paint);
        }
    }

    private void startAnimation() {
        if (animator != null) {
            animator.cancel();
        }

        animator = ValueAnimator.ofFloat(0f, 1f);
        // One full wave cycle every 500ms, restarting until cancelled.
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        
        animator.addUpdateListener(animation -> {
            float progress = (Float) animation.getAnimatedValue();
            
            // 为每个柱子生成不同的正弦波高度
            for (int i = 0; i < barCount; i++) {
                // 每个柱子使用不同的相位偏移，让它们有高低差
                float phaseOffset = (float)(i * Math.PI * 2f / barCount);
                // Phases are spaced a fifth of a cycle apart for five bars; at progress 0, bar 0
                // has amplitude 0 and height 0.3 + 0.7 * 0.5 = 0.65.
                float amplitude = (float) Math.sin(progress * Math.PI * 2f + phaseOffset);
                
                // 将正弦波的范围从[-1,1]映射到我们的高度范围
                barHeights[i] = minBarHeight + (maxBarHeight - minBarHeight) * ((amplitude + 1) / 2f);
            }
            // Asks the drawable's callback to redraw with the new heights.
            invalidateSelf();
        });
        
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Nulling the field makes isAnimating return false and lets startAnimation create a
            // fresh animator.
            animator = null;
        }
    }

    public void restartAnimation() {
        stopAnimation();
        startAnimation();
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    // Setters for customization
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidateSelf();
    }

    public void setBarColor(int color) {
        this.barColor = color;
        invalidateSelf();
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Kept in a field and applied in draw as a scale on each colour's own alpha, not set on
        // the paint directly.
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the circle leaves the corners of the bounds unpainted
        // and alpha may be lowered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // All geometry is derived from the bounds at each draw, so a redraw is all that a size
        // change needs.
        invalidateSelf();
    }
}
