/*
 * Runs a picture-book reading screen that steps through every sentence of every page in one flat
 * order, plays sentence audio, records and scores the reader's speech, uploads the score and
 * toggles a favourite. onInitView asks the presenter for the book; onGetPicturebookInfoSuccess
 * flattens the pages into positions and resumes at the last studied sentence, after which moveTo,
 * showCurrent and playCurrent move through that list by index. Follow-read chains playback into
 * recordClicked, which checks quota and microphone permission before startRecording hands the
 * sentence text to the evaluator, whose callbacks switch to the UI thread and pass results to
 * uploadEvaluation. The VIP lock gates navigation, playback and recording.
 */
package com.tortator.yuya.ui.cartoonbooks;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.frame.wallet.VIPCenterActivity;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityCartoonBooksLearningBinding;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookCollectionBean;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookInfoBean;
import com.tortator.yuya.ui.cartoonbooks.presenter.CartoonBooksLearningPresenter;
import com.tortator.yuya.ui.home.bean.VoicePingceBean;
import com.tortator.yuya.ui.home.soe.TencentSoeConfig;
import com.tortator.yuya.ui.home.soe.TencentSoeEvaluator;
import com.tortator.yuya.ui.home.soe.TencentSoeOfficialEvaluator;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.tortator.yuya.widget.VIPRedeemPromptOverlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绘本阅读页：逐页逐句阅读、听原音、录音评测（腾讯 SOE，结果上传）、收藏。
 * 会员绘本（is_vip 为 1）对非会员锁定：只显示开通会员入口，其余按钮不可用。
 */
