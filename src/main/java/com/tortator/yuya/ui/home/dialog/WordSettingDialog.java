/*
 * A bottom dialog for editing five word-study settings: pronunciation accent, playback speed, and
 * three on/off toggles for word audio, sentence audio and images. The choices are held in instance
 * fields, and the buttons and switches redraw from those fields after each click. Confirm passes
 * the fields to an optional listener, writes them to SpTools storage and closes the dialog. Two
 * static loaders read the same five keys back with the same defaults as the fields.
 * setInitialValues changes what the switches first show only if it runs before initView, because
 * initView reads the fields once to draw them.
 */
package com.tortator.yuya.ui.home.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixvera.base.dialog.BaseBindingDialog;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.DialogWordSettingBinding;
import com.wsdz.tools.common.SpTools;

/**
 * 背单词设置弹窗
 * 包含：发音设置（美式/英式）、播放倍速（慢/正常/快）、
 *      单词自动发音开关、例句自动发音开关、显示图片开关
 */
public class WordSettingDialog extends BaseBindingDialog<DialogWordSettingBinding> {

    /**
     * Optional; when it is null, confirm still saves and dismisses.
     */
    private OnConfirmListener mConfirmListener;

    // 发音类型：0-美式 1-英式
    public static final int PRONUNCIATION_TYPE_AMERICAN = 0;
    public static final int PRONUNCIATION_TYPE_BRITISH = 1;
    /**
     * Expected to be one of the two constants above, but setInitialValues does no check; a value
     * such as 5 leaves both accent buttons unselected and is saved as 5.
     */
    private int pronunciationType = PRONUNCIATION_TYPE_AMERICAN;

    // 播放倍速：0-慢 1-正常 2-快
    public static final int PLAYBACK_SPEED_SLOW = 0;
    public static final int PLAYBACK_SPEED_NORMAL = 1;
    public static final int PLAYBACK_SPEED_FAST = 2;
    /**
     * The same rule holds as for pronunciationType: an out-of-range value leaves all three speed
     * buttons unselected.
     */
    private int playbackSpeed = PLAYBACK_SPEED_NORMAL;

    // 单词自动发音开关
    private boolean wordAutoPlayEnabled = true;

    // 例句自动发音开关
    private boolean sentenceAutoPlayEnabled = true;

    /**
     * 单词学习时是否显示图片
     */
    private boolean showImageEnabled = true;

