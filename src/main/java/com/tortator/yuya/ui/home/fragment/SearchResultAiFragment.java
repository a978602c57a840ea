/*
 * Shows an AI answer for one search keyword, or for an image URL when the problem type is 3, as a
 * single list item that grows while a streamed response arrives. A request runs from
 * requestAiStream through an optional quota check to startAiStreamRequest. That method shows a
 * loading placeholder and, for a logged-in user, first creates a record whose id onRecordCreated
 * passes to startStream. Stream events append scenes and sentences to mStreamScenes, and
 * updateStreamUi rebuilds the item from them. A request token shared by every callback drops
 * results from superseded requests. History mode rebuilds the item from a saved answer with no
 * network call, and the audio and collection taps go through the host SearchResultTwoActivity when
 * present, otherwise through this fragment's own presenter.
 */
package com.tortator.yuya.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.image.pictureshow.BigImageUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.callback.StreamCallback;
import com.ixvera.network.http.manager.StreamRequestHelper;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragSearchResultTabAiBinding;
import com.tortator.yuya.ui.home.activity.SearchResultTwoActivity;
import com.tortator.yuya.ui.home.adapter.SearchResultAiContentAdapter;
import com.tortator.yuya.ui.home.adapter.SearchResultAiMessageAdapter;
import com.tortator.yuya.ui.home.ai.AiWordPreference;
import com.tortator.yuya.ui.home.ai.HomeAiHistoryParser;
import com.tortator.yuya.ui.home.ai.HomeAiSearchFragment;
import com.tortator.yuya.ui.home.ai.HomeAiUiPolicy;
import com.tortator.yuya.ui.home.ai.SearchResultAiCollectPracticeFlow;
import com.tortator.yuya.ui.mine.collection.AiCollectionPolicy;
import com.tortator.yuya.ui.mine.collection.CollectionListActivity;
import com.tortator.yuya.ui.mine.collection.CollectionSentenceLearningActivity;
import com.tortator.yuya.ui.translate.bean.AddAiuserrecordV2Bean;
import com.tortator.yuya.ui.translate.bean.SentenceAudioBean;
import com.tortator.yuya.ui.translate.bean.TranslateMessageBean;
import com.tortator.yuya.ui.translate.bean.TranslateTwoApiBean;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.tortator.yuya.utils.ChinaRegionTextNormalizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * AI搜索 Tab（流式接口）。
 */
public class SearchResultAiFragment extends BaseMVPFragment<FragSearchResultTabAiBinding> {

    /**
     * Bundle keys written by the factory methods and setKeyword, and read back in onInitView.
     */
    private static final String ARG_KEYWORD = "keyword";
    private static final String ARG_PROBLEM_TYPE = "problem_type";
    private static final String ARG_AUTO_START = "auto_start";
    private static final String ARG_HISTORY = "history";
    private static final String ARG_RECORD_ID = "record_id";
    private static final String ARG_HISTORY_ANSWER = "history_answer";
    private static final String ARG_IS_COLLECT = "is_collect";
    /**
     * Placeholder shown as the item's confirm text while a request runs; onComplete clears it.
     */
    private static final String LOADING_TEXT = "小鸭正在火速为您生成答案...";

    private String mKeyword;
    /**
     * Falls back to 1 when no argument is given; the value 3 makes bindUserQuestion treat mKeyword
     * as an image URL.
     */
    private int mProblemType = 1;
    /**
     * These three history fields are used only by restoreHistoryResult.
     */
    private String mHistoryAnswer = "";
    private String mHistoryRecordId = "";
    private int mHistoryIsCollect = 0;

    /**
     * Holds at most one entry, mAiMessage: every path that adds to it clears it first. The adapter
     * always receives a copy of this list.
     */
    private final List<TranslateMessageBean> mMessageList = new ArrayList<>();
    private SearchResultAiMessageAdapter mAdapter;
    /**
     * The single answer item. It is null after clearAndHideContent, which makes updateStreamUi a
     * no-op until a new request creates it again.
     */
    private TranslateMessageBean mAiMessage;
    private AudioPlayerUtil mAudioPlayerUtil;

    /**
     * Scenes received so far for the active request; mCurrentScene is the last one and receives
     * incoming sentences.
     */
    private final List<TranslateTwoApiBean.SceneItem> mStreamScenes = new ArrayList<>();
    private TranslateTwoApiBean.SceneItem mCurrentScene;

