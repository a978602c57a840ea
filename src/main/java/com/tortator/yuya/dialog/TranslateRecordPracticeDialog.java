/*
 * Shows a bottom-anchored dialog where the learner hears a reference sentence, holds a button to
 * record a read-along, and then sees a score breakdown with per-word coloring. Host code feeds it
 * through bindContent, updateCurrentAudioUrl, updatePlaybackFilePath and showResult. It reports
 * back through OnActionListener for navigation, recording begin, end and cancel, retry and
 * finishing. The view moves between an idle state with both panels hidden, a recording state with
 * the waveform, and a result state with the analysis; hasEvaluationResult decides which panel
 * returns when recording stops. Reference audio and recorded playback both go through
 * AudioPlayerUtil.getInstance().
 */
package com.tortator.yuya.dialog;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ixvera.base.widget.dialogfragment.DBBaseDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.DialogTranslateRecordPracticeBinding;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.tortator.yuya.widget.RecordingWaveformView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 翻译专属跟读录音弹窗。
 */
public class TranslateRecordPracticeDialog extends DBBaseDialog<DialogTranslateRecordPracticeBinding> {

    /**
     * Callbacks to the host, each invoked only when a listener is set: from click handlers, from
     * the record button's touch handling, and from the delayed press start.
     */
    public interface OnActionListener {
        void onPrev();
        void onNext();
        void onRecordBegan();
        void onRecordEnded();
        void onRecordCancelled();
        void onRetry();
        void onFinishStudying();
    }

    /**
     * Consulted first by the top play button; returning true skips this dialog's own play/stop
     * toggle, which is the only way a force-enabled button does anything while the URL is empty.
     */
    public interface OnTopPlayClickInterceptor {
        boolean onTopPlayClick();
    }

    public static class PhoneScore {
        public final String phone;
        public final float score;

        public PhoneScore(String phone, float score) {
            this.phone = phone;
            this.score = score;
        }
    }

    /**
     * matchTag and phoneScores are optional: the two-argument constructor sets matchTag to 0 and
     * phoneScores to null. Only entries whose matchTag is 0 can be listed as weak words.
     */
    public static class WordScore {
        public final String word;
        public final float score;
        public final int matchTag;
        public final List<PhoneScore> phoneScores;

        public WordScore(String word, float score) {
            this(word, score, 0, null);
        }

        public WordScore(String word, float score, int matchTag, List<PhoneScore> phoneScores) {
            this.word = word;
            this.score = score;
            this.matchTag = matchTag;
            this.phoneScores = phoneScores;
        }
    }

    /**
     * The pron values may arrive as fractions in (0,1] or as percentages; showResult normalizes
     * them before display.
     */
    public static class PracticeResult {
        public final int score;
        public final float pronAccuracy;
        public final float pronFluency;
        public final float pronCompletion;
        public final List<WordScore> words;

        public PracticeResult(int score, float pronAccuracy, float pronFluency, float pronCompletion, List<WordScore> words) {
            this.score = score;
            this.pronAccuracy = pronAccuracy;
            this.pronFluency = pronFluency;
            this.pronCompletion = pronCompletion;
            this.words = words;
        }
    }

    private OnActionListener onActionListener;
    private OnTopPlayClickInterceptor onTopPlayClickInterceptor;
    private RecordingWaveformView waveformView;

    /**
     * bindContent and the update methods store empty strings instead of null in these fields.
     */
    private String englishText = "";
    private String chineseText = "";
    private String topPlayableUrl = "";
    private String playbackFilePath = "";
    /**
     * Tracks reference audio only; it drives the top icon and is reset to false whenever the
     * content or URL changes.
     */
    private boolean isTopAudioPlaying = false;
    /**
     * When true, the top play button stays enabled even with an empty URL.
     */
    private boolean forceEnableTopPlay = false;
    private boolean navCanPrev = true;
    private boolean navCanNext = true;
    /**
     * Copy of the last list given to updateEnglishWordColors.
     */
    private final List<WordScore> latestWordScores = new ArrayList<>();

