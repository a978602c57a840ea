/*
 * Shows one English word's detail: its text, pronunciation, image, meaning, example sentences,
 * cigen entries and synonym. The word comes either from a lookup by word string or from a study
 * list passed in by the caller. The static newInstance overloads pack extras into the Intent.
 * onInitView reads them, and a non-empty "word" extra wins and triggers a server lookup through
 * the presenter; otherwise it uses the serialized current word and list. Once currentWord is set,
 * setupViews fills the binding and builds example and cigen rows, while settings from
 * WordSettingDialog decide which audio URL the shared AudioPlayerUtil plays and at what speed.
 */
package com.tortator.yuya.ui.home.activity.word;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.request.ProRequest;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivitySearchWordInfoDetailBinding;
import com.tortator.yuya.ui.home.bean.WordDetailBean;
import com.tortator.yuya.ui.home.bean.WordStatisticsInfoBean;
import com.tortator.yuya.ui.home.dialog.WordSettingDialog;
import com.tortator.yuya.utils.AudioPlayerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchWordInfoDetailActivity extends BaseMVPActivity<ActivitySearchWordInfoDetailBinding> {

    private String wordcourselist_id;
    private WordDetailBean currentWord;
    /**
     * Position of currentWord inside wordList; 0 marks the start of a run and resets the status
     * data in onInitView.
     */
    private int currentWordIndex;
    private List<WordDetailBean> wordList;
    private String bookTitle;
    private WordStatisticsInfoBean statisticsInfo;
    private long studyStartTime;

    private AudioPlayerUtil audioPlayerUtil;

    /**
     * Chooses the audio source: 0 prefers getM_url() and falls back to getY_url(), while any other
     * value prefers getY_url() when it is non-empty.
     */
    private int pronunciationType = 0;
    /**
     * Speed code rather than a rate: 0 maps to 0.8f, 2 to 1.25f and anything else to 1.0f in
     * applyPlaybackSpeedToAudioPlayer.
     */
    private int playbackSpeed = 1;
    private boolean wordAutoPlayEnabled = true;
    private boolean sentenceAutoPlayEnabled = true;
    private boolean showImageEnabled = true;

    /**
     * Static, so it is shared by every instance and outlives each activity; it is cleared only
     * when a list run starts at index 0.
     */
    private static Map<String, Integer> wordFinalStatusMap = new HashMap<>();

    /**
     * Read from the extras with a default of 1 when the caller did not supply it.
     */
    private int wordStatus;

    /**
     * Opens the screen with no extras; onInitView then finds no word, shows a toast and finishes.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SearchWordInfoDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Silently does nothing for an empty word or a non-Activity context, because ProRequest.get
     * needs an Activity.
     */
    public static void newInstance(Context context, String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        Map<String, Object> body = new HashMap<>();
        body.put("word", word);
        ProRequest.get(activity)
                .setUrl("694e52dd54b86")
                .addParams(body)
                .build()
                .postAsync(new ICallback<WordDetailBean>(false) {
                    @Override
                    public void onSuccess(WordDetailBean data) {
                        if (data == null) {
                            return;
                        }
                        Intent intent = new Intent(context, SearchWordInfoDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("word", word);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * Opens a word from a study list, passing the list and the study progress.
     */
    public static void newInstance(Context context, String wordcourselistId, WordDetailBean currentWord,
                                   int currentIndex, List<WordDetailBean> wordList, int wordStatus, String bookTitle,
                                   WordStatisticsInfoBean statisticsInfo, long studyStartTime) {
        Intent intent = new Intent(context, SearchWordInfoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("wordcourselist_id", wordcourselistId);
        bundle.putSerializable("currentWord", currentWord);
        bundle.putInt("currentWordIndex", currentIndex);
        // Copied into an ArrayList so the Bundle receives a Serializable list whatever List type
        // the caller holds.
        bundle.putSerializable("wordList", new ArrayList<>(wordList));
        bundle.putInt("wordStatus", wordStatus);
        bundle.putLong("studyStartTime", studyStartTime);

        // bookTitle and statisticsInfo are left out when absent, so the receiving side reads them
        // back as null.
        if (bookTitle != null && !bookTitle.isEmpty()) {
            bundle.putString("bookTitle", bookTitle);
        }

        if (statisticsInfo != null) {
            bundle.putSerializable("statisticsInfo", statisticsInfo);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_search_word_info_detail;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        // Read intent extras
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // A word lookup takes priority: the list extras are not read at all and the rest of
            // the setup happens in getWordDetailByWord.
            searchWord = b.getString("word");
            if (!TextUtils.isEmpty(searchWord)) {
                getWordDetailByWord(searchWord);
                return;
            }
            wordcourselist_id = b.getString("wordcourselist_id");
            bookTitle = b.getString("bookTitle");
            currentWord = (WordDetailBean) b.getSerializable("currentWord");
            currentWordIndex = b.getInt("currentWordIndex", 0);
            List<WordDetailBean> wordListTmp = (List<WordDetailBean>) b.getSerializable("wordList");
            if (wordListTmp != null) {
                wordList = new ArrayList<>(wordListTmp);
            }
            wordStatus = b.getInt("wordStatus", 1);
            statisticsInfo = (WordStatisticsInfoBean) b.getSerializable("statisticsInfo");
        }

        // Starting at index 0 means a fresh pass over the list, so the shared status map and every
        // word's study status are cleared before use. Later indices keep what earlier screens
        // recorded.
        if (currentWordIndex == 0 && wordList != null) {
            wordFinalStatusMap.clear();
            for (WordDetailBean word : wordList) {
                word.setStudyStatus(null);
            }
        }

        if (b != null) {
            // Carries the start time across the chain of screens; only when it is missing does the
            // run start counting from now.
            studyStartTime = b.getLong("studyStartTime", System.currentTimeMillis());
        } else {
            studyStartTime = System.currentTimeMillis();
        }


        // Init audio player
        audioPlayerUtil = AudioPlayerUtil.getInstance();

        // Load learning settings
        loadWordLearningSettings();

        // Reached with no currentWord only in list mode, since the lookup path returned earlier;
        // the screen closes with a toast instead of showing empty views.
        if (currentWord == null) {
            if (TextUtils.isEmpty(searchWord)) {
                ToastUtils.showShort("\u5355\u8bcd\u6570\u636e\u4e3a\u7a7a");
                finish();
            }
            return;
        }

        setupViews();
    }

    /**
     * Set only from the "word" extra; non-empty means this screen is in lookup mode.
     */
    private String searchWord;

    private void getWordDetailByWord(String word) {
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showShort("\u5355\u8bcd\u4e0d\u80fd\u4e3a\u7a7a");
            finish();
            return;
        }
        // Init audio player
        audioPlayerUtil = AudioPlayerUtil.getInstance();

        // Load learning settings
        loadWordLearningSettings();

        Map<String, Object> body = new HashMap<>();
        body.put("word", word);
        // The views are filled only inside the callback, after currentWord is set; a null result
        // shows a toast and closes, and a failure closes without a message.
        mPresenter.addPost2("694e52dd54b86", body, new ICallback<WordDetailBean>() {
            @Override
            public void onSuccess(WordDetailBean data) {
                if (data != null) {
                    currentWord = data;
                    setupViews();
                } else {
                    ToastUtils.showShort("\u672a\u627e\u5230\u8be5\u5355\u8bcd");
                    finish();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                finish();
            }
        });
    }

    @Override
    protected void onEvent() {
        // The header back icon and the bottom return button both just close the screen.
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sets up all views
     */
    private void setupViews() {
        // Guards against being called before the lookup finishes; every section below reads
        // currentWord.
        if (currentWord == null) return;

        String enWord = currentWord.getEn_word();
        String pronunciation = currentWord.getPronunciation();

        // Word
        mBinding.tvWord.setText(enWord);

        // Phonetic and play button
        if (!TextUtils.isEmpty(pronunciation)) {
            // Pronunciation is wrapped in square brackets, so "ˈæpl" shows as "[ˈæpl]"; an empty
            // value clears the label rather than showing "[]".
            mBinding.tvPhonetic.setText("[" + pronunciation + "]");
        } else {
            mBinding.tvPhonetic.setText("");
        }
        // The listener reads pronunciationType at click time, so a settings change applies to the
        // next play without rebinding.
        mBinding.ivPlay.setOnClickListener(v -> playWordAudio());

        // Image
        setupImageVisibility();

        // Meaning
        String cnWord = currentWord.getCn_word();
        mBinding.tvMeaning.setText(cnWord);

        // Examples
        setupExamples();

        // Roots
        setupRoots();

        String synonym = currentWord.getSynonym();
        mBinding.tvSynonyms.setText(synonym);
    }

    /**
     * Plays the word audio
     */
    private void playWordAudio() {
        if (currentWord != null && audioPlayerUtil != null) {
            String uAudioUrl = currentWord.getM_url();
            String audioUrl = currentWord.getY_url();

            // Example: with type 0, an empty m_url and a non-empty y_url, y_url plays; with type 1
            // and an empty y_url, m_url is kept. A toast shows only when both are empty.
            if (pronunciationType == 0) {
                if (TextUtils.isEmpty(uAudioUrl)) {
                    uAudioUrl = audioUrl;
                }
            } else {
                if (!TextUtils.isEmpty(audioUrl)) {
                    uAudioUrl = audioUrl;
                }
            }

            if (TextUtils.isEmpty(uAudioUrl)) {
                ToastUtils.showShort("\u6682\u65e0\u97f3\u9891");
                return;
            }
            audioPlayerUtil.playAudio(uAudioUrl, null);
        }
    }

    /**
     * Sets up the example sentences
     */
    private void setupExamples() {
        LinearLayout container = mBinding.llExamplesContainer;
        // Cleared first so calling this again does not add the sentences twice.
        container.removeAllViews();

        if (currentWord != null && currentWord.getLiju() != null && !currentWord.getLiju().isEmpty()) {
            List<WordDetailBean.ExampleSentenceBean> examples = currentWord.getLiju();
            for (int i = 0; i < examples.size(); i++) {
                View exampleView = createExampleView(examples.get(i));
                container.addView(exampleView);

                // Spacer between examples (not after the last one)
                if (i < examples.size() - 1) {
                    View divider = new View(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            getResources().getDimensionPixelSize(R.dimen.dp_16)
                    );
                    divider.setLayoutParams(params);
                    container.addView(divider);
                }
            }
        }
    }

    private View createExampleView(WordDetailBean.ExampleSentenceBean example) {
        // currentWord is needed to find the word to highlight inside the sentence.
        if (example == null || currentWord == null) return null;

        View view = LayoutInflater.from(this).inflate(R.layout.item_word_learning_example,
                mBinding.llExamplesContainer, false);

        String englishText = example.getName();
        String chineseText = example.getTranslation();
        String wordText = currentWord.getEn_word();

        TextView tvEnglish = view.findViewById(R.id.tvEnglish);
        TextView tvChinese = view.findViewById(R.id.tvChinese);
        ImageView ivPlay = view.findViewById(R.id.ivPlay);

        // Highlight the word in the English sentence
        if (tvEnglish != null && !TextUtils.isEmpty(englishText)) {
            // The match ignores case, and only the first occurrence is coloured. For "Apple pie"
            // and the word "apple", characters 0 to 5 get main_color.
            if (!TextUtils.isEmpty(wordText) && englishText.toLowerCase().contains(wordText.toLowerCase())) {
                SpannableString spannableString = new SpannableString(englishText);
                String lowerText = englishText.toLowerCase();
                String lowerWord = wordText.toLowerCase();

                int startIndex = lowerText.indexOf(lowerWord);
                if (startIndex >= 0) {
                    int endIndex = startIndex + wordText.length();
                    spannableString.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color)),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
                tvEnglish.setText(spannableString);
            } else {
                tvEnglish.setText(englishText);
            }
        }

        // Chinese translation
        if (tvChinese != null) {
            // Forced visible because the item layout may hide this line by default; a null
            // translation leaves it blank.
            tvChinese.setVisibility(View.VISIBLE);
            tvChinese.setText(chineseText);
        }

        // Play button
        if (ivPlay != null) {
            // Captures this sentence so each row plays its own audio, chosen with the same URL
            // preference as playWordAudio.
            ivPlay.setOnClickListener(v -> playExampleAudio(example));
        }

        return view;
    }

    private void playExampleAudio(WordDetailBean.ExampleSentenceBean example) {
        if (example != null && audioPlayerUtil != null) {
            String uAudioUrl = example.getM_url();
            String audioUrl = example.getY_url();

            if (pronunciationType == 0) {
                if (TextUtils.isEmpty(uAudioUrl)) {
                    uAudioUrl = audioUrl;
                }
            } else {
                if (!TextUtils.isEmpty(audioUrl)) {
                    uAudioUrl = audioUrl;
                }
            }

            if (TextUtils.isEmpty(uAudioUrl)) {
                ToastUtils.showShort("\u6682\u65e0\u97f3\u9891");
                return;
            }
            audioPlayerUtil.playAudio(uAudioUrl, null);
        }
    }

    /**
     * Sets up the word roots
     */
    private void setupRoots() {
        LinearLayout container = mBinding.llRootsContainer;
        // Cleared before rebuilding so repeated calls do not stack rows.
        container.removeAllViews();

        if (currentWord != null && currentWord.getCigen() != null && !currentWord.getCigen().isEmpty()) {
            List<WordDetailBean.CigenBean> cigenList = currentWord.getCigen();
            for (WordDetailBean.CigenBean cigen : cigenList) {
                View rootView = createRootItemView(cigen);
                container.addView(rootView);
            }
        }
    }

    private View createRootItemView(WordDetailBean.CigenBean cigen) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_word_info_detail_root_item,
                mBinding.llRootsContainer, false);

        TextView tvType = view.findViewById(R.id.tvType);
        TextView tvRoot = view.findViewById(R.id.tvRoot);
        TextView tvMeaning = view.findViewById(R.id.tvMeaning);

        // Type label (root / prefix / suffix)
        String type = cigen.getType();
        // Types "1", "2" and "3" map to three fixed labels; any other value, including null, gets
        // an empty label.
        String typeText = "";
        if ("1".equals(type)) {
            typeText = "\u8bcd\u6839";
        } else if ("2".equals(type)) {
            typeText = "\u524d\u7f00";
        } else if ("3".equals(type)) {
            typeText = "\u540e\u7f00";
        }
        tvType.setText(typeText);

        // Root text
        String name = cigen.getName();
        tvRoot.setText(name);

        // Translation
        String translation = cigen.getTranslation();
        tvMeaning.setText(translation);

        return view;
    }

    /**
     * Goes to the next word in the list
     */
    private void goToNextWord() {
        // No list, as in lookup mode, ends the session here instead of moving on.
        if (wordList == null || wordList.isEmpty()) {
            ToastUtils.showShort("\u6ca1\u6709\u66f4\u591a\u5355\u8bcd\u4e86");
            finish();
            return;
        }

        // Example: at index 4 of a 5-word list, nextIndex 5 is not below 5, so the completion
        // toast shows and the screen closes.
        int nextIndex = currentWordIndex + 1;
        if (nextIndex >= wordList.size()) {
            ToastUtils.showShort("\u4eca\u65e5\u5355\u8bcd\u5df2\u5168\u90e8\u5b66\u4e60\u5b8c\u6210");
            finish();
            return;
        }

        // This screen closes before WordLearningStartActivity opens with the same list, statistics
        // and start time, so the next word starts a new learning screen rather than stacking onto
        // this one.
        finish();
        WordLearningStartActivity.newInstance(this, wordcourselist_id, nextIndex, bookTitle, wordList, statisticsInfo, studyStartTime);
    }

    /**
     * Loads the word learning settings
     */
    private void loadWordLearningSettings() {
        // Copies the saved settings into the fields, then pushes the speed to the player, which
        // must already be set because applyPlaybackSpeedToAudioPlayer skips a null player.
        WordSettingDialog.WordLearningSettings settings = WordSettingDialog.loadSettingsObject(this);
        pronunciationType = settings.pronunciationType;
        playbackSpeed = settings.playbackSpeed;
        wordAutoPlayEnabled = settings.wordAutoPlayEnabled;
        sentenceAutoPlayEnabled = settings.sentenceAutoPlayEnabled;
        showImageEnabled = settings.showImageEnabled;
        applyPlaybackSpeedToAudioPlayer();
    }

    private void applyPlaybackSpeedToAudioPlayer() {
        // The player is a shared instance, so the speed set here also stays in effect for other
        // screens that use it.
        if (audioPlayerUtil == null) return;
        float speed = 1.0f;
        if (playbackSpeed == 0) {
            speed = 0.8f;
        } else if (playbackSpeed == 2) {
            speed = 1.25f;
        }
        audioPlayerUtil.setPlaybackSpeed(speed);
    }

    /**
     * Shows the word learning settings dialog
     */
    private void showWordSettingDialog() {
        WordSettingDialog dialog = new WordSettingDialog(this);

        dialog.setInitialValues(
                pronunciationType,
                playbackSpeed,
                wordAutoPlayEnabled,
                sentenceAutoPlayEnabled,
                showImageEnabled
        );

        dialog.setOnConfirmListener((pron, speed, wordAutoPlay, sentenceAutoPlay, showImg) -> {
            pronunciationType = pron;
            playbackSpeed = speed;
            // Speed is applied at once, while pronunciation is read on the next play; of the
            // display settings, only the image needs a refresh.
            applyPlaybackSpeedToAudioPlayer();
            wordAutoPlayEnabled = wordAutoPlay;
            sentenceAutoPlayEnabled = sentenceAutoPlay;
            showImageEnabled = showImg;
            applyWordSettings(pron, speed, wordAutoPlay, sentenceAutoPlay, showImg);
        });

        dialog.show();
    }

    /**
     * Applies the word learning settings
     */
    private void applyWordSettings(int pron, int speed, boolean wordAutoPlay, boolean sentenceAutoPlay, boolean showImg) {
        // Refresh image visibility
        setupImageVisibility();
    }

    /**
     * Sets image visibility (based on the image URL and showImageEnabled)
     */
    private void setupImageVisibility() {
        // Reused after the settings change, so turning images off hides an image already loaded
        // and turning them on loads it again.
        if (currentWord == null) return;

        String iconUrl = currentWord.getImage();
        if (showImageEnabled && !TextUtils.isEmpty(iconUrl)) {
            // GONE instead of INVISIBLE when there is no URL or images are off, so the layout
            // closes the gap.
            ImageLoader.loadNetImageOptimized(this, iconUrl, R.mipmap.ic_default_wide, mBinding.ivImg, 0, 0);
            mBinding.ivImg.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivImg.setVisibility(View.GONE);
        }
    }
}
