/*
 * Shows a remaining time as hours:minutes:seconds in one red text view and counts it down once per
 * second. setCountDownNum restarts the countdown from the given milliseconds, and detaching from
 * the window stops the timer.
 */
package com.ixvera.base.widget.countdown;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * 倒计时：显示剩余 时:分:秒，到 0 停止
 */
public class AuctionCountDownLL2 extends LinearLayout {

    private final TextView tvTime;
    private CountDownTimer timer;

    public AuctionCountDownLL2(Context context) {
        this(context, null);
    }

    public AuctionCountDownLL2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tvTime = new TextView(context);
        tvTime.setTextColor(Color.parseColor("#FD513D"));
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(tvTime);
    }

    /**
     * @param millis 剩余毫秒
     */
    public void setCountDownNum(long millis) {
        // Cancels any earlier timer so two countdowns do not write to the same text.
        if (timer != null) {
            timer.cancel();
        }
        show(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        };
        timer.start();
    }

    private void show(long millis) {
        // Seconds are truncated, and negative input clamps to zero. For example, 3,725,500 ms
        // gives 3725 s, which displays as 01:02:05. Hours are not capped, so 100 hours shows
        // 100:00:00.
        long seconds = Math.max(0, millis / 1000);
        tvTime.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