    /**
     * mRequestToken grows on each new request or keyword reset, and mActiveToken records the one
     * whose callbacks may still touch state. Any callback carrying an older token is ignored by
     * isTokenActive.
     */
    private int mRequestToken = 0;
    private int mActiveToken = 0;
    /**
     * Becomes true once any scene or sentence arrives (or a restored history has scenes), and
     * decides the final result report in onComplete.
     */
    private boolean mHasStreamData = false;
    private boolean mAutoStart = false;
    private boolean mHistoryResult = false;
    /**
     * True from startAiStreamRequest until completion, error, record-creation failure or an
     * empty-keyword reset; triggerRefresh refuses to start while it is set.
     */
    private boolean mIsRequesting = false;
    /**
     * The current stream; it is cancelled before a new stream starts and in onDestroyView.
     */
    private Call mStreamCall;
    /**
     * Only one audio fetch runs at a time. mLoadingAudioAid names the sentence being fetched, and
     * mPendingPlayExample receives the fetched URLs.
     */
    private boolean mIsAudioLoading = false;
    private String mLoadingAudioAid = "";
    private TranslateTwoApiBean.ExampleItem mPendingPlayExample;

    /**
     * Plain tab instance: problem type 1 and no auto-start. A null keyword is not stored, so
     * onInitView reads "".
     */
    public static SearchResultAiFragment newInstance(String keyword) {
        SearchResultAiFragment fragment = new SearchResultAiFragment();
        Bundle args = new Bundle();
        if (keyword != null) {
            args.putString(ARG_KEYWORD, keyword);
        }
        args.putInt(ARG_PROBLEM_TYPE, 1);
        args.putBoolean(ARG_AUTO_START, false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike the one-argument factory, this one sets auto-start, so onInitView begins the stream
     * itself when the keyword is non-empty.
     */
    public static SearchResultAiFragment newInstance(String keyword, int problemType) {
        SearchResultAiFragment fragment = new SearchResultAiFragment();
        Bundle args = new Bundle();
        if (keyword != null) {
            args.putString(ARG_KEYWORD, keyword);
        }
        args.putInt(ARG_PROBLEM_TYPE, problemType);
        args.putBoolean(ARG_AUTO_START, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * History instance: null strings become "" and auto-start is off, so onInitView restores the
     * saved answer instead of requesting.
     */
    public static SearchResultAiFragment newHistoryInstance(String keyword,
                                                            int problemType,
                                                            String recordId,
                                                            String answer,
                                                            int isCollect) {
        SearchResultAiFragment fragment = new SearchResultAiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword == null ? "" : keyword);
        args.putInt(ARG_PROBLEM_TYPE, problemType);
        args.putBoolean(ARG_AUTO_START, false);
        args.putBoolean(ARG_HISTORY, true);
        args.putString(ARG_RECORD_ID, recordId == null ? "" : recordId);
        args.putString(ARG_HISTORY_ANSWER, answer == null ? "" : answer);
        args.putInt(ARG_IS_COLLECT, isCollect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_search_result_tab_ai;
    }

    @Override
    protected void onInitView() {
        // Without arguments every field keeps its initializer, and the null mKeyword counts as
        // empty in the start-up branch below.
        if (getArguments() != null) {
            mKeyword = getArguments().getString(ARG_KEYWORD, "");
            mProblemType = getArguments().getInt(
                    ARG_PROBLEM_TYPE,
                    1
            );
            mAutoStart = getArguments().getBoolean(ARG_AUTO_START, false);
            mHistoryResult = getArguments().getBoolean(ARG_HISTORY, false);
            mHistoryAnswer = getArguments().getString(ARG_HISTORY_ANSWER, "");
            mHistoryRecordId = getArguments().getString(ARG_RECORD_ID, "");
            mHistoryIsCollect = getArguments().getInt(ARG_IS_COLLECT, 0);
        }

        mAudioPlayerUtil = AudioPlayerUtil.getInstance();

        mAdapter = new SearchResultAiMessageAdapter();
        // Whether the item shows its action buttons depends only on the problem type, through
        // HomeAiUiPolicy.
        mAdapter.setShowActionButtons(HomeAiUiPolicy.showsResultActions(mProblemType));
        mAdapter.setOnAiExampleClickListener(new SearchResultAiContentAdapter.OnExampleClickListener() {
            @Override
            public void onPlayClick(TranslateTwoApiBean.ExampleItem item) {
                if (item == null) {
                    return;
                }
                // While a fetch is in flight, every play tap is refused with a toast. The text
                // differs when the tapped sentence is the one already loading.
                if (mIsAudioLoading) {
                    if (!TextUtils.isEmpty(item.getAid())
                            && TextUtils.equals(item.getAid(), mLoadingAudioAid)) {
                        ToastUtils.showShort("音频加载中...");
                    } else {
                        ToastUtils.showShort("请稍候，正在加载音频");
                    }
                    return;
                }

                // The m_url is preferred over y_url; an item that already has either plays at once
                // without a network call.
                String audioUrl = !TextUtils.isEmpty(item.getM_url()) ? item.getM_url() : item.getY_url();
                if (!TextUtils.isEmpty(audioUrl)) {
                    if (mAudioPlayerUtil != null) {
                        mAudioPlayerUtil.playAudio(audioUrl, null);
                    }
                    return;
                }

                if (TextUtils.isEmpty(item.getAid())) {
                    ToastUtils.showShort("当前结果暂无音频");
                    return;
                }

                // Marks the fetch as running and tells the adapter which aid is loading before the
                // request is sent.
                mIsAudioLoading = true;
                mLoadingAudioAid = item.getAid();
                mAdapter.setLoadingAudioAid(mLoadingAudioAid);
                ToastUtils.showShort("音频加载中...");
                mPendingPlayExample = item;
                // The loading state is cleared first on every outcome. The result is then dropped
                // if the fragment was detached or no pending item remains.
                requestSentenceAudio(item.getAid(), (audioBean, errorMsg) -> {
                    mIsAudioLoading = false;
                    mLoadingAudioAid = "";
                    mAdapter.setLoadingAudioAid("");
                    if (!isAdded() || mPendingPlayExample == null) {
                        return;
                    }
                    if (audioBean == null) {
                        // A null errorMsg means the paid-feature handler already dealt with the
                        // failure, so no toast; an empty one comes from a success with no bean.
                        if (errorMsg != null) {
                            ToastUtils.showShort(TextUtils.isEmpty(errorMsg) ? "当前结果暂无音频" : errorMsg);
                        }
                        mPendingPlayExample = null;
                        return;
                    }
                    // Fetched URLs are stored on the item, so the next tap on the same sentence
                    // plays directly through the branch above.
                    mPendingPlayExample.setM_url(audioBean.getM_url());
                    mPendingPlayExample.setY_url(audioBean.getY_url());
                    String fetchedAudioUrl = !TextUtils.isEmpty(audioBean.getM_url())
                            ? audioBean.getM_url() : audioBean.getY_url();
                    if (!TextUtils.isEmpty(fetchedAudioUrl) && mAudioPlayerUtil != null) {
                        mAudioPlayerUtil.playAudio(fetchedAudioUrl, null);
                    } else {
                        ToastUtils.showShort("当前结果暂无音频");
                    }
                    mPendingPlayExample = null;
                });
            }

            @Override
            public void onCollectClick(TranslateTwoApiBean.ExampleItem item, Runnable onLocalToggle) {
                if (!AccountManger.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                if (item == null || TextUtils.isEmpty(item.getAid())) {
                    ToastUtils.showShort("收藏失败，句子信息缺失");
                    return;
                }
                toggleSentenceCollection(item.getAid(), (success, finalMessage) -> {
                    if (!isAdded()) {
                        return;
                    }
                    if (success) {
                        item.setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                        if (onLocalToggle != null) {
                            onLocalToggle.run();
                        }
                    } else if (!TextUtils.isEmpty(finalMessage)) {
                        ToastUtils.showShort(finalMessage);
                    }
                });
            }
        });
        // Record-level collection toggles the whole answer by its record id. On success it flips
        // mAiMessage's collect flag and hands the adapter's callbacks, plus an action that opens
        // the learning screen, to SearchResultAiCollectPracticeFlow.
        mAdapter.setOnCollectContentClickListener((aiuserrecordId, onStateUpdated, onFinished) -> {
            if (!AccountManger.getInstance().isLogin()) {
                ToastUtils.showShort("请先登录");
                return;
            }
            if (TextUtils.isEmpty(aiuserrecordId)) {
                ToastUtils.showShort("收藏失败，记录信息缺失");
                return;
            }
            toggleRecordCollection(aiuserrecordId, (success, finalMessage) -> {
                if (!isAdded()) {
                    return;
                }
                if (!success) {
                    if (!TextUtils.isEmpty(finalMessage)) {
                        ToastUtils.showShort(finalMessage);
                    }
                    return;
                }
                if (mAiMessage != null) {
                    mAiMessage.setIsCollectContent(mAiMessage.getIsCollectContent() == 1 ? 0 : 1);
                }
                SearchResultAiCollectPracticeFlow.completeAfterCollection(
                        onStateUpdated,
                        onFinished,
                        null,
                        () -> openCollectionLearning(aiuserrecordId)
                );
            });
        });
        // Opening learning and practice reuse the same problem type the answer was generated with.
        mAdapter.setOnOpenLearningClickListener(this::openCollectionLearning);
        mAdapter.setOnPracticeClickListener(() ->
                CollectionListActivity.newInstance(getContext(), mProblemType));

        bindUserQuestion();

        mBinding.crvView.setAdapter(mAdapter);
        configureHomeConversationScroll();
        // Pull-to-refresh and load-more both rerun the whole stream, and the page number is
        // ignored.
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNumber) {
                requestAiStream();
            }

            @Override
            public void load(int pageNumber) {
                requestAiStream();
            }
        }, false);

        // Exactly one start path is chosen. A non-history instance with a keyword but no
        // auto-start shows nothing until triggerRefresh or a refresh gesture.
        if (mHistoryResult) {
            restoreHistoryResult();
        } else if (TextUtils.isEmpty(mKeyword)) {
            clearAndHideContent();
        } else if (mAutoStart) {
            // 确保 init 结束后再触发首发流式请求。
            mBinding.crvView.post(this::requestAiStream);
        }
    }

    /**
     * Opens the sentence-learning screen for a record. Its title is built from the problem type,
     * the keyword and the first generated sentence; a detached fragment or an empty id does
     * nothing.
     */
    private void openCollectionLearning(String aiuserrecordId) {
        if (!isAdded() || TextUtils.isEmpty(aiuserrecordId)) {
            return;
        }
        String title = AiCollectionPolicy.learningTitle(
                mProblemType,
                mKeyword,
                firstGeneratedSentence()
        );
        CollectionSentenceLearningActivity.newInstanceFromAiRecord(
                getContext(),
                aiuserrecordId,
                title,
                CollectionSentenceLearningActivity.LEARN_ENTRY_TRANSLATE_LIST,
                mProblemType
        );
    }

    /**
     * Scans scenes and their examples in order and returns the first non-empty sentence, trimmed,
     * or "" when there is none. For example, scenes [A: [], B: [" Hi "]] give "Hi".
     */
    private String firstGeneratedSentence() {
        List<TranslateTwoApiBean.SceneItem> scenes = mStreamScenes;
        for (TranslateTwoApiBean.SceneItem scene : scenes) {
            if (scene == null || scene.getExamples() == null) {
                continue;
            }
            for (TranslateTwoApiBean.ExampleItem example : scene.getExamples()) {
                if (example != null && !TextUtils.isEmpty(example.getExampleSentence())) {
                    return example.getExampleSentence().trim();
                }
            }
        }
        return "";
    }

    /**
     * Requires a non-null id because it is trimmed. Success data is ignored, code "-3" suppresses
     * the callback's business-error toast, and a failure code goes to the paid-feature handler.
     */
    private void requestAiSentenceAudioByRecord(String aiuserrecordId) {
        Map<String, Object> params = new HashMap<>();
        params.put("aiuserrecord_id", aiuserrecordId.trim());
        mPresenter.addPost2("69d9b39e2dc43", params, new ICallback<Object>(false) {
            @Override
            protected boolean shouldSuppressBusinessErrorToast(String code) {
                return "-3".equals(code);
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFail(String errorCode, String message) {
                FeatureAccessManager.handlePaidFeatureError(getActivity(), errorCode);
            }
        });
    }

    /**
     * Rebuilds the answer from the saved text with no network call. The message gets a copy of the
     * parsed scenes, the saved record id and collect state, and the keyword as its problem.
     * mIsRequesting and the token are left as they are.
     */
    private void restoreHistoryResult() {
        mStreamScenes.clear();
        mStreamScenes.addAll(HomeAiHistoryParser.parseScenes(mHistoryAnswer));
        mAiMessage = new TranslateMessageBean("", false);
        mAiMessage.setAnswerScenes(new ArrayList<>(mStreamScenes));
        mAiMessage.setContent(buildScenesDisplayText(mStreamScenes));
        mAiMessage.setAiuserrecordId(mHistoryRecordId);
        mAiMessage.setIsCollectContent(mHistoryIsCollect);
        mAiMessage.setProblem(mKeyword);
        mAiMessage.setLoading(false);
        mMessageList.clear();
        mMessageList.add(mAiMessage);
        mHasStreamData = !mStreamScenes.isEmpty();
        mBinding.crvView.setVisibility(View.VISIBLE);
        mBinding.crvView.finishRefresh(new ArrayList<>(mMessageList));
    }

    /**
     * Applies only when hosted in HomeAiSearchFragment and the policy says the parent scrolls the
     * conversation. The root and the list then wrap their content, the inner RecyclerView stops
     * scrolling itself, and refresh and load-more are turned off so the parent handles all
     * vertical movement.
     */
    private void configureHomeConversationScroll() {
        if (!(getParentFragment() instanceof HomeAiSearchFragment)
                || !HomeAiUiPolicy.usesParentConversationScroll(mProblemType)) {
            return;
        }
        ViewGroup.LayoutParams rootParams = mBinding.getRoot().getLayoutParams();
        if (rootParams != null) {
            rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mBinding.getRoot().setLayoutParams(rootParams);
        }
        ViewGroup.LayoutParams layoutParams = mBinding.crvView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).weight = 0f;
        }
        mBinding.crvView.setLayoutParams(layoutParams);
        RecyclerView recyclerView = mBinding.crvView.getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A layout manager that reports it cannot scroll vertically, so the list never scrolls on
        // its own inside the parent's scroll area.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Walks up from the RecyclerView and sets wrap_content on it and on every container below
        // crvView, whose own height was already set above.
        View view = recyclerView;
        while (view != mBinding.crvView && view.getParent() instanceof View) {
            ViewGroup.LayoutParams parentParams = view.getLayoutParams();
            if (parentParams != null) {
                parentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(parentParams);
            }
            view = (View) view.getParent();
        }
        if (mBinding.crvView.getRefreshView() != null) {
            mBinding.crvView.getRefreshView().setEnableRefresh(false);
            mBinding.crvView.getRefreshView().setEnableLoadMore(false);
            mBinding.crvView.getRefreshView().setNestedScrollingEnabled(false);
        }
    }

    /**
     * Results of an audio fetch, following the contract described at requestSentenceAudio.
     */
    private interface AudioResultCallback {
        void onResult(SentenceAudioBean bean, String errorMsg);
    }

    /**
     * Delegates to the host activity when it is SearchResultTwoActivity; otherwise posts the aid
     * itself. Callers get (bean, "") on success, (null, null) when the paid-feature handler took
     * the failure, and (null, message or default text) on other failures.
     */
    private void requestSentenceAudio(String aid, AudioResultCallback callback) {
        if (getActivity() instanceof SearchResultTwoActivity) {
            ((SearchResultTwoActivity) getActivity()).getSentenceAudio(aid, (audioBean, errorMsg) -> callback.onResult(audioBean, errorMsg));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("aid", aid);
        mPresenter.addPost2("69869886695ad", params, new ICallback<SentenceAudioBean>() {
            @Override
            protected boolean shouldSuppressBusinessErrorToast(String code) {
                // A business error with code "-3" does not raise the callback's own toast; onFail
                // still runs.
                return "-3".equals(code);
            }

            @Override
            public void onSuccess(SentenceAudioBean data) {
                callback.onResult(data, "");
            }

            @Override public void onFail(String errorCode, String message) {
                if (FeatureAccessManager.handlePaidFeatureError(getActivity(), errorCode)) {
                    callback.onResult(null, null);
                    return;
                }
                callback.onResult(null, TextUtils.isEmpty(message) ? "获取音频失败" : message);
            }
        });
    }

    /**
     * Outcome of a collection toggle: success, plus a message that matters only on failure.
     */
    private interface ActionResultCallback {
        void onResult(boolean success, String message);
    }

    /**
     * Sentence collection goes through the host activity when available, otherwise through the
     * shared toggle request keyed by "aisentence_id".
     */
    private void toggleSentenceCollection(String aid, ActionResultCallback callback) {
        if (getActivity() instanceof SearchResultTwoActivity) {
            ((SearchResultTwoActivity) getActivity()).addSentenceCollection(
                    aid,
                    (success, message) -> callback.onResult(success, message)
            );
            return;
        }
        toggleCollection("aisentence_id", aid, callback);
    }

    /**
     * Record collection in the fallback path sends the parameters AiCollectionPolicy builds from
     * the record id and problem type.
     */
    private void toggleRecordCollection(String aiuserrecordId, ActionResultCallback callback) {
        if (getActivity() instanceof SearchResultTwoActivity) {
            ((SearchResultTwoActivity) getActivity()).addSentenceCollectionByRecordId(
                    aiuserrecordId,
                    mProblemType,
                    (success, message) -> callback.onResult(success, message)
            );
            return;
        }
        toggleCollection(AiCollectionPolicy.recordCollectionParams(aiuserrecordId, mProblemType), callback);
    }

    private void toggleCollection(String key, String value, ActionResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        toggleCollection(params, callback);
    }

    /**
     * Both sentence and record toggles end here in the fallback path. Success reports (true, ""),
     * and failure reports (false, the server message or a default text).
     */
    private void toggleCollection(Map<String, Object> params, ActionResultCallback callback) {
        mPresenter.addPost2("697dba6842203", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(true, "");
            }

            @Override
            public void onFail(String errorCode, String message) {
                callback.onResult(false, TextUtils.isEmpty(message) ? "操作失败" : message);
            }
        });
    }

