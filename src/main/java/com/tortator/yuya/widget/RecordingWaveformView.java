/*
 * Draws 24 rounded bars, centred vertically, whose heights wander at random with no input from
 * real audio. Each bar keeps a current height ratio and a target ratio. startAnimating runs an
 * endlessly repeating animator whose every update calls step and then invalidate. step sometimes
 * picks new targets and eases every height toward its target. onDraw turns the ratios into pixels.
 * stopAnimating cancels and drops the animator, leaving the bars where they stopped.
 */
package com.tortator.yuya.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * 录音时的伪随机柱状波形动画。
 */
public class RecordingWaveformView extends View {

    /**
     * Heights are ratios of the view height. step clamps them to MIN_RATIO..MAX_RATIO, and the
     * initial 0.25–0.80 values already lie inside that range.
     */
    private static final int BAR_COUNT = 24;
    private static final float MIN_RATIO = 0.18f;
    private static final float MAX_RATIO = 0.95f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] heights = new float[BAR_COUNT];
    private final float[] targets = new float[BAR_COUNT];
    private final Random random = new Random();

    private ValueAnimator animator;

    public RecordingWaveformView(Context context) {
        this(context, null);
    }

    public RecordingWaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordingWaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF2CB9A8);
        for (int i = 0; i < BAR_COUNT; i++) {
            heights[i] = random.nextFloat() * 0.55f + 0.25f;
            targets[i] = heights[i];
        }
    }

    /**
     * A running animator is kept, so repeated calls never add a second update listener.
     */
    public void startAnimating() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        // The update listener fires on each animation frame rather than once per 33 ms cycle, so
        // step runs at the display's frame rate.
        animator.setDuration(33);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            step();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimating() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void step() {
        // 每帧最多随机更换 3 个柱子的目标高度
        for (int i = 0; i < 3; i++) {
            // Each of the three tries has a 1 in 4 chance. The same bar can be picked twice, and
            // new targets fall in 0.2–0.9.
            if (random.nextInt(4) == 0) {
                int bar = random.nextInt(BAR_COUNT);
                targets[bar] = random.nextFloat() * 0.7f + 0.2f;
            }
        }
        // Each frame eases by 22–40 %. Example: height 0.3, target 0.9, smoothing 0.3 gives
        // 0.3·0.7 + 0.9·0.3 = 0.48.
        float smoothing = 0.22f + random.nextFloat() * 0.18f;
        for (int i = 0; i < BAR_COUNT; i++) {
            heights[i] = clamp(heights[i] * (1f - smoothing) + targets[i] * smoothing);
        }
    }

    private float clamp(float value) {
        return Math.max(MIN_RATIO, Math.min(MAX_RATIO, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // This first width only sets the gap, at 2% of the width limited to 2–8 px. The bar width
        // is then recomputed to fill what is left. Example: width 400 gives a gap of 8, a total
        // gap of 184, a bar width of 9 and startX 0. When the gaps alone exceed the width, bars
        // stay 2 px and startX goes negative, so they overflow evenly on both sides.
        float barWidth = Math.max(2f, Math.min(8f, width * 0.02f));
        float barGap = barWidth;
        float totalGap = barGap * (BAR_COUNT - 1);
        barWidth = Math.max(2f, (width - totalGap) / BAR_COUNT);
        float startX = (width - (barWidth * BAR_COUNT + totalGap)) / 2f;

        float centerY = height / 2f;
        float maxBarHeight = height * 0.85f;
        float minBarHeight = Math.max(2f, height * 0.15f);
        float left = startX;

        for (int i = 0; i < BAR_COUNT; i++) {
            // Bars reach at most 0.95 × 85% of the height, and the floor is max(2 px, 15%).
            // Example: height 100 with ratio 0.18 gives 15.3.
            float barHeight = Math.max(minBarHeight, heights[i] * maxBarHeight);
            // A radius of half the bar width gives fully rounded ends.
            float radius = barWidth / 2f;
            canvas.drawRoundRect(
                    left,
                    centerY - barHeight / 2f,
                    left + barWidth,
                    centerY + barHeight / 2f,
                    radius,
                    radius,
                    paint
            );
            left += barWidth + barGap;
        }
    }
}
