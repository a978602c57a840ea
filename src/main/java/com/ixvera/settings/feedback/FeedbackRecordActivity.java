/*
 * Shows the user's feedback history page by page. It loads page 1 on start, and the list's refresh
 * and load callbacks request whatever page the list passes through the presenter. Results go back
 * to the list widget: finishRefresh receives the records, or null when none came back, and
 * addDataError is called on failure. The feedback form opens it through toIntent.
 */
package com.ixvera.settings.feedback;

import android.content.Context;
import android.content.Intent;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.settings.R;
import com.ixvera.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.settings.bean.FeedbackRecordBean;
import com.ixvera.settings.databinding.ActivityFeedbackRecordBinding;
import com.ixvera.settings.feedback.presenter.FeedBackPresenter;

import java.util.List;

public class FeedbackRecordActivity extends BaseBindingActivity<FeedBackPresenter, ActivityFeedbackRecordBinding>
        implements FeedBackPresenter.FeedBackView {

    /**
     * Starts the screen with a plain explicit intent and no extras, since it needs no input.
     */
    public static void toIntent(Context context) {
        Intent intent = new Intent(context, FeedbackRecordActivity.class);
        context.startActivity(intent);
    }

    private FeedbackRecordAdapter mListAdapter;

    @Override
    public FeedBackPresenter setPresenter() {
        return new FeedBackPresenter();
    }

    private void initAdapter() {
        mListAdapter = new FeedbackRecordAdapter(this);
        mBinding.recycleList.setAdapter(mListAdapter);
        // Refresh and load both pass the list's page on to the presenter.
        mBinding.recycleList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int currentPage) {
                getFeedbackRecord(currentPage);
            }

            @Override
            public void load(int currentPage) {
                getFeedbackRecord(currentPage);
            }
        });
    }

    private void getFeedbackRecord(int page) {
        mPresenter.getFeedbackRecord(page);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected void onInitView() {
        initAdapter();

        // Runs after initAdapter so the list and its listener exist when the first page returns.
        getFeedbackRecord(1);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    public void onGetFeedbackRecordSuccess(List<FeedbackRecordBean> beanList) {
        // A null list and an empty list both reach the widget as null, so it sees one form for "no
        // records".
        if (beanList == null || beanList.isEmpty()) {
            mBinding.recycleList.finishRefresh(null);
        } else {
            mBinding.recycleList.finishRefresh(beanList);
        }
    }

    @Override
    public void onGetFeedbackRecordFail(String code, String msg) {
        // The failure code and message are not shown; only the list's error state is set.
        mBinding.recycleList.addDataError();
    }
}