    /**
     * True only once the delayed start runnable has fired for the current press; release reports
     * nothing while it is false.
     */
    private boolean pressStarted = false;
    /**
     * Set by showResult and cleared by showRecordingIdleState.
     */
    private boolean hasEvaluationResult = false;
    private float pressDownRawY = 0f;
    private boolean slideCancelled = false;
    /**
     * Upward drag in pixels, measured from the ACTION_DOWN position, that turns the current press
     * into a cancel.
     */
    private final int slideCancelThresholdPx = SizeUtils.dp2px(60f);

    /**
     * Posted 60 ms after ACTION_DOWN; a release before then removes it, so a quick tap neither
     * starts the animation nor calls onRecordBegan.
     */
    private final Runnable longPressStartRunnable = new Runnable() {
        @Override
        public void run() {
            pressStarted = true;
            startRecordingAnimation();
            if (onActionListener != null) {
                onActionListener.onRecordBegan();
            }
        }
    };

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_translate_record_practice;
    }

    @Override
    protected void initParamsView() {
        super.initParamsView();
        initDialogStyle();
        renderBaseText();
        updateTopPlayIcon();
        if (mBinding != null) {
            mBinding.ivTopPlay.setAlpha(1f);
            mBinding.ivPrev.setAlpha(navCanPrev ? 1f : 0.35f);
            mBinding.ivPrev.setEnabled(navCanPrev);
            mBinding.ivNext.setAlpha(navCanNext ? 1f : 0.35f);
            mBinding.ivNext.setEnabled(navCanNext);
        }
        initEvents();
        updatePlaybackButtonState();
        showRecordingIdleState();
    }

    private void initDialogStyle() {
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from being resized or panned when a soft
        // keyboard opens.
        setSize(0, 0);
        setDimAmout(0.45f);
        setShowBottom(false);
        setOutCancel(true);
        Window window = null;
        if (getDialog() != null) {
            window = getDialog().getWindow();
        }
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null || getResources() == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        int screenWidth = ScreenUtils.getScreenWidth();
        int orientation = getResources().getConfiguration().orientation;
        // 横屏时两侧留白；宽度不小于 320dp，贴底显示。
        int targetWidth = orientation == Configuration.ORIENTATION_LANDSCAPE
                ? screenWidth - SizeUtils.dp2px(220f)
                : screenWidth;
        // Example at density 3: portrait 1080 px gives 1080, above the 960 px minimum; landscape
        // 2400 px gives 2400 − 660 = 1740.
        params.width = Math.max(targetWidth, SizeUtils.dp2px(320f));
        params.y = 0;
        window.setAttributes(params);
    }

    /**
     * Returns this so the setters can be chained.
     */
    public TranslateRecordPracticeDialog setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
        return this;
    }

    /**
     * 允许父页面强制开启顶部播放按钮。
     */
    public TranslateRecordPracticeDialog setForceEnableTopPlay(boolean enable) {
        // Same enabled rule as bindContent and updateCurrentAudioUrl: forced, or a non-empty URL.
        this.forceEnableTopPlay = enable;
        if (mBinding != null) {
            mBinding.ivTopPlay.setEnabled(enable || !TextUtils.isEmpty(topPlayableUrl));
        }
        return this;
    }

    /**
     * 允许父页面拦截“点击顶部播放按钮”，返回 true 表示事件已处理。
     */
    public TranslateRecordPracticeDialog setOnTopPlayClickInterceptor(OnTopPlayClickInterceptor interceptor) {
        this.onTopPlayClickInterceptor = interceptor;
        return this;
    }

    /**
     * Resets the top-audio flag without calling the player, so only the icon returns to its play
     * image. Any word coloring is dropped because renderBaseText sets plain text.
     */
    public void bindContent(String english, String chinese, String audioUrl, boolean canPrev, boolean canNext) {
        this.englishText = TextUtils.isEmpty(english) ? "" : english;
        this.chineseText = TextUtils.isEmpty(chinese) ? "" : chinese;
        this.topPlayableUrl = TextUtils.isEmpty(audioUrl) ? "" : audioUrl;
        this.isTopAudioPlaying = false;
        this.navCanPrev = canPrev;
        this.navCanNext = canNext;
        // Text, URL and navigation state are stored before the binding check, so values passed
        // before the view exists are rendered by initParamsView.
        if (mBinding == null) {
            return;
        }
        renderBaseText();
        mBinding.tvSentenceCn.setText(this.chineseText);
        mBinding.ivPrev.setAlpha(canPrev ? 1f : 0.35f);
        mBinding.ivPrev.setEnabled(canPrev);
        mBinding.ivNext.setAlpha(canNext ? 1f : 0.35f);
        mBinding.ivNext.setEnabled(canNext);
        mBinding.ivTopPlay.setAlpha(1f);
        mBinding.ivTopPlay.setEnabled(forceEnableTopPlay || !TextUtils.isEmpty(topPlayableUrl));
        updateTopPlayIcon();
        updatePlaybackButtonState();
    }

    /**
     * Changes only the URL, the play flag and the top button; the text and navigation state stay
     * as they are.
     */
    public void updateCurrentAudioUrl(String audioUrl) {
        this.topPlayableUrl = TextUtils.isEmpty(audioUrl) ? "" : audioUrl;
        this.isTopAudioPlaying = false;
        if (mBinding == null) {
            return;
        }
        mBinding.ivTopPlay.setAlpha(1f);
        mBinding.ivTopPlay.setEnabled(forceEnableTopPlay || !TextUtils.isEmpty(topPlayableUrl));
        updateTopPlayIcon();
    }

    /**
     * Unlike the click toggle, this ignores the interceptor and always plays from the start: if
     * reference audio is playing, it stops it first and then plays again. It needs a bound view
     * and a non-empty URL.
     */
    public void playTopReferenceAudio() {
        if (mBinding == null || TextUtils.isEmpty(topPlayableUrl)) {
            return;
        }
        AudioPlayerUtil player = AudioPlayerUtil.getInstance();
        if (player == null) {
            return;
        }
        if (isTopAudioPlaying) {
            player.stop();
            isTopAudioPlaying = false;
            updateTopPlayIcon();
        }
        // Every callback sets the flag and refreshes the icon, so the icon follows whichever state
        // the player reports last.
        player.playAudio(topPlayableUrl, new AudioPlayerUtil.OnPlayListener() {
            @Override
            public void onStart() {
                isTopAudioPlaying = true;
                updateTopPlayIcon();
            }

            @Override
            public void onResume() {
                isTopAudioPlaying = true;
                updateTopPlayIcon();
            }

            @Override
            public void onPause() {
                isTopAudioPlaying = false;
                updateTopPlayIcon();
            }

            @Override
            public void onStop() {
                isTopAudioPlaying = false;
                updateTopPlayIcon();
            }

            @Override
            public void onComplete() {
                isTopAudioPlaying = false;
                updateTopPlayIcon();
            }

            @Override
            public void onError(String error) {
                isTopAudioPlaying = false;
                updateTopPlayIcon();
            }
        });
    }

    /**
     * Refreshes the playback button at once; a null or empty path disables it.
     */
    public void updatePlaybackFilePath(String filePath) {
        this.playbackFilePath = TextUtils.isEmpty(filePath) ? "" : filePath;
        updatePlaybackButtonState();
    }

    public void showResult(PracticeResult result) {
        if (mBinding == null || result == null) {
            return;
        }
        // Set before the panels change so that a later stopRecordingAnimation brings the analysis
        // back.
        hasEvaluationResult = true;
        // Example: pronAccuracy 0.82 becomes 82, is shown as "82%" and fills 82% of its track;
        // 76.4 stays as it is and is shown as "76%".
        float accuracy = normalizePercent(result.pronAccuracy);
        float fluency = normalizePercent(result.pronFluency);
        float completion = normalizePercent(result.pronCompletion);

        // Only the displayed score is clamped at 0. buildResultContent gets the raw score, so a
        // negative score still falls into the lowest advice band.
        mBinding.tvScore.setText(String.valueOf(Math.max(0, result.score)));
        mBinding.tvBar1.setText(formatPercent(accuracy));
        mBinding.tvBar2.setText(formatPercent(fluency));
        mBinding.tvBar3.setText(formatPercent(completion));
        mBinding.tvContent.setText(buildResultContent(result.score, accuracy, fluency, completion, result.words));
        mBinding.layoutAnalysis.setVisibility(View.VISIBLE);
        mBinding.layoutRecording.setVisibility(View.INVISIBLE);
        mBinding.tvRetryTip.setVisibility(View.VISIBLE);

        applyProgress(mBinding.bar1Track, mBinding.bar1Fill, accuracy);
        applyProgress(mBinding.bar2Track, mBinding.bar2Fill, fluency);
        applyProgress(mBinding.bar3Track, mBinding.bar3Fill, completion);
        // With a null word list, the sentence keeps its current coloring.
        if (result.words != null) {
            updateEnglishWordColors(result.words);
        }
    }

    /**
     * Hides the analysis and the retry tip and scales the record button to 1.08 over 120 ms. The
     * delayed press start calls it, and hosts may call it as well.
     */
    public void startRecordingAnimation() {
        if (mBinding == null) {
            return;
        }
        mBinding.layoutAnalysis.setVisibility(View.INVISIBLE);
        mBinding.layoutRecording.setVisibility(View.VISIBLE);
        mBinding.tvRetryTip.setVisibility(View.GONE);
        if (waveformView != null) {
            waveformView.startAnimating();
        }
        mBinding.btnRecord.animate().scaleX(1.08f).scaleY(1.08f).setDuration(120).start();
    }

    public void stopRecordingAnimation() {
        if (mBinding == null) {
            return;
        }
        mBinding.layoutRecording.setVisibility(View.INVISIBLE);
        // The analysis and retry tip come back only when a result arrived after the last idle
        // reset; otherwise both panels stay hidden.
        if (hasEvaluationResult) {
            mBinding.layoutAnalysis.setVisibility(View.VISIBLE);
            mBinding.tvRetryTip.setVisibility(View.VISIBLE);
        }
        if (waveformView != null) {
            waveformView.stopAnimating();
        }
        mBinding.btnRecord.animate().scaleX(1f).scaleY(1f).setDuration(120).start();
    }

    /**
     * Also drops the word coloring, because renderBaseText re-renders the sentence as plain text.
     */
    public void showRecordingIdleState() {
        if (mBinding == null) {
            return;
        }
        hasEvaluationResult = false;
        mBinding.layoutAnalysis.setVisibility(View.INVISIBLE);
        mBinding.layoutRecording.setVisibility(View.INVISIBLE);
        mBinding.tvRetryTip.setVisibility(View.GONE);
        if (waveformView != null) {
            waveformView.stopAnimating();
        }
        renderBaseText();
    }

    /**
     * Returns early when englishText is empty, leaving latestWordScores unchanged. Each call
     * builds a fresh SpannableString, so earlier coloring is replaced rather than added to.
     */
    public void updateEnglishWordColors(List<WordScore> wordScores) {
        if (mBinding == null || TextUtils.isEmpty(englishText)) {
            return;
        }
        latestWordScores.clear();
        if (wordScores != null) {
            latestWordScores.addAll(wordScores);
        }
        SpannableString spannable = new SpannableString(englishText);
        for (WordScore word : latestWordScores) {
            if (word == null || TextUtils.isEmpty(word.word)) {
                continue;
            }
            // Both sides are lowercased so matching ignores case; indexes found in the lowercased
            // source are applied to the original text.
            String target = word.word.toLowerCase();
            String source = englishText.toLowerCase();
            int start = 0;
            while (start < source.length()) {
                int index = source.indexOf(target, start);
                if (index < 0) {
                    break;
                }
                int end = index + target.length();
                // A match counts only when the characters before and after it are not letters or
                // digits. Example: "at" in "cat at home" is first found at 1 after 'c' and
                // skipped; the search resumes at 2, finds 4 between spaces, and colors 4–6.
                boolean wholeWord = (index == 0 || !Character.isLetterOrDigit(source.charAt(index - 1)))
                        && (end >= source.length() || !Character.isLetterOrDigit(source.charAt(end)));
                if (!wholeWord) {
                    // Advancing by one instead of past the match keeps overlapping candidates
                    // reachable.
                    start = index + 1;
                    continue;
                }
                int color = getColorByScore(word.score);
                spannable.setSpan(new ForegroundColorSpan(color), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching continues after the match, so every whole-word occurrence in the
                // sentence is colored. Later word entries add spans on top of earlier ones.
                start = end;
            }
        }
        mBinding.tvSentence.setText(spannable);
    }

    private int getColorByScore(float score) {
        // Three bands: 85 and above, 60 up to below 85, and below 60; a score of 72 gets the
        // middle color.
        if (score >= 85) {
            return Color.parseColor("#2FA697");
        }
        if (score >= 60) {
            return Color.parseColor("#E9A72F");
        }
        return Color.parseColor("#E95A2F");
    }

    /**
     * Sets a fixed text color and plain strings, which removes any spans left by
     * updateEnglishWordColors.
     */
    private void renderBaseText() {
        if (mBinding == null) {
            return;
        }
        String safeEn = TextUtils.isEmpty(englishText) ? "" : englishText;
        String safeCn = TextUtils.isEmpty(chineseText) ? "" : chineseText;
        mBinding.tvSentence.setTextColor(Color.parseColor("#333333"));
        mBinding.tvSentence.setText(safeEn);
        mBinding.tvSentenceCn.setText(safeCn);
    }

    /**
     * Requires mBinding to be non-null; each click handler calls the host only when a listener is
     * set.
     */
    private void initEvents() {
        mBinding.ivPrev.setOnClickListener(v -> {
            if (onActionListener != null) onActionListener.onPrev();
        });
        mBinding.ivNext.setOnClickListener(v -> {
            if (onActionListener != null) onActionListener.onNext();
        });
        mBinding.btnPlayBack.setOnClickListener(v -> playBackCurrentSentenceRecord());
        mBinding.ivTopPlay.setOnClickListener(v -> toggleTopPlay());
        mBinding.tvRetryTip.setOnClickListener(v -> {
            if (onActionListener != null) onActionListener.onRetry();
        });
        mBinding.ivFinishStudying.setOnClickListener(v -> {
            if (onActionListener != null) onActionListener.onFinishStudying();
        });
        waveformView = mBinding.recordingWaveView;
        mBinding.btnRecord.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                // Returning true here is what makes the button receive the MOVE and UP events that
                // follow. Any start still pending from an earlier press is removed before a new
                // one is posted.
                case MotionEvent.ACTION_DOWN:
                    pressStarted = false;
                    slideCancelled = false;
                    pressDownRawY = event.getRawY();
                    mBinding.btnRecord.removeCallbacks(longPressStartRunnable);
                    mBinding.btnRecord.postDelayed(longPressStartRunnable, 60);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Checked only after the start runnable has fired. Once set, the cancel flag
                    // stays until the next ACTION_DOWN, so dragging back down does not undo it.
                    // Example at density 3, where the threshold is 180 px: a press at rawY 1500
                    // cancels on reaching 1320 or higher.
                    if (pressStarted && !slideCancelled) {
                        float dragUp = pressDownRawY - event.getRawY();
                        if (dragUp >= slideCancelThresholdPx) {
                            slideCancelled = true;
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                // A system cancel is handled like a release, so it can still report onRecordEnded.
                case MotionEvent.ACTION_CANCEL:
                    mBinding.btnRecord.removeCallbacks(longPressStartRunnable);
                    // A press released before the runnable fired reports nothing and leaves the
                    // animation untouched.
                    if (pressStarted) {
                        stopRecordingAnimation();
                        if (slideCancelled) {
                            if (onActionListener != null) onActionListener.onRecordCancelled();
                        } else if (onActionListener != null) {
                            onActionListener.onRecordEnded();
                        }
                    }
                    return true;
            }
            // Other actions are not consumed.
            return false;
        });
    }

    private void toggleTopPlay() {
        // The interceptor runs before the URL check, so with an empty URL a click does something
        // only if the interceptor handles it.
        if (onTopPlayClickInterceptor != null && onTopPlayClickInterceptor.onTopPlayClick()) {
            return;
        }
        if (TextUtils.isEmpty(topPlayableUrl)) {
            return;
        }
        AudioPlayerUtil player = AudioPlayerUtil.getInstance();
        if (player == null) {
            return;
        }
        // A second click while reference audio plays stops it and returns, so the button acts as a
        // play/stop toggle.
        if (isTopAudioPlaying) {
            player.stop();
            isTopAudioPlaying = false;
            updateTopPlayIcon();
            return;
        }
        player.playAudio(topPlayableUrl, new AudioPlayerUtil.OnPlayListener() {
            @Override
            public void onStart() {
                isTopAudioPlaying = true;
                updateTopPlayIcon();
            }

            @Override
            public void onResume() {
                isTopAudioPlaying = true;
                updateTopPlayIcon();
            }

            @Override
            public void onPause() {
                isTopAudioPlaying = false;
                updateTopPlayIcon();
            }

            @Override
            public void onStop() {
                isTopAudioPlaying = false;
                updateTopPlayIcon();
            }

            @Override
            public void onComplete() {
                isTopAudioPlaying = false;
                updateTopPlayIcon();
            }

            @Override
            public void onError(String error) {
                isTopAudioPlaying = false;
                updateTopPlayIcon();
            }
        });
    }

    private void updateTopPlayIcon() {
        if (mBinding == null) {
            return;
        }
        // The image is picked only from isTopAudioPlaying, so every flag change must be followed
        // by this call.
        mBinding.ivTopPlay.setImageResource(
                isTopAudioPlaying ? R.mipmap.ic_follow_play : R.mipmap.ic_media_play
        );
    }

    private void updatePlaybackButtonState() {
        if (mBinding == null) {
            return;
        }
        // The file's existence is checked on each call, so a recording deleted later disables the
        // button at the next refresh.
        boolean canPlay = !TextUtils.isEmpty(playbackFilePath) && new File(playbackFilePath).exists();
        mBinding.btnPlayBack.setEnabled(canPlay);
        mBinding.btnPlayBack.setAlpha(canPlay ? 1f : 0.35f);
    }

    /**
     * Separate toasts tell a missing path apart from a missing file; the missing-file case also
     * refreshes the button.
     */
    private void playBackCurrentSentenceRecord() {
        if (TextUtils.isEmpty(playbackFilePath)) {
            Toast.makeText(getContext(), "当前句子没有录音", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!new File(playbackFilePath).exists()) {
            Toast.makeText(getContext(), "录音文件不存在", Toast.LENGTH_SHORT).show();
            updatePlaybackButtonState();
            return;
        }
        AudioPlayerUtil player = AudioPlayerUtil.getInstance();
        if (player == null) {
            return;
        }
        // Reference audio is stopped and its icon reset before the recording plays, so the top
        // icon does not keep showing a playing state.
        if (isTopAudioPlaying) {
            player.stop();
            isTopAudioPlaying = false;
            updateTopPlayIcon();
        }
        player.playAudio(playbackFilePath, new AudioPlayerUtil.OnPlayListener() {
            @Override public void onStart() { }

            @Override public void onStop() { }

            @Override public void onResume() { }

            @Override public void onPause() { }

            @Override public void onComplete() { }

            // Errors are the only playback event shown to the user.
            @Override
            public void onError(String error) {
                Toast.makeText(getContext(), "播放录音失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Example: 82.6 rounds to 83 and gives "83%"; 130 gives "100%" and −5 gives "0%".
     */
    private String formatPercent(float value) {
        int rounded = Math.max(0, Math.min(100, Math.round(value)));
        return rounded + "%";
    }

    /**
     * Builds the advice sentence, then each low-metric tip, then up to three weak words after
     * "重点练习：", joined with "、" and ended with "。". With no weak words, the practice line is left
     * out.
     */
    private String buildResultContent(int score, float accuracy, float fluency, float completion, List<WordScore> words) {
        StringBuilder builder = new StringBuilder();
        builder.append(buildOverallAdvice(score));
        for (String tip : buildLowMetricTips(accuracy, fluency, completion)) {
            builder.append(tip);
        }
        List<WordScore> weakWords = pickWeakWords(words, 3);
        if (!weakWords.isEmpty()) {
            builder.append("重点练习：");
            for (int i = 0; i < weakWords.size(); i++) {
                if (i > 0) {
                    builder.append("、");
                }
                builder.append(weakWords.get(i).word);
            }
            builder.append("。");
        }
        return builder.toString();
    }

    /**
     * Each threshold is an inclusive lower bound; for example, 85 gets the second sentence and 59
     * the last.
     */
    private String buildOverallAdvice(int score) {
        if (score >= 90) {
            return "发音很准确，语速与节奏自然，整体表现非常好。";
        }
        if (score >= 80) {
            return "整体表现不错，发音比较准确，表达流畅。";
        }
        if (score >= 60) {
            return "整体可理解，但发音和连贯性还有提升空间，建议放慢语速并多跟读。";
        }
        return "建议从慢速跟读开始，重点练习发音准确度与连贯表达。";
    }

    /**
     * Adds one tip for each metric strictly below 60, in the order accuracy, fluency, completion;
     * a value of exactly 60 adds none.
     */
    private List<String> buildLowMetricTips(float accuracy, float fluency, float completion) {
        List<String> tips = new ArrayList<>();
        if (accuracy < 60f) {
            tips.add("发音准确度偏低，建议逐词对照练习易错音。");
        }
        if (fluency < 60f) {
            tips.add("流畅度偏低，可尝试分句练习、减少停顿。");
        }
        if (completion < 60f) {
            tips.add("完整度偏低，注意把句子读完整，避免漏词。");
        }
        return tips;
    }

    /**
     * Keeps non-empty words that are not "*", have matchTag 0 and a non-negative score, then sorts
     * them by ascending score. Collections.sort is stable, so ties keep their input order.
     */
    private List<WordScore> pickWeakWords(List<WordScore> words, int topN) {
        List<WordScore> source = new ArrayList<>();
        if (words == null || words.isEmpty() || topN <= 0) {
            return source;
        }
        for (WordScore word : words) {
            if (word == null || TextUtils.isEmpty(word.word)) {
                continue;
            }
            if ("*".equals(word.word.trim())) {
                continue;
            }
            if (word.matchTag != 0) {
                continue;
            }
            if (word.score < 0f) {
                continue;
            }
            source.add(word);
        }
        Collections.sort(source, Comparator.comparingDouble(a -> a.score));
        List<WordScore> result = new ArrayList<>();
        for (WordScore word : source) {
            if (result.size() >= topN) {
                break;
            }
            // Duplicates are compared ignoring case, so only the lowest-scored spelling is kept.
            // Example: the 30, cat 40, The 55, dog 70 gives the, cat, dog.
            boolean duplicated = false;
            for (WordScore selected : result) {
                if (selected.word.equalsIgnoreCase(word.word)) {
                    duplicated = true;
                    break;
                }
            }
            if (!duplicated) {
                result.add(word);
            }
        }
        return result;
    }

    private void applyProgress(View track, View fill, float percent) {
        if (track == null || fill == null) {
            return;
        }
        float safePercent = Math.max(0f, Math.min(100f, percent));
        // Posted so the width is read after pending layout; if the width is still zero, the fill
        // keeps its old width.
        track.post(() -> {
            int trackWidth = track.getWidth();
            if (trackWidth <= 0) {
                return;
            }
            // Example: a 300 px track at 82% gives round(246.0) = 246 px. The cast needs the
            // fill's layout params to be FrameLayout params.
            int fillWidth = Math.round(trackWidth * (safePercent / 100f));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fill.getLayoutParams();
            params.width = fillWidth;
            fill.setLayoutParams(params);
        });
    }

    private float normalizePercent(float value) {
        // Values in (0,1] are treated as fractions, so 1 becomes 100; zero, negative values and
        // values above 1 pass through unchanged.
        if (value > 0f && value <= 1f) {
            return value * 100f;
        }
        return value;
    }
}
