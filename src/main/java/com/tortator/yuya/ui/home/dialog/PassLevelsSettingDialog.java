/*
 * Builds a settings dialog where the user picks a pronunciation code, a playback speed code, a
 * follow-read pause multiplier and an AI sentence word-count label. Chained setters fill plain
 * fields, and initView reads those fields to set the title, wire the buttons and mark the current
 * choice, so values set after it runs do not reach the screen. Clicks only change a field and
 * restyle their group. Nothing leaves the dialog until confirm reports every value, saves the AI
 * label and dismisses. The static pauseFactor and followReadPauseMs turn a stored pause code into
 * a delay for callers.
 */
package com.tortator.yuya.ui.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.dialog.BaseBindingDialog;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.manager.AccountManger;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.DialogPassLevelsSettingBinding;
import com.tortator.yuya.ui.home.ai.AiWordNumSettings;
import com.tortator.yuya.ui.home.ai.AiWordPreference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 过关设置弹窗（发音音标 + 播放速度）
 */
public class PassLevelsSettingDialog extends BaseBindingDialog<DialogPassLevelsSettingBinding> {

    /** 发音设置：0=美音 1=英音 */
    public static final int PRONUNCIATION_TYPE_AMERICAN = 0;
    public static final int PRONUNCIATION_TYPE_BRITISH  = 1;

    /** 播放速度设置：0=慢速 1=正常 2=快速 */
    public static final int PLAYBACK_SPEED_SLOW   = 0;
    public static final int PLAYBACK_SPEED_NORMAL = 1;
    public static final int PLAYBACK_SPEED_FAST   = 2;

    /** 跟读学习暂停时长倍率：0=1倍 1=2倍 2=3倍 3=0.5倍 */
    public static final int PAUSE_MULTIPLIER_1X = 0;
    public static final int PAUSE_MULTIPLIER_2X = 1;
    public static final int PAUSE_MULTIPLIER_3X = 2;
    /**
     * 0.5x takes the highest code, so the range 0 to 3 used by clampPauseMultiplier covers all
     * four choices even though the factors are not in ascending order.
     */
    public static final int PAUSE_MULTIPLIER_0_5X = 3;

    private OnConfirmListener mConfirmListener;
    private OnAiWordNumConfirmListener aiWordNumConfirmListener;

    private int pronunciationType = PRONUNCIATION_TYPE_AMERICAN;
    private int playbackSpeed     = PLAYBACK_SPEED_NORMAL;
    private int followReadPauseMultiplier = PAUSE_MULTIPLIER_1X;
    private String titleText = "闯关设置";
    /**
     * Governs both whether the AI word-count section is shown and whether confirm saves its label;
     * in this class it is only ever set to true.
     */
    private boolean showAiWordNum = true;
    /**
     * Copied so that edits to this list cannot alter AiWordNumSettings.DEFAULT_OPTIONS.
     */
    private List<String> aiWordNumOptions = new ArrayList<>(AiWordNumSettings.DEFAULT_OPTIONS);
    /**
     * Replaced in the constructor by the saved label normalized against the options, so this
     * literal holds only until the constructor runs.
     */
    private String selectedAiWordNum = "5个";

    public interface OnConfirmListener {
        void onConfirm(int pronunciationType, int playbackSpeed, int pauseMultiplier);
    }

    public interface OnAiWordNumConfirmListener {
        void onConfirm(String aiWordNum);
    }

    /**
     * Loads the saved AI label so the dialog reopens on the user's last choice. Closing the dialog
     * any way other than the confirm button calls neither listener.
     */
    public PassLevelsSettingDialog(Context context) {
        super(context);
        selectedAiWordNum = AiWordNumSettings.normalizeSelection(
                AiWordPreference.getLabel(context),
                aiWordNumOptions);
        setShowBottom(true);
        setOutCancel(true);
        setCanceledOnTouchOutside(true);
    }