    /**
     * setCanceledOnTouchOutside(true) lets a touch outside cancel the dialog, which bypasses the
     * confirm handler, so nothing is reported or saved.
     */
    public WordSettingDialog(Context context) {
        super(context);
        setShowBottom(true);
        setOutCancel(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 设置初始值
     * @param pronunciationType 0-美式 1-英式
     * @param playbackSpeed 0-慢 1-正常 2-快
     * @param wordAutoPlay 单词自动发音
     * @param sentenceAutoPlay 例句自动发音
     * @param showImage 单词学习时显示图片
     */
    public WordSettingDialog setInitialValues(int pronunciationType, int playbackSpeed,
                                              boolean wordAutoPlay, boolean sentenceAutoPlay,
                                              boolean showImage) {
        // Values are copied without validation, and this is returned so calls can chain, e.g. new
        // WordSettingDialog(ctx).setInitialValues(1, 2, true, false,
        // true).setOnConfirmListener(l).
        this.pronunciationType = pronunciationType;
        this.playbackSpeed = playbackSpeed;
        this.wordAutoPlayEnabled = wordAutoPlay;
        this.sentenceAutoPlayEnabled = sentenceAutoPlay;
        this.showImageEnabled = showImage;
        return this;
    }

    public WordSettingDialog setOnConfirmListener(OnConfirmListener listener) {
        this.mConfirmListener = listener;
        return this;
    }

    /**
     * The fields act as the pending choice; they are reported and persisted only in the confirm
     * handler.
     */
    @Override
    protected void initView() {
        // 标题
        binding.tvTitle.setText("学习设置");

        // 确定按钮
        binding.tvConfirm.setOnClickListener(v -> {
            // The listener runs before saveSettings, so a listener that calls loadSettings at this
            // point still reads the previously stored values.
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm(pronunciationType, playbackSpeed,
                        wordAutoPlayEnabled, sentenceAutoPlayEnabled, showImageEnabled);
            }
            // Saving happens before dismiss so storage is updated even if dismissal tears down the
            // view.
            saveSettings();
            dismiss();
        });

        // 单词自动发音开关
        binding.switchWordAutoPlay.switchover(wordAutoPlayEnabled);
        // Each click flips the field first and then redraws the switch from it, so the field and
        // the switch stay in step.
        binding.switchWordAutoPlay.setOnClickListener(v -> {
            wordAutoPlayEnabled = !wordAutoPlayEnabled;
            binding.switchWordAutoPlay.switchover(wordAutoPlayEnabled);
        });

        // 例句自动发音开关
        binding.switchSentenceAutoPlay.switchover(sentenceAutoPlayEnabled);
        binding.switchSentenceAutoPlay.setOnClickListener(v -> {
            sentenceAutoPlayEnabled = !sentenceAutoPlayEnabled;
            binding.switchSentenceAutoPlay.switchover(sentenceAutoPlayEnabled);
        });

        // 学习时显示图片开关
        binding.switchShowImage.switchover(showImageEnabled);
        binding.switchShowImage.setOnClickListener(v -> {
            showImageEnabled = !showImageEnabled;
            binding.switchShowImage.switchover(showImageEnabled);
        });

        // 发音类型选择
        binding.btnAmerican.setOnClickListener(v -> {
            // The accent buttons behave like a radio group: the click sets the field and
            // updatePronunciationUI repaints both buttons from it.
            pronunciationType = PRONUNCIATION_TYPE_AMERICAN;
            updatePronunciationUI();
        });

        binding.btnBritish.setOnClickListener(v -> {
            pronunciationType = PRONUNCIATION_TYPE_BRITISH;
            updatePronunciationUI();
        });

        // 播放倍速选择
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

        // 初始化UI
        updatePronunciationUI();
        // Paints the selection state for the current fields, since no button handler has run yet.
        updateSpeedUI();
    }

    /**
     * 更新发音类型UI
     */
    private void updatePronunciationUI() {
        // With a valid value, exactly one button ends up selected, because each button's flag
        // comes from a comparison with a distinct constant.
        updateButtonState(binding.btnAmerican, pronunciationType == PRONUNCIATION_TYPE_AMERICAN);
        updateButtonState(binding.btnBritish, pronunciationType == PRONUNCIATION_TYPE_BRITISH);
    }

    /**
     * 更新播放倍速UI
     */
    private void updateSpeedUI() {
        updateButtonState(binding.btnSlow, playbackSpeed == PLAYBACK_SPEED_SLOW);
        updateButtonState(binding.btnNormal, playbackSpeed == PLAYBACK_SPEED_NORMAL);
        updateButtonState(binding.btnFast, playbackSpeed == PLAYBACK_SPEED_FAST);
    }

    /**
     * 更新按钮选中状态 - 使用 ShapeTextView
     */
    private void updateButtonState(android.view.View view, boolean selected) {
        // Views that are not ShapeTextView are left unchanged.
        if (view instanceof com.allen.library.shape.ShapeTextView) {
            com.allen.library.shape.ShapeTextView shapeButton =
                    (com.allen.library.shape.ShapeTextView) view;

            // Sets the view's selected state so state-dependent backgrounds can follow it,
            // alongside the text colour and icon set below.
            shapeButton.setSelected(selected);

            if (selected) {
                // 选中状态：主题色文字 + 选中图标
                shapeButton.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.main_color));

                android.graphics.drawable.Drawable icon =
                        ContextCompat.getDrawable(getContext(), R.mipmap.item_select);
                if (icon != null) {
                    // setCompoundDrawables does not size the drawable itself, so bounds must be
                    // set to the intrinsic size or the icon may not be drawn; the icon goes on the
                    // left side.
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    shapeButton.setCompoundDrawables(icon, null, null, null);
                }

            } else {
                // 未选中状态：灰色文字 + 未选中图标
                shapeButton.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.color_666666));

