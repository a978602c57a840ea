/*
 * Shows the user's wrong-question practice records as a paged list and opens the manage page from
 * a button. Pull-to-refresh and load-more both go through getList, which sends page and list_rows
 * to the record-list request and hands each returned page to finishRefresh. onResume reloads page
 * 1 each time the activity becomes visible, so changes made in ManageWrongQuestionRecordActivity
 * appear on return.
 */
package com.tortator.yuya.ui.review.activity;

import android.content.Context;
import android.content.Intent;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityWrongQuestionRecordBinding;
import com.tortator.yuya.ui.review.adapter.WrongQuestionRecordAdapter;
import com.tortator.yuya.ui.review.bean.GameSubmitResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 错题（练习）记录页面
 */
public class WrongQuestionRecordActivity extends BaseMVPActivity<ActivityWrongQuestionRecordBinding> {

    /**
     * Sent as list_rows with every request. The manage page's fetch sends no such parameter.
     */
    private static final int PAGE_SIZE = 10;

    private WrongQuestionRecordAdapter questionAdapter;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, WrongQuestionRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_wrong_question_record;
    }

    @Override
    protected void onInitView() {
        // 初始化适配器
        questionAdapter = new WrongQuestionRecordAdapter();
        mBinding.rvWrongQuestions.setAdapter(questionAdapter);

        // 练习按钮点击暂不处理
        questionAdapter.setPracticeClickListener(item -> {
        });

        // 设置刷新监听器，实现下拉刷新和上拉加载
        mBinding.rvWrongQuestions.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            // The list view supplies index, and it is passed straight through as the page number,
            // both here and in load.
            @Override
            public void refresh(int index) {
                // 下拉刷新，页码从1开始
                getList(index);
            }

            @Override
            public void load(int index) {
                // 上拉加载更多
                getList(index);
            }
        });
    }

    @Override
    protected void onEvent() {
        // 设置按钮点击事件
        click(mBinding.btnManagement, view -> {
            // 跳转到管理错题记录页面
            ManageWrongQuestionRecordActivity.newInstance(this);
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }


    /**
     * onResume also runs when the activity is first shown, so this call covers the initial load as
     * well as returns from other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 重新进入页面刷新
        getList(1);
    }

    /**
     * 加载错题（练习）记录列表
     * @param pageIndex 页码，从1开始
     */
    private void getList(int pageIndex) {
        // 重新加载数据，重置到第一页
        if (pageIndex == 1) {
            // Only a page 1 reload calls autoRefresh on the list before the request. Load-more
            // pages go straight to loadWrongAnswerList.
            mBinding.rvWrongQuestions.autoRefresh();
        }
        // 请求接口错题list
        loadWrongAnswerList(pageIndex);
    }

    private void loadWrongAnswerList(int pageIndex) {
        Map<String, Object> map = new HashMap<>();
        // Both values are sent as strings. Example: page 2 sends page "2" and list_rows "10".
        map.put("page", String.valueOf(pageIndex));
        map.put("list_rows", String.valueOf(PAGE_SIZE));

        LogUtils.d("WrongQuestionRecordActivity", "loadWrongAnswerList: 调用接口111, page=" + pageIndex + ", list_rows=" + PAGE_SIZE);

        // 调用接口：6915a05d0cec7
        // 使用 BaseMVPPresenter 的 addPost2 方法
        mPresenter.addPost2("6915a05d0cec7", map,
                new ICallback<ListBean<GameSubmitResponse.RecordItem>>() {
                    @Override
                    public void onSuccess(ListBean<GameSubmitResponse.RecordItem> data) {
                        LogUtils.d("WrongQuestionRecordActivity", "loadWrongAnswerList: 接口调用成功");
                        if (data != null) {
                            LogUtils.d("WrongQuestionRecordActivity", "loadWrongAnswerList: 返回数据条数=" + 
                                    (data.getData() != null ? data.getData().size() : 0) + 
                                    ", total=" + data.getTotal() + 
                                    ", current_page=" + data.getCurrent_page());
                            // A null data list becomes an empty one, so finishRefresh always
                            // receives a non-null list.
                            List<GameSubmitResponse.RecordItem> records = data.getData() != null ? data.getData() : new ArrayList<>();
                            // 调用finishRefresh(结束刷新)
                            mBinding.rvWrongQuestions.finishRefresh(records);
                        } else {
                            LogUtils.d("WrongQuestionRecordActivity", "loadWrongAnswerList: 返回数据为空");
                            // Every outcome, including a null body, ends in one finishRefresh call
                            // with a list, so the list view gets a result for each request.
                            mBinding.rvWrongQuestions.finishRefresh(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        LogUtils.d("WrongQuestionRecordActivity", "loadWrongAnswerList: 接口调用失败, errorCode=" + code + ", errorMsg=" + msg);
                        // On failure an empty page is passed, the same as a response with no
                        // records. code and msg are only logged.
                        mBinding.rvWrongQuestions.finishRefresh(new ArrayList<>());
                    }
                });
    }
}