    /**
     * For type 3 the keyword is an image URL shown as a picture that opens a preview on tap.
     * Otherwise it is shown as text, hidden when empty, with the image click listener removed.
     */
    private void bindUserQuestion() {
        if (mProblemType == 3) {
            mBinding.userQuestion.setVisibility(View.GONE);
            mBinding.userImage.setVisibility(View.VISIBLE);
            ImageLoader.loadNetImageOptimized(requireContext(), mKeyword, R.mipmap.ic_default_wide,
                    mBinding.userImage, 0, 0);
            mBinding.userImage.setOnClickListener(v -> previewUserImage());
        } else {
            mBinding.userImage.setVisibility(View.GONE);
            mBinding.userImage.setOnClickListener(null);
            mBinding.userQuestion.setVisibility(TextUtils.isEmpty(mKeyword) ? View.GONE : View.VISIBLE);
            mBinding.userQuestion.setText(mKeyword);
        }
    }

    /**
     * Previews only when the policy accepts this type and keyword and the fragment is attached. It
     * shows a single-item list with the trimmed URL at index 0.
     */
    private void previewUserImage() {
        if (!HomeAiUiPolicy.shouldPreviewUserImage(mProblemType, mKeyword)
                || !isAdded() || getActivity() == null) {
            return;
        }
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(mKeyword.trim());
        BigImageUtils.showBigImage(requireActivity(), 0, imageUrls);
    }

