/*
 * Turns a text view into a 60-second resend button. startTimeDead saves the current text, disables
 * the view and shows the remaining seconds on each tick. When the countdown finishes, the view is
 * re-enabled with a retry label; cancelTimeDead instead restores the saved text. Detaching from
 * the window stops the timer so it no longer updates the view.
 */
package com.ixvera.base.text.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：startTimeDead 开始 60 秒倒计时（期间不可点击），结束或 cancelTimeDead 后恢复
 */
public class CustomTimeDeadTextView extends AppCompatTextView {

    private static final long TOTAL = 60 * 1000L;
    private CountDownTimer timer;
    private CharSequence normalText;

    public CustomTimeDeadTextView(Context context) {
        super(context);
    }

    public CustomTimeDeadTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimeDead() {
        // Cancelling first keeps a second start from leaving two timers running, and it puts the
        // original text back before it is saved again, so normalText never captures a countdown
        // value such as "45s".
        cancelTimeDead();
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,400 ms left gives (59400 + 999) / 1000 = 60, so
                // the label reads 60s rather than 59s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                restore("重新获取");
            }
        };
        timer.start();
    }

    public void cancelTimeDead() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            restore(normalText);
        }
    }

    private void restore(CharSequence text) {
        // Clearing the timer here means a cancelTimeDead call after the countdown has finished
        // does nothing.
        timer = null;
        setText(text);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