                android.graphics.drawable.Drawable icon =
                        ContextCompat.getDrawable(getContext(), R.mipmap.item_normal);
                if (icon != null) {
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    shapeButton.setCompoundDrawables(icon, null, null, null);
                }
            }
        }
    }

    /**
     * 保存设置到本地
     */
    private void saveSettings() {
        // These keys must match the ones in loadSettings and loadSettingsObject, or saved values
        // will not be read back.
        Context context = getContext();
        if (context != null) {
            SpTools.INSTANCE.putInt(context, "word_learning_pronunciation_type", pronunciationType);
            SpTools.INSTANCE.putInt(context, "word_learning_playback_speed", playbackSpeed);
            SpTools.INSTANCE.putBoolean(context, "word_learning_word_auto_play", wordAutoPlayEnabled);
            SpTools.INSTANCE.putBoolean(context, "word_learning_sentence_auto_play", sentenceAutoPlayEnabled);
            SpTools.INSTANCE.putBoolean(context, "word_learning_show_image", showImageEnabled);
        }
    }

    /**
     * 从本地加载设置
     * @return int[] {pronunciationType, playbackSpeed, wordAutoPlay(0/1), sentenceAutoPlay(0/1), showImage(0/1)}
     */
    public static int[] loadSettings(Context context) {
        // This fallback matches the field defaults: American accent, normal speed and all toggles
        // on.
        if (context == null) {
            // 返回默认值
            return new int[]{PRONUNCIATION_TYPE_AMERICAN, PLAYBACK_SPEED_NORMAL, 1, 1, 1};
        }

        // Booleans are encoded as 1 or 0 in array order; with nothing stored the result is {0, 1,
        // 1, 1, 1}, and a stored word auto-play of false makes index 2 equal 0.
        return new int[]{
            SpTools.INSTANCE.getInt(context, "word_learning_pronunciation_type", PRONUNCIATION_TYPE_AMERICAN),
            SpTools.INSTANCE.getInt(context, "word_learning_playback_speed", PLAYBACK_SPEED_NORMAL),
            SpTools.INSTANCE.getBoolean(context, "word_learning_word_auto_play", true) ? 1 : 0,
            SpTools.INSTANCE.getBoolean(context, "word_learning_sentence_auto_play", true) ? 1 : 0,
            SpTools.INSTANCE.getBoolean(context, "word_learning_show_image", true) ? 1 : 0
        };
    }

    /**
     * 从本地加载设置对象
     * @return WordLearningSettings 设置对象
     */
    public static WordLearningSettings loadSettingsObject(Context context) {
        // A null context yields the class defaults, the same values as the array fallback above.
        if (context == null) {
            return new WordLearningSettings();
        }

        WordLearningSettings settings = new WordLearningSettings();
        settings.pronunciationType = SpTools.INSTANCE.getInt(context, "word_learning_pronunciation_type", PRONUNCIATION_TYPE_AMERICAN);
        settings.playbackSpeed = SpTools.INSTANCE.getInt(context, "word_learning_playback_speed", PLAYBACK_SPEED_NORMAL);
        settings.wordAutoPlayEnabled = SpTools.INSTANCE.getBoolean(context, "word_learning_word_auto_play", true);
        settings.sentenceAutoPlayEnabled = SpTools.INSTANCE.getBoolean(context, "word_learning_sentence_auto_play", true);
        settings.showImageEnabled = SpTools.INSTANCE.getBoolean(context, "word_learning_show_image", true);

        return settings;
    }

    /**
     * 学习设置类
     */
    public static class WordLearningSettings {
        /**
         * These defaults mirror the dialog's field defaults and the defaults used when a key is
         * missing from storage.
         */
        public int pronunciationType = PRONUNCIATION_TYPE_AMERICAN;
        public int playbackSpeed = PLAYBACK_SPEED_NORMAL;
        public boolean wordAutoPlayEnabled = true;
        public boolean sentenceAutoPlayEnabled = true;
        public boolean showImageEnabled = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_word_setting;
    }

    /**
     * The arguments arrive in the same order as the setInitialValues parameters, holding the
     * values current at the moment of confirm.
     */
    public interface OnConfirmListener {
        void onConfirm(int pronunciationType, int playbackSpeed,
                       boolean wordAutoPlay, boolean sentenceAutoPlay, boolean showImage);
    }
}
