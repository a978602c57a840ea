/*
 * Asks the user to confirm a credits exchange. The constructor takes two message strings and
 * optional confirm and cancel callbacks. initParamsView shows each message only when it is
 * non-empty, so the layout's own text stays otherwise. Both buttons call their callback, if one
 * was given, and then close the dialog.
 */
package com.ixvera.frame.wallet.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.base.widget.dialogfragment.DBBaseDialog;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.DialogCreditsExchangeBinding;

/**
 * 积分兑换提示框
 */

public class CreditsExchangeDialog extends DBBaseDialog<DialogCreditsExchangeBinding> {
    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_credits_exchange;
    }

    private Activity mActivity;
    private String mMessage;

    private OnConfirmListener mConfirmListener;
    private OnCancelListener mCancelListener;
    private String balanceMsg;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * mMessage is later shown in tvRemainingPoints and balanceMessage in tvMessage. Either
     * listener may be null.
     */
    public CreditsExchangeDialog(Activity activity, String msg, String balanceMessage, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.mActivity = activity;
        this.balanceMsg = balanceMessage;
        this.mMessage = msg;
        this.mConfirmListener = confirmListener;
        this.mCancelListener = cancelListener;
    }


    @Override
    protected void initParamsView() {

        setDimAmout(0.6f);

        if (!TextUtils.isEmpty(mMessage)) {
            mBinding.tvRemainingPoints.setText(mMessage);
        }
        if (!TextUtils.isEmpty(balanceMsg)){
            mBinding.tvMessage.setText(balanceMsg);
        }
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        mBinding.tvCancle.setOnClickListener(view -> {
            if (mCancelListener != null) {
                mCancelListener.onCancel();
            }
            dismiss();
        });
        mBinding.tvConfirmReceipt.setOnClickListener(view -> {
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm();
            }
            dismiss();
        });
    }
}
