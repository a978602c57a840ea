/*
 * Shows one word book's words in a paged list, filtered by one of four tabs and by a row-count
 * option fetched per tab, and opens learning settings and the learning screen. onInitView reads
 * the extras, loads saved settings and builds the tabs and list, then fetches the option list; the
 * first page is requested only if that fetch succeeds. Switching tabs resets the option and
 * repeats that fetch-then-refresh path, while picking an option only refreshes the list. Every
 * request is built from shared state: the book id, the tab index, the option index and
 * currentPage. Marking a word as simple updates or removes its row, and a failed or invalid mark
 * puts the checkbox back.
 */
package com.tortator.yuya.ui.home.activity.word;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.base.dialog.bean.WheelBaseBean;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.base.widget.customtabview.TabBean;
import com.ixvera.base.widget.customtabview.TabStringBean;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.user.bean.SexBean;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityMyWordBookListBinding;
import com.tortator.yuya.ui.home.adapter.MyWordBookListAdapter;
import com.tortator.yuya.ui.home.bean.MyWordBookItemBean;
import com.tortator.yuya.ui.home.bean.MyWordBookOptionBean;
import com.tortator.yuya.ui.home.dialog.WordSettingDialog;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.utils.AudioPlayerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的单词本列表：Tab 切换词库维度，下方分页列表；右上角打开单词设置。
 */
public class MyWordBookListActivity extends BaseMVPActivity<ActivityMyWordBookListBinding> {

    /**
     * Bundle keys written by newInstance and read by readExtras; the two must stay identical or
     * the values are silently lost.
     */
    private static final String EXTRA_WORD_COURSE_LIST_ID = "wordcourselist_id";
    private static final String EXTRA_WORD_COURSE_TITLE = "wordCourseTitle";
    private static final String EXTRA_WORD_COURSE_CATEGORY = "wordCourseCategory";
    private static final String EXTRA_COURSE_IS_VIP = "courseIsVip";

    /**
     * Array order defines the tab index, and getTabTypeString turns that index into the request
     * type, so reordering these changes what each tab loads.
     */
    private static final String[] TAB_TITLES = new String[]{"本书词表", "在学单词", "未学单词", "简单单词"};
    /**
     * Empty means no book; the option fetch, the list fetch and the start-learning button all stop
     * early on it.
     */
    private String wordcourselistId = "";
    private String wordCourseTitle = "";
    private String wordCourseCategory = "";
    private String courseIsVip = "";
    private int selectedCategoryIndex = 0;
    /**
     * Index into wordOptionList; reset to 0 on tab change and clamped to 0 after each option fetch
     * if it falls out of range.
     */
    private int selectedOptionIndex = 0;
    /**
     * Set from the option list's summed total, then replaced by the list response total when that
     * is positive; 0 makes the label fall back to the loaded row count.
     */
    private int bookTotalWordCount = 0;
    /**
     * One-based page sent with each list request.
     */
    private int currentPage = 1;
    private MyWordBookListAdapter adapter;
    private AudioPlayerUtil audioPlayerUtil;
    private final List<MyWordBookOptionBean> wordOptionList = new ArrayList<>();
    /**
     * Seed values for WordSettingDialog; they stay at these defaults when no saved settings object
     * is returned, and the dialog's confirm listener writes them back here.
     */
    private int pronunciationType = 0;
    private int playbackSpeed = 1;
    private boolean wordAutoPlayEnabled = true;
    private boolean sentenceAutoPlayEnabled = true;
    private boolean showImageEnabled = true;

    /**
     * Null title, category and VIP flag are stored as empty strings; a null book id is stored as
     * null, and readExtras' getString default then turns it into an empty string.
     */
    public static void newInstance(Context context, String wordCourseListId, String wordCourseTitle,
                                   String wordCourseCategory, String courseIsVip) {
        Intent intent = new Intent(context, MyWordBookListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_WORD_COURSE_LIST_ID, wordCourseListId);
        bundle.putString(EXTRA_WORD_COURSE_TITLE, wordCourseTitle == null ? "" : wordCourseTitle);
        bundle.putString(EXTRA_WORD_COURSE_CATEGORY, wordCourseCategory == null ? "" : wordCourseCategory);
        bundle.putString(EXTRA_COURSE_IS_VIP, courseIsVip == null ? "" : courseIsVip);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        // Order matters: the list and adapter must exist before the option callback calls
        // invokeRefreshCallback, and the settings fields are filled before any settings dialog can
        // open.
        readExtras();
        audioPlayerUtil = AudioPlayerUtil.getInstance();
        loadWordLearningSettings();
        setupTabs();
        setupRecyclerView();
        // silent suppresses the empty-options toast; if the options fail to load or come back
        // empty, the word list is never requested here.
        fetchWordOptions(true, success -> {
            if (success) {
                mBinding.crvWordList.invokeRefreshCallback();
            }
        });
    }

