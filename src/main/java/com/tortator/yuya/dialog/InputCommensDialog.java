/*
 * Bottom-sheet comment input built on DBBaseDialog: it shows a name header, keeps the keyboard up
 * and passes non-empty comment text to the listener. Two paths submit: the send button, which
 * trims the field's text, and the field's editor callback, which passes its result on. Both reject
 * empty text with a toast, then call the listener, hide the keyboard and dismiss, in that order.
 * onResume focuses the field and asks for the keyboard after a short delay each time the dialog
 * comes back.
 */
package com.tortator.yuya.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.ixvera.base.widget.dialogfragment.DBBaseDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.DialogInputCommensBinding;

public class InputCommensDialog extends DBBaseDialog<DialogInputCommensBinding> {
    private String name;
    /**
     * Called on each successful send; it is not null-checked, so a listener must be given.
     */
    private OnDataReceivedListener mListener;

    public InputCommensDialog(String name, OnDataReceivedListener listener) {
        this.name = name;
        this.mListener = listener;
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_input_commens;
    }

    @Override
    protected void initParamsView() {
        // Base setup runs first, then this dialog's own view setup.
        super.initParamsView();
        initView();
        initClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        setSize(ScreenUtils.getScreenWidth(), 0);
        setDimAmout(0.7f);
        setShowBottom(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            // ALWAYS_VISIBLE asks for the keyboard when the window gets focus, and ADJUST_RESIZE
            // shrinks the window so the input row stays above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        mBinding.tvName.setText(name);
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so text made only of whitespace counts as empty and is rejected.
                String comment = mBinding.etSendComment.getEditText().getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtils.showLong("评论内容不能为空");
                    return;
                }
                // The listener runs before the keyboard is hidden and the dialog closed, so it
                // runs while the dialog is still shown.
                mListener.onDataReceived(comment);
                hideSoftInput(mBinding.etSendComment);
                dismiss();
            }
        });

        // The callback's result is used as passed: it is only checked for emptiness here and is
        // not trimmed.
        mBinding.etSendComment.setOnEditorCallBackListener(result -> {
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showLong("评论内容不能为空");
                return;
            }
            mListener.onDataReceived(result);
            hideSoftInput(mBinding.etSendComment);
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 显示键盘
        Handler handler = new Handler(Looper.getMainLooper());
        // Delayed by 200 ms so the field is focused and the keyboard requested after the window is
        // attached. This runs on every resume, so the keyboard reopens when returning to the
        // dialog. A dialog dismissed before the delay ends is no longer added and is left alone.
        handler.postDelayed(() -> {
            if (!isAdded()) {
                return;
            }
            mBinding.etSendComment.getEditText().requestFocus();
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mBinding.etSendComment.getEditText(), InputMethodManager.SHOW_IMPLICIT);
        }, 200);

    }

    /**
     * 隐藏输入法键盘
     */
    protected void hideSoftInput(View view) {
        // Closes the keyboard tied to the given view's window; flags 0 add no extra conditions.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private void initClick() {

    }

    /**
     * Receives the comment text after the empty check has passed.
     */
    public interface OnDataReceivedListener {
        void onDataReceived(String data);
    }
}
