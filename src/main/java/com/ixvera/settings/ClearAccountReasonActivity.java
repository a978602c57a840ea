/*
 * Shows the clear-account reasons that the presenter fetches, keeps exactly one row checked, and
 * sends the chosen reason text and its id to ClearAccountEndActivity. onInitView sets up the list
 * and asks the presenter for reasons. onGetClearAccountReasonSuccess preselects the first row and
 * sets mReason, id and currentPosition. The item click listener moves the check and replaces those
 * values. The next button lets the text field override the reason and refuses to continue while
 * the reason is empty.
 */
package com.ixvera.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.settings.adapter.ClearReasonAdapter;
import com.ixvera.settings.bean.ClearReasonBean;
import com.ixvera.settings.databinding.ActivityClearAccountReasonBinding;
import com.ixvera.settings.presenter.ClearAccountPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 注销原因选择
 */
public class ClearAccountReasonActivity extends BaseBindingActivity<ClearAccountPresenter, ActivityClearAccountReasonBinding> implements ClearAccountPresenter.ClearAccountView {
    private ClearReasonAdapter mAdapter ;
    /**
     * Index of the checked row; it is 0 until a row is tapped, which matches the preselected first
     * row.
     */
    private int currentPosition;
    private String mReason, id ;

    @Override
    public ClearAccountPresenter setPresenter() {
        return new ClearAccountPresenter() ;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_clear_account_reason;
    }

    @Override
    protected void onInitView() {
        mBinding.rcvReason.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClearReasonAdapter();
        mBinding.rcvReason.setAdapter(mAdapter);
        mPresenter.getClearAccountReason();
    }

    @Override
    protected void onEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ClearReasonBean clearReasonBean = mAdapter.getData().get(position);
                // The id and text are captured when the row is tapped, and these are what get sent
                // unless the text field overrides them.
                id = clearReasonBean.checkID() ;
                mReason = clearReasonBean.checkContent() ;
                mAdapter.getData().get(position).setCheck(true);
                mAdapter.notifyItemChanged(position);
                // The old row is unchecked only when it differs, so tapping the checked row again
                // keeps it checked; e.g. with row 0 checked, tapping row 2 checks 2, unchecks 0
                // and sets currentPosition to 2.
                if (currentPosition != position) {
                    mAdapter.getData().get(currentPosition).setCheck(false);
                    mAdapter.notifyItemChanged(currentPosition);
                }
                currentPosition = position;
            }
        });

        click(mBinding.tvWriteNext, view -> {
            // The last row is treated as the write-your-own choice: its text is discarded, so the
            // field must be filled; e.g. with 5 rows, row 4 checked and an empty field, mReason
            // becomes "" and the toast stops it. For other rows the field text, when present,
            // replaces the row text.
            if (currentPosition == mAdapter.getData().size() - 1) {
                mReason = "";
                if (mBinding.edWriteReason.getText().toString().length() > 0) {
                    mReason = mBinding.edWriteReason.getText().toString();
                }
            } else {
                if (mBinding.edWriteReason.getText().toString().length() > 0) {
                    mReason = mBinding.edWriteReason.getText().toString();
                }
            }

            // With no data loaded, size minus one is -1, so the else branch runs, mReason stays
            // null and this same check stops navigation.
            if (TextUtils.isEmpty(mReason)) {
                toast(getResources().getString(R.string.please_fill_clear_account_reason));
                return;
            }

            Bundle bundle = new Bundle() ;
            bundle.putString("reason", mReason) ;
            // The reason id travels under the key "type".
            bundle.putString("type", id) ;
            openActivity(ClearAccountEndActivity.class, bundle);
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    public void onGetClearAccountReasonSuccess(List<ClearReasonBean> clearReasonBeanList) {
        // The first row is preselected so that next works without a tap; a null or empty list
        // leaves the list empty and only shows a toast.
        if (null != clearReasonBeanList && clearReasonBeanList.size() > 0) {
            clearReasonBeanList.get(0).setCheck(true);
            mReason = clearReasonBeanList.get(0).checkContent() ;
            id = clearReasonBeanList.get(0).checkID() ;
            currentPosition = 0;
            mAdapter.addNewData(clearReasonBeanList);
        } else {
            ToastUtils.showShort("获取注销原因失败");
        }
    }

    @Override
    public void onGetClearAccountReasonFail(String code, String msg) {
        ToastUtils.showShort(TextUtils.isEmpty(msg) ? "获取注销原因失败" : msg);
    }
}