    /**
     * Stores the keyword and writes it back into the arguments, so a recreated view reads the same
     * value in onInitView. A non-empty keyword starts nothing by itself; triggerRefresh does that.
     */
    public void setKeyword(String keyword) {
        mKeyword = keyword == null ? "" : keyword;
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putString(ARG_KEYWORD, mKeyword);
        // An empty keyword bumps the token, so callbacks of any in-flight record request or stream
        // fail isTokenActive and are dropped. The content is hidden only once the view and adapter
        // exist.
        if (TextUtils.isEmpty(mKeyword)) {
            mRequestToken++;
            mActiveToken = mRequestToken;
            mIsRequesting = false;
            if (mBinding != null && mAdapter != null) {
                clearAndHideContent();
            }
            notifyAiTabResult(false);
        }
    }

    /**
     * First asks the host activity to sync the keyword from its input field. Nothing happens
     * before the view exists, and a running request is never restarted from here.
     */
    public void triggerRefresh() {
        if (getActivity() instanceof SearchResultTwoActivity) {
            ((SearchResultTwoActivity) getActivity()).syncSearchKeywordFromInput();
        }
        if (mBinding != null && mBinding.crvView != null) {
            if (TextUtils.isEmpty(mKeyword)) {
                clearAndHideContent();
                notifyAiTabResult(false);
                return;
            }
            if (mIsRequesting) {
                ToastUtils.showShort("正在生成中，请稍候");
                return;
            }
            requestAiStream();
        }
    }