    private void readExtras() {
        // Without extras every field keeps its empty default, so later fetches stop on the empty
        // book id.
        Bundle b = getIntent() != null ? getIntent().getExtras() : null;
        if (b == null) {
            return;
        }
        wordcourselistId = b.getString(EXTRA_WORD_COURSE_LIST_ID, "");
        wordCourseTitle = b.getString(EXTRA_WORD_COURSE_TITLE, "");
        wordCourseCategory = b.getString(EXTRA_WORD_COURSE_CATEGORY, "");
        courseIsVip = b.getString(EXTRA_COURSE_IS_VIP, "");
    }

    private void setupTabs() {
        List<TabBean> tabBeans = new ArrayList<>();
        for (String title : TAB_TITLES) {
            tabBeans.add(new TabStringBean(title));
        }
        // Marks the first tab selected so the tab view matches selectedCategoryIndex's initial 0.
        if (!tabBeans.isEmpty()) {
            tabBeans.get(0).setSelector(true);
        }
        mBinding.customTabView.setDatas(tabBeans);
        mBinding.customTabView.setListener(position -> {
            // Tapping the already selected tab does nothing, which avoids a duplicate fetch.
            if (position == selectedCategoryIndex) {
                return;
            }
            selectedCategoryIndex = position;
            // The new tab's options may differ, so the old option index is not carried over.
            selectedOptionIndex = 0;
            fetchWordOptions(true, success -> {
                if (success) {
                    mBinding.crvWordList.invokeRefreshCallback();
                }
            });
        });
    }

    private void setupRecyclerView() {
        adapter = new MyWordBookListAdapter();
        mBinding.crvWordList.setRecyclerType(BaseCustomRecyclerView.RECYCLER_TYPE_LINEAR);
        mBinding.crvWordList.setAdapter(adapter);
        mBinding.crvWordList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // Pull-to-refresh always restarts at page 1; load-more takes the page number the
                // widget supplies.
                currentPage = 1;
                fetchWordList(true);
            }

