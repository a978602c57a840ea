/*
 * Shows one word of a word-learning session: spelling, phonetic, meaning, optional image, example
 * sentences with tappable words, root and affix items, and synonyms. It can play the word and
 * sentence audio itself. onInitView reads the launch extras and syncs them with
 * WordLearningSession, then requests the word detail; only that callback renders the views and
 * schedules auto-play. The next button records the current word's status in the session, then
 * either opens WordLearningStartActivity for the next index (fetching another page when needed) or
 * posts the whole list's statuses and ends the session. Back asks for confirmation, posts the same
 * record and closes the page.
 */
package com.tortator.yuya.ui.home.activity.word;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.WheelViewDialog;
import com.ixvera.base.dialog.bean.WheelBaseBean;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.user.bean.SexBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityWordInfoDetailBinding;
import com.tortator.yuya.ui.home.activity.SearchResultActivity;
import com.tortator.yuya.ui.home.bean.WordDayListBean;
import com.tortator.yuya.ui.home.bean.WordDetailBean;
import com.tortator.yuya.ui.home.bean.WordStatisticsInfoBean;
import com.tortator.yuya.ui.home.dialog.WordSettingDialog;
import com.tortator.yuya.utils.AudioPlayerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 单词信息详情页面
 */
public class WordInfoDetailActivity extends BaseMVPActivity<ActivityWordInfoDetailBinding> {

    /**
     * Word on screen; after the detail request succeeds it is repointed to the matching wordList
     * entry, so status writes and the views share one object.
     */
    private WordDetailBean currentWord;
    /**
     * Kept as a string from the extras and parsed to int only when the study record is submitted;
     * an empty value blocks both submit paths.
     */
    private String wordcourselist_id;
    private String bookTitle; // 单词书标题
    /**
     * Zero-based position of currentWord in wordList; index 0 also triggers the progress reset in
     * onInitView.
     */
    private int currentWordIndex;
    /**
     * Comes from the session when one is active, otherwise from the intent copy; goToNextWord
     * re-reads it before advancing.
     */
    private List<WordDetailBean> wordList;
    private WordStatisticsInfoBean statisticsInfo; // 统计信息
    /**
     * Status written for the current word on next or back; defaults to 1 when the extra is absent.
     */
    private int wordStatus; // 单词状态
    /**
     * Carried from word to word through the launch extras, so the submitted duration spans the
     * whole session, not one page.
     */
    private long studyStartTime; // 开始学习时间
    private AudioPlayerUtil audioPlayerUtil; // 音频播放工具

    // 从设置对话框同步的学习配置
    private int pronunciationType = 0;
    /**
     * Speed code: 0 maps to 0.8x, 2 to 1.25x, any other value to 1.0x (see
     * applyPlaybackSpeedToAudioPlayer).
     */
    private int playbackSpeed = 1;

    /**
     * Auto-play flags and the image flag are overwritten by the stored settings in onInitView and
     * by the settings dialog.
     */
    private boolean wordAutoPlayEnabled = true;
    private boolean sentenceAutoPlayEnabled = true;
    private boolean showImageEnabled = true;

    // 单词详情接口返回后才能播放
    private boolean wordDetailLoaded = false;
    /**
     * The first onResume comes right after creation, before the detail arrives, so auto-play there
     * is left to the detail callback.
     */
    private boolean skipResumeAutoPlayOnce = true; // 首次onResume跳过自动播放
    /**
     * Set by lockNavigation before any submit or page load and cleared only on failure paths;
     * success paths finish the activity instead.
     */
    private boolean isNavigating = false; // 正在提交或跳转时防止重复点击

    /**
     * Bound to the main looper so the delayed play runnables run on the UI thread; the two
     * runnable fields let them be removed by identity.
     */
    private final Handler autoPlayHandler = new Handler(Looper.getMainLooper());
    private Runnable autoPlayWordRunnable;
    private Runnable autoPlaySentenceRunnable;