public class CartoonBooksLearningActivity extends BaseBindingActivity<CartoonBooksLearningPresenter, ActivityCartoonBooksLearningBinding>
        implements CartoonBooksLearningPresenter.CartoonBooksLearningView {

    /**
     * Playback rates cycled by the speed button; speedIndex wraps 0, 1, 2, 0, so a third tap
     * returns to 1.0x.
     */
    private static final float[] SPEEDS = {1.0f, 0.75f, 0.5f};

    /**
     * Book id from the "aid" extra, used for the detail request and for the favourite toggle.
     */
    private String picturebookId;
    /** 列表传入的会员标识，详情返回后以详情的 is_vip 为准 */
    private String isVip;
    /**
     * Null until the detail arrives; currentPage reads pages from it through positions.
     */
    private PicturebookInfoBean info;
    /** 全书的句子顺序：{页下标, 句下标} */
    private final List<int[]> positions = new ArrayList<>();
    /**
     * Index into positions, not a page number; reset on load and changed only by moveTo, which
     * keeps it in range.
     */
    private int index;
    private boolean showChinese = true;
    /** true 美音(m_url)，false 英音(y_url) */
    private boolean american = true;
    private int speedIndex;
    private boolean collected;

    private AudioPlayerUtil audioPlayerUtil;
    /**
     * Created lazily by getTencentSoeEvaluator and dropped in onPause after cancel, so the next
     * recording gets a new instance.
     */
    private TencentSoeEvaluator tencentSoeEvaluator;
    /**
     * While true, playCurrent and moveTo refuse to run; cleared by a second record tap, by the
     * evaluator callbacks and by onPause.
     */
    private boolean isRecording;
    /** 跟读：原音播完后自动开始录音 */
    private boolean followRead;

    /**
     * Passes the book id as "aid" and the list's flag as "is_vip", the two extras onInitView reads
     * back.
     */
    public static void newIntent(Context context, String aid, String isVip) {
        Intent intent = new Intent(context, CartoonBooksLearningActivity.class);
        intent.putExtra("aid", aid);
        intent.putExtra("is_vip", isVip);
        context.startActivity(intent);
    }

    @Override
    public CartoonBooksLearningPresenter setPresenter() {
        return new CartoonBooksLearningPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_cartoon_books_learning;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        picturebookId = getIntent().getStringExtra("aid");
        isVip = getIntent().getStringExtra("is_vip");
        audioPlayerUtil = AudioPlayerUtil.getInstance();
        // The login prompt shows only for signed-out users; it is set here once and not refreshed
        // on resume.
        mBinding.tvLogin.setVisibility(AccountManger.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        // Applied before the detail arrives, using only the intent's flag, so a VIP book is locked
        // from the start.
        applyVipLock();
        mPresenter.getPicturebookInfo(picturebookId);
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivBackHome, v -> finish());
        click(mBinding.btnFinish, v -> finish());
        click(mBinding.tvLogin, v -> openActivity(LoginActivity.class));
        click(mBinding.tvTryVip, v -> {
            stopAudio();
            openActivity(VIPCenterActivity.class);
        });
        // moveTo ignores out-of-range targets, so no bound check is needed here.
        click(mBinding.btnPrev, v -> moveTo(index - 1));
        click(mBinding.btnNext, v -> moveTo(index + 1));
        // Plain playback clears follow-read so the end of the clip does not start a recording.
        click(mBinding.llPlayback, v -> {
            followRead = false;
            playCurrent();
        });
        click(mBinding.llFollowRead, v -> {
            followRead = true;
            playCurrent();
        });
        click(mBinding.llRecord, v -> recordClicked());
        click(mBinding.llTranslate, v -> {
            showChinese = !showChinese;
            mBinding.tvChinese.setVisibility(showChinese ? View.VISIBLE : View.INVISIBLE);
        });
        // Switching accent replays the current sentence at once in the new accent.
        click(mBinding.llPronunciation, v -> {
            american = !american;
            mBinding.tvPronunciation.setText(american ? "美音" : "英音");
            playCurrent();
        });
        // Example: from index 2 (0.5x) a tap gives (2 + 1) % 3 = 0, back to 1.0x; the label reads
        // "1.0x", "0.75x" or "0.5x", and the rate goes to the player at once.
        click(mBinding.llSpeed, v -> {
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            mBinding.tvSpeed.setText(SPEEDS[speedIndex] + "x");
            audioPlayerUtil.setPlaybackSpeed(SPEEDS[speedIndex]);
        });
        click(mBinding.btnCollect, v -> {
            // Favouriting needs an account; signed-out users are sent to login instead.
            if (!AccountManger.getInstance().isLogin()) {
                openActivity(LoginActivity.class);
                return;
            }
            mPresenter.picturebookCollection(picturebookId);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 会员状态可能在开通页改变，回到本页时刷新
        VIPRedeemPromptOverlay.refreshCurrentUserVipStatus(this, vip -> applyVipLock());
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops audio and cancels any recording; the flag and button are reset
        // here rather than by an evaluator callback.
        super.onPause();
        stopAudio();
        if (tencentSoeEvaluator != null) {
            tencentSoeEvaluator.cancel();
            tencentSoeEvaluator = null;
        }
        isRecording = false;
        mBinding.btnRecord.setSelected(false);
    }

    /**
     * The detail's is_vip is used when non-empty, otherwise the intent's flag; e.g. intent "1"
     * with detail "0" passes "0" to picturebookRequiresVip. Locked means the book needs VIP and
     * the current user lacks it.
     */
    private boolean isLocked() {
        String flag = info != null && !TextUtils.isEmpty(info.getIs_vip()) ? info.getIs_vip() : isVip;
        return FeatureAccessManager.picturebookRequiresVip(flag) && !FeatureAccessManager.isCurrentUserVip();
    }

    /**
     * Shows the VIP entry only when locked and enables the nine listed controls only when
     * unlocked; locking also stops audio. Called on create, on resume and after the detail loads,
     * since both the book flag and the user's status can change.
     */
    private void applyVipLock() {
        boolean locked = isLocked();
        mBinding.tvTryVip.setVisibility(locked ? View.VISIBLE : View.GONE);
        VIPRedeemPromptOverlay.setControlsEnabled(!locked,
                mBinding.btnPrev, mBinding.btnNext, mBinding.llPlayback, mBinding.llFollowRead,
                mBinding.llRecord, mBinding.llTranslate, mBinding.llPronunciation, mBinding.llSpeed,
                mBinding.btnCollect);
        if (locked) {
            stopAudio();
        }
    }

    @Override
    public void onGetPicturebookInfoSuccess(PicturebookInfoBean data) {
        info = data;
        // The flat order is rebuilt from scratch so a reload does not append duplicates.
        positions.clear();
        index = 0;
        if (data != null && data.getList() != null) {
            for (int p = 0; p < data.getList().size(); p++) {
                List<PicturebookInfoBean.SentenceBean> sentences = data.getList().get(p).getSentence_data();
                // A page with a null sentence list adds no positions.
                int count = sentences == null ? 0 : sentences.size();
                for (int s = 0; s < count; s++) {
                    // 从上次学到的句子继续
                    if (TextUtils.equals(sentences.get(s).getAid(), data.getLast_picturebookimagesentence_id())) {
                        // positions.size() before the add is the index this sentence will get;
                        // e.g. a page of 3 sentences, then a match at page 1 sentence 1, gives
                        // index 4. If several sentences match, the last one wins.
                        index = positions.size();
                    }
                    positions.add(new int[]{p, s});
                }
            }
            // Only an is_collection of 1 counts as favourited; with null data the previous value
            // stays.
            collected = data.getIs_collection() == 1;
        }
        updateCollectIcon();
        // The lock is recomputed because the detail's is_vip may now override the intent flag; the
        // first sentence plays automatically only when unlocked.
        applyVipLock();
        showCurrent(!isLocked());
    }

    @Override
    public void onGetPicturebookInfoFail(String code, String msg) {
        toast(msg);
    }

    @Override
    public void onPicturebookCollectionSuccess(PicturebookCollectionBean data) {
        // Here is_collection is compared as the string "1", unlike the integer check on load; a
        // null response counts as not favourited.
        collected = data != null && TextUtils.equals("1", data.getIs_collection());
        updateCollectIcon();
        toast(collected ? "收藏成功" : "已取消收藏");
    }

    @Override
    public void onPicturebookCollectionFail(String code, String msg) {
        toast(msg);
    }

    private void updateCollectIcon() {
        mBinding.btnCollect.setImageResource(collected ? R.mipmap.ic_shoucang_click : R.mipmap.ic_shoucang_no);
    }

    private void moveTo(int target) {
        // Ignores moves while locked, outside 0..size-1 (so Prev and Next stop at the ends) or
        // during recording; a valid move leaves follow-read mode and plays the new sentence.
        if (isLocked() || target < 0 || target >= positions.size()) {
            return;
        }
        if (isRecording) {
            toast("正在录音中，请先停止录音");
            return;
        }
        index = target;
        followRead = false;
        showCurrent(true);
    }

    private PicturebookInfoBean.PageBean currentPage() {
        // Both lookups return null while positions is empty; otherwise they rely on info being set
        // and index being in range.
        return positions.isEmpty() ? null : info.getList().get(positions.get(index)[0]);
    }

    private PicturebookInfoBean.SentenceBean currentSentence() {
        // positions.get(index)[0] selects the page and [1] the sentence within it.
        return positions.isEmpty() ? null : currentPage().getSentence_data().get(positions.get(index)[1]);
    }

    /**
     * Loads the page image, falling back to a default when the path is empty, and shows both
     * sentence texts; with 5 positions and index 4, Next becomes INVISIBLE. Does nothing when
     * there is no sentence.
     */
    private void showCurrent(boolean play) {
        PicturebookInfoBean.SentenceBean sentence = currentSentence();
        if (sentence == null) {
            return;
        }
        String image = currentPage().getImage();
        if (TextUtils.isEmpty(image)) {
            ImageLoader.loadLocalImage(this, mBinding.ivCover, R.mipmap.ic_default_wide, R.mipmap.ic_default_wide);
        } else {
            ImageLoader.loadNetImageOptimized(this, BaseRequestApi.getImageUrl(image), R.mipmap.ic_default_wide, mBinding.ivCover, 0, 0);
        }
        mBinding.tvEnglish.setText(sentence.getName());
        mBinding.tvChinese.setText(sentence.getCn_name());
        mBinding.btnPrev.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.btnNext.setVisibility(index < positions.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        if (play) {
            playCurrent();
        }
    }

    /** 播放当前句原音；跟读模式下播完开始录音 */
    private void playCurrent() {
        PicturebookInfoBean.SentenceBean sentence = currentSentence();
        if (sentence == null || isLocked() || isRecording) {
            return;
        }
        // The accent toggle chooses between the sentence's two audio paths.
        String url = american ? sentence.getM_un() : sentence.getY_un();
        // With no audio, follow-read goes straight to recording so the mode still works for silent
        // sentences.
        if (TextUtils.isEmpty(url)) {
            if (followRead) {
                followRead = false;
                recordClicked();
            }
            return;
        }
        // Reapplied before each play so the chosen rate holds for every sentence.
        audioPlayerUtil.setPlaybackSpeed(SPEEDS[speedIndex]);
        audioPlayerUtil.playAudio(BaseRequestApi.getImageUrl(url), new AudioPlayerUtil.OnPlayListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
                // Follow-read is cleared before recording so a later replay of the same clip does
                // not record again.
                if (followRead) {
                    followRead = false;
                    recordClicked();
                }
            }

            @Override
            public void onError(String error) {
                // A playback error ends follow-read without recording.
                followRead = false;
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onStop() {
            }
        });
    }

    private void stopAudio() {
        if (audioPlayerUtil != null) {
            audioPlayerUtil.stop();
        }
    }

    private TencentSoeEvaluator getTencentSoeEvaluator() {
        if (tencentSoeEvaluator == null) {
            // Built on first use from TencentSoeConfig.fromBuildConfig and reused until onPause
            // clears it.
            tencentSoeEvaluator = new TencentSoeOfficialEvaluator(TencentSoeConfig.fromBuildConfig());
        }
        return tencentSoeEvaluator;
    }

    /** 录音：再次点击结束并评测；开始前检查评测次数和录音权限 */
    private void recordClicked() {
        // A tap while locked or with no sentence does nothing; a tap while recording stops the
        // evaluator and clears the flag and button at once.
        if (isLocked() || currentSentence() == null) {
            return;
        }
        if (isRecording) {
            isRecording = false;
            mBinding.btnRecord.setSelected(false);
            getTencentSoeEvaluator().stop();
            return;
        }
        // Audio stops first so playback and recording never overlap.
        stopAudio();
        // Recording starts only if the quota check allows it and the record-audio permission is
        // then granted; startRecording runs from the permission callback.
        FeatureAccessManager.checkEvaluationQuota(this, allowed -> {
            if (!allowed) {
                return;
            }
            PermissionTool.getInstance().requestRecordAudioPermission(this, this::startRecording);
        });
    }

    private void startRecording() {
        PicturebookInfoBean.SentenceBean sentence = currentSentence();
        // Rechecked because the current sentence can change during the quota and permission steps;
        // its English text is the reference that is scored.
        if (sentence == null || TextUtils.isEmpty(sentence.getName())) {
            return;
        }
        // Set before start so moveTo and playCurrent refuse to run while the evaluator records.
        isRecording = true;
        mBinding.btnRecord.setSelected(true);
        // The sentence captured here is the one scored and uploaded, whatever is current when the
        // result arrives.
        getTencentSoeEvaluator().start(sentence.getName(), new TencentSoeEvaluator.Callback() {
            @Override
            public void onPartial(List<TencentSoeEvaluator.WordScore> words) {
            }

            @Override
            public void onFinal(TencentSoeEvaluator.SoeResult result, String resultJson) {
                // View and flag updates are posted with runOnUiThread because the callbacks may
                // arrive off the main thread.
                runOnUiThread(() -> {
                    isRecording = false;
                    mBinding.btnRecord.setSelected(false);
                    // A null result resets the button without a score toast or upload.
                    if (result != null) {
                        toast("得分：" + result.suggestedScore);
                        uploadEvaluation(sentence, result, resultJson);
                    }
                });
            }

            @Override
            public void onError(String message) {
                runOnUiThread(() -> {
                    isRecording = false;
                    mBinding.btnRecord.setSelected(false);
                    toast(TextUtils.isEmpty(message) ? "语音评测失败，请重试" : message);
                });
            }
        });
    }

    /**
     * Sends the sentence id and the evaluation JSON, using resultJson when present and otherwise
     * result serialised by GsonUtils. On success only the local sentence is marked studied with
     * is_study "1"; a failure is only logged.
     */
    private void uploadEvaluation(PicturebookInfoBean.SentenceBean sentence, TencentSoeEvaluator.SoeResult result, String resultJson) {
        Map<String, Object> params = new HashMap<>();
        params.put("picturebookimagesentence_id", sentence.getAid());
        params.put("audio_url", "Android-aaaaaaaaa");
        params.put("evaluation_results", TextUtils.isEmpty(resultJson) ? GsonUtils.toJson(result) : resultJson);
        mPresenter.uploadPicturebookStreamingVoicePingce(params, new ICallback<VoicePingceBean>(false) {
            @Override
            public void onSuccess(VoicePingceBean data) {
                sentence.setIs_study("1");
            }

            @Override
            public void onFail(String code, String msg) {
                LogUtils.e("绘本评测上传失败: " + code + ", " + msg);
            }
        });
    }
}