            @Override
            public void load(int pageIndex) {
                currentPage = pageIndex;
                fetchWordList(false);
            }
        }, false);
        adapter.setOnWordActionListener(new MyWordBookListAdapter.OnWordActionListener() {
            @Override
            public void onAudioClick(MyWordBookItemBean item) {
                playWordAudio(item);
            }

            @Override
            public void onSimpleMarkClick(MyWordBookItemBean item, int position, boolean isSimple) {
                updateSimpleWordMark(item, isSimple, position);
            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.toolbar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                showFilterActionSheet();
            }
        });
        // Passing false reuses the cached options and fetches only when none are loaded yet.
        click(mBinding.tvFilterOption, v -> showPageSizePicker(false));
        click(mBinding.btnStartLearning, v -> startLearningTapped());
    }

    // Tab 下标对应接口 type：1 本书词表，2 在学，3 未学，4 简单
    private String getTabTypeString() {
        return switch (selectedCategoryIndex) {
            case 1 -> "2";
            case 2 -> "3";
            case 3 -> "4";
            default -> "1";
        };
    }

    /**
     * Returns 0 when no valid option is selected; fetchWordList then sends no list_rows parameter
     * at all.
     */
    private int getListRowsForSelectedOption() {
        if (selectedOptionIndex >= 0 && selectedOptionIndex < wordOptionList.size()) {
            return wordOptionList.get(selectedOptionIndex).getListRowsValue();
        }
        return 0;
    }

    /**
     * The callback gets true only after the options are stored and the labels updated; a missing
     * id, a failed request or an empty result all report false.
     */
    private void fetchWordOptions(boolean silent, OptionCallback callback) {
        if (TextUtils.isEmpty(wordcourselistId)) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        java.util.Map<String, Object> params = new HashMap<>();
        params.put("wordcourselist_id", wordcourselistId);
        params.put("type", getTabTypeString());
        mPresenter.addPost2("6a2a58eacf03e", params, new ICallback<List<MyWordBookOptionBean>>(silent) {
            @Override
            public void onSuccess(List<MyWordBookOptionBean> data) {
                // The old options are cleared before adding, so an empty response leaves the list
                // empty rather than stale.
                wordOptionList.clear();
                if (data != null && !data.isEmpty()) {
                    wordOptionList.addAll(data);
                }
                if (wordOptionList.isEmpty()) {
                    if (!silent) {
                        ToastUtils.showShort("暂无筛选项");
                    }
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    return;
                }
                // Keeps the index valid when the new option list is shorter, e.g. index 3 with
                // only two options becomes 0.
                if (selectedOptionIndex >= wordOptionList.size()) {
                    selectedOptionIndex = 0;
                }
                // The total is derived from all options together, not from the selected one.
                bookTotalWordCount = MyWordBookOptionBean.getTotalWordCount(wordOptionList);
                updateReviewCountLabel();
                updateFilterOptionTitle();
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    private void fetchWordList(boolean isRefresh) {
        if (TextUtils.isEmpty(wordcourselistId)) {
            ToastUtils.showShort("单词书ID不能为空");
            // Ends the refresh with an empty list so the widget does not stay in its loading
            // state.
            mBinding.crvWordList.finishRefresh(new ArrayList<>());
            return;
        }
        // Redundant with the refresh listener, but keeps direct refresh calls starting at page 1.
        if (isRefresh) {
            currentPage = 1;
        }
        java.util.Map<String, Object> params = new HashMap<>();
        params.put("wordcourselist_id", wordcourselistId);
        params.put("type", getTabTypeString());
        params.put("page", String.valueOf(currentPage));
        // Example: selected option with rows 20 on page 3 sends page "3" and list_rows "20".
        int listRows = getListRowsForSelectedOption();
        if (listRows > 0) {
            params.put("list_rows", String.valueOf(listRows));
        }
        mPresenter.addPost2("6a2a2f974d5e4", params, new ICallback<ListBean<MyWordBookItemBean>>(isRefresh) {
            @Override
            public void onSuccess(ListBean<MyWordBookItemBean> data) {
                // A null response is handled as an empty page.
                List<MyWordBookItemBean> list = data != null ? data.getData() : new ArrayList<>();
                // Only a positive total overwrites the count, so a zero total keeps the
                // option-derived value.
                if (data != null && data.getTotal() > 0) {
                    bookTotalWordCount = data.getTotal();
                }
                mBinding.crvWordList.finishRefresh(list);
                updateReviewCountLabel();
                // An empty load-more page is passed to addDataError; an empty refresh just shows
                // an empty list.
                if (!isRefresh && list.isEmpty()) {
                    mBinding.crvWordList.addDataError();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.crvWordList.addDataError();
            }
        });
    }

    /**
     * Example: count 0 with 12 loaded rows shows "12词"; count 350 shows "350词" regardless of rows
     * loaded.
     */
    private void updateReviewCountLabel() {
        int count = bookTotalWordCount;
        if (count <= 0 && adapter != null) {
            count = adapter.getData().size();
        }
        mBinding.tvReviewCount.setText(count + "词");
    }

    private void updateFilterOptionTitle() {
        if (selectedOptionIndex >= 0 && selectedOptionIndex < wordOptionList.size()) {
            mBinding.tvFilterOption.setText(wordOptionList.get(selectedOptionIndex).getDisplayName());
            return;
        }
        mBinding.tvFilterOption.setText("全部");
    }

    /**
     * With fetchIfMissing true the options are always refetched before the picker opens; with
     * false they are fetched only when the cache is empty. The picker never opens if the fetch
     * fails.
     */
    private void showPageSizePicker(boolean fetchIfMissing) {
        Runnable showDialog = () -> {
            if (wordOptionList.isEmpty()) {
                return;
            }
            List<WheelBaseBean> options = new ArrayList<>();
            for (int i = 0; i < wordOptionList.size(); i++) {
                // Each wheel entry carries its option index, and the handler selects by the wheel
                // position, which matches that index.
                options.add(new SexBean(wordOptionList.get(i).getDisplayName(), i));
            }
            AppDialogUtils.showWheelViewDialog("每页显示", options, (data, position) -> {
                // The bounds check guards against the option list having changed while the dialog
                // was open.
                if (position >= 0 && position < wordOptionList.size()) {
                    selectedOptionIndex = position;
                    updateFilterOptionTitle();
                    // autoRefresh runs the refresh listener, which reloads page 1 with the new row
                    // count.
                    mBinding.crvWordList.autoRefresh();
                }
            });
        };
        if (fetchIfMissing) {
            fetchWordOptions(false, success -> {
                if (success) {
                    showDialog.run();
                }
            });
        } else if (wordOptionList.isEmpty()) {
            fetchWordOptions(false, success -> {
                if (success) {
                    showDialog.run();
                }
            });
        } else {
            showDialog.run();
        }
    }

    private void showFilterActionSheet() {
        List<WheelBaseBean> actions = new ArrayList<>();
        actions.add(new SexBean("学习设置", 1));
        actions.add(new SexBean("报错", 2));
        // Selection is handled by wheel position, not by the values 1 and 2 on the entries.
        AppDialogUtils.showWheelViewDialog("单词设置", actions, (data, position) -> {
            if (position == 0) {
                showWordSettingDialog();
            } else if (position == 1) {
                ToastUtils.showShort("请先进入学习后再报错");
            }
        });
    }

    private void loadWordLearningSettings() {
        // A null result leaves the field defaults in place.
        WordSettingDialog.WordLearningSettings settings = WordSettingDialog.loadSettingsObject(this);
        if (settings != null) {
            pronunciationType = settings.pronunciationType;
            playbackSpeed = settings.playbackSpeed;
            wordAutoPlayEnabled = settings.wordAutoPlayEnabled;
            sentenceAutoPlayEnabled = settings.sentenceAutoPlayEnabled;
            showImageEnabled = settings.showImageEnabled;
        }
    }

    private void showWordSettingDialog() {
        WordSettingDialog dialog = new WordSettingDialog(this);
        dialog.setInitialValues(pronunciationType, playbackSpeed, wordAutoPlayEnabled,
                sentenceAutoPlayEnabled, showImageEnabled);
        dialog.setOnConfirmListener((newPronunciationType, newPlaybackSpeed, newWordAutoPlayEnabled,
                                     newSentenceAutoPlayEnabled, newShowImageEnabled) -> {
            pronunciationType = newPronunciationType;
            playbackSpeed = newPlaybackSpeed;
            wordAutoPlayEnabled = newWordAutoPlayEnabled;
            sentenceAutoPlayEnabled = newSentenceAutoPlayEnabled;
            showImageEnabled = newShowImageEnabled;
        });
        dialog.show();
    }

    /**
     * Either URL is enough to play; a word with neither only gets a toast.
     */
    private void playWordAudio(MyWordBookItemBean item) {
        if (item == null || audioPlayerUtil == null) {
            return;
        }
        if (TextUtils.isEmpty(item.getMUrl()) && TextUtils.isEmpty(item.getYUrl())) {
            ToastUtils.showShort("当前单词没有音频");
            return;
        }
        audioPlayerUtil.playWordAudio(item.getMUrl(), item.getYUrl());
    }

    /**
     * isSimple is the new checkbox state, which the adapter has already shown; every failure path
     * restores !isSimple, and success commits it to the item.
     */
    private void updateSimpleWordMark(MyWordBookItemBean item, boolean isSimple, int position) {
        if (item == null || TextUtils.isEmpty(item.getWordlistId())) {
            ToastUtils.showShort("参数不能为空");
            revertSimpleCheck(position, !isSimple);
            return;
        }
        java.util.Map<String, Object> params = new HashMap<>();
        // Marking and unmarking post to different paths chosen by the new state.
        String path = isSimple ? "690c7a0996a34" : "6a2a566016ce2";
        params.put("wordcourselist_id", wordcourselistId);
        params.put("wordlist_id", item.getWordlistId());
        mPresenter.addPost2(path, params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                item.setIsSimple(isSimple ? 1 : 0);
                ToastUtils.showShort(isSimple ? "标记成功" : "已取消标记");
                // On the simple-words tab, an unmarked word no longer belongs in the list, so its
                // row is removed and the total is decremented, but never below 0.
                if (selectedCategoryIndex == 3 && !isSimple) {
                    // Looks the item up by identity instead of trusting the captured position,
                    // which may be stale after earlier removals.
                    int index = adapter.getData().indexOf(item);
                    if (index >= 0) {
                        adapter.removeAt(index);
                        if (bookTotalWordCount > 0) {
                            bookTotalWordCount--;
                        }
                    }
                    updateReviewCountLabel();
                } else {
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                revertSimpleCheck(position, !isSimple);
            }
        });
    }

    /**
     * Bounds checked because the list may have been refreshed or shortened before a failure
     * response arrives.
     */
    private void revertSimpleCheck(int position, boolean revertIsSimple) {
        if (adapter == null || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        MyWordBookItemBean item = adapter.getItem(position);
        if (item != null) {
            item.setIsSimple(revertIsSimple ? 1 : 0);
        }
        adapter.notifyItemChanged(position);
    }

    private void startLearningTapped() {
        if (TextUtils.isEmpty(wordcourselistId)) {
            ToastUtils.showShort("单词书ID不能为空");
            return;
        }
        // Access is decided from the VIP flag passed in at launch; when access is denied the
        // learning screen is not opened.
        FeatureAccessManager.checkWordLearningAccess(this, courseIsVip, hasAccess -> {
            if (!hasAccess) {
                return;
            }
            WordLearningStartActivity.newInstance(this, wordcourselistId, 0, wordCourseTitle);
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_word_book_list;
    }

    @Override
    protected void eventMessage(EventMessage<Object> msg) {
        // A completed-learning event closes this list, unless it is already finishing.
        if (msg.getType() == EventConstant.EVENT_LEARNING_COMPLETED && !isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The player comes from getInstance and so can outlive this screen; stopping it here ends
        // playback started from the list.
        super.onDestroy();
        if (audioPlayerUtil != null) {
            audioPlayerUtil.stop();
        }
    }

    private interface OptionCallback {
        void onResult(boolean success);
    }

}
