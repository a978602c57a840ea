/*
 * Lists the words the user added to one notebook, 10 per page, with delete and edit on each row
 * and a jump to bulk management. onResume reloads page 1, so returning from the edit or manage
 * screen shows fresh data. Pull-to-refresh and load-more from crvWords call the same getWordList
 * with the page that crvWords supplies. totalCount takes the server's total on refresh loads only
 * and drives the header count. Deleting one word asks for confirmation, posts its aid, and on
 * success refreshes the list through crvWords.
 */
package com.tortator.yuya.ui.mine.vocabularynotebook;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityMyAddVocabularyNotebookBinding;
import com.tortator.yuya.ui.mine.adapter.VocabularyNotebookAdapter;
import com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean;
import com.tortator.yuya.ui.mine.difficultsentence.AddDifficultSentenceActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我添加的生词界面
 */
public class MyAddVocabularyNotebookActivity extends BaseMVPActivity<ActivityMyAddVocabularyNotebookBinding> {

    private VocabularyNotebookAdapter mAdapter;
    /**
     * Set only by refresh loads, meaning the page-1 load from onResume or a pull-down; load-more
     * pages leave it unchanged.
     */
    private int totalCount = 0; // 后台返回总数
    private String bookId;
    /**
     * Sent as keyword only when non-empty; it starts empty.
     */
    private String searchKeyword = ""; // 搜索关键词

    /**
     * 打开我添加的生词界面
     *
     * @param context 上下文
     * @param bookId  书本ID
     */
    public static void newInstance(Context context, String bookId) {
        // No type extra is passed, because this screen always queries with is_me 1.
        Intent intent = new Intent(context, MyAddVocabularyNotebookActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_add_vocabulary_notebook;
    }

    @Override
    protected void onInitView() {
        // 获取传递的bookId参数
        bookId = getIntent().getStringExtra("bookId");

        // The adapter must exist before onResume triggers the first load.
        initRecyclerView();

        // 初始化生词总数显示
        updateCount();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in onInitView means every return to this screen refetches page
        // 1 and resets totalCount.
        getWordList(1, true);
    }


    @Override
    protected void onEvent() {

        // 返回按钮点击事件
        click(mBinding.tvBackToolbar, o -> {
            finish();
        });

        // 批量管理按钮点击事件
        click(mBinding.btnBatchManagement, o -> {
            // 跳转到管理生词本界面，并传递类型参数
            ManageVocabularyNotebookActivity.newInstance(MyAddVocabularyNotebookActivity.this, bookId, 1);
        });
    }


    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void initRecyclerView() {
        mAdapter = new VocabularyNotebookAdapter();
        mBinding.crvWords.setAdapter(mAdapter);

        // 设置点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VocabularyNotebookWordListBean wordListBean = mAdapter.getData().get(position);
        });

        // 设置删除、编辑按钮点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VocabularyNotebookWordListBean wordListBean = mAdapter.getData().get(position);
            // Only the delete and edit child views are handled; clicks on other children do
            // nothing.
            if (view.getId() == R.id.ivDelete) {
                // 点击删除按钮
                String enWord = wordListBean.getEnWord();
                // The dialog has an empty title, and its message names the word when enWord is
                // present, e.g. "确定要删除apple吗？".
                AppDialogUtils.showTwoBTDialog(
                        "", TextUtils.isEmpty(enWord) ? "确定要删除该单词吗？" : "确定要删除" + enWord + "吗？",
                        "取消", "确定", new CommonDialog.OnClickListener() {
                            @Override
                            public void rightOnClick() {
                                // 删除
                                deleteWord(wordListBean);
                            }
                        }
                );
            } else if (view.getId() == R.id.ivEdit) {
                String aid = wordListBean.getAid();
                String enWord = wordListBean.getEnWord();
                String cnWord = wordListBean.getCnWord();
                // 跳转到编辑生词界面，并传递参数
                AddDifficultSentenceActivity.newInstance(this, 1, bookId, aid, enWord, cnWord);
            }
        });

        // 设置刷新和加载监听
        mBinding.crvWords.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // 下拉刷新
                getWordList(page, true);
            }

            @Override
            public void load(int page) {
                getWordList(page, false);
            }
        });
    }

    private void getWordList(int page, boolean isRefresh) {
        // 如果bookId为空字符串，直接显示空列表
        if (TextUtils.isEmpty(bookId)) {
            // Every no-data path, including this one, ends by calling finishRefresh with an empty
            // list.
            mBinding.crvWords.finishRefresh(new ArrayList<>());
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));           // 页码
        // Pages of 10 here, compared with a single 100-row page on the manage screen.
        params.put("list_rows", "10"); // 每页条数

        try {
            params.put("wordcourselist_id", bookId);    // 用户书分册图书ID
        } catch (NumberFormatException e) {
            mBinding.crvWords.finishRefresh(new ArrayList<>());
            return;
        }

        params.put("is_me", 1); // 是否只查看自己的（0=全部，1=只查自己的）

        // 添加搜索关键词参数（如果不为空）
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("keyword", searchKeyword); // 搜索关键词
        }

        // 获取生词列表
        mPresenter.addPost2("691a9b3f873a7",
                params, new ICallback<ListBean<VocabularyNotebookWordListBean>>() {

                    @Override
                    public void onSuccess(ListBean<VocabularyNotebookWordListBean> data) {
                        // 处理成功回调
                        if (data != null && data.getData() != null) {
                            // Both refresh and load-more pages go through finishRefresh; isRefresh
                            // only decides whether the total is replaced.
                            mBinding.crvWords.finishRefresh(data.getData());

                            // 获取总数并更新显示
                            if (isRefresh) {
                                totalCount = data.getTotal();
                                updateCount(); // 更新计数显示
                            }
                        } else {
                            mBinding.crvWords.finishRefresh(new ArrayList<>());
                            if (isRefresh) {
                                // The total is reset only for refresh loads, so an empty or failed
                                // load-more keeps the header count.
                                totalCount = 0;
                                updateCount(); // 更新计数显示
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // 处理失败回调
                        mBinding.crvWords.finishRefresh(new ArrayList<>());
                        if (isRefresh) {
                            totalCount = 0;
                            updateCount(); // 更新计数显示
                        }
                    }
                });
    }

    private void updateCount() {
        // For example, a totalCount of 25 shows "已添加生词: 25" even when only 10 rows are loaded.
        String countText = "已添加生词: " + totalCount;
        mBinding.tvCount.setText(countText);
    }

    private void deleteWord(VocabularyNotebookWordListBean wordListBean) {
        // A null bean or one without an aid gets a toast, and no request is sent.
        if (wordListBean != null && !TextUtils.isEmpty(wordListBean.getAid())) {
            Map<String, Object> params = new HashMap<>();
            params.put("aid", wordListBean.getAid());

            mPresenter.addPost2("691abd4cf049d", params, new ICallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("删除成功");
                    // The row is not removed locally; the list is updated through
                    // crvWords.autoRefresh.
                    mBinding.crvWords.autoRefresh();
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    // Shows the server's message when there is one, otherwise a generic failure
                    // text.
                    ToastUtils.showShort(TextUtils.isEmpty(errorMsg) ? "删除失败" : errorMsg);
                }
            });
        } else {
            ToastUtils.showShort("单词ID不能为空");
        }
    }

}
