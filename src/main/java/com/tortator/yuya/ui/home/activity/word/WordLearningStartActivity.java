/*
 * Runs one study step of a daily word list: it shows the word at a start index, takes one answer,
 * passes the result and the whole list to WordInfoDetailActivity, and then finishes itself. The
 * list, paging state, per-word final statuses and counters live in WordLearningSession, so each
 * step re-reads them from there instead of keeping its own copy. Words come from the intent
 * snapshot or are loaded 50 per page, and the next page is fetched when the session asks for it.
 * In mode 0 the learner picks the right meaning out of two buttons. In mode 1, reached by tapping
 * the card, the learner reports whether they remembered the word. Leaving through the back key or
 * the toolbar submits every word's status and the elapsed time in one request.
 */
package com.tortator.yuya.ui.home.activity.word;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Outline;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.WheelViewDialog;
import com.ixvera.base.dialog.bean.WheelBaseBean;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.toolbar.ToolBarTwoView;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.user.bean.SexBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityWordLearningStartBinding;
import com.tortator.yuya.ui.home.bean.WordDayListBean;
import com.tortator.yuya.ui.home.bean.WordDetailBean;
import com.tortator.yuya.ui.home.bean.WordLibraryTaskBean;
import com.tortator.yuya.ui.home.bean.WordStatisticsInfoBean;
import com.tortator.yuya.ui.home.dialog.WordSettingDialog;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class WordLearningStartActivity extends BaseMVPActivity<ActivityWordLearningStartBinding> {

    /**
     * Course id sent with every request. submitAllWords also needs it to parse as an int.
     */
    private String wordcourselist_id;
    /**
     * Index into wordList of the word on screen. Only initData sets it, and it is always in range
     * there.
     */
    private int currentWordIndex = 0;
    /**
     * 0 is the choice mode, with image hint, one example and two meaning buttons. 1 is the
     * sentence mode, with all examples, their translations and recall buttons.
     * switchToSentenceMode is the only place that changes it, and only from 0 to 1.
     */
    private int learningMode = 0;
    private String bookTitle;

    /**
     * Index requested by the caller. A value of 0 also means a fresh start, so onInitView wipes
     * the session's progress.
     */
    private int startIndex;
    
    private WordStatisticsInfoBean statisticsInfo;
    private StandardGSYVideoPlayer videoPlayer;
    private Handler videoProgressHandler;
    /**
     * Which of the two mode-0 buttons holds the correct meaning. Each setupBottomButtons call
     * draws it again, so only the last draw before a tap counts.
     */
    private boolean leftButtonIsCorrect = false;


    
    private AudioPlayerUtil audioPlayerUtil;
    private static final String ASSET_WORD_CHOICE_CORRECT = "dancixuandui.mp3";
    private static final String ASSET_WORD_CHOICE_WRONG = "dancixuancuo.mp3";
    /**
     * The delays keep the screen open long enough for the sound and the recoloured button to show
     * before the detail screen opens.
     */
    private static final int WORD_CHOICE_CORRECT_NAV_DELAY_MS = 420;
    private static final int WORD_CHOICE_WRONG_NAV_DELAY_MS = 500;
    private SoundPool wordChoiceSoundPool;
    /**
     * A sound id of 0 means the sound did not load, and playWordChoiceSoundEffect then stays
     * silent.
     */
    private int wordChoiceSoundCorrectId;
    private int wordChoiceSoundWrongId;
    
    private List<WordDetailBean> wordList;
    private WordDayListBean dayListBean;
    private WordDetailBean currentWord;
    /**
     * 0 prefers the m_url recording and any other value prefers y_url. Each falls back to the
     * other when its URL is empty.
     */
    private int pronunciationType = 0;
    /**
     * Maps to a rate: 0 is 0.8x, 2 is 1.25x, and any other value is 1.0x. Both the audio player
     * and the video player use this mapping.
     */
    private int playbackSpeed = 1;
    private boolean wordAutoPlayEnabled = true;
    private boolean sentenceAutoPlayEnabled = true;
    private boolean showImageEnabled = true;
    /**
     * Set once the first answer is taken. Nothing in this class clears it, because every answer
     * ends in finish().
     */
    private boolean isNavigatingToDetail = false;
    /**
     * Delayed hand-off to the detail screen, posted on the root view. onDestroy removes it so it
     * cannot fire after teardown.
     */
    private Runnable pendingDetailNavigation;
    /**
     * At most one auto-play task is pending at a time. cancelAutoPlayRunnable removes it before a
     * new one is posted.
     */
    private Runnable autoPlayRunnable;
    private final Handler autoPlayHandler = new Handler(Looper.getMainLooper());
    /**
     * Study time already on record on the server, parsed from the statistics. The timer adds local
     * elapsed time to it.
     */
    private long initialStudyDurationSeconds = 0;
    /**
     * Fallback base for the timer, used only when studyStartTime is 0.
     */
    private long pageStartTime = 0;
    
    /**
     * Non-zero only between onPause and the next onResume while the timer was running.
     */
    private long pauseStartTime = 0;
    private long totalPausedDuration = 0;

    /**
     * Stops a second word-detail request while one is still pending.
     */
    private boolean isLoadingWordDetail = false;

    /**
     * Start of the whole study run. It is handed on to the detail screen and back, so elapsed time
     * spans all steps. onResume moves it forward by the time spent paused.
     */
    private long studyStartTime = 0;

    /**
     * Entry with no word list: the new screen loads page 1 for the course itself. An empty title
     * is left out, so getString returns null and the toolbar keeps its default text.
     */
    public static void newInstance(Context context, String wordcourselist_id, int startIndex, String bookTitle) {
        Intent mIntent = new Intent(context, WordLearningStartActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("wordcourselist_id", wordcourselist_id);
        mBundle.putInt("startIndex", startIndex);
        if (bookTitle != null && !bookTitle.isEmpty()) {
            mBundle.putString("bookTitle", bookTitle);
        }
        mIntent.putExtras(mBundle);
        context.startActivity(mIntent);
    }

    /**
     * Entry used between steps. It carries the list snapshot, statistics, start time and, while a
     * session is active, the paging position, so the receiver can rebuild the session if it was
     * lost. The list goes in as an ArrayList because putSerializable needs a Serializable type, so
     * the elements must serialize too.
     */
    public static void newInstance(Context context, String wordcourselist_id, int startIndex, String bookTitle, 
                                  List<WordDetailBean> wordList, WordStatisticsInfoBean statisticsInfo, long studyStartTime) {
        Intent mIntent = new Intent(context, WordLearningStartActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("wordcourselist_id", wordcourselist_id);
        mBundle.putInt("startIndex", startIndex);
        mBundle.putLong("studyStartTime", studyStartTime);
        if (bookTitle != null && !bookTitle.isEmpty()) {
            mBundle.putString("bookTitle", bookTitle);
        }
        if (wordList != null && !wordList.isEmpty()) {
            ArrayList<WordDetailBean> list = new ArrayList<>(wordList);
            mBundle.putSerializable("wordList", list);
        }
        if (statisticsInfo != null) {
            mBundle.putSerializable("statisticsInfo", statisticsInfo);
        }
        // With no active session these keys are left out, and the receiver's defaults (page 0,
        // more pages true) apply.
        if (WordLearningSession.isActive()) {
            mBundle.putInt("wordListPageNum", WordLearningSession.getWordListPageNum());
            mBundle.putBoolean("hasMoreWordPages", WordLearningSession.hasMoreWordPages());
        }
        mIntent.putExtras(mBundle);
        context.startActivity(mIntent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_word_learning_start;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {

        // Defaults used when the extras lack paging keys: no page counted yet and more pages
        // assumed.
        int wordListPageNum = 0;
        boolean hasMoreWordPages = true;
        if (getIntent().getExtras() != null) {
            wordcourselist_id = getIntent().getExtras().getString("wordcourselist_id");
            startIndex = getIntent().getExtras().getInt("startIndex", 0);
            bookTitle = getIntent().getExtras().getString("bookTitle");
            
            // An empty list counts as no list, so the code below falls through to loading page 1
            // from the server.
            ArrayList<WordDetailBean> list = (ArrayList<WordDetailBean>) getIntent().getExtras().getSerializable("wordList");
            if (list != null && !list.isEmpty()) {
                wordList = new ArrayList<>(list);
            }
            wordListPageNum = getIntent().getExtras().getInt("wordListPageNum", 0);
            hasMoreWordPages = getIntent().getExtras().getBoolean("hasMoreWordPages", true);
            
            statisticsInfo = (WordStatisticsInfoBean) getIntent().getExtras().getSerializable("statisticsInfo");
            studyStartTime = getIntent().getExtras().getLong("studyStartTime", 0);
            // A 0 means the caller had no start time, so the run starts counting now.
            if (studyStartTime == 0) {
                studyStartTime = System.currentTimeMillis();
            }
        } else {
            studyStartTime = System.currentTimeMillis();
        }
        
        // Index 0 marks the start of a run. Earlier per-word progress is cleared both in the
        // session and on the passed beans, so stale statuses are not shown again.
        if (startIndex == 0) {
            WordLearningSession.clearWordProgress();
            
            if (wordList != null) {
                for (WordDetailBean word : wordList) {
                    word.setStudyStatus(null);
                }
            }
        }

        
        if (!TextUtils.isEmpty(bookTitle)) {
            mBinding.toolbar.setTitleText(bookTitle);
        }


        
        // The audio player must exist before loadWordLearningSettings, which applies the speed to
        // it and skips that step when it is null.
        audioPlayerUtil = AudioPlayerUtil.getInstance();
        initWordChoiceSoundPool();
        loadWordLearningSettings();
        
        setupGradientBackground();
        
        // There are three start paths: rebuild from a passed snapshot, fetch page 1 from the
        // server, or close when there is neither a list nor a course id.
        if (wordList != null && !wordList.isEmpty()) {
            // The snapshot only seeds an empty session. When a session is already active, its list
            // and statistics win, and the local fields are re-pointed to them.
            if (!WordLearningSession.isActive()) {
                WordLearningSession.restoreFromSnapshot(wordList, statisticsInfo, wordListPageNum, hasMoreWordPages);
            }
            wordList = WordLearningSession.getWordList();
            statisticsInfo = WordLearningSession.getStatisticsInfo();
            if (statisticsInfo != null) {
                initialStudyDurationSeconds = parseStudyDuration(statisticsInfo.getStudy_duration());
            }
            pageStartTime = System.currentTimeMillis();
            showWordUiForIndex(startIndex);
        } else if (!TextUtils.isEmpty(wordcourselist_id)) {
            // Page 1 as the first page: it resets the statistics and timer base and shows
            // startIndex once loaded.
            WordLearningSession.beginNewSession();
            loadDayWordListPage(1, true, true, null);
        } else {
            ToastUtils.showShort("单词书ID不能为空");
            finish();
        }
    }

    @Override
    protected void onEvent() {
        // The left toolbar button asks for confirmation before ending the run. Only the confirm
        // button submits, and submitAllWords finishes the screen on success. The right button does
        // nothing.
        mBinding.toolbar.setOnRightClick(new ToolBarTwoView.OnToolBarClick() {
            @Override
            public void leftClick() {
                AppDialogUtils.showTwoBTDialog("提示", "确定要结束学习吗？", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        submitAllWords();
                    }
                });
            }

            @Override
            public void rightClick() {
            }
        });

        // Wheel position 0 opens the learning settings and position 1 opens the error report for
        // the current word. With no current word, the report gets empty strings.
        click(mBinding.ivSetting, v -> {
            List<WheelBaseBean> items = new ArrayList<>();
            items.add(new SexBean("学习设置", 1));
            items.add(new SexBean("报错", 2));
            AppDialogUtils.showWheelViewDialog("单词设置", items, new WheelViewDialog.SelectorListener() {
                @Override
                public void selector(WheelBaseBean bean, int position) {
                    if (position == 0) {
                        showWordSettingDialog();
                    } else if (position == 1) {
                        String wordlistId = currentWord != null ? currentWord.getWordlist_id() : "";
                        String enWord = currentWord != null ? currentWord.getEn_word() : "";
                        WordReportErrorActivity.newInstance(WordLearningStartActivity.this, wordlistId, enWord);
                    }
                }
            });
        });
        // Tapping the word replays its audio. Tapping the example title, the card or the
        // background switches to sentence mode, and this cannot be undone within this screen.
        click(mBinding.wordContainer, v -> playWordAudio());
        click(mBinding.tvExampleTitle, v -> switchToSentenceMode());
        click(mBinding.rootLayout, v -> switchToSentenceMode());
        click(mBinding.cardWordContent, v -> switchToSentenceMode());
        click(mBinding.btnMarkAsEasy, v -> markAsEasy());
        click(mBinding.btnAddToVocabulary, v -> addToVocabularyNotebook());
        mBinding.btnLeftBottom.setOnClickListener(v -> leftBottomButtonClicked());
        mBinding.btnRightBottom.setOnClickListener(v -> rightBottomButtonClicked());
    }

    private void setupGradientBackground() {
        mBinding.rootLayout.setBackgroundResource(R.drawable.bg_pass_levels_setting_gradient);
    }


    /**
     * Loads one page of 50 words into WordLearningSession. Only one page request runs at a time:
     * the session flag is set here and cleared in both callbacks. A failure on the first page
     * finishes the activity, and so does a failed or refused page that a caller waits on
     * (onPageAppended set), as the screen has nothing to show without it (a quota notice is left
     * open instead). A failure on a prefetched page is ignored.
     */
    private void loadDayWordListPage(final int page, final boolean isFirstPage,
                                     final boolean forceReload,
                                     final Runnable onPageAppended) {
        if (TextUtils.isEmpty(wordcourselist_id)) {
            ToastUtils.showShort("单词书ID不能为空");
            return;
        }

        // A call made while another page is loading is dropped without running onPageAppended. A
        // waiting showWordUiForIndex would stay blank, so its screen closes instead.
        if (WordLearningSession.isLoadingWordPage()) {
            if (onPageAppended != null) {
                ToastUtils.showShort("获取单词数据失败");
                finish();
            }
            return;
        }

        // The flag is raised before the request, and both callbacks lower it first thing, so a
        // later page request is not dropped.
        WordLearningSession.setLoadingWordPage(true);
        Map<String, Object> params = new HashMap<>();
        params.put("wordcourselist_id", wordcourselist_id);
        params.put("page", String.valueOf(page));
        // Page size is fixed at 50 words, and the page number is 1-based as callers pass it.
        params.put("list_rows", String.valueOf(50));

        mPresenter.addPost2("6a181811767f2", params, new ICallback<WordDayListBean>() {
            @Override
            public void onSuccess(WordDayListBean result) {
                WordLearningSession.setLoadingWordPage(false);
                if (result == null) {
                    if (isFirstPage || onPageAppended != null) {
                        ToastUtils.showShort("获取单词数据失败");
                        finish();
                    }
                    return;
                }

                dayListBean = result;
                List<WordDetailBean> pageWords = result.getWord_list();
                // The first page resets the statistics, the parsed base duration and the timer
                // base. Later pages replace the statistics only when the response includes them.
                if (isFirstPage) {
                    statisticsInfo = result.getStatistics_info();
                    WordLearningSession.setStatisticsInfo(statisticsInfo);
                    if (statisticsInfo != null) {
                        initialStudyDurationSeconds = parseStudyDuration(statisticsInfo.getStudy_duration());
                    }
                    pageStartTime = System.currentTimeMillis();
                } else if (result.getStatistics_info() != null) {
                    statisticsInfo = result.getStatistics_info();
                    WordLearningSession.setStatisticsInfo(statisticsInfo);
                }

                // The session merges the page into its list, and the local field is re-read so it
                // follows the session's list.
                WordLearningSession.applyPageResult(pageWords, page, isFirstPage);
                wordList = WordLearningSession.getWordList();

                if (isFirstPage) {
                    if (wordList == null || wordList.isEmpty()) {
                        ToastUtils.showShort("今日没有单词需要学习");
                        finish();
                        return;
                    }
                    // The course task count is needed for the score card and is fetched once the
                    // first page is known to hold words.
                    loadUserWordCourseTaskOnce();
                    showWordUiForIndex(startIndex);
                } else {
                    // A later page may be one a caller is waiting on. The continuation runs only
                    // after the list has grown.
                    refreshScoreCard();
                    if (onPageAppended != null) {
                        onPageAppended.run();
                    }
                }
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                WordLearningSession.setLoadingWordPage(false);
                // When the quota handler takes the response, only a first-page failure closes the
                // screen. A later page just stops loading.
                if (FeatureAccessManager.handleQuotaExhaustedResponse(WordLearningStartActivity.this, errorMessage)) {
                    if (isFirstPage) {
                        finish();
                    }
                    return;
                }
                if (isFirstPage || onPageAppended != null) {
                    finish();
                }
            }
        });
    }

    /**
     * If the requested index lies past the loaded words and more pages exist, loads the next page
     * and retries with the same index. This repeats page by page until the index fits or no pages
     * remain. After that, initData falls back to index 0 for an index out of range. A page that
     * fails or cannot be requested closes the screen (see loadDayWordListPage).
     */
    private void showWordUiForIndex(int selectStartIndex) {
        wordList = WordLearningSession.getWordList();
        if (wordList == null || wordList.isEmpty()) {
            ToastUtils.showShort("今日没有单词需要学习");
            finish();
            return;
        }

        // Example: 50 words loaded as page 1, requested index 75, and more pages exist. Page 2 is
        // requested, and on arrival this method runs again with 75. The isFinishing check stops
        // that retry on a closed screen.
        if (selectStartIndex >= wordList.size() && WordLearningSession.hasMoreWordPages()) {
            int nextPage = WordLearningSession.getWordListPageNum() + 1;
            loadDayWordListPage(nextPage, false, true,
                    () -> {
                        if (!isFinishing()) {
                            showWordUiForIndex(selectStartIndex);
                        }
                    });
            return;
        }

        // Covers the snapshot path, where page 1 was not fetched here, so the task count may not
        // have been requested yet.
        if (!WordLearningSession.isWordLibraryTaskLoaded()) {
            loadUserWordCourseTaskOnce();
        }

        statisticsInfo = WordLearningSession.getStatisticsInfo();
        initData(selectStartIndex);
        refreshScoreCard();
        // Rendering waits for the detail request, and it runs on failure too, using whatever
        // fields the list already holds.
        loadCurrentWordDetail(this::renderWordUiAfterDetailLoaded);
    }

    /**
     * The detail callback can arrive after the screen has begun to finish, so nothing is drawn
     * then. Prefetch comes last so it uses the final currentWordIndex.
     */
    private void renderWordUiAfterDetailLoaded() {
        if (isFinishing()) {
            return;
        }
        setupWordContent();
        setupBottomButtons();
        setupVideoPlayer();
        startTimeUpdateTimer();
        applyAutoPlayPreferenceForCurrentMode();
        prefetchNextDayWordPageIfNeeded();
    }

    /**
     * Fetches full detail for the current word and then runs onSuccess. Without a word id it runs
     * onSuccess at once. While a request is pending, a second call returns without running its
     * continuation.
     */
    private void loadCurrentWordDetail(final Runnable onSuccess) {
        if (currentWord == null || TextUtils.isEmpty(currentWord.getWordlist_id())) {
            if (onSuccess != null) {
                onSuccess.run();
            }
            return;
        }
        if (isLoadingWordDetail) {
            return;
        }
        isLoadingWordDetail = true;
        Map<String, Object> p = new HashMap<>();
        p.put("wordlist_id", currentWord.getWordlist_id());
        mPresenter.addPost2("690e93529bfdb", p, new ICallback<WordDetailBean>() {
            @Override
            public void onSuccess(WordDetailBean d) {
                isLoadingWordDetail = false;
                if (d != null) {
                    // The detail is merged into currentWord and into the list slot at
                    // currentWordIndex. currentWord is then pointed at that slot, so both refer to
                    // the same bean. If the index is out of range, only currentWord gets the
                    // merge.
                    WordLearningSession.mergeWordDetailFromApi(currentWord, d);
                    if (wordList != null && currentWordIndex >= 0 && currentWordIndex < wordList.size()) {
                        WordDetailBean slot = wordList.get(currentWordIndex);
                        WordLearningSession.mergeWordDetailFromApi(slot, d);
                        currentWord = wordList.get(currentWordIndex);
                    }
                }
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }
            // A failure still calls the continuation, so the screen renders with the list data
            // rather than staying blank.
            @Override
            public void onFail(String code, String msg) {
                isLoadingWordDetail = false;
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }
        });
    }

    /**
     * Re-evaluated on render, on mode switch and after settings change. The earlier task is
     * cancelled first, so a turned-off option or a mode change cannot fire a stale playback. Word
     * audio starts after 200 ms.
     */
    private void applyAutoPlayPreferenceForCurrentMode() {
        cancelAutoPlayRunnable();
        if (currentWord == null) {
            return;
        }
        if (learningMode == 1) {
            if (sentenceAutoPlayEnabled) {
                scheduleSentenceAutoPlay();
            }
        } else {
            if (wordAutoPlayEnabled) {
                autoPlayRunnable = this::playWordAudio;
                autoPlayHandler.postDelayed(autoPlayRunnable, 200);
            }
        }
    }

    /**
     * Only the first example is auto-played, 300 ms after scheduling, and only when the word has
     * examples.
     */
    private void scheduleSentenceAutoPlay() {
        if (currentWord == null || currentWord.getLiju() == null || currentWord.getLiju().isEmpty()) {
            return;
        }
        autoPlayRunnable = () -> playExampleAudioAtIndex(0);
        autoPlayHandler.postDelayed(autoPlayRunnable, 300);
    }

    /**
     * The index is checked again at play time because the examples can change between scheduling
     * and running.
     */
    private void playExampleAudioAtIndex(int index) {
        if (currentWord == null || currentWord.getLiju() == null) {
            return;
        }
        if (index < 0 || index >= currentWord.getLiju().size()) {
            return;
        }
        playExampleAudio(currentWord.getLiju().get(index));
    }

    private void cancelAutoPlayRunnable() {
        if (autoPlayRunnable != null) {
            autoPlayHandler.removeCallbacks(autoPlayRunnable);
            autoPlayRunnable = null;
        }
    }

    /**
     * The session decides from the current index whether the next page is due. The fetch runs with
     * no continuation, so its failure leaves this screen untouched.
     */
    private void prefetchNextDayWordPageIfNeeded() {
        if (!WordLearningSession.shouldPrefetchAtIndex(currentWordIndex)) {
            return;
        }
        int nextPage = WordLearningSession.getWordListPageNum() + 1;
        loadDayWordListPage(nextPage, false, false, null);
    }

    /**
     * An index outside the list falls back to 0. For example, with 100 words, no further pages and
     * a request for 120, the first word is shown.
     */
    private void initData(int selectStartIndex) {
        if (wordList == null || wordList.isEmpty()) {
            ToastUtils.showShort("今日没有单词需要学习");
            finish();
            return;
        }
        
        if (selectStartIndex >= 0 && selectStartIndex < wordList.size()) {
            currentWordIndex = selectStartIndex;
        } else {
            currentWordIndex = 0;
        }
        
        currentWord = wordList.get(currentWordIndex);
    }

    /**
     * Any value under 60 seconds, negatives included, shows as "1m". Above that it rounds up to
     * whole minutes and splits off hours. Examples: 90 s gives 2 min, "2m"; 3600 s gives "1h";
     * 3661 s gives (3661+59)/60 = 62 min, "1h2m".
     */
    private String formatStudyDuration(long totalSeconds) {
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        
        if (totalSeconds == 0 || totalSeconds < 60) {
            return "1m";
        }
        
        long totalMinutes = (totalSeconds + 59) / 60;
        
        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;
        
        StringBuilder result = new StringBuilder();
        
        if (hours > 0) {
            result.append(hours).append("h");
            if (minutes > 0) {
                result.append(minutes).append("m");
            }
        } else {
            if (minutes <= 0) {
                minutes = 1;
            }
            result.append(minutes).append("m");
        }
        
        return result.toString();
    }

    /**
     * Accepts a server duration in several forms: "12:30" gives 750, "3分:20秒" gives 200, "5分钟20秒"
     * gives 320, "45秒" gives 45 and a bare "90" gives 90. A blank string or any part that fails to
     * parse gives 0.
     */
    private long parseStudyDuration(String durationStr) {
        if (TextUtils.isEmpty(durationStr)) {
            return 0;
        }
        
        durationStr = durationStr.trim();
        
        try {
            if (durationStr.contains(":")) {
                String colonStr = durationStr.replace("秒", "").trim();
                
                int colonIndex = colonStr.indexOf(':');
                // A colon at position 0 skips this branch. The remaining parsing then fails on the
                // colon and returns 0.
                if (colonIndex > 0) {
                    String minutesStr = colonStr.substring(0, colonIndex).replace("分", "").trim();
                    String secondsStr = colonStr.substring(colonIndex + 1).trim();
                    
                    int minutes = Integer.parseInt(minutesStr);
                    int seconds = Integer.parseInt(secondsStr);
                    
                    return (long) minutes * 60 + seconds;
                }
            }
            long totalSeconds = 0;
            
            int minutesIndex = durationStr.indexOf("分钟");
            if (minutesIndex > 0) {
                String minutesStr = durationStr.substring(0, minutesIndex).trim();
                totalSeconds += Integer.parseInt(minutesStr) * 60L;
            }
            
            int secondsIndex = durationStr.indexOf("秒");
            if (secondsIndex > 0) {
                // The offset of 2 steps past the two characters of the minutes marker, so "5分钟20秒"
                // leaves "20" for the seconds.
                String beforeSeconds = durationStr.substring(minutesIndex > 0 ? minutesIndex + 2 : 0, secondsIndex).trim();
                if (!TextUtils.isEmpty(beforeSeconds)) {
                    totalSeconds += Integer.parseInt(beforeSeconds);
                }
            } else if (minutesIndex < 0) {
                String secondsStr = durationStr.replace("秒", "").trim();
                if (!TextUtils.isEmpty(secondsStr)) {
                    totalSeconds += Integer.parseInt(secondsStr);
                }
            }
            
            return totalSeconds;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private Handler timeUpdateHandler;
    private Runnable timeUpdateRunnable;

    /**
     * Shows server time plus local elapsed time and refreshes it each second. The previous chain
     * is stopped first so only one chain ticks. The first tick runs at once. Example: 600 s on
     * record and opened 95 s ago gives 695 s, (695+59)/60 = 12, so "12m".
     */
    private void startTimeUpdateTimer() {
        stopTimeUpdateTimer();
        
        timeUpdateHandler = new Handler(Looper.getMainLooper());
        timeUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                // The chain stops when stopTimeUpdateTimer nulls the handler or the screen is
                // finishing or destroyed. Otherwise it re-posts itself.
                if (timeUpdateHandler != null && !isFinishing() && !isDestroyed()) {
                    long totalDurationSeconds = initialStudyDurationSeconds;
                    if (studyStartTime > 0) {
                        long timeElapsedSinceOpen = System.currentTimeMillis() - studyStartTime;
                        totalDurationSeconds += timeElapsedSinceOpen / 1000;
                    } else if (pageStartTime > 0) {
                        long timeElapsedSinceOpen = System.currentTimeMillis() - pageStartTime;
                        totalDurationSeconds += timeElapsedSinceOpen / 1000;
                    }
                    
                    mBinding.tvTimeValue.setText(formatStudyDuration(totalDurationSeconds));
                    
                    timeUpdateHandler.postDelayed(this, 1000);
                }
            }
        };
        
        timeUpdateRunnable.run();
    }

    private void stopTimeUpdateTimer() {
        if (timeUpdateHandler != null && timeUpdateRunnable != null) {
            timeUpdateHandler.removeCallbacks(timeUpdateRunnable);
        }
        timeUpdateHandler = null;
        timeUpdateRunnable = null;
    }

    /**
     * Fetches the course's learned-word total once per session. The loaded flag is set on success
     * and on failure, so a failed fetch is not retried.
     */
    private void loadUserWordCourseTaskOnce() {
        if (TextUtils.isEmpty(wordcourselist_id)) {
            return;
        }
        if (WordLearningSession.isWordLibraryTaskLoaded()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("wordcourselist_id", wordcourselist_id);

        mPresenter.addPost2("690ae99d43bc5", params, new ICallback<WordLibraryTaskBean>(false) {
            @Override
            public void onSuccess(WordLibraryTaskBean result) {
                WordLearningSession.setWordLibraryTaskLoaded(true);
                // A missing or blank count keeps the previous total. A count that is not a number
                // sets it to 0. The local counter is reset in both cases, so the total is not
                // counted twice.
                if (result != null && !TextUtils.isEmpty(result.getStudy_num())) {
                    try {
                        WordLearningSession.setTotalLearnedCount(Integer.parseInt(result.getStudy_num().trim()));
                    } catch (NumberFormatException e) {
                        WordLearningSession.setTotalLearnedCount(0);
                    }
                }
                WordLearningSession.resetLocalLearnedCount();
                if (!isFinishing()) {
                    refreshScoreCard();
                }
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                WordLearningSession.setWordLibraryTaskLoaded(true);
            }
        });
    }

    /**
     * Only a correct answer changes the session counters. The card is refreshed in both cases.
     */
    private void onAnswerRecorded(boolean correct) {
        if (correct) {
            WordLearningSession.incrementStatsOnCorrectAnswer(currentWord);
        }
        refreshScoreCard();
    }

    /**
     * Shows the session's today count in tvReviewValue and the total count in tvNewValue. The time
     * label shows only the base server duration until the running timer's next tick overwrites it.
     */
    private void refreshScoreCard() {
        statisticsInfo = WordLearningSession.getStatisticsInfo();

        mBinding.tvReviewValue.setText(String.valueOf(WordLearningSession.getDisplayTodayStudyCount()));
        mBinding.tvNewValue.setText(String.valueOf(WordLearningSession.getDisplayTotalStudyCount()));

        if (statisticsInfo == null) {
            mBinding.tvTimeValue.setText("1m");
            return;
        }

        long studyDurationSeconds = initialStudyDurationSeconds;
        mBinding.tvTimeValue.setText(formatStudyDuration(studyDurationSeconds));
    }

    /**
     * The video card ends hidden in every branch. In mode 0 with a video URL the player is still
     * given that URL, so it prepares off screen.
     */
    private void setupVideoPlayer() {
        videoPlayer = mBinding.videoPlayer;
        videoProgressHandler = new Handler(Looper.getMainLooper());
        
        setVideoPlayerCornerRadius();
        
        configureVideoPlayer();
        
        if (learningMode == 0) {
            mBinding.cardVideoPlayer.setVisibility(View.GONE);
            
            if (videoPlayer != null && currentWord != null && !TextUtils.isEmpty(currentWord.getVideo_url())) {
                setupVideoUrl(currentWord.getVideo_url());
            } else {
                mBinding.cardVideoPlayer.setVisibility(View.GONE);
            }
        } else {
            mBinding.cardVideoPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * Posted so the outline is built after the player view is attached. The rounded rect uses the
     * view's size at the time the outline is queried.
     */
    private void setVideoPlayerCornerRadius() {
        if (videoPlayer == null) {
            return;
        }
        
        final float cornerRadius = getResources().getDimension(R.dimen.dp_12);
        videoPlayer.post(new Runnable() {
            @Override
            public void run() {
                if (videoPlayer != null) {
                    videoPlayer.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                        }
                    });
                    videoPlayer.setClipToOutline(true);
                }
            }
        });
    }

    /**
     * Sets up the player once with an empty URL. The actual URL is supplied later through
     * setupVideoUrl.
     */
    private void configureVideoPlayer() {
        if (videoPlayer == null) {
            return;
        }
        
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setThumbPlay(false)
                .setSeekOnStart(0)
                .setUrl("")
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);

                        // On prepare, the back and fullscreen buttons are hidden again and the
                        // speed setting is applied. Playback starts only when word auto-play is
                        // on, 200 ms later, and only if the screen is still alive and the player
                        // is not already playing.
                        hideVideoPlayerButtons();

                        applyPlaybackSpeed();

                        if (!wordAutoPlayEnabled) {
                            return;
                        }

                        videoPlayer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (videoPlayer != null && !isFinishing() && !isDestroyed()
                                        && !videoPlayer.isInPlayingState()) {
                                    videoPlayer.startPlayLogic();
                                }
                            }
                        }, 200);
                    }
                    
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }
                    
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        ToastUtils.showShort("视频播放失败");
                    }
                });
        
        gsyVideoOption.build(videoPlayer);
    }

    /**
     * Releases any earlier source before loading the new URL. The buttons are hidden again 100 ms
     * after setUp, and again in onPrepared.
     */
    private void setupVideoUrl(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            mBinding.cardVideoPlayer.setVisibility(View.GONE);
            return;
        }
        
        if (videoPlayer == null) {
            return;
        }
        try {
            videoPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        videoPlayer.setUp(videoUrl, false, "");
        
        videoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideVideoPlayerButtons();
            }
        }, 100);
    }

    /**
     * Each button is handled in its own try block, so a failure on one still hides the other.
     */
    private void hideVideoPlayerButtons() {
        if (videoPlayer == null) {
            return;
        }

        try {
            View backButton = videoPlayer.getBackButton();
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            View fullScreenButton = videoPlayer.getFullscreenButton();
            if (fullScreenButton != null) {
                fullScreenButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same rate mapping as applyPlaybackSpeedToAudioPlayer. A player that rejects
     * setSpeed keeps its rate.
     */
    private void applyPlaybackSpeed() {
        if (videoPlayer == null) {
            return;
        }
        
        float speed = 1.0f;
        if (playbackSpeed == 0) {
            speed = 0.8f;
        } else if (playbackSpeed == 2) {
            speed = 1.25f;
        }

        try {
            videoPlayer.setSpeed(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty word or phonetic leaves that view's text as it is. The mode switch runs after
     * setupWordImage, so in mode 0 the selection hint ends visible even when setupWordImage hid it
     * for lack of an image.
     */
    private void setupWordContent() {
        if (currentWord == null) {
            return;
        }
        
        String word = currentWord.getEn_word();
        String partOfSpeech = currentWord.getPronunciation();
        
        if (!TextUtils.isEmpty(word)) {
            mBinding.tvWord.setText(word);
        }
        
        if (!TextUtils.isEmpty(partOfSpeech)) {
            mBinding.tvPhonetic.setText("[" + partOfSpeech + "]");
        }
        
        setupWordImage();
        
        setupExamples();
        
        if (learningMode == 0) {
            mBinding.tvSelectionHint.setVisibility(View.VISIBLE);
            mBinding.btnAddToVocabulary.setVisibility(View.GONE);
        } else {
            mBinding.ivHindImg.setVisibility(View.GONE);
            mBinding.tvSelectionHint.setVisibility(View.GONE);
            mBinding.btnAddToVocabulary.setVisibility(View.VISIBLE);
        }
        
        setupBottomButtons();
    }

    /**
     * The image and hint show only when images are enabled, the mode is 0 and the word has an
     * image URL. In every other case both are hidden.
     */
    private void setupWordImage() {
        if (currentWord == null) {
            return;
        }
        
        if (showImageEnabled && learningMode == 0) {
            mBinding.ivHindImg.setVisibility(View.VISIBLE);
            mBinding.tvSelectionHint.setVisibility(View.VISIBLE);
            
            String imageUrl = currentWord.getImage();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.loadNetImageOptimized(this, imageUrl, R.mipmap.ic_default_wide, mBinding.ivHindImg, 0, 0);
            } else {
                mBinding.ivHindImg.setVisibility(View.GONE);
                mBinding.tvSelectionHint.setVisibility(View.GONE);
            }
        } else {
            mBinding.ivHindImg.setVisibility(View.GONE);
            mBinding.tvSelectionHint.setVisibility(View.GONE);
        }
    }


    /**
     * The container is emptied first so a re-render does not stack views. Mode 0 shows only the
     * first example and mode 1 shows all of them.
     */
    private void setupExamples() {
        mBinding.llExamples.removeAllViews();
        
        if (currentWord == null || currentWord.getLiju() == null || currentWord.getLiju().isEmpty()) {
            return;
        }
        
        List<WordDetailBean.ExampleSentenceBean> liju = currentWord.getLiju();
        int displayCount = learningMode == 0 ? 1 : liju.size();
        
        for (int i = 0; i < Math.min(displayCount, liju.size()); i++) {
            WordDetailBean.ExampleSentenceBean example = liju.get(i);
            View exampleView = createExampleView(example, i);
            mBinding.llExamples.addView(exampleView);
        }
    }

    /**
     * Builds one example row. Each English word becomes a tap target that opens a word lookup, the
     * current word is coloured, the translation shows only in mode 1, and the play icon plays this
     * example's audio.
     */
    private View createExampleView(WordDetailBean.ExampleSentenceBean example, int position) {
        if (example == null || currentWord == null) {
            return null;
        }
        
        View view = LayoutInflater.from(this).inflate(R.layout.item_word_learning_example, mBinding.llExamples, false);
        
        String englishLiju = example.getName();
        String chineseLiju = example.getTranslation();
        String currentWordText = currentWord.getEn_word();

        
        TextView tvEnglishContent = view.findViewById(R.id.tvEnglish);
        TextView tvChineseContent = view.findViewById(R.id.tvChinese);
        ImageView ivPlayButton = view.findViewById(R.id.ivPlay);
        
        if (tvEnglishContent != null && !TextUtils.isEmpty(englishLiju)) {
            SpannableString spannableString = new SpannableString(englishLiju);
            
            // Every English word in the sentence opens its own lookup page when tapped
            Pattern wordPattern = Pattern.compile("\\b[a-zA-Z]+(?:'[a-zA-Z]+)?(?:-[a-zA-Z]+)?\\b");
            Matcher matcher = wordPattern.matcher(englishLiju);
            
            while (matcher.find()) {
                final String wordInSentence = matcher.group();
                int startIndex = matcher.start();
                int endIndex = matcher.end();
                
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        SearchWordInfoDetailActivity.newInstance(WordLearningStartActivity.this, wordInSentence);
                    }
                    
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                spannableString.setSpan(clickableSpan, startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            
            // Only the first case-insensitive occurrence is coloured, and it may sit inside a
            // longer word, such as "cat" inside "concatenate".
            if (!TextUtils.isEmpty(currentWordText) && englishLiju.toLowerCase().contains(currentWordText.toLowerCase())) {
                int wordIndex = englishLiju.toLowerCase().indexOf(currentWordText.toLowerCase());
                if (wordIndex >= 0) {
                    int wordEndIndex = wordIndex + currentWordText.length();
                    int greenColor = ContextCompat.getColor(this, R.color.main_color);
                    spannableString.setSpan(new ForegroundColorSpan(greenColor),
                            wordIndex, wordEndIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            
            tvEnglishContent.setText(spannableString);
            // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent
            // highlight removes the tint shown on a tapped span.
            tvEnglishContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvEnglishContent.setHighlightColor(0x00000000);
        }
        
        if (tvChineseContent != null) {
            if (learningMode == 1 && !TextUtils.isEmpty(chineseLiju)) {
                tvChineseContent.setVisibility(View.VISIBLE);
                tvChineseContent.setText(chineseLiju);
            } else {
                tvChineseContent.setVisibility(View.GONE);
            }
        }
        
        if (ivPlayButton != null) {
            ivPlayButton.setOnClickListener(v -> playExampleAudio(example));
        }
        
        return view;
    }

    /**
     * One-way switch: it runs the sentence-mode UI update only the first time.
     */
    private void switchToSentenceMode() {
        if (learningMode == 1) {
            return;
        }

        learningMode = 1;
        updateUIForSentenceMode();
    }

    /**
     * In mode 0 the correct and wrong meanings land on random sides, each with a 50% chance, and
     * empty meanings get placeholder labels. In mode 1 the labels are fixed: left is not
     * remembered and right is remembered. The marquee check is delayed in mode 0 so the new text
     * is laid out first.
     */
    private void setupBottomButtons() {
        if (currentWord == null) {
            return;
        }
        
        if (learningMode == 0) {
            String correctMeaning = currentWord.getCn_word();
            String wrongMeaning = currentWord.getError_cn_word();
            
            leftButtonIsCorrect = Math.random() < 0.5;
            
            if (leftButtonIsCorrect) {
                String leftText = correctMeaning;
                if (TextUtils.isEmpty(leftText)) {
                    leftText = "选项A";
                }
                Log.d("WordLearningStart", "setupBottomButtons: 设置左侧按钮文本=" + leftText);
                mBinding.btnLeftBottom.setText(leftText);
                mBinding.btnLeftBottom.setTextColor(getResources().getColor(R.color.main_color, null));
                mBinding.btnLeftBottom.setBackgroundResource(R.drawable.bg_btn_left_word_mode);
                mBinding.btnLeftBottom.setSelected(false);
                mBinding.btnLeftBottom.setEllipsize(null);
                Log.d("WordLearningStart", "setupBottomButtons: 左侧按钮设置完成，文本=" + mBinding.btnLeftBottom.getText() + ", selected=" + mBinding.btnLeftBottom.isSelected());
                mBinding.btnLeftBottom.postDelayed(() -> enableMarqueeIfNeeded(mBinding.btnLeftBottom), 100);
                
                String rightText = wrongMeaning;
                if (TextUtils.isEmpty(rightText)) {
                    rightText = "选项B";
                }
                Log.d("WordLearningStart", "setupBottomButtons: 设置右侧按钮文本=" + rightText);
                mBinding.btnRightBottom.setText(rightText);
                mBinding.btnRightBottom.setTextColor(getResources().getColor(R.color.main_color, null));
                mBinding.btnRightBottom.setBackgroundResource(R.drawable.bg_btn_left_word_mode);
                mBinding.btnRightBottom.setSelected(false);
                mBinding.btnRightBottom.setEllipsize(null);
                Log.d("WordLearningStart", "setupBottomButtons: 右侧按钮设置完成，文本=" + mBinding.btnRightBottom.getText() + ", selected=" + mBinding.btnRightBottom.isSelected());
                mBinding.btnRightBottom.postDelayed(() -> enableMarqueeIfNeeded(mBinding.btnRightBottom), 100);
            } else {
                String leftText = wrongMeaning;
                if (TextUtils.isEmpty(leftText)) {
                    leftText = "选项A";
                }
                Log.d("WordLearningStart", "setupBottomButtons: 设置左侧按钮文本=" + leftText);
                mBinding.btnLeftBottom.setText(leftText);
                mBinding.btnLeftBottom.setTextColor(getResources().getColor(R.color.main_color, null));
                mBinding.btnLeftBottom.setBackgroundResource(R.drawable.bg_btn_left_word_mode);
                mBinding.btnLeftBottom.setSelected(false);
                mBinding.btnLeftBottom.setEllipsize(null);
                Log.d("WordLearningStart", "setupBottomButtons: 左侧按钮设置完成，文本=" + mBinding.btnLeftBottom.getText() + ", selected=" + mBinding.btnLeftBottom.isSelected());
                mBinding.btnLeftBottom.postDelayed(() -> enableMarqueeIfNeeded(mBinding.btnLeftBottom), 100);
                
                String rightText = correctMeaning;
                if (TextUtils.isEmpty(rightText)) {
                    rightText = "选项B";
                }
                Log.d("WordLearningStart", "setupBottomButtons: 设置右侧按钮文本=" + rightText);
                mBinding.btnRightBottom.setText(rightText);
                mBinding.btnRightBottom.setTextColor(getResources().getColor(R.color.main_color, null));
                mBinding.btnRightBottom.setBackgroundResource(R.drawable.bg_btn_left_word_mode);
                mBinding.btnRightBottom.setSelected(false);
                mBinding.btnRightBottom.setEllipsize(null);
                Log.d("WordLearningStart", "setupBottomButtons: 右侧按钮设置完成，文本=" + mBinding.btnRightBottom.getText() + ", selected=" + mBinding.btnRightBottom.isSelected());
                mBinding.btnRightBottom.postDelayed(() -> enableMarqueeIfNeeded(mBinding.btnRightBottom), 100);
            }
        } else {
            mBinding.btnLeftBottom.setText("没想起来");
            mBinding.btnLeftBottom.setTextColor(getResources().getColor(android.R.color.white, null));
            mBinding.btnLeftBottom.setBackgroundResource(R.drawable.bg_btn_left_sentence_mode);
            enableMarqueeIfNeeded(mBinding.btnLeftBottom);
            mBinding.btnRightBottom.setText("想起来了");
            mBinding.btnRightBottom.setTextColor(getResources().getColor(android.R.color.white, null));
            mBinding.btnRightBottom.setBackgroundResource(R.drawable.bg_btn_right_sentence_mode);
            enableMarqueeIfNeeded(mBinding.btnRightBottom);
        }
    }

    /**
     * Pauses and hides the video, removes the image hint, shows the add-to-notebook button, and
     * rebuilds the examples so they include every sentence and its translation. Auto-play is then
     * switched to the sentence.
     */
    private void updateUIForSentenceMode() {
        mBinding.cardVideoPlayer.setVisibility(View.GONE);
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        
        mBinding.ivHindImg.setVisibility(View.GONE);
        mBinding.tvSelectionHint.setVisibility(View.GONE);
        mBinding.btnAddToVocabulary.setVisibility(View.VISIBLE);
        
        mBinding.cardWordContent.setBackgroundResource(R.drawable.bg_word_content_white_rounded);
        
        updateBottomButtonsForMode();
        
        setupExamples();
        
        applyAutoPlayPreferenceForCurrentMode();
    }

    /**
     * Kept as a pass-through to setupBottomButtons.
     */
    @Deprecated
    private void updateBottomButtonsForMode() {
        setupBottomButtons();
    }

    /**
     * The first tap wins. Both buttons are disabled so a second tap during the delayed hand-off
     * cannot record another answer.
     */
    private boolean tryLockDetailNavigation() {
        if (isNavigatingToDetail || isFinishing()) {
            return false;
        }
        isNavigatingToDetail = true;
        mBinding.btnLeftBottom.setEnabled(false);
        mBinding.btnRightBottom.setEnabled(false);
        return true;
    }

    private void cancelPendingDetailNavigation() {
        if (pendingDetailNavigation != null) {
            mBinding.getRoot().removeCallbacks(pendingDetailNavigation);
            pendingDetailNavigation = null;
        }
    }

    /**
     * Hands the word, its index, the updated list, the chosen status and the timer base to the
     * detail screen, then closes this one.
     */
    private void openWordDetailAndFinish(int nextStatus) {
        if (isFinishing()) {
            return;
        }
        WordInfoDetailActivity.newInstance(this, wordcourselist_id, currentWord, currentWordIndex, wordList, nextStatus,
                bookTitle, statisticsInfo, studyStartTime);
        finish();
    }

    /**
     * Replaces any pending hand-off. The task clears its own field before running so
     * cancelPendingDetailNavigation does not remove a task that already ran.
     */
    private void scheduleOpenWordDetail(int nextStatus, long delayMs) {
        cancelPendingDetailNavigation();
        pendingDetailNavigation = () -> {
            pendingDetailNavigation = null;
            if (isFinishing()) {
                return;
            }
            openWordDetailAndFinish(nextStatus);
        };
        mBinding.getRoot().postDelayed(pendingDetailNavigation, delayMs);
    }

    /**
     * In mode 0 a correct pick records status 1, or 2 when the word is a re-queued copy, and a
     * wrong pick records 3. Each plays a sound and opens the detail after a delay. In mode 1 the
     * left button means not remembered: status 3, no sound, immediate hand-off.
     */
    private void leftBottomButtonClicked() {
        if (!tryLockDetailNavigation()) {
            return;
        }

        if (learningMode == 0) {
            boolean isCorrect = leftButtonIsCorrect;
            playWordChoiceSoundEffect(isCorrect);
            boolean isAlreadyAppended = isWordAppended(currentWord);

            if (isCorrect) {
                int nextStatus = isAlreadyAppended ? 2 : 1;
                mBinding.btnLeftBottom.setBackgroundResource(R.drawable.shape_main_22radius);
                mBinding.btnLeftBottom.setTextColor(getResources().getColor(android.R.color.white, null));
                ToastUtils.showShort("恭喜，答对了！");
                handleWordQueue(nextStatus);
                onAnswerRecorded(true);
                scheduleOpenWordDetail(nextStatus, WORD_CHOICE_CORRECT_NAV_DELAY_MS);
            } else {
                mBinding.btnLeftBottom.setBackgroundResource(R.drawable.bg_btn_left_word_mode_red);
                mBinding.btnLeftBottom.setTextColor(getResources().getColor(android.R.color.white, null));
                ToastUtils.showShort("答错了！");
                handleWordQueue(3);
                onAnswerRecorded(false);
                scheduleOpenWordDetail(3, WORD_CHOICE_WRONG_NAV_DELAY_MS);
            }
        } else {
            handleWordQueue(3);
            onAnswerRecorded(false);
            openWordDetailAndFinish(3);
        }
    }

    /**
     * Mirrors leftBottomButtonClicked for the right side. In mode 1 the right button means
     * remembered, giving status 1, or 2 for a re-queued copy, and counts as a correct answer.
     */
    private void rightBottomButtonClicked() {
        if (!tryLockDetailNavigation()) {
            return;
        }
        if (learningMode == 0) {
            boolean isCorrect = !leftButtonIsCorrect;
            playWordChoiceSoundEffect(isCorrect);
            boolean isAlreadyAppended = isWordAppended(currentWord);

            if (isCorrect) {
                int nextStatus = isAlreadyAppended ? 2 : 1;
                mBinding.btnRightBottom.setBackgroundResource(R.drawable.shape_main_22radius);
                mBinding.btnRightBottom.setTextColor(getResources().getColor(android.R.color.white, null));
                ToastUtils.showShort("恭喜，答对了！");
                handleWordQueue(nextStatus);
                onAnswerRecorded(true);
                scheduleOpenWordDetail(nextStatus, WORD_CHOICE_CORRECT_NAV_DELAY_MS);
            } else {
                mBinding.btnRightBottom.setBackgroundResource(R.drawable.bg_btn_right_word_mode_red);
                mBinding.btnRightBottom.setTextColor(getResources().getColor(android.R.color.white, null));
                ToastUtils.showShort("答错了！");
                handleWordQueue(3);
                onAnswerRecorded(false);
                scheduleOpenWordDetail(3, WORD_CHOICE_WRONG_NAV_DELAY_MS);
            }
        } else {
            int nextStatus = isWordAppended(currentWord) ? 2 : 1;
            handleWordQueue(nextStatus);
            onAnswerRecorded(true);
            openWordDetailAndFinish(nextStatus);
        }
    }

    /**
     * Records the status under the word's id, so a later answer for a re-queued copy overwrites
     * the earlier one. Example: 50 words, wrong on index 7: status 3 is stored, a copy is added at
     * index 50 and its id is marked appended, so a later correct answer on it records status 2.
     */
    private void handleWordQueue(int nextStatus) {
        if (wordList == null || currentWord == null) {
            return;
        }
        
        if (currentWordIndex < 0 || currentWordIndex >= wordList.size()) {
            return;
        }

        WordLearningSession.updateWordFinalStatus(currentWord.getWordlist_id(), nextStatus);

        // Status 3 re-queues a copy of the word at the end of the list
        if (nextStatus == 3) {
            WordDetailBean wordToAdd = createWordCopy(wordList.get(currentWordIndex));
            wordList.add(wordToAdd);
            WordLearningSession.markWordAppended(wordToAdd.getWordlist_id());
        }
    }

    private boolean isWordAppended(WordDetailBean word) {
        return word != null && WordLearningSession.isWordAppended(word.getWordlist_id());
    }


    /**
     * Builds a new bean so the copy's cleared study status does not touch the original. It keeps
     * the same wordlist id, which links the two in the status map and in submitAllWords.
     */
    private WordDetailBean createWordCopy(WordDetailBean original) {
        if (original == null) {
            return null;
        }
        WordDetailBean copy = new WordDetailBean();
        copy.setWordlist_id(original.getWordlist_id());
        copy.setEn_word(original.getEn_word());
        copy.setCn_word(original.getCn_word());
        copy.setError_cn_word(original.getError_cn_word());
        copy.setPronunciation(original.getPronunciation());
        copy.setM_url(original.getM_url());
        copy.setY_url(original.getY_url());
        copy.setSynonym(original.getSynonym());
        copy.setImage(original.getImage());
        copy.setVideo_url(original.getVideo_url());
        copy.setWord_type(original.getWord_type());
        copy.setStudyStatus(null);
        
        copy.setIs_vocabulary_notebook(original.getIs_vocabulary_notebook());
        copy.setCigen(original.getCigen());
        copy.setLiju(original.getLiju());
        
        return copy;
    }

    /**
     * Reads the settings stored by WordSettingDialog and passes the speed to the audio player
     * right away.
     */
    private void loadWordLearningSettings() {
        WordSettingDialog.WordLearningSettings settings = WordSettingDialog.loadSettingsObject(this);
        pronunciationType = settings.pronunciationType;
        playbackSpeed = settings.playbackSpeed;
        wordAutoPlayEnabled = settings.wordAutoPlayEnabled;
        sentenceAutoPlayEnabled = settings.sentenceAutoPlayEnabled;
        showImageEnabled = settings.showImageEnabled;
        applyPlaybackSpeedToAudioPlayer();
    }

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

    /**
     * The dialog opens with the current values. On confirm the fields are updated before
     * applyWordSettings runs, so the code it calls reads the new values.
     */
    private void showWordSettingDialog() {
        WordSettingDialog dialog = new WordSettingDialog(this);
        dialog.setInitialValues(pronunciationType, playbackSpeed, wordAutoPlayEnabled, sentenceAutoPlayEnabled, showImageEnabled);
        
        dialog.setOnConfirmListener((pPronunciationType, pPlaybackSpeed, pWordAuto, pSentenceAuto, pShowImage) -> {
            pronunciationType = pPronunciationType;
            playbackSpeed = pPlaybackSpeed;
            applyPlaybackSpeedToAudioPlayer();
            wordAutoPlayEnabled = pWordAuto;
            sentenceAutoPlayEnabled = pSentenceAuto;
            showImageEnabled = pShowImage;
            applyWordSettings(pPronunciationType, pPlaybackSpeed, pWordAuto, pSentenceAuto, pShowImage);
        });
        
        dialog.show();
    }

    /**
     * Applies a changed setting without re-rendering the word. The video speed is applied only
     * when the player has a current player. The image and hint visibility are refreshed, and
     * auto-play is rescheduled under the new flags.
     */
    private void applyWordSettings(int pronunciationType, int playbackSpeed, boolean wordAutoPlay, boolean sentenceAutoPlay, boolean showImage) {
        
        if (videoPlayer != null && videoPlayer.getCurrentPlayer() != null) {
            applyPlaybackSpeed();
        }
        
        setupWordImage();

        applyAutoPlayPreferenceForCurrentMode();
    }

    /**
     * Checks the word and course ids before the request. Nothing changes on this screen except a
     * toast on success. A failure is silent.
     */
    private void markAsEasy() {
        if (currentWord == null || TextUtils.isEmpty(currentWord.getWordlist_id())) {
            ToastUtils.showShort("当前单词数据异常，无法标记");
            return;
        }
        
        if (TextUtils.isEmpty(wordcourselist_id)) {
            ToastUtils.showShort("单词书ID不能为空");
            return;
        }
        
        callMarkSimpleWord();
    }

    private void callMarkSimpleWord() {
        if (currentWord == null || TextUtils.isEmpty(currentWord.getWordlist_id())) {
            ToastUtils.showShort("单词ID不能为空");
            return;
        }
        
        if (TextUtils.isEmpty(wordcourselist_id)) {
            ToastUtils.showShort("单词书ID不能为空");
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        params.put("wordcourselist_id", wordcourselist_id);
        params.put("wordlist_id", currentWord.getWordlist_id());
        
        mPresenter.addPost2("690c7a0996a34", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastUtils.showShort("标记成功");
            }
            
            @Override
            public void onFail(String errorCode, String errorMessage) {
            }
        });
    }

    /**
     * A word already flagged as in the notebook is not sent again.
     */
    private void addToVocabularyNotebook() {
        if (currentWord == null || TextUtils.isEmpty(currentWord.getWordlist_id())) {
            ToastUtils.showShort("当前单词数据异常，无法添加到生词本");
            return;
        }
        
        if (TextUtils.isEmpty(wordcourselist_id)) {
            ToastUtils.showShort("单词书ID不能为空");
            return;
        }
        
        int isVocabularyNotebook = currentWord.getIs_vocabulary_notebook();
        if (isVocabularyNotebook == 1) {
            ToastUtils.showShort("该单词已添加到生词本");
            return;
        }
        
        callAddVocabularyNotebook();
    }

    private void callAddVocabularyNotebook() {
        if (currentWord == null || TextUtils.isEmpty(currentWord.getWordlist_id())) {
            ToastUtils.showShort("单词ID不能为空");
            return;
        }
        
        if (TextUtils.isEmpty(wordcourselist_id)) {
            ToastUtils.showShort("单词书ID不能为空");
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        params.put("wordcourselist_id", wordcourselist_id);
        params.put("wordlist_id", currentWord.getWordlist_id());
        
        // Keeps the bean that was sent, so the success flag lands on that word even if currentWord
        // is pointed elsewhere before the reply.
        WordDetailBean addedWord = currentWord;
        mPresenter.addPost2("690c7a393d5b3", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                addedWord.setIs_vocabulary_notebook(1);
                ToastUtils.showShort("已添加到生词本");
            }
            
            @Override
            public void onFail(String errorCode, String errorMessage) {
            }
        });
    }

    /**
     * The pause is recorded only while the timer runs, so onResume does not shift the start time
     * for a timer that never started.
     */
    @Override
    protected void onPause() {
        super.onPause();
        
        if (timeUpdateHandler != null && timeUpdateRunnable != null) {
            pauseStartTime = System.currentTimeMillis();
            stopTimeUpdateTimer();
        }
        
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    /**
     * Moves the start time forward by the paused span so the timer and the submitted duration
     * leave out time away. Example: a 30 s pause moves studyStartTime 30000 ms later. The timer
     * restarts only after a recorded pause, so the first onResume before rendering does not start
     * it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        
        if (pauseStartTime > 0) {
            long pausedDuration = System.currentTimeMillis() - pauseStartTime;
            totalPausedDuration += pausedDuration;
            if (studyStartTime > 0) {
                studyStartTime += pausedDuration;
            } else if (pageStartTime > 0) {
                pageStartTime += pausedDuration;
            }
            pauseStartTime = 0;
            startTimeUpdateTimer();
        }
        
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
            videoPlayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The posted hand-off and auto-play are removed first so neither can run on a destroyed
     * screen. The timer, player, handler and sound pool are released after.
     */
    @Override
    protected void onDestroy() {
        cancelPendingDetailNavigation();
        cancelAutoPlayRunnable();
        super.onDestroy();
        
        stopTimeUpdateTimer();
        
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        
        if (videoProgressHandler != null) {
            videoProgressHandler.removeCallbacksAndMessages(null);
        }

        releaseWordChoiceSoundPool();
        
    }

    /**
     * Back first leaves video fullscreen. Otherwise it only offers the end-of-study dialog, so the
     * back key alone never closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (videoPlayer != null) {
            try {
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        AppDialogUtils.showTwoBTDialog("提示", "确定要结束学习吗？", "取消", "确定", new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                submitAllWords();
            }
        });
    }

    /**
     * Sends one entry per distinct word id, using the recorded status or "3" when none was
     * recorded, and the word type or "1" when it is empty. Example: list [A, B, A-copy] with A at
     * 2 and B unrecorded sends A "2" and B "3". Duration is whole seconds since studyStartTime, at
     * least 1.
     */
    private void submitAllWords() {
        if (TextUtils.isEmpty(wordcourselist_id) || wordList == null || wordList.isEmpty()) {
            ToastUtils.showShort("参数错误");
            finish();
            return;
        }

        long totalTimeUseSeconds = (System.currentTimeMillis() - studyStartTime) / 1000;
        try {
            if (totalTimeUseSeconds < 1) {
                totalTimeUseSeconds = 1;
            }

            Set<String> processedWordIds = new HashSet<>();
            JSONArray wordInfoArray = new JSONArray();
            
            for (int i = 0; i < wordList.size(); i++) {
                WordDetailBean word = wordList.get(i);
                String wordlistId = word.getWordlist_id();
                
                if (TextUtils.isEmpty(wordlistId) || processedWordIds.contains(wordlistId)) {
                    continue;
                }
                processedWordIds.add(wordlistId);
                
                JSONObject wordObj = new JSONObject();
                wordObj.put("wordlist_id", wordlistId);
                
                Integer mappedStatus = WordLearningSession.getWordFinalStatusMap().get(wordlistId);
                if (mappedStatus != null) {
                    wordObj.put("word_status", String.valueOf(mappedStatus));
                } else {
                    wordObj.put("word_status", "3");
                }
                
                String wordType = word.getWord_type();
                if (TextUtils.isEmpty(wordType)) {
                    wordType = "1";
                }
                wordObj.put("word_type", wordType);
                
                wordInfoArray.put(wordObj);
            }
            
            // With nothing to send, the screen stays open, unlike the missing-parameter case
            // above.
            if (wordInfoArray.length() == 0) {
                ToastUtils.showShort("没有需要提交的学习记录");
                return;
            }
            
            int wordcourselistId;
            try {
                wordcourselistId = Integer.parseInt(wordcourselist_id);
            } catch (NumberFormatException e) {
                LogUtils.e("wordcourselist_id转换失败: " + wordcourselist_id);
                ToastUtils.showShort("参数错误：单词书ID格式不正确");
                return;
            }
            
            Map<String, Object> params = new HashMap<>();
            params.put("word_info", wordInfoArray.toString());
            params.put("wordcourselist_id", wordcourselistId);
            params.put("duration", (int) totalTimeUseSeconds);

            mPresenter.addJsonPost2("690c7390b9d78", params, new ICallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    if (wordList != null) {
                        for (WordDetailBean word : wordList) {
                            word.setStudyStatus(null);
                        }
                    }
                    WordLearningSession.endSession();
                    
                    EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LEARNING_COMPLETED));
                    finish();
                }
                
                @Override
                public void onFail(String errorCode, String errorMessage) {
                    ToastUtils.showShort("提交学习记录失败：" + errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("提交学习记录失败");
        }
    }

    /**
     * Builds a two-stream pool so the correct and wrong sounds can overlap, then loads both
     * assets. Loading is asynchronous, so a tap before it finishes may be silent. Any exception
     * releases the pool, leaving both ids at 0 and the effects off.
     */
    private void initWordChoiceSoundPool() {
        releaseWordChoiceSoundPool();
        try {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            wordChoiceSoundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(attributes)
                    .build();
            try (AssetFileDescriptor afd = getAssets().openFd(ASSET_WORD_CHOICE_CORRECT)) {
                wordChoiceSoundCorrectId = wordChoiceSoundPool.load(
                        afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength(), 1);
            }
            try (AssetFileDescriptor afd = getAssets().openFd(ASSET_WORD_CHOICE_WRONG)) {
                wordChoiceSoundWrongId = wordChoiceSoundPool.load(
                        afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength(), 1);
            }
        } catch (Exception e) {
            releaseWordChoiceSoundPool();
        }
    }

    /**
     * Plays at full volume on both channels, once, at normal rate. There is no sound after
     * finishing starts or when the chosen sound failed to load.
     */
    private void playWordChoiceSoundEffect(boolean isCorrect) {
        if (wordChoiceSoundPool == null || isFinishing()) {
            return;
        }
        int soundId = isCorrect ? wordChoiceSoundCorrectId : wordChoiceSoundWrongId;
        if (soundId == 0) {
            return;
        }
        wordChoiceSoundPool.play(soundId, 1f, 1f, 0, 0, 1f);
    }

    /**
     * Resets both ids so playWordChoiceSoundEffect treats the sounds as not loaded.
     */
    private void releaseWordChoiceSoundPool() {
        if (wordChoiceSoundPool != null) {
            wordChoiceSoundPool.release();
            wordChoiceSoundPool = null;
        }
        wordChoiceSoundCorrectId = 0;
        wordChoiceSoundWrongId = 0;
    }

    /**
     * Picks the word's recording by pronunciationType (0 prefers m_url, other values y_url) and
     * falls back to the other URL. If both are empty nothing plays.
     */
    private void playWordAudio() {
        if (currentWord == null || audioPlayerUtil == null) {
            return;
        }
        
        String audioUrl;
        String ukUrl = currentWord.getY_url();
        String usUrl = currentWord.getM_url();
        
        if (pronunciationType == 0) {
            audioUrl = usUrl;
            if (TextUtils.isEmpty(audioUrl)) {
                audioUrl = ukUrl;
            }
        } else {
            audioUrl = ukUrl;
            if (TextUtils.isEmpty(audioUrl)) {
                audioUrl = usUrl;
            }
        }
        
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        
        audioPlayerUtil.playAudio(audioUrl, null);
    }
    
    /**
     * Applies the same pronunciation choice and fallback as playWordAudio to one example sentence.
     */
    private void playExampleAudio(WordDetailBean.ExampleSentenceBean example) {
        if (example == null || audioPlayerUtil == null) {
            return;
        }
        
        String audioUrl;
        String ukUrl = example.getY_url();
        String usUrl = example.getM_url();
        
        if (pronunciationType == 0) {
            audioUrl = usUrl;
            if (TextUtils.isEmpty(audioUrl)) {
                audioUrl = ukUrl;
            }
        } else {
            audioUrl = ukUrl;
            if (TextUtils.isEmpty(audioUrl)) {
                audioUrl = usUrl;
            }
        }
        
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        
        audioPlayerUtil.playAudio(audioUrl, null);
    }
    
    /**
     * Scrolls a button's text only when it does not fit. The view is reset first, then measured
     * after layout. A width of 0 or less means not measured yet, so the check retries every 100
     * ms. Example: 300 px available and text 420 px wide turns on marquee.
     */
    private void enableMarqueeIfNeeded(TextView textView) {
        if (textView == null) {
            Log.e("WordLearningStart", "enableMarqueeIfNeeded: textView is null");
            return;
        }
        
        Log.d("WordLearningStart", "enableMarqueeIfNeeded: 开始处理，文本=" + 
                (textView.getText() != null ? textView.getText().toString() : "") + ", textView=" + textView.getClass().getSimpleName());
        
        textView.setSelected(false);
        textView.setEllipsize(null);
        
        Log.d("WordLearningStart", "enableMarqueeIfNeeded: 初始设置完成，selected=false, focusable=true, ellipsize=null");
        
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView == null) {
                    Log.e("WordLearningStart", "enableMarqueeIfNeeded: post runnable中textView为null");
                    return;
                }
                
                if (textView.getText() == null) {
                    Log.e("WordLearningStart", "enableMarqueeIfNeeded: textView.getText()为null");
                    return;
                }
                
                String text = textView.getText().toString();
                Log.d("WordLearningStart", "enableMarqueeIfNeeded: 检查文本，文本=" + text + ", 长度=" + text.length() + ", 当前selected=" + textView.isSelected());
                
                if (TextUtils.isEmpty(text)) {
                    Log.w("WordLearningStart", "enableMarqueeIfNeeded: 文本为空，不处理");
                    textView.setSelected(false);
                    return;
                }
                
                int viewWidth = textView.getWidth();
                int paddingLeft = textView.getPaddingLeft();
                int paddingRight = textView.getPaddingRight();
                int availableWidth = viewWidth - paddingLeft - paddingRight;
                
                Log.d("WordLearningStart", "enableMarqueeIfNeeded: 宽度检查，viewWidth=" + viewWidth + 
                        ", paddingLeft=" + paddingLeft + ", paddingRight=" + paddingRight + 
                        ", availableWidth=" + availableWidth);
                
                if (availableWidth <= 0) {
                    Log.d("WordLearningStart", "enableMarqueeIfNeeded: 宽度未测量，延迟100ms后重试");
                    textView.postDelayed(this, 100);
                    return;
                }
                
                float textWidth = textView.getPaint().measureText(text);
                Log.d("WordLearningStart", "enableMarqueeIfNeeded: 文本宽度=" + textWidth + ", 可用宽度=" + availableWidth + 
                        ", 是否超出=" + (textWidth > availableWidth));
                
                if (textWidth > availableWidth) {
                    Log.d("WordLearningStart", "enableMarqueeIfNeeded: 文本超出，使用ellipsize=END显示省略号");
                    // A TextView runs a marquee only while it is selected, so setSelected(true) is
                    // needed for the text to scroll.
                    textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    textView.setSelected(true);
                    Log.d("WordLearningStart", "enableMarqueeIfNeeded: 设置ellipsize=END完成，文字应能显示");
                } else {
                    Log.d("WordLearningStart", "enableMarqueeIfNeeded: 文本不超出，禁用marquee，保持正常显示");
                    textView.setSelected(false);
                    textView.setEllipsize(null);
                    textView.clearFocus();
                }
            }
        });
    }

}