    /**
     * Starts the page with no extras; onInitView then finds no currentWord, shows a toast and
     * finishes.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, WordInfoDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Packs the session state under the keys onInitView reads back; bookTitle and statisticsInfo
     * are added only when present, and wordListPageNum or hasMoreWordPages are not added here, so
     * the reader falls back to 0 and true.
     */
    public static void newInstance(Context context,
                                   String wordcourselist_id,
                                   WordDetailBean currentWord,
                                   int currentWordIndex,
                                   List<WordDetailBean> wordList,
                                   int wordStatus,
                                   String bookTitle,
                                   WordStatisticsInfoBean statisticsInfo,
                                   long studyStartTime) {
        Intent intent = new Intent(context, WordInfoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("wordcourselist_id", wordcourselist_id);
        bundle.putSerializable("currentWord", currentWord);
        // The list is copied into a fresh ArrayList so the bundle holds a Serializable list.
        bundle.putInt("currentWordIndex", currentWordIndex);
        // 传递单词列表副本
        bundle.putSerializable("wordList", new ArrayList<>(wordList));
        // 传递选中的单词状态
        bundle.putInt("wordStatus", wordStatus);
        // 传递开始学习时间
        bundle.putLong("studyStartTime", studyStartTime);
        // 传递单词书标题
        if (bookTitle != null && !bookTitle.isEmpty()) {
            bundle.putString("bookTitle", bookTitle);
        }
        // 传递统计信息
        if (statisticsInfo != null) {
            bundle.putSerializable("statisticsInfo", statisticsInfo);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        // 获取传递的参数
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys yield null for strings and serializables, so later checks cover each of
            // these fields.
            wordcourselist_id = bundle.getString("wordcourselist_id");
            bookTitle = bundle.getString("bookTitle");
            currentWord = (WordDetailBean) bundle.getSerializable("currentWord");
            currentWordIndex = bundle.getInt("currentWordIndex", 0);
            // Copied again so this page's edits don't touch the deserialized extra.
            ArrayList<WordDetailBean> wordListFromIntent = (ArrayList<WordDetailBean>) bundle.getSerializable("wordList");
            if (wordListFromIntent != null) {
                wordList = new ArrayList<>(wordListFromIntent);
            }
            wordStatus = bundle.getInt("wordStatus", 1);
            // 获取统计信息
            statisticsInfo = (WordStatisticsInfoBean) bundle.getSerializable("statisticsInfo");
            // Page state for restoring a session; defaults are page 0 with more pages assumed.
            int wordListPageNum = bundle.getInt("wordListPageNum", 0);
            boolean hasMoreWordPages = bundle.getBoolean("hasMoreWordPages", true);
            // A session is rebuilt from the extras only when none is active and there are words to
            // rebuild it from, e.g. after the process was recreated.
            if (!WordLearningSession.isActive() && wordList != null && !wordList.isEmpty()) {
                WordLearningSession.restoreFromSnapshot(wordList, statisticsInfo,
                        wordListPageNum, hasMoreWordPages);
            }
            // An active session wins over the intent copy, so pages loaded after this activity was
            // launched are seen here too.
            if (WordLearningSession.isActive()) {
                wordList = WordLearningSession.getWordList();
                if (WordLearningSession.getStatisticsInfo() != null) {
                    statisticsInfo = WordLearningSession.getStatisticsInfo();
                }
            }
        }

        // 从第一个单词开始时，重置所有单词状态
        if (currentWordIndex == 0 && wordList != null) {
            // 重置所有单词的本地状态记录
            WordLearningSession.clearWordProgress();
            // At index 0 session progress is cleared and each entry's status nulled, so a new pass
            // starts with no recorded statuses.
            for (WordDetailBean word : wordList) {
                word.setStudyStatus(null);
            }
        }

        // 接收学习开始时间，如果没有则使用当前时间
        if (bundle != null) {
            // Falls back to now when the extra is missing; the no-bundle branch does the same.
            studyStartTime = bundle.getLong("studyStartTime", System.currentTimeMillis());
        } else {
            studyStartTime = System.currentTimeMillis();
        }

        // 初始化音频播放工具
        audioPlayerUtil = AudioPlayerUtil.getInstance();

        // Runs before the currentWord check so speed and flags are set even if the page closes
        // right away.
        loadWordLearningSettings();

        // 验证数据
        if (currentWord == null) {
            // Without a word nothing is rendered; the page shows a toast and closes before any
            // listener or request is set up.
            ToastUtils.showShort("\u5355\u8bcd\u6570\u636e\u4e3a\u7a7a");
            finish();
            return;
        }

        // The next button is wired before the detail request, so it can be pressed while the
        // detail is still loading.
        setupNextButton();

        // 调用单词详情接口，回调内再设置视图与自动播放
        loadWordDetailByWordId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (skipResumeAutoPlayOnce) {
            skipResumeAutoPlayOnce = false;
            return;
        }
        if (wordDetailLoaded) {
            scheduleAutoPlayOnAppear();
        }
    }

    @Override
    protected void onPause() {
        // Pending delayed playback is removed while hidden; onResume schedules it again.
        cancelAutoPlayRunnables();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        cancelAutoPlayRunnables();
        super.onDestroy();
    }

    /**
     * 调用单词详情接口获取例句、词根、近义词等
     */
    private void loadWordDetailByWordId() {
        // The detail request needs wordlist_id; an empty id shows a toast and closes the page.
        String wordlistId = currentWord != null ? currentWord.getWordlist_id() : null;
        if (TextUtils.isEmpty(wordlistId)) {
            ToastUtils.showShort("\u5355\u8bcdID\u4e0d\u80fd\u4e3a\u7a7a");
            finish();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("wordlist_id", wordlistId);

        // On success the response is merged into currentWord and into the list entry at
        // currentWordIndex, and currentWord then points at that entry. Both outcomes set
        // wordDetailLoaded, render and schedule auto-play, so the page still shows the intent data
        // when the request fails.
        mPresenter.addPost2("690e93529bfdb", params, new ICallback<WordDetailBean>() {
            @Override
            public void onSuccess(WordDetailBean wordDetail) {
                if (wordDetail != null) {
                    WordLearningSession.mergeWordDetailFromApi(currentWord, wordDetail);
                    if (wordList != null && currentWordIndex >= 0 && currentWordIndex < wordList.size()) {
                        WordLearningSession.mergeWordDetailFromApi(wordList.get(currentWordIndex), wordDetail);
                        currentWord = wordList.get(currentWordIndex);
                    }
                }
                wordDetailLoaded = true;
                setupViews();
                scheduleAutoPlayAfterDetailLoaded();
            }

            @Override
            public void onFail(String code, String msg) {
                // Failure is treated like an empty success: the views use whatever fields the
                // launch data already had.
                wordDetailLoaded = true;
                setupViews();
                scheduleAutoPlayAfterDetailLoaded();
            }
        });
    }

    /**
     * 详情接口返回后按设置自动播放（单词 500ms，例句 1500ms）
     */
    private void scheduleAutoPlayAfterDetailLoaded() {
        // Pending runnables are removed first, so repeated calls (resume, settings confirm) leave
        // one pending play of each kind.
        cancelAutoPlayRunnables();
        if (currentWord == null) {
            return;
        }
        // Timing example: both flags on with examples gives word at 500 ms and first sentence at
        // 1500 ms; word off and sentence on gives sentence at 500 ms; sentence on with no examples
        // plays nothing for sentences.
        if (wordAutoPlayEnabled) {
            autoPlayWordRunnable = () -> playWordAudio();
            autoPlayHandler.postDelayed(autoPlayWordRunnable, 500);
            if (sentenceAutoPlayEnabled && hasExampleList()) {
                autoPlaySentenceRunnable = () -> playExampleAudioAtIndex(0);
                autoPlayHandler.postDelayed(autoPlaySentenceRunnable, 1500);
            }
        } else if (sentenceAutoPlayEnabled && hasExampleList()) {
            autoPlaySentenceRunnable = () -> playExampleAudioAtIndex(0);
            autoPlayHandler.postDelayed(autoPlaySentenceRunnable, 500);
        }
    }

    @Override
    protected void onEvent() {
        // 返回按钮
        mBinding.ivBack.setOnClickListener(v -> {
            // Confirming with the right button runs submitAllWords, the same path as the system
            // back key.
            AppDialogUtils.showTwoBTDialog("\u63d0\u793a", "\u786e\u5b9a\u8981\u7ed3\u675f\u5b66\u4e60\u5417\uff1f", "\u53d6\u6d88", "\u786e\u5b9a",
                    new CommonDialog.OnClickListener() {
                        @Override
                        public void rightOnClick() {
                            submitAllWords();
                        }
                    });
        });

        // 搜索按钮
        mBinding.ivSearch.setOnClickListener(v -> {
            SearchResultActivity.newInstance(this);
        });

        // 设置按钮
        mBinding.ivSetting.setOnClickListener(v -> {
            // Picker rows by index: 0 opens the study settings dialog, 1 opens the error report
            // page with the word's id and spelling (empty strings when there is no word).
            List<WheelBaseBean> list = new ArrayList();
            list.add(new SexBean("\u5b66\u4e60\u8bbe\u7f6e", 1));
            list.add(new SexBean("\u62a5\u9519", 2));
            AppDialogUtils.showWheelViewDialog("\u5355\u8bcd\u8bbe\u7f6e", list, new WheelViewDialog.SelectorListener() {
                @Override
                public void selector(WheelBaseBean wheelBaseBean, int index) {
                    if (index == 0) {
                        showWordSettingDialog();
                    } else if (index == 1) {
                        String wordlistId = currentWord != null ? currentWord.getWordlist_id() : "";
                        String enWord = currentWord != null ? currentWord.getEn_word() : "";
                        WordReportErrorActivity.newInstance(WordInfoDetailActivity.this, wordlistId, enWord);
                    }
                }
            });
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_word_info_detail;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * 设置视图
     */
    private void setupViews() {
        // Called only from the detail callback, so every field here reflects the merged detail
        // when the request succeeded.
        if (currentWord == null) {
            return;
        }

        String word = currentWord.getEn_word(); // 单词
        String phonetic = currentWord.getPronunciation(); // 音标

        // 设置单词文本
        mBinding.tvWord.setText(word);
        
        // 设置音标：优先使用 pronunciation，如果为空则不显示
        if (!TextUtils.isEmpty(phonetic)) {
            // Phonetic is wrapped in square brackets, e.g. "həˈləʊ" shows as "[həˈləʊ]"; an empty
            // value clears the text.
            mBinding.tvPhonetic.setText("[" + phonetic + "]");
        } else {
            mBinding.tvPhonetic.setText("");
        }

        // The play button is bound here, after the detail arrives, so it plays the merged audio
        // URLs.
        mBinding.ivPlay.setOnClickListener(v -> playWordAudio());

        // Also honours showImageEnabled; applyWordSettings calls it again when that flag changes.
        setupImageVisibility();

        // 设置翻译
        String translation = currentWord.getCn_word();
        mBinding.tvMeaning.setText(translation);

        // 设置例句列表
        setupExamples();

        // 设置词源信息列表
        setupRoots();

        // 设置近义词
        String synonym = currentWord.getSynonym();
        mBinding.tvSynonyms.setText(synonym);
    }

    /**
     * 页面重新可见时自动播放（当前单词读音 + 首条例句）
     */
    private void scheduleAutoPlayOnAppear() {
        // Same scheduling as after the detail load, which also cancels any pending plays first.
        scheduleAutoPlayAfterDetailLoaded();
    }

    /**
     * 设置完成后按当前设置自动播放单词读音
     */
    private void scheduleAutoPlayForCurrentWord() {
        // Called after the settings dialog confirms, so new auto-play flags take effect at once.
        scheduleAutoPlayAfterDetailLoaded();
    }

    private boolean hasExampleList() {
        // Guards both sentence auto-play branches and playExampleAudioAtIndex against a null or
        // empty liju list.
        return currentWord != null && currentWord.getLiju() != null && !currentWord.getLiju().isEmpty();
    }

    /**
     * Runnables are nulled after removal so a later cancel is a no-op and a stale instance is
     * never removed twice.
     */
    private void cancelAutoPlayRunnables() {
        if (autoPlayWordRunnable != null) {
            autoPlayHandler.removeCallbacks(autoPlayWordRunnable);
            autoPlayWordRunnable = null;
        }
        if (autoPlaySentenceRunnable != null) {
            autoPlayHandler.removeCallbacks(autoPlaySentenceRunnable);
            autoPlaySentenceRunnable = null;
        }
    }

    private void playExampleAudioAtIndex(int index) {
        // Out-of-range indexes, negative or past the end, are ignored instead of throwing;
        // auto-play always asks for index 0.
        if (!hasExampleList() || index < 0 || index >= currentWord.getLiju().size()) {
            return;
        }
        playExampleAudio(currentWord.getLiju().get(index));
    }

    /**
     * 播放单词读音（按 pronunciationType 选择美音/英音）
     */
    private void playWordAudio() {
        if (currentWord == null || audioPlayerUtil == null) {
            return;
        }
        String mUrl = currentWord.getM_url();
        String yUrl = currentWord.getY_url();
        // Type 0 prefers m_url and falls back to y_url; any other type prefers y_url and falls
        // back to m_url. If both are empty nothing plays.
        String audioUrl = pronunciationType == 0
                ? (TextUtils.isEmpty(mUrl) ? yUrl : mUrl)
                : (TextUtils.isEmpty(yUrl) ? mUrl : yUrl);
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        audioPlayerUtil.playAudio(audioUrl, null);
    }

    /**
     * Same preference rule as playWordAudio, used for example sentences.
     */
    private String resolveAudioUrl(String mUrl, String yUrl) {
        if (pronunciationType == 0) {
            return TextUtils.isEmpty(mUrl) ? yUrl : mUrl;
        }
        return TextUtils.isEmpty(yUrl) ? mUrl : yUrl;
    }

    /**
     * 设置例句列表
     */
    private void setupExamples() {
        // 清空例句容器
        mBinding.llExamplesContainer.removeAllViews();

        // The container is cleared before the empty check, so a word without examples leaves no
        // sentences from an earlier render.
        if (currentWord == null || currentWord.getLiju() == null || currentWord.getLiju().isEmpty()) {
            return;
        }

        List<WordDetailBean.ExampleSentenceBean> examples = currentWord.getLiju();
        // n examples give n-1 spacers of dp_16 height, added only between items, never after the
        // last one.
        for (int i = 0; i < examples.size(); i++) {
            WordDetailBean.ExampleSentenceBean example = examples.get(i);
            View exampleView = createExampleView(example);
            mBinding.llExamplesContainer.addView(exampleView);

            // 如果不是最后一个例句，添加间距
            if (i < examples.size() - 1) {
                // 在例句之间添加间距，使用LinearLayout.LayoutParams设置高度
                View spaceView = new View(this);
                LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.dp_16)
                );
                spaceView.setLayoutParams(spaceParams);
                mBinding.llExamplesContainer.addView(spaceView);
            }
        }
    }

    /**
     * 创建单个例句视图
     */
    private View createExampleView(WordDetailBean.ExampleSentenceBean example) {
        // Inflated with attachToRoot false; the caller adds the view to llExamplesContainer
        // itself.
        if (example == null || currentWord == null) {
            return null;
        }

        // 加载例句布局
        View exampleView = LayoutInflater.from(this).inflate(
                R.layout.item_word_learning_example, mBinding.llExamplesContainer, false);

        String enText = example.getName();
        String cnText = example.getTranslation();
        String currentWordText = currentWord.getEn_word();

        TextView tvEnglish = exampleView.findViewById(R.id.tvEnglish);
        TextView tvChinese = exampleView.findViewById(R.id.tvChinese);
        ImageView ivPlay = exampleView.findViewById(R.id.ivPlay);

        // 设置英文例句
        if (tvEnglish != null && !TextUtils.isEmpty(enText)) {
            SpannableString spannableString = new SpannableString(enText);

            // 使用正则表达式匹配英文单词，为每个单词添加可点击的Span
            // 匹配英文单词的正则表达式
            Pattern wordPattern = Pattern.compile("\\b[a-zA-Z]+(?:'[a-zA-Z]+)?(?:-[a-zA-Z]+)?\\b");
            // Matches letter runs with at most one apostrophe part and one hyphen part, so "don't"
            // and "well-known" are single tokens, while "mother-in-law" splits into "mother-in"
            // and "law".
            Matcher matcher = wordPattern.matcher(enText);

            while (matcher.find()) {
                // Each token gets its own span holding that exact text; tapping it opens
                // SearchWordInfoDetailActivity for the token.
                String word = matcher.group();
                int start = matcher.start();
                int end = matcher.end();

                // 为每个单词添加ClickableSpan
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // 点击单词跳转到单词搜索详情页
                        SearchWordInfoDetailActivity.newInstance(WordInfoDetailActivity.this, word);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The superclass sets link colour and underline; only the underline is
                        // turned off afterwards.
                        super.updateDrawState(ds);
                        // 保持文本颜色，不添加下划线
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 如果有currentWord，高亮显示currentWord的文本为颜色
            if (!TextUtils.isEmpty(currentWordText)) {
                // Case-insensitive search for the first occurrence only, which may sit inside a
                // longer word: for "run" in "Running late" characters 0 to 3 ("Run") take the main
                // colour.
                String lowerEnText = enText.toLowerCase();
                String lowerCurrentWord = currentWordText.toLowerCase();
                int highlightStart = lowerEnText.indexOf(lowerCurrentWord);
                if (highlightStart >= 0) {
                    int highlightEnd = highlightStart + currentWordText.length();
                    // 使用ForegroundColorSpan设置文本颜色为主题色
                    spannableString.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color)),
                            highlightStart,
                            highlightEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            }

            // Clickable and colour spans share the same SpannableString, so a highlighted word
            // stays tappable.
            tvEnglish.setText(spannableString);
            // 设置文本可点击，否则ClickableSpan不会生效
            tvEnglish.setMovementMethod(LinkMovementMethod.getInstance());
            // A zero colour makes the selection highlight shown while a span is pressed
            // transparent.
            tvEnglish.setHighlightColor(0); // 移除点击时的高亮背景色
        }

        // 设置中文例句
        if (tvChinese != null) {
            // Set visible every time, with cnText shown even when null or empty.
            tvChinese.setVisibility(View.VISIBLE);
            tvChinese.setText(cnText);
        }

        // 设置播放按钮
        if (ivPlay != null) {
            // Each row's button plays its own example, separate from auto-play, which always
            // starts at index 0.
            ivPlay.setOnClickListener(v -> playExampleAudio(example));
        }

        return exampleView;
    }

    /**
     * 播放例句音频（按 pronunciationType 选择美音/英音）
     */
    private void playExampleAudio(WordDetailBean.ExampleSentenceBean example) {
        if (example == null || audioPlayerUtil == null) {
            return;
        }
        // Uses the current pronunciationType, so a settings change affects the next tap without
        // rebuilding the rows.
        String audioUrl = resolveAudioUrl(example.getM_url(), example.getY_url());
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }

        audioPlayerUtil.playAudio(audioUrl, null);
    }


    /**
     * 设置词源信息列表 - 从接口返回的cigen数组显示
     */
    private void setupRoots() {
        // 清空词源信息容器
        mBinding.llRootsContainer.removeAllViews();

        // 从接口返回的cigen数组中获取词源信息
        if (currentWord == null || currentWord.getCigen() == null || currentWord.getCigen().isEmpty()) {
            // The container is cleared before this check, so a word without cigen shows no items
            // left from before.
            return;
        }

        List<WordDetailBean.CigenBean> cigenList = currentWord.getCigen();
        for (WordDetailBean.CigenBean cigenBean : cigenList) {
            // One inflated item per cigen entry, kept in list order, with no spacers.
            View rootView = createRootItemView(cigenBean);
            mBinding.llRootsContainer.addView(rootView);
        }
    }

    /**
     * 创建单个词源项视图
     */
    private View createRootItemView(WordDetailBean.CigenBean cigenBean) {
        // 加载词源项布局
        View rootView = LayoutInflater.from(this).inflate(
                R.layout.item_word_info_detail_root_item, mBinding.llRootsContainer, false);

        TextView tvType = rootView.findViewById(R.id.tvType);
        TextView tvRoot = rootView.findViewById(R.id.tvRoot);
        TextView tvMeaning = rootView.findViewById(R.id.tvMeaning);

        // type: 1=词根，2=前缀，3=后缀
        String typeText = "";
        // Type codes: "1" root, "2" prefix, "3" suffix; any other value, including null, leaves
        // the label empty.
        String typeValue = cigenBean.getType();
        if ("1".equals(typeValue)) {
            typeText = "\u8bcd\u6839";
        } else if ("2".equals(typeValue)) {
            typeText = "\u524d\u7f00";
        } else if ("3".equals(typeValue)) {
            typeText = "\u540e\u7f00";
        }

        tvType.setText(typeText); // 类型：词根、前缀、后缀
        tvRoot.setText(cigenBean.getName()); // 词根/前缀/后缀内容
        tvMeaning.setText(cigenBean.getTranslation()); // 含义

        return rootView;
    }

    /**
     * 设置下一个按钮
     */
    private void setupNextButton() {
        // Taps are dropped while a submit or page load is in flight.
        mBinding.btnNext.setOnClickListener(v -> {
            if (isNavigating) {
                return;
            }
            submitWordStudy();
        });
    }

    /**
     * The flag and the disabled button together block repeat taps until a failure path calls
     * unlockNavigation.
     */
    private void lockNavigation() {
        isNavigating = true;
        mBinding.btnNext.setEnabled(false);
    }

    private void unlockNavigation() {
        isNavigating = false;
        mBinding.btnNext.setEnabled(true);
    }

    /**
     * 记录当前单词状态，没有后续单词时提交学习记录，否则前进到下一个单词
     */
    private void submitWordStudy() {
        // Also checked here because callers other than the button listener can reach this method.
        if (isNavigating || isFinishing()) {
            return;
        }
        // 参数验证
        if (TextUtils.isEmpty(wordcourselist_id) || currentWord == null) {
            // Invalid input returns before lockNavigation, so the button stays usable.
            ToastUtils.showShort("\u53c2\u6570\u9519\u8bef");
            return;
        }

        lockNavigation();
        // Status is stored both in the session map and on the list entry; the session map takes
        // priority when the record is built.
        WordLearningSession.updateWordFinalStatus(currentWord.getWordlist_id(), wordStatus);
        if (wordList != null && currentWordIndex >= 0 && currentWordIndex < wordList.size()) {
            wordList.get(currentWordIndex).setStudyStatus(wordStatus);
        }

        // When no word follows the current index, the whole list is posted first, and goToNextWord
        // runs only after that post succeeds.
        if (!WordLearningSession.hasMoreWordsAfterIndex(currentWordIndex)) {
            doSubmitAllWords();
        } else {
            goToNextWord();
        }
    }
    
    /**
     * 执行提交所有单词学习记录的方法
     */
    private void doSubmitAllWords() {
        // Every early return here unlocks navigation, because the caller locked it before calling.
        if (TextUtils.isEmpty(wordcourselist_id) || wordList == null || wordList.isEmpty()) {
            unlockNavigation();
            ToastUtils.showShort("\u53c2\u6570\u9519\u8bef");
            return;
        }
        
        // 计算学习时长（秒）
        // 在提交时实时计算，确保时长准确
        long durationInSeconds = (System.currentTimeMillis() - studyStartTime) / 1000;
        
        try {
            // 确保时长至少为1秒，避免发送0时长
            if (durationInSeconds < 1) {
                // Whole seconds, truncated and clamped: 400 ms elapsed gives 0, sent as 1; 95,500
                // ms gives 95.
                durationInSeconds = 1;
            }
            
            // 构建单词学习记录列表（按 wordlist_id 去重，只保留第一次出现的单词）
            java.util.Set<String> processedWordIds = new java.util.HashSet<>();
            // One object per distinct non-empty wordlist_id, first occurrence kept: ids [a, b, a,
            // ""] give two objects, a then b.
            JSONArray wordInfo = new JSONArray();
            
            for (int i = 0; i < wordList.size(); i++) {
                WordDetailBean word = wordList.get(i);
                String wordId = word.getWordlist_id();
                
                if (TextUtils.isEmpty(wordId) || processedWordIds.contains(wordId)) {
                    continue;
                }
                
                processedWordIds.add(wordId);
                
                JSONObject wordObj = new JSONObject();
                wordObj.put("wordlist_id", wordId);
                // Status priority: session final-status map, then the entry's own studyStatus,
                // then "3" for words with no record.
                Integer finalStatus = WordLearningSession.getWordFinalStatusMap().get(wordId);
                if (finalStatus != null) {
                    wordObj.put("word_status", String.valueOf(finalStatus));
                } else {
                    Integer studyStatus = word.getStudyStatus();
                    if (studyStatus != null) {
                        wordObj.put("word_status", String.valueOf(studyStatus));
                    } else {
                        wordObj.put("word_status", "3");
                    }
                }
                // Missing word_type is sent as "1".
                String wordType = word.getWord_type();
                if (TextUtils.isEmpty(wordType)) {
                    wordType = "1";
                }
                wordObj.put("word_type", wordType);
                wordInfo.put(wordObj);
            }
            
            // 没有有效的学习记录时不提交
            if (wordInfo.length() == 0) {
                // A list whose entries all lack ids leaves nothing to send; navigation is unlocked
                // and a toast is shown.
                unlockNavigation();
                ToastUtils.showShort("\u6ca1\u6709\u9700\u8981\u63d0\u4ea4\u7684\u5b66\u4e60\u8bb0\u5f55");
                return;
            }
            
            // 确保 wordcourselist_id 为整数（必传）- 使用final确保在内部类中可以访问
            final int wordcourselistIdInt;
            try {
                // A non-numeric id is logged, navigation unlocked and the submit dropped before
                // any request.
                wordcourselistIdInt = Integer.parseInt(wordcourselist_id);
            } catch (NumberFormatException e) {
                LogUtils.e("wordcourselist_id\u8f6c\u6362\u5931\u8d25: " + wordcourselist_id);
                unlockNavigation();
                ToastUtils.showShort("\u53c2\u6570\u9519\u8bef\uff1a\u5355\u8bcd\u4e66ID\u683c\u5f0f\u4e0d\u6b63\u786e");
                return;
            }
            
            // 准备请求参数
            Map<String, Object> params = new HashMap<>();
            // word_info is sent as a JSON string inside the parameter map, with the id as an int
            // and duration in seconds.
            params.put("word_info", wordInfo.toString());
            params.put("wordcourselist_id", wordcourselistIdInt);
            params.put("duration", (int) durationInSeconds);
            
            // 使用 addJsonPost2 提交（单词信息作为JSON字符串传递）
            mPresenter.addJsonPost2("690c7390b9d78", params, new ICallback<Object>() {
                // On success the entry statuses are cleared and goToNextWord runs; with no words
                // left it completes the session or loads the next page.
                @Override
                public void onSuccess(Object result) {
                    // 重置所有单词的状态,确保下次重新学习时状态正确
                    if (wordList != null) {
                        for (WordDetailBean word : wordList) {
                            word.setStudyStatus(null); // 清除学习状态,下次重新学习时所有单词都未学习
                        }
                    }
                    
                    // 前进到下一个单词
                    goToNextWord();
                }
                
                @Override
                public void onFail(String code, String msg) {
                    // Unlocked so the user can press next again to retry.
                    unlockNavigation();
                    ToastUtils.showShort("\u63d0\u4ea4\u5b66\u4e60\u8bb0\u5f55\u5931\u8d25\uff1a" + msg);
                }
            });
        } catch (Exception e) {
            // 提交学习记录失败，解锁以便重试
            e.printStackTrace();
            // JSONException from building word_info, or anything else thrown while building the
            // request, ends here and unlocks navigation.
            unlockNavigation();
            ToastUtils.showShort("\u63d0\u4ea4\u5b66\u4e60\u8bb0\u5f55\u5931\u8d25");
        }
    }

    /**
     * 提交所有单词 - 记录当前单词状态后提交学习记录
     */
    private void submitAllWords() {
        // Records the current word's status the same way submitWordStudy does, but without taking
        // the navigation lock.
        WordLearningSession.updateWordFinalStatus(
                currentWord != null ? currentWord.getWordlist_id() : null, wordStatus);
        if (wordList != null && currentWordIndex >= 0 && currentWordIndex < wordList.size()) {
            wordList.get(currentWordIndex).setStudyStatus(wordStatus);
        }
        // Posts the record and closes the page, with no move to another word.
        doSubmitAllWordsForBack();
    }
    
    /**
     * 执行提交所有单词的方法（用于返回时，不需要导航）
     */
    private void doSubmitAllWordsForBack() {
        // 参数验证
        if (TextUtils.isEmpty(wordcourselist_id) || wordList == null || wordList.isEmpty()) {
            // No unlockNavigation on these paths, since the back flow never locks it.
            ToastUtils.showShort("\u53c2\u6570\u9519\u8bef");
            return;
        }
        
        // 计算学习时长（秒）
        // 在提交时实时计算，确保时长准确
        long durationInSeconds = (System.currentTimeMillis() - studyStartTime) / 1000;
        
        try {
            // 确保时长至少为1秒，避免发送0时长
            if (durationInSeconds < 1) {
                // Same duration rule as doSubmitAllWords: truncated to seconds, at least 1.
                durationInSeconds = 1;
            }
            
            // 构建单词学习记录列表（按 wordlist_id 去重，只保留第一次出现的单词）
            java.util.Set<String> processedWordIds = new java.util.HashSet<>();
            JSONArray wordInfo = new JSONArray();
            
            // Same id de-duplication as doSubmitAllWords.
            for (int i = 0; i < wordList.size(); i++) {
                WordDetailBean word = wordList.get(i);
                String wordId = word.getWordlist_id();
                
                if (TextUtils.isEmpty(wordId) || processedWordIds.contains(wordId)) {
                    continue;
                }
                
                processedWordIds.add(wordId);
                
                JSONObject wordObj = new JSONObject();
                wordObj.put("wordlist_id", wordId);
                // Status comes from the session map or falls back to "3"; unlike the next-button
                // path, the entry's studyStatus is not consulted here.
                Integer finalStatus = WordLearningSession.getWordFinalStatusMap().get(wordId);
                if (finalStatus != null) {
                    wordObj.put("word_status", String.valueOf(finalStatus));
                } else {
                    wordObj.put("word_status", "3");
                }
                String wordType = word.getWord_type();
                if (TextUtils.isEmpty(wordType)) {
                    wordType = "1";
                }
                wordObj.put("word_type", wordType);
                wordInfo.put(wordObj);
            }
            
            // With nothing to send the page stays open and only a toast is shown.
            if (wordInfo.length() == 0) {
                ToastUtils.showShort("\u6ca1\u6709\u9700\u8981\u63d0\u4ea4\u7684\u5b66\u4e60\u8bb0\u5f55");
                return;
            }
            
            // 确保 wordcourselist_id 为整数（必传）- 使用final确保在内部类中可以访问
            final int wordcourselistIdInt;
            try {
                // A bad id leaves the page open after logging and a toast.
                wordcourselistIdInt = Integer.parseInt(wordcourselist_id);
            } catch (NumberFormatException e) {
                LogUtils.e("wordcourselist_id\u8f6c\u6362\u5931\u8d25: " + wordcourselist_id);
                ToastUtils.showShort("\u53c2\u6570\u9519\u8bef\uff1a\u5355\u8bcd\u4e66ID\u683c\u5f0f\u4e0d\u6b63\u786e");
                return;
            }
            
            // 准备请求参数
            Map<String, Object> params = new HashMap<>();
            // Same request shape and endpoint key as the next-button submit.
            params.put("word_info", wordInfo.toString());
            params.put("wordcourselist_id", wordcourselistIdInt);
            params.put("duration", (int) durationInSeconds);
            
            // 使用 addJsonPost2 提交（单词信息作为JSON字符串传递）
            mPresenter.addJsonPost2("690c7390b9d78", params, new ICallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // 重置所有单词的状态,确保下次重新学习时状态正确
                    if (wordList != null) {
                        for (WordDetailBean word : wordList) {
                            word.setStudyStatus(null); // 清除学习状态,下次重新学习时所有单词都未学习
                        }
                    }
                    // Ends the session, broadcasts completion and closes the page.
                    finishWordLearningCompleted();
                }
                
                @Override
                public void onFail(String code, String msg) {
                    // On failure the page stays open, so the user can confirm back again to retry.
                    ToastUtils.showShort("\u63d0\u4ea4\u5b66\u4e60\u8bb0\u5f55\u5931\u8d25\uff1a" + msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("\u63d0\u4ea4\u5b66\u4e60\u8bb0\u5f55\u5931\u8d25");
        }
    }
    
    /**
     * 结束学习流程：结束学习会话，通知刷新并关闭页面
     */
    private void finishWordLearningCompleted() {
        // Order: session ended, then EVENT_LEARNING_COMPLETED posted through EventBus, then the
        // page closed.
        WordLearningSession.endSession();
        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LEARNING_COMPLETED));
        finish();
    }

    /**
     * 前进到下一个单词，当前页单词学完时加载下一页
     */
    private void goToNextWord() {
        // Skipped once finish() has run, e.g. when a late callback arrives.
        if (isFinishing()) {
            return;
        }
        // The session list may have grown from page loads, so it is read again before computing
        // the next index.
        if (WordLearningSession.isActive()) {
            wordList = WordLearningSession.getWordList();
            if (WordLearningSession.getStatisticsInfo() != null) {
                statisticsInfo = WordLearningSession.getStatisticsInfo();
            }
        }
        // No words at all: a toast, then the page closes without ending the session.
        if (wordList == null || wordList.isEmpty()) {
            ToastUtils.showShort("\u6ca1\u6709\u66f4\u591a\u5355\u8bcd\u4e86");
            finish();
            return;
        }

        // Example: after index 49 of a 50-word list, newIndex is 50, equal to the size, so the
        // next page is requested or the session completes.
        int newIndex = currentWordIndex + 1;

        if (newIndex >= wordList.size()) {
            // Page loading keeps the lock; it is released only if loading fails or yields no new
            // word.
            if (WordLearningSession.hasMoreWordPages()) {
                loadNextDayWordPageAndGo(newIndex);
            } else {
                ToastUtils.showShort("\u4eca\u65e5\u5355\u8bcd\u5df2\u5168\u90e8\u5b66\u4e60\u5b8c\u6210");
                finishWordLearningCompleted();
            }
            return;
        }

        // This page finishes before the next word's start page opens, so pages don't stack.
        finish();
        WordLearningStartActivity.newInstance(this, wordcourselist_id, newIndex, bookTitle, wordList,
                statisticsInfo, studyStartTime);
    }

    private void loadNextDayWordPageAndGo(int targetIndex) {
        // Returns when another page load is running or the id is empty, unlocking so the button
        // works again.
        if (TextUtils.isEmpty(wordcourselist_id) || WordLearningSession.isLoadingWordPage()) {
            unlockNavigation();
            return;
        }
        // Session-wide flag, cleared in both callbacks, so a second load can start only after this
        // one completes.
        WordLearningSession.setLoadingWordPage(true);
        // Example: page number 2 requests page 3 with 50 rows; if the list had 100 words and 50
        // come back, index 100 now exists and the start page opens there.
        final int nextPage = WordLearningSession.getWordListPageNum() + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("wordcourselist_id", wordcourselist_id);
        params.put("page", String.valueOf(nextPage));
        params.put("list_rows", String.valueOf(50));
        // The page number and row count are sent as strings, while the submit path sends the id as
        // an int.
        mPresenter.addPost2("6a181811767f2", params, new ICallback<WordDayListBean>() {
            @Override
            public void onSuccess(WordDayListBean bean) {
                // Loading flag is cleared first so any later return leaves the session able to
                // load again.
                WordLearningSession.setLoadingWordPage(false);
                if (bean == null) {
                    unlockNavigation();
                    ToastUtils.showShort("\u52a0\u8f7d\u5355\u8bcd\u5931\u8d25");
                    return;
                }
                // New statistics replace both the field and the session copy only when the
                // response has them.
                if (bean.getStatistics_info() != null) {
                    statisticsInfo = bean.getStatistics_info();
                    WordLearningSession.setStatisticsInfo(statisticsInfo);
                }
                // Hands the page and its number to the session, then reads back the merged list.
                WordLearningSession.applyPageResult(bean.getWord_list(), nextPage, false);
                wordList = WordLearningSession.getWordList();
                // targetIndex was computed before the load, so it is valid only if the new page
                // added words.
                if (targetIndex < wordList.size()) {
                    finish();
                    WordLearningStartActivity.newInstance(WordInfoDetailActivity.this,
                            wordcourselist_id, targetIndex, bookTitle, wordList,
                            statisticsInfo, studyStartTime);
                    return;
                }
                // No new word and no further pages means the day's words are done.
                if (!WordLearningSession.hasMoreWordPages()) {
                    ToastUtils.showShort("\u4eca\u65e5\u5355\u8bcd\u5df2\u5168\u90e8\u5b66\u4e60\u5b8c\u6210");
                    finishWordLearningCompleted();
                    return;
                }
                // More pages are reported but this one added nothing; unlock and show a toast so a
                // retry is possible.
                unlockNavigation();
                ToastUtils.showShort("\u52a0\u8f7d\u5355\u8bcd\u5931\u8d25");
            }

            @Override
            public void onFail(String code, String msg) {
                // Failure only clears the flags; no toast is shown here.
                WordLearningSession.setLoadingWordPage(false);
                unlockNavigation();
            }
        });
    }

    private void loadWordLearningSettings() {
        // Reads the stored settings object and copies each field, then applies the speed to the
        // shared player.
        WordSettingDialog.WordLearningSettings settings = WordSettingDialog.loadSettingsObject(this);
        pronunciationType = settings.pronunciationType;
        playbackSpeed = settings.playbackSpeed;
        wordAutoPlayEnabled = settings.wordAutoPlayEnabled;
        sentenceAutoPlayEnabled = settings.sentenceAutoPlayEnabled;
        showImageEnabled = settings.showImageEnabled;
        applyPlaybackSpeedToAudioPlayer();
    }

    /**
     * Exits when called before audioPlayerUtil is set; onInitView sets it before loading settings.
     */
    private void applyPlaybackSpeedToAudioPlayer() {
        if (audioPlayerUtil == null) {
            return;
        }
        float speed = 1.0f;
        if (playbackSpeed == 0) {
            speed = 0.8f;
        } else if (playbackSpeed == 2) {
            speed = 1.25f;
        }
        audioPlayerUtil.setPlaybackSpeed(speed);
    }

    private void showWordSettingDialog() {
        // Dialog opens with the current values; confirm updates the fields and speed here.
        WordSettingDialog dialog = new WordSettingDialog(this);
        dialog.setInitialValues(pronunciationType, playbackSpeed, wordAutoPlayEnabled, sentenceAutoPlayEnabled,
                showImageEnabled);
        // Fields are assigned before applyWordSettings runs, which reads them rather than its own
        // parameters.
        dialog.setOnConfirmListener((pType, pSpeed, autoPlay, sentenceAutoPlay, showImg) -> {
            pronunciationType = pType;
            playbackSpeed = pSpeed;
            applyPlaybackSpeedToAudioPlayer();
            wordAutoPlayEnabled = autoPlay;
            sentenceAutoPlayEnabled = sentenceAutoPlay;
            showImageEnabled = showImg;
            applyWordSettings(pType, pSpeed, autoPlay, sentenceAutoPlay, showImg);
        });
        dialog.show();
    }

    private void applyWordSettings(int pronunciationType, int playbackSpeed, boolean autoPlay,
            boolean sentenceAutoPlay, boolean showImage) {
        // Reapplies image visibility and reschedules auto-play, which cancels pending plays and
        // uses the new flags.
        setupImageVisibility();
        scheduleAutoPlayForCurrentWord();
    }

    private void setupImageVisibility() {
        if (currentWord == null) {
            return;
        }
        // Hidden when the image is turned off or the word has none; otherwise loaded with a
        // default placeholder and shown.
        String imageUrl = currentWord.getImage();
        if (!showImageEnabled || TextUtils.isEmpty(imageUrl)) {
            mBinding.ivImg.setVisibility(View.GONE);
            return;
        }
        ImageLoader.loadNetImageOptimized(this, imageUrl, R.mipmap.ic_default_wide, mBinding.ivImg, 0, 0);
        mBinding.ivImg.setVisibility(View.VISIBLE);
    }

    /**
     * 处理返回键：确认后提交所有已学习的单词
     */
    @Override
    public void onBackPressed() {
        // The back key does not close the page directly; only confirming in the dialog submits,
        // and closing follows a successful post.
        AppDialogUtils.showTwoBTDialog("\u63d0\u793a", "\u786e\u5b9a\u8981\u7ed3\u675f\u5b66\u4e60\u5417\uff1f", "\u53d6\u6d88", "\u786e\u5b9a",
                new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        submitAllWords();
                    }
                });
    }

}
