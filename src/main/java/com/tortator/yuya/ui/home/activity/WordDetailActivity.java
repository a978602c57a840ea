/*
 * Shows one word's details: it reads wordlist_id from the launching intent, fetches the word from
 * the server and fills the word, phonetic and Chinese meaning views and the example sentence list.
 * Word and sentence audio both go through the shared AudioPlayerUtil instance, started from the
 * header play button or from a sentence row's play button, and that instance is released in
 * onDestroy.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityWordDetailBinding;
import com.tortator.yuya.ui.home.adapter.ExampleSentenceAdapter;
import com.tortator.yuya.ui.home.bean.WordDetailBean;
import com.tortator.yuya.utils.AudioPlayerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 单词详情页
 */
public class WordDetailActivity extends BaseMVPActivity<ActivityWordDetailBinding> {

    private ExampleSentenceAdapter mAdapter;//例句适配器
    private String wordlist_id;//单词id
    private int type = 0;
    private AudioPlayerUtil audioPlayerUtil;//音频播放工具
    private WordDetailBean wordDetailBean;//单词详情数据

    /**
     * 跳转到单词详情页
     */
    public static void newInstance(Context context, String wordlist_id) {
        Intent intent = new Intent(context, WordDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("wordlist_id", wordlist_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_word_detail;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }


    @Override
    protected void onInitView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            wordlist_id = bundle.getString("wordlist_id");
        }

        // 初始化音频播放工具（全局单例）
        audioPlayerUtil = AudioPlayerUtil.getInstance();

        // The adapter is created before the request so the success callback can hand it the word
        // and fill the list.
        initAdapter();

        if (!TextUtils.isEmpty(wordlist_id)) {
            getWordDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放音频资源
        if (audioPlayerUtil != null) {
            audioPlayerUtil.release();
        }
    }


    @Override
    protected void onEvent() {
        // Nothing plays until a detail response arrives, because wordDetailBean is only set on
        // success; both URLs are passed to the player as received.
        click(mBinding.ivPlay, v -> {
            // 播放整个单词的音频
            if (wordDetailBean != null) {
                audioPlayerUtil.playWordAudio(
                        wordDetailBean.getM_url(),
                        wordDetailBean.getY_url()
                );
            }
        });
    }

    private void initAdapter() {
        mAdapter = new ExampleSentenceAdapter(this);
        mBinding.crvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only taps on a row view with id ivPlay react; the position indexes the adapter
                // data, which holds the example sentences passed to finishRefresh.
                if (view.getId() == R.id.ivPlay) {
                    WordDetailBean.ExampleSentenceBean bean =
                            (WordDetailBean.ExampleSentenceBean) adapter.getData().get(position);
                    if (bean != null) {
                        audioPlayerUtil.playSentenceAudio(bean.getM_url(), bean.getY_url());
                    }
                }
            }
        });
    }

    /**
     * 获取单词详情（包含单词音频、例句音频）
     * API: 690e93529bfdb
     */
    private void getWordDetail() {
        if (TextUtils.isEmpty(wordlist_id)) return;

        Map<String, Object> params = new HashMap<>();
        params.put("wordlist_id", wordlist_id);

        mPresenter.addPost2("690e93529bfdb", params, new ICallback<WordDetailBean>() {
            @Override
            public void onSuccess(WordDetailBean data) {
                if (data != null) {
                    wordDetailBean = data;

                    // 设置单词名称
                    String word = data.getEn_word();
                    mBinding.tvName.setText(word);
                    // The word goes to the adapter only when non-empty, so an empty name leaves
                    // the adapter's earlier word in place.
                    if (mAdapter != null && !TextUtils.isEmpty(word)) {
                        mAdapter.setWord(word);
                    }

                    // 设置音标
                    String pronunciation = data.getPronunciation();
                    if (!TextUtils.isEmpty(pronunciation)) {
                        // A pronunciation of abc shows as [abc]; an empty one hides the view
                        // rather than showing empty brackets.
                        mBinding.tvNameSoundmark.setText("[" + pronunciation + "]");
                        mBinding.tvNameSoundmark.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvNameSoundmark.setVisibility(View.GONE);
                    }

                    // 设置中文释义
                    String cnWord = data.getCn_word();
                    if (!TextUtils.isEmpty(cnWord)) {
                        mBinding.tvNameParaphrase.setText(cnWord);
                        mBinding.tvNameParaphrase.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvNameParaphrase.setVisibility(View.GONE);
                    }

                    // 设置例句列表
                    if (data.getLiju() != null && !data.getLiju().isEmpty()) {
                        // An empty list is passed both when there are no example sentences and
                        // when the request fails, so the list view ends its refresh in either
                        // case.
                        mBinding.crvView.finishRefresh(data.getLiju());
                    } else {
                        mBinding.crvView.finishRefresh(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.crvView.finishRefresh(new ArrayList<>());
            }
        });
    }

}
