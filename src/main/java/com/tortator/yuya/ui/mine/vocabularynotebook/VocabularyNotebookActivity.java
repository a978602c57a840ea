/*
 * Shows the words in one vocabulary notebook, chosen by the bookId extra. It requests them from
 * the server ten per page, optionally filtered by the search keyword. Row buttons delete a word
 * after confirmation, open the add/edit screen with the word's fields, or play its audio through
 * the shared AudioPlayerUtil instance, which is stopped in onDestroy. totalCount is shared between
 * the list callbacks and updateCount: each response sets it, or resets it to zero on empty or
 * failed results, and the counter label is rewritten from it. The manage button opens an XPopup
 * menu anchored beside it that leads to the notebook management screen or the user's own added
 * words.
 */
package com.tortator.yuya.ui.mine.vocabularynotebook;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityVocabularyNotebookBinding;
import com.tortator.yuya.ui.mine.adapter.VocabularyNotebookAdapter;
import com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean;
import com.tortator.yuya.ui.mine.difficultsentence.AddDifficultSentenceActivity;
import com.tortator.yuya.ui.mine.popup.ManageVocabularyNotebookPopup;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VocabularyNotebookActivity extends BaseMVPActivity<ActivityVocabularyNotebookBinding> {

    private VocabularyNotebookAdapter mAdapter;
    private String bookId;
    /**
     * Starts at zero; onInitView writes it to the label before any response arrives, and every
     * list response replaces it.
     */
    private int totalCount = 0;
    /**
     * Empty means no "keyword" parameter is sent, so the full notebook is listed.
     */
    private String searchKeyword = "";
    private AudioPlayerUtil audioPlayerUtil;
    private TextView tvTitle;
    /**
     * Sent unchanged as "is_me" on every word-list request; nothing in this class changes it.
     */
    private int isMe = 0;

    /**
     * 启动Activity
     * @param context 上下文
     * @param bookId 生词本ID
     */
    public static void newInstance(Context context, String bookId) {
        // The "bookId" key must match the one read back in onInitView.
        Intent intent = new Intent(context, VocabularyNotebookActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }
    

    /**
     * bookId must be read before any request, because getWordList sends nothing and shows an empty
     * list when it is empty.
     */
    @Override
    protected void onInitView() {
        // 获取传递的参数
        bookId = getIntent().getStringExtra("bookId");
        // 初始化音频播放工具
        audioPlayerUtil = AudioPlayerUtil.getInstance();
        // 初始化RecyclerView
        initRecyclerView();
        // 初始化搜索
        initSearch();
        // 更新计数
        updateCount();
    }

    @Override
    protected void onResume() {
        // Reloading page 1 with the loading indicator on every resume means the list is fetched
        // again whenever the user comes back from the add, edit or manage screens.
        super.onResume();
        // 刷新数据
        getList(1,true);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_vocabulary_notebook;
    }

    /**
     * Add and edit both open AddDifficultSentenceActivity with the same 1 argument and this
     * bookId; add passes no word, and edit also passes the word's aid and both texts.
     */
    @Override
    protected void onEvent() {
        // 返回按钮
        click(mBinding.tvBackToolbar, v -> finish());
        
        // 添加按钮
        click(mBinding.tvAdd, v -> AddDifficultSentenceActivity.newInstance(VocabularyNotebookActivity.this, 1, bookId));
        
        // 管理按钮点击事件
        click(mBinding.btnManage, v -> showManagePopupMenu(mBinding.btnManage));
    }
    
    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mAdapter = new VocabularyNotebookAdapter();
        mBinding.crvSentences.setAdapter(mAdapter);

        // 列表项点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VocabularyNotebookWordListBean data = mAdapter.getData().get(position);
        });
        
        // 按钮点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, so it refers to the row as loaded
            // by the latest finishRefresh.
            VocabularyNotebookWordListBean data = mAdapter.getData().get(position);
            if (view.getId() == R.id.ivDelete) {
                // 删除按钮点击事件
                String enWord = data.getEnWord();
                // The title is empty; the message names the word when enWord is present, e.g.
                // "apple" gives "确定要删除apple吗？", and otherwise uses a generic prompt.
                AppDialogUtils.showTwoBTDialog("", TextUtils.isEmpty(enWord) ? "确定要删除该单词吗？" : "确定要删除" + enWord + "吗？", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        // The delete request is sent only from the confirm button; cancelling does
                        // nothing.
                        deleteWord(data);
                        
                    }
                });
            } else if (view.getId() == R.id.ivEdit) {
                // 编辑按钮点击事件
                String aid = data.getAid();
                String enWord = data.getEnWord();
                String cnWord = data.getCnWord();
                // Passing aid along with the texts lets the add screen tell this is an existing
                // word rather than a new one.
                AddDifficultSentenceActivity.newInstance(VocabularyNotebookActivity.this, 1, bookId, aid, enWord, cnWord);
            } else if (view.getId() == R.id.ivBackendManaged) {
                // 播放音频按钮点击事件
                playWordAudio(data);
            }
        });
        // 设置刷新监听器
        mBinding.crvSentences.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            
            @Override
            public void refresh(int page) {
                // Pull-to-refresh and load-more both fetch the page the list asks for, without the
                // loading indicator.
                getList(page, false);
            }

            @Override
            public void load(int page) {
                getList(page, false);
            }
        });
    }
    
    /**
     * 初始化搜索
     */
    private void initSearch() {
        // 设置搜索回调
        mBinding.etSearch.setOnEditorCallBackListener(text -> {
            // A null text becomes empty and spaces are trimmed, so a whitespace-only search clears
            // the filter instead of sending a blank keyword.
            searchKeyword = text != null ? text.trim() : "";
            // The keyword is stored before the refresh so the next request includes it.
            mBinding.crvSentences.autoRefresh();
        });
    }

    private void getList(int page,boolean isShowHud) {
        // For page 1 the list's auto-refresh is triggered as well, and the direct request below is
        // still issued.
        if (page == 1) {
            mBinding.crvSentences.autoRefresh();
        }
        getWordList(page,isShowHud);
    }

    /**
     * 获取生词列表
     */
    private void getWordList(int page,boolean isShowHud) {
        // 参数校验
        if (TextUtils.isEmpty(bookId)) {
            // Without a notebook ID no request is made; the refresh is closed with an empty list
            // so the list does not stay in its loading state.
            mBinding.crvSentences.finishRefresh(new ArrayList<>());
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        // page goes in as an int here while list_rows is the string "10", giving ten words per
        // page.
        params.put("page", page);
        params.put("list_rows", "10");
        try {
            params.put("wordcourselist_id", bookId);
        } catch (NumberFormatException e) {
            mBinding.crvSentences.finishRefresh(new ArrayList<>());
            return;
        }
        params.put("is_me", isMe);
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("keyword", searchKeyword);
        }

        // isShowHud is handed to the callback constructor, so only the onResume path asks for the
        // loading indicator.
        mPresenter.addPost2("691a9b3f873a7", params, new ICallback<ListBean<VocabularyNotebookWordListBean>>(isShowHud) {
            @Override
            public void onSuccess(ListBean<VocabularyNotebookWordListBean> listBean) {
                if (null != listBean && null != listBean.getData()) {
                    // The label uses the server's total, not the page size, so a notebook of 37
                    // words shows 37 even though only 10 rows arrived.
                    mBinding.crvSentences.finishRefresh(listBean.getData());
                    totalCount = listBean.getTotal();
                    updateCount();
                } else {
                    // A missing body or data list is treated like an empty notebook: no rows and a
                    // count of zero.
                    mBinding.crvSentences.finishRefresh(new ArrayList<>());
                    totalCount = 0;
                    updateCount();
                }
            }

            @Override
            public void onFail(String msg, String errorCode) {
                // On failure the list is cleared and the count reset, so stale words are not left
                // on screen.
                mBinding.crvSentences.finishRefresh(new ArrayList<>());
                totalCount = 0;
                updateCount();
            }
        });
    }
    
    /**
     * 更新当前收录生词数
     */
    private void updateCount() {
        // Called on init and after every list response, so the label always reflects the latest
        // totalCount.
        mBinding.tvCount.setText("当前已收录生词: " + totalCount);
    }

    /**
     * 删除单词
     */
    private void deleteWord(VocabularyNotebookWordListBean bean) {
        // The server deletes by aid, so a word without one is rejected locally with a toast and no
        // request.
        if (null != bean && !TextUtils.isEmpty(bean.getAid())) {
            Map<String, Object> params = new HashMap<>();
            params.put("aid", bean.getAid());
            mPresenter.addPost2("691abd4cf049d", params, new ICallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showShort("删除成功");
                    // Reloading after a successful delete brings both the rows and the count up to
                    // date.
                    mBinding.crvSentences.autoRefresh();
                }

                @Override
                public void onFail(String code, String msg) {
                    // The server's message is shown when present; otherwise a generic failure text
                    // is used.
                    ToastUtils.showShort(TextUtils.isEmpty(msg) ? "删除失败" : msg);
                }
            });
        } else {
            ToastUtils.showShort("单词ID不能为空");
        }
    }

    
    /**
     * 播放单词音频
     */
    private void playWordAudio(VocabularyNotebookWordListBean data) {
        if (data == null || audioPlayerUtil == null) {
            return;
        }
        
        String mUrl = data.getMUrl();
        String yUrl = data.getYUrl();
        
        // 检查是否有音频URL
        if (TextUtils.isEmpty(mUrl) && TextUtils.isEmpty(yUrl)) {
            ToastUtils.showShort("当前单词没有音频");
            return;
        }

        // 播放音频
        audioPlayerUtil.playWordAudio(mUrl, yUrl, new AudioPlayerUtil.OnPlayListener() {
            @Override
            public void onStart() {
                // 播放开始
            }
            
            @Override
            public void onPause() {
                // 播放暂停
            }
            
            @Override
            public void onResume() {
                // 播放恢复
            }
            
            @Override
            public void onStop() {
                // 播放停止
            }
            
            @Override
            public void onComplete() {
                // 播放完成
            }
            
            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }
    
    /**
     * 显示管理下拉菜单
     */
    private void showManagePopupMenu(View anchorView) {
        // A new popup is built on each tap, and both menu entries open another screen for this
        // same bookId.
        ManageVocabularyNotebookPopup popup = new ManageVocabularyNotebookPopup(this);
        popup.setOnMenuItemClickListener(new ManageVocabularyNotebookPopup.OnMenuItemClickListener() {
            @Override
            public void onDeleteClick() {
                // 进入生词管理页面
                ManageVocabularyNotebookActivity.newInstance(VocabularyNotebookActivity.this, bookId);
            }
            
            @Override
            public void onMyAddClick() {
                // 进入我添加的生词页面
                MyAddVocabularyNotebookActivity.newInstance(VocabularyNotebookActivity.this, bookId);
            }
        });
        
        // The popup opens to the right of the manage button, with a dimmed background and a
        // horizontal offset of -10.
        new XPopup.Builder(this)
                .atView(anchorView)
                .popupPosition(PopupPosition.Right)
                .hasShadowBg(true)
                .offsetX(-10)
                .asCustom(popup)
                .show();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止音频播放
        if (audioPlayerUtil != null) {
            // The player comes from getInstance rather than being owned by this screen, so
            // playback is stopped explicitly when the screen is destroyed.
            audioPlayerUtil.stop();
        }
    }

}