    public PassLevelsSettingDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }

    /**
     * 设置初始值
     */
    public PassLevelsSettingDialog setInitialValues(int pronunciationType, int playbackSpeed, int pauseMultiplier) {
        // Pronunciation and speed are stored unchecked, and an unknown code leaves every button in
        // that group unselected; the pause code is clamped, so -1 becomes 0 (1x) and 7 becomes 2
        // (3x).
        this.pronunciationType = pronunciationType;
        this.playbackSpeed = playbackSpeed;
        this.followReadPauseMultiplier = clampPauseMultiplier(pauseMultiplier);
        return this;
    }

    public PassLevelsSettingDialog setOnConfirmListener(OnConfirmListener listener) {
        this.mConfirmListener = listener;
        return this;
    }

    public PassLevelsSettingDialog setAiWordNumOptions(List<String> options,
                                                       String selectedLabel,
                                                       OnAiWordNumConfirmListener listener) {
        this.showAiWordNum = true;
        // A null or empty list falls back to the defaults; any other list is copied, so later
        // changes by the caller do not alter the grid.
        this.aiWordNumOptions = options == null || options.isEmpty()
                ? new ArrayList<>(AiWordNumSettings.DEFAULT_OPTIONS)
                : new ArrayList<>(options);
        this.selectedAiWordNum = AiWordNumSettings.normalizeSelection(
                selectedLabel,
                aiWordNumOptions);
        this.aiWordNumConfirmListener = listener;
        return this;
    }

    /**
     * Clamping keeps every input in 0 to 3, so codes map as 0 to 1, 1 to 2, 2 to 3 and 3 to 0.5;
     * the default branch shares the 2x result.
     */
    public static float pauseFactor(int multiplier) {
        switch (clampPauseMultiplier(multiplier)) {
            case PAUSE_MULTIPLIER_1X:
                return 1f;
            case PAUSE_MULTIPLIER_3X:
                return 3f;
            case PAUSE_MULTIPLIER_0_5X:
                return 0.5f;
            case PAUSE_MULTIPLIER_2X:
            default:
                return 2f;
        }
    }

    /**
     * Scales the base delay, floors it at 0.35 s, then truncates to milliseconds: base 1.2 with
     * code 1 gives 2.4 s, which is 2400 ms; base 0.5 with code 3 gives 0.25, which is raised to
     * 0.35 and returns 350 ms. A zero or negative base also yields 350.
     */
    public static long followReadPauseMs(float baseDelaySeconds, int multiplier) {
        return (long) (Math.max(baseDelaySeconds * pauseFactor(multiplier), 0.35f) * 1000f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pass_levels_setting;
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText(titleText);
        bindAiWordNumTitle();

        // 确认按钮
        binding.tvConfirm.setOnClickListener(v -> {
            // Reports the current fields even if the user changed nothing, so initial values come
            // back unchanged. The main listener runs first, then the label is saved and the AI
            // listener called, then the dialog closes.
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm(pronunciationType, playbackSpeed, followReadPauseMultiplier);
            }
            if (showAiWordNum) {
                // Saved whenever the section is shown, even when no AI listener is set.
                AiWordPreference.saveLabel(getContext(), selectedAiWordNum);
                if (aiWordNumConfirmListener != null) {
                    aiWordNumConfirmListener.onConfirm(selectedAiWordNum);
                }
            }
            dismiss();
        });

        binding.btnReportError.setOnClickListener(v -> openFeedback());
        binding.btnAddFeedback.setOnClickListener(v -> openFeedback());

        // 发音设置点击事件
        binding.btnAmerican.setOnClickListener(v -> {
            // Clicks change only the local field; the caller learns of the choice on confirm.
            pronunciationType = PRONUNCIATION_TYPE_AMERICAN;
            updatePronunciationUI();
        });
        binding.btnBritish.setOnClickListener(v -> {
            pronunciationType = PRONUNCIATION_TYPE_BRITISH;
            updatePronunciationUI();
        });

        // 播放速度设置点击事件
        binding.btnSlow.setOnClickListener(v -> {
            playbackSpeed = PLAYBACK_SPEED_SLOW;
            updateSpeedUI();
        });
        binding.btnNormal.setOnClickListener(v -> {
            playbackSpeed = PLAYBACK_SPEED_NORMAL;
            updateSpeedUI();
        });
        binding.btnFast.setOnClickListener(v -> {
            playbackSpeed = PLAYBACK_SPEED_FAST;
            updateSpeedUI();
        });

        binding.btnPause05.setOnClickListener(v -> {
            followReadPauseMultiplier = PAUSE_MULTIPLIER_0_5X;
            updatePauseUI();
        });
        binding.btnPause1.setOnClickListener(v -> {
            followReadPauseMultiplier = PAUSE_MULTIPLIER_1X;
            updatePauseUI();
        });
        binding.btnPause2.setOnClickListener(v -> {
            followReadPauseMultiplier = PAUSE_MULTIPLIER_2X;
            updatePauseUI();
        });
        binding.btnPause3.setOnClickListener(v -> {
            followReadPauseMultiplier = PAUSE_MULTIPLIER_3X;
            updatePauseUI();
        });

        // 初始化 UI 状态
        updatePronunciationUI();
        updateSpeedUI();
        updatePauseUI();
        binding.aiWordNumContainer.setVisibility(showAiWordNum ? View.VISIBLE : View.GONE);
        if (showAiWordNum) {
            ViewGroup.LayoutParams scrollParams = binding.settingsScroll.getLayoutParams();
            // Fixes the scroll area at 62% of screen height, so a 2000 px screen gives 1240 px and
            // the longer content, including the AI grid, scrolls.
            scrollParams.height = Math.round(getContext().getResources().getDisplayMetrics().heightPixels * 0.62f);
            binding.settingsScroll.setLayoutParams(scrollParams);
            renderAiWordNumOptions();
        }
    }

    private void openFeedback() {
        // A logged-out user gets a login event posted on EventBus and the dialog stays open; only
        // a logged-in user has the dialog closed and is routed to the feedback screen.
        if (!AccountManger.getInstance().isLogin()) {
            EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LOGIN));
            return;
        }
        dismiss();
        ARouter.getInstance().build("/settings/FeedBackActivity").navigation(getContext());
    }

    private void bindAiWordNumTitle() {
        SpannableString title = new SpannableString("AI翻译时，生成的句子中，单词数量设置（数量越少句子越简单）");
        // Styling starts at the full-width '（', so only the parenthetical tip changes; if that
        // character were absent, indexOf would return -1 and the title would show unstyled.
        int tipStart = title.toString().indexOf('（');
        if (tipStart >= 0) {
            title.setSpan(new AbsoluteSizeSpan(10, true), tipStart, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setSpan(new StyleSpan(Typeface.NORMAL), tipStart, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_999999)),
                    tipStart, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvAiWordNumTitle.setText(title);
    }

    private void renderAiWordNumOptions() {
        // Cleared first, so calling this again rebuilds the grid instead of adding duplicate
        // buttons.
        binding.aiWordNumGrid.removeAllViews();
        int margin = dp(8);
        for (String option : aiWordNumOptions) {
            ShapeTextView button = new ShapeTextView(getContext());
            button.setText(option);
            button.setTextSize(14);
            button.setGravity(Gravity.CENTER_VERTICAL);
            button.setCompoundDrawablePadding(dp(6));
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setOnClickListener(v -> {
                // Each lambda captures its own option string, which becomes the selected label.
                selectedAiWordNum = option;
                updateAiWordNumUI();
            });
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // A width of 0 with column weight 1 makes every column share the grid's width equally.
            layoutParams.width = 0;
            layoutParams.height = dp(36);
            layoutParams.columnSpec =
                    GridLayout.spec(GridLayout.UNDEFINED, 1f);
            layoutParams.setMargins(0, dp(3), margin, dp(3));
            button.setLayoutParams(layoutParams);
            binding.aiWordNumGrid.addView(button);
        }
        updateAiWordNumUI();
    }

    private void updateAiWordNumUI() {
        for (int i = 0; i < binding.aiWordNumGrid.getChildCount(); i++) {
            View child = binding.aiWordNumGrid.getChildAt(i);
            if (child instanceof ShapeTextView) {
                ShapeTextView button = (ShapeTextView) child;
                // Matching is by text, so a selected label that matches no option leaves no button
                // marked, and duplicate option texts are marked together.
                updateButtonState(button, selectedAiWordNum.contentEquals(button.getText()));
            }
        }
    }

    private int dp(int value) {
        // Converts dp to pixels with rounding: at density 2.75, 8 dp becomes 22 px.
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    private void updatePronunciationUI() {
        updateButtonState(binding.btnAmerican, pronunciationType == PRONUNCIATION_TYPE_AMERICAN);
        updateButtonState(binding.btnBritish,  pronunciationType == PRONUNCIATION_TYPE_BRITISH);
    }

    private void updateSpeedUI() {
        updateButtonState(binding.btnSlow,   playbackSpeed == PLAYBACK_SPEED_SLOW);
        updateButtonState(binding.btnNormal, playbackSpeed == PLAYBACK_SPEED_NORMAL);
        updateButtonState(binding.btnFast,   playbackSpeed == PLAYBACK_SPEED_FAST);
    }

    private void updatePauseUI() {
        updateButtonState(binding.btnPause05, followReadPauseMultiplier == PAUSE_MULTIPLIER_0_5X);
        updateButtonState(binding.btnPause1, followReadPauseMultiplier == PAUSE_MULTIPLIER_1X);
        updateButtonState(binding.btnPause2, followReadPauseMultiplier == PAUSE_MULTIPLIER_2X);
        updateButtonState(binding.btnPause3, followReadPauseMultiplier == PAUSE_MULTIPLIER_3X);
    }

    private static int clampPauseMultiplier(int multiplier) {
        // Values below 0 map to 1x and values above 3 map to 3x; 0 to 3 pass through unchanged.
        if (multiplier < PAUSE_MULTIPLIER_1X) return PAUSE_MULTIPLIER_1X;
        if (multiplier > PAUSE_MULTIPLIER_0_5X) return PAUSE_MULTIPLIER_3X;
        return multiplier;
    }

    /**
     * 通用状态切换辅助方法
     */
    private void updateButtonState(View view, boolean isSelected) {
        // Views other than ShapeTextView are ignored. A selected button gets the main colour and
        // the select icon, others a gray colour and the normal icon, with the icon placed left of
        // the text.
        if (view instanceof ShapeTextView) {
            ShapeTextView btn = (ShapeTextView) view;
            btn.setSelected(isSelected);
            if (isSelected) {
                btn.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.item_select);
                if (drawable != null) {
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // intrinsic size is set first.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    btn.setCompoundDrawables(drawable, null, null, null);
                }
            } else {
                btn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.item_normal);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    btn.setCompoundDrawables(drawable, null, null, null);
                }
            }
        }
    }
}