    /**
     * Also reached from the refresh gestures and auto-start, which skip the mIsRequesting check. A
     * guest starts at once; a logged-in user starts only if the quota check allows it, and a
     * denial leaves the screen unchanged.
     */
    private void requestAiStream() {
        if (getActivity() instanceof SearchResultTwoActivity) {
            ((SearchResultTwoActivity) getActivity()).syncSearchKeywordFromInput();
        }
        if (TextUtils.isEmpty(mKeyword)) {
            clearAndHideContent();
            notifyAiTabResult(false);
            return;
        }
        if (!AccountManger.getInstance().isLogin()) {
            startAiStreamRequest();
            return;
        }
        FeatureAccessManager.checkAiTranslateQuota(requireActivity(), allowed -> {
            if (!allowed) {
                return;
            }
            startAiStreamRequest();
        });
    }

    private void startAiStreamRequest() {
        // Takes a new token before anything else, so callbacks still pending from an earlier
        // request become stale at once.
        int token = ++mRequestToken;
        mActiveToken = token;
        mIsRequesting = true;
        mHasStreamData = false;
        mCurrentScene = null;
        mStreamScenes.clear();
        mMessageList.clear();

        // A fresh placeholder item is shown in loading state while the record is created and the
        // stream connects.
        mAiMessage = new TranslateMessageBean("", false);
        mAiMessage.setConfirmText(LOADING_TEXT);
        mAiMessage.setLoading(true);
        mMessageList.add(mAiMessage);

        mBinding.crvView.setVisibility(View.VISIBLE);
        mBinding.crvView.finishRefresh(new ArrayList<>(mMessageList));

        // A guest streams with the problem text directly. A logged-in user first creates a record
        // with the problem and its type, and the stream then uses only that record id.
        if (!AccountManger.getInstance().isLogin()) {
            startStream(token, "", mKeyword);
            return;
        }

        Map<String, Object> createParams = new HashMap<>();
        createParams.put("problem", mKeyword);
        createParams.put("problem_type", mProblemType);
        mPresenter.addPost2("698b065e1ea9e", createParams, new ICallback<AddAiuserrecordV2Bean>(false) {
            @Override
            public void onSuccess(AddAiuserrecordV2Bean data) {
                // Null data or a null id becomes "", which onRecordCreated treats as failure.
                String recordId = data != null && data.getAiuserrecordId() != null
                        ? String.valueOf(data.getAiuserrecordId()) : "";
                onRecordCreated(token, recordId, "");
            }

            @Override
            public void onFail(String errorCode, String message) {
                onRecordCreated(token, "", message);
            }
        });
    }

