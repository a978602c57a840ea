/*
 * Shows a bottom-anchored gradient overlay in the activity's decor view while the user holds to
 * speak, with a hint line and a row of 32 white bars animated to random heights. It also runs a
 * looping scale-and-fade pulse on a separate indicator view. The constructor builds the overlay
 * hidden. show() fades it in, sets RECORDING and starts the bar loop. setState() recolours and
 * dims the parts. hide() stops the bars and fades out. release() detaches everything, and a later
 * show() rebuilds the overlay. Bar timing runs through a main-looper Handler, and the pulse
 * through an AnimatorSet that restarts itself.
 */
package com.tortator.yuya.ui.translate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class HoldSpeakVisualController {

    /**
     * RECORDING is the full-brightness look: setState maps null to it and show always begins in
     * it, while CANCEL dims the hint, indicator and bars more than RECOGNIZING does.
     */
    public enum State {
        RECORDING,
        CANCEL,
        RECOGNIZING
    }

    private final Activity activity;
    private final View indicatorView;

    /**
     * waveRunnable is posted and removed here; the main looper is the thread the views are created
     * on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();

    private FrameLayout overlay;
    private TextView hintView;
    private LinearLayout waveContainer;
    private final List<View> waveBars = new ArrayList<>();

    /**
     * waveRunning is the flag waveRunnable checks before doing anything, and breathing is the flag
     * the pulse's end listener checks before restarting.
     */
    private boolean waveRunning;
    private boolean breathing;
    private AnimatorSet breathAnimator;

    public HoldSpeakVisualController(Activity activity, View indicatorView) {
        this.activity = activity;
        this.indicatorView = indicatorView;
        // When activity is null nothing is built, overlay stays null, and show, hide and setState
        // then leave the overlay parts alone.
        ensureOverlay();
    }

    public void show(String hint) {
        ensureOverlay();
        if (overlay == null) return;

        setHint(hint);
        setState(State.RECORDING);

        // Cancelling first stops a pending hide fade, and a cancelled ViewPropertyAnimator does
        // not run its end action, so that fade cannot set GONE after this fade-in.
        overlay.animate().cancel();
        overlay.setAlpha(0f);
        overlay.setVisibility(View.VISIBLE);
        overlay.animate().alpha(1f).setDuration(180).start();

        startWaveAnimation();
    }

    public void setHint(String hint) {
        if (hintView != null) hintView.setText(hint == null ? "" : hint);
    }

    public void setState(State state) {
        State safeState = state == null ? State.RECORDING : state;

        if (hintView != null) {
            hintView.setTextColor(
                    safeState == State.CANCEL ? Color.parseColor("#FFB3B3")
                            : safeState == State.RECOGNIZING ? Color.parseColor("#DDEBFF")
                            : Color.WHITE
            );
        }

        if (indicatorView != null) {
            indicatorView.setAlpha(
                    safeState == State.CANCEL ? 0.55f
                            : safeState == State.RECOGNIZING ? 0.75f
                            : 1f
            );
        }

        if (waveContainer != null) {
            waveContainer.setAlpha(
                    safeState == State.CANCEL ? 0.4f
                            : safeState == State.RECOGNIZING ? 0.65f
                            : 1f
            );
        }
    }

    public void startBreathing() {
        // Stopping first leaves only one AnimatorSet driving the indicator at a time, including
        // when the end listener below calls back in here.
        stopBreathing();
        if (indicatorView == null) return;

        breathing = true;
        ObjectAnimator sx = ObjectAnimator.ofFloat(indicatorView, View.SCALE_X, 1f, 1.15f, 1f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(indicatorView, View.SCALE_Y, 1f, 1.15f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(indicatorView, View.ALPHA, 1f, 0.72f, 1f);
        sx.setDuration(900);
        sy.setDuration(900);
        alpha.setDuration(900);

        breathAnimator = new AnimatorSet();
        breathAnimator.playTogether(sx, sy, alpha);
        // Restart the pulse after each cycle while breathing is active
        breathAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (breathing) startBreathing();
            }
        });
        breathAnimator.start();
    }

    public void stopBreathing() {
        breathing = false;
        if (breathAnimator != null) {
            breathAnimator.removeAllListeners();
            breathAnimator.cancel();
            breathAnimator = null;
        }
        // Rest values are restored here, which also replaces any indicator alpha chosen by
        // setState, so a CANCEL or RECOGNIZING dim must be set again after stopping.
        if (indicatorView != null) {
            indicatorView.setScaleX(1f);
            indicatorView.setScaleY(1f);
            indicatorView.setAlpha(1f);
        }
    }

    public void hide() {
        stopWaveAnimation();
        // The bars are stopped even when the overlay is absent or already hidden.
        if (overlay == null || overlay.getVisibility() != View.VISIBLE) return;
        overlay.animate().cancel();
        overlay.animate().alpha(0f).setDuration(150).withEndAction(() -> {
            // The null check covers release() running during the 150 ms fade and clearing the
            // field.
            if (overlay != null) overlay.setVisibility(View.GONE);
        }).start();
    }

    public void release() {
        stopWaveAnimation();
        stopBreathing();
        if (overlay != null) {
            overlay.animate().cancel();
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
        }
        // With overlay null, the next ensureOverlay call builds a fresh overlay and a fresh set of
        // bars.
        overlay = null;
        hintView = null;
        waveContainer = null;
        waveBars.clear();
    }

    private void ensureOverlay() {
        if (activity == null || overlay != null) return;

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new FrameLayout(activity);
        overlay.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        Color.parseColor("#4dffffff"),
                        Color.parseColor("#334FA8FF"),
                        Color.parseColor("#804FA8FF"),
                        Color.parseColor("#B33A8DFF")
                }
        ));
        overlay.setVisibility(View.GONE);
        // Not clickable, so the overlay does not consume taps meant for the content beneath it.
        overlay.setClickable(false);
        overlay.setFocusable(false);

        hintView = new TextView(activity);
        hintView.setTextColor(Color.WHITE);
        hintView.setTextSize(16);
        hintView.setGravity(Gravity.CENTER);
        hintView.setPadding(dp(16), 0, dp(16), 0);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // The hint sits 68 dp below the overlay's top edge, and the 42 dp wave row sits 108 dp
        // above its bottom, inside a 240 dp tall overlay.
        hintParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        hintParams.topMargin = dp(68);
        overlay.addView(hintView, hintParams);

        waveContainer = new LinearLayout(activity);
        waveContainer.setOrientation(LinearLayout.HORIZONTAL);
        waveContainer.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams waveParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dp(42)
        );
        waveParams.gravity = Gravity.BOTTOM;
        waveParams.bottomMargin = dp(108);
        overlay.addView(waveContainer, waveParams);

        buildWaveBars();

        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dp(240)
        );
        overlayParams.gravity = Gravity.BOTTOM;
        // Added as the decor view's last child, the overlay draws above the activity content.
        decor.addView(overlay, overlayParams);
    }

    private void buildWaveBars() {
        waveContainer.removeAllViews();
        waveBars.clear();

        // 32 bars, each 2 dp wide with 1 dp on each side, make a 128 dp row centred in the
        // container.
        int count = 32;
        int maxHeight = dp(24);
        for (int i = 0; i < count; i++) {
            View bar = new View(activity);
            GradientDrawable barDrawable = new GradientDrawable();
            barDrawable.setColor(Color.WHITE);
            barDrawable.setCornerRadius(dp(1));
            bar.setBackground(barDrawable);
            // Bars fade toward the ends: index 0 of 32 gets 0.68, and the middle bars get close to
            // 1.
            bar.setAlpha(edgeAlphaScale(i, count));
            // The pivot is at half the full bar height, so scaleY shrinks each bar toward its
            // vertical centre.
            bar.setPivotY(maxHeight / 2f);

            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(dp(2), maxHeight);
            p.leftMargin = dp(1);
            p.rightMargin = dp(1);
            waveContainer.addView(bar, p);
            waveBars.add(bar);
        }
    }

    private void startWaveAnimation() {
        stopWaveAnimation();
        waveRunning = true;
        int count = waveBars.size();
        for (int i = 0; i < count; i++) {
            // Resting height for index 0 of 32 is 0.22 + 0.76 × 0.12 ≈ 0.31 of full height, and
            // near the middle it is about 0.34.
            waveBars.get(i).setScaleY(0.22f + envelopeScale(i, count) * 0.12f);
        }
        handler.post(waveRunnable);
    }

    private void stopWaveAnimation() {
        waveRunning = false;
        handler.removeCallbacks(waveRunnable);

        int count = waveBars.size();
        for (int i = 0; i < count; i++) {
            View v = waveBars.get(i);
            v.animate().cancel();
            v.setScaleY(0.22f + envelopeScale(i, count) * 0.12f);
        }
    }

    private final Runnable waveRunnable = new Runnable() {
        @Override
        public void run() {
            // Once stopped, or when no bars exist, the runnable returns without reposting, which
            // ends the loop.
            if (!waveRunning || waveBars.isEmpty()) return;

            int count = waveBars.size();
            for (int i = 0; i < count; i++) {
                View v = waveBars.get(i);
                float envelope = envelopeScale(i, count);
                // Index 0 has envelope 0.76, giving a target between about 0.19 and 0.62. A middle
                // bar has envelope about 1, giving a target between 0.21 and 0.72.
                float min = 0.14f + envelope * 0.07f;
                float max = 0.30f + envelope * 0.42f;
                float target = min + random.nextFloat() * (max - min);
                // Each animation lasts 150–289 ms against a 170 ms tick, so a bar is often
                // retargeted before it arrives, which keeps the motion uneven.
                int duration = 150 + random.nextInt(140);
                v.animate().scaleY(target).setDuration(duration).start();
            }

            handler.postDelayed(this, 170);
        }
    };

    // Parabolic weight: 1 in the middle of the bar row, falling toward the edges
    private float envelopeScale(int index, int count) {
        if (count <= 1) return 1f;
        // With 32 bars, index 0 gives distance 1 and weight 0.76, and index 16 gives normalized ≈
        // 0.516 and distance ≈ 0.032, for a weight just under 1.
        float normalized = (float) index / (float) (count - 1);
        float distance = Math.abs(normalized - 0.5f) * 2f;
        return 0.76f + (1f - distance * distance) * 0.24f;
    }

    private float edgeAlphaScale(int index, int count) {
        if (count <= 1) return 1f;
        float normalized = (float) index / (float) (count - 1);
        float distance = Math.abs(normalized - 0.5f) * 2f;
        return 0.68f + (1f - distance * distance) * 0.32f;
    }

    private int dp(int value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2, dp(24) is 48
        // and dp(1) is 2.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