    /**
     * Ignores stale tokens. An empty record id ends the request, hides the content, reports no
     * result and shows the error unless the quota handler consumes it.
     */
    private void onRecordCreated(int token, String recordId, String errorMessage) {
        if (!isTokenActive(token)) {
            return;
        }
        if (TextUtils.isEmpty(recordId)) {
            mIsRequesting = false;
            clearAndHideContent();
            notifyAiTabResult(false);
            if (!TextUtils.isEmpty(errorMessage) && !FeatureAccessManager.handleQuotaExhaustedResponse(requireActivity(), errorMessage)) {
                ToastUtils.showShort(errorMessage);
            }
            return;
        }
        startStream(token, recordId, "");
    }

    /**
     * Sends the record id or the problem text, whichever is non-empty, plus the word-count
     * preference when set. Each stream event below first checks the token, so a superseded stream
     * cannot change state.
     */
    private void startStream(int token, String recordId, String problem) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(recordId)) {
            params.put("aiuserrecord_id", recordId);
        }
        if (!TextUtils.isEmpty(problem)) {
            params.put("problem", problem);
        }
        String wordNum = AiWordPreference.getQueryValue(requireContext());
        if (!TextUtils.isEmpty(wordNum)) {
            params.put("word_num", wordNum);
        }

        // The record id is stored on the item so record-level collection and the learning screen
        // can use it.
        if (mAiMessage != null) {
            mAiMessage.setAiuserrecordId(recordId);
        }

        if (mStreamCall != null) {
            mStreamCall.cancel();
        }

        StreamRequestHelper streamRequestHelper = new StreamRequestHelper();
        mStreamCall = streamRequestHelper.requestStream("698b07116aaa2", params, new StreamCallback() {
            @Override
            public void onScene(String scene) {
                if (!isTokenActive(token)) {
                    return;
                }
                TranslateTwoApiBean.SceneItem sceneItem = new TranslateTwoApiBean.SceneItem();
                sceneItem.setScene(ChinaRegionTextNormalizer.normalizeChineseRegions(
                        TextUtils.isEmpty(scene) ? "灵感场景" : scene));
                sceneItem.setExamples(new ArrayList<>());
                mStreamScenes.add(sceneItem);
                mCurrentScene = sceneItem;
                mHasStreamData = true;
                updateStreamUi();
            }

            @Override
            public void onJuzi(String juziSentence, String chineseTranslation, String juziAid) {
                if (!isTokenActive(token)) {
                    return;
                }
                // A sentence that arrives before any scene gets a default scene created for it.
                if (mCurrentScene == null) {
                    TranslateTwoApiBean.SceneItem sceneItem = new TranslateTwoApiBean.SceneItem();
                    sceneItem.setScene("灵感场景");
                    sceneItem.setExamples(new ArrayList<>());
                    mStreamScenes.add(sceneItem);
                    mCurrentScene = sceneItem;
                }

                // Null fields become "" and audio URLs start empty, so the first play tap fetches
                // audio by aid.
                TranslateTwoApiBean.ExampleItem example = new TranslateTwoApiBean.ExampleItem();
                example.setExampleSentence(juziSentence == null ? "" : juziSentence);
                example.setTranslation(chineseTranslation == null ? "" : chineseTranslation);
                example.setAid(juziAid == null ? "" : juziAid);
                example.setIsCollect(0);
                example.setM_url("");
                example.setY_url("");
                ChinaRegionTextNormalizer.normalizeExample(example);
                mCurrentScene.getExamples().add(example);

                mHasStreamData = true;
                updateStreamUi();
            }

            @Override
            public void onComplete() {
                if (!isTokenActive(token)) {
                    return;
                }
                mIsRequesting = false;
                if (mAiMessage != null) {
                    mAiMessage.setLoading(false);
                    mAiMessage.setConfirmText("");
                }
                updateStreamUi();
                notifyAiTabResult(mHasStreamData);
                if (mHasStreamData) {
                    EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_REFRESH_TRANSLATE_TWO_RECORD));
                }
                if (!mHasStreamData) {
                    clearAndHideContent();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (!isTokenActive(token)) {
                    return;
                }
                mIsRequesting = false;
                clearAndHideContent();
                notifyAiTabResult(false);
                String message = throwable == null || TextUtils.isEmpty(throwable.getMessage())
                        ? "AI搜索失败，请稍后重试" : throwable.getMessage();
                if (!FeatureAccessManager.handleQuotaExhaustedResponse(requireActivity(), throwable)) {
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mStreamCall != null) {
            mStreamCall.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Gives the item a new list of the scenes, rebuilds its plain text, resubmits a copy of the
     * message list and scrolls to the end. It does nothing when the view or the item is gone, and
     * it reports a result only once data has arrived.
     */
    private void updateStreamUi() {
        if (mBinding == null || mAiMessage == null) {
            return;
        }
        mAiMessage.setAnswerScenes(new ArrayList<>(mStreamScenes));
        mAiMessage.setContent(buildScenesDisplayText(mStreamScenes));
        mBinding.crvView.setVisibility(View.VISIBLE);
        mBinding.crvView.finishRefresh(new ArrayList<>(mMessageList));
        if (mHasStreamData) {
            notifyAiTabResult(true);
        }
        scrollToBottomWithLastItemAtBottom();
    }

    /**
     * Empties the scenes and the list and drops the item, so later updateStreamUi calls do
     * nothing. The token is not touched.
     */
    private void clearAndHideContent() {
        if (mBinding == null) {
            return;
        }
        mStreamScenes.clear();
        mMessageList.clear();
        mAiMessage = null;
        if (mAdapter != null) {
            mBinding.crvView.finishRefresh(new ArrayList<>());
        }
        mBinding.crvView.setVisibility(View.GONE);
    }

    /**
     * Reports this tab's outcome to the host activity under tab id 4; it has no effect under any
     * other host.
     */
    private void notifyAiTabResult(boolean hasResult) {
        if (getActivity() instanceof SearchResultTwoActivity) {
            SearchResultTwoActivity activity = (SearchResultTwoActivity) getActivity();
            activity.onSearchTabApiResult(4, hasResult);
        }
    }

    /**
     * A token counts only while the fragment is attached and the token matches the active one.
     */
    private boolean isTokenActive(int token) {
        return isAdded() && token == mActiveToken;
    }

    /**
     * In parent-scroll mode it asks the parent to follow the latest content. Otherwise it scrolls
     * to the last item, then runs two corrections, one on the next frame and one 50 ms later, each
     * scrolling by the item's overflow below the visible area.
     */
    private void scrollToBottomWithLastItemAtBottom() {
        if (getParentFragment() instanceof HomeAiSearchFragment
                && HomeAiUiPolicy.usesParentConversationScroll(mProblemType)) {
            ((HomeAiSearchFragment) getParentFragment()).followLatestConversationContent();
            return;
        }
        if (mBinding == null || mBinding.crvView == null || mAdapter == null) {
            return;
        }
        RecyclerView recyclerView = mBinding.crvView.getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        // The last index comes from the adapter's data; empty or null data gives -1 and no scroll.
        int lastPosition = mAdapter.getData() == null ? -1 : mAdapter.getData().size() - 1;
        if (lastPosition < 0) {
            return;
        }

        recyclerView.post(() -> {
            recyclerView.scrollToPosition(lastPosition);
            // 第二次校正，确保最后一条 item 的底部与可视区底部对齐。
            recyclerView.post(() -> {
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }
                View view = recyclerView.getLayoutManager().findViewByPosition(lastPosition);
                if (view != null && recyclerView.getHeight() > 0) {
                    // Example: an item bottom of 1300 in a list 1200 tall gives an overflow of 100
                    // pixels to scroll; zero or negative values are ignored.
                    int overflow = view.getBottom() - recyclerView.getHeight();
                    if (overflow > 0) {
                        recyclerView.scrollBy(0, overflow);
                    }
                }
            });
            // 延迟后再补一次校正。
            recyclerView.postDelayed(() -> {
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }
                View view = recyclerView.getLayoutManager().findViewByPosition(lastPosition);
                if (view != null && recyclerView.getHeight() > 0) {
                    int overflow = view.getBottom() - recyclerView.getHeight();
                    if (overflow > 0) {
                        recyclerView.scrollBy(0, overflow);
                    }
                }
            }, 50);
        });
    }

    /**
     * Builds plain text for the item. Each scene name gets its own line, followed by its sentences
     * numbered from 1 within that scene, each with its translation on the next line indented by
     * three spaces. For example, scene "Cafe" with ("Hi", "Hello") gives "Cafe\n1.Hi\n   Hello".
     * Scenes and example items must be non-null, and the trailing newline is trimmed.
     */
    private String buildScenesDisplayText(List<TranslateTwoApiBean.SceneItem> scenes) {
        if (scenes == null || scenes.isEmpty()) {
            return "";
        }
        StringBuilder con = new StringBuilder();
        for (TranslateTwoApiBean.SceneItem scene : scenes) {
            if (!TextUtils.isEmpty(scene.getScene())) {
                con.append(scene.getScene()).append("\n");
            }
            List<TranslateTwoApiBean.ExampleItem> contents = scene.getExamples();
            if (contents == null) {
                continue;
            }
            for (int i = 0; i < contents.size(); i++) {
                TranslateTwoApiBean.ExampleItem content = contents.get(i);
                con.append(i + 1).append(".")
                        .append(content.getExampleSentence() == null ? "" : content.getExampleSentence())
                        .append("\n");
                if (!TextUtils.isEmpty(content.getTranslation())) {
                    con.append("   ").append(content.getTranslation()).append("\n");
                }
            }
        }
        return con.toString().trim();
    }

    @Override
    protected void onEvent() {

    }
}
