/*
 * Bottom sheet offering report, block or cancel. Report and block each dismiss the sheet first and
 * then call the matching listener method, while cancel only dismisses. With a null listener the
 * two actions only close the sheet.
 */
package com.tortator.yuya.dialog;

import com.ixvera.base.widget.dialogfragment.DBBaseDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.DialogReportBlockBinding;

/**
 * 举报/拉黑选择弹窗
 */
public class ReportBlockDialog extends DBBaseDialog<DialogReportBlockBinding> {

    public interface OnActionListener {
        void onReport();
        void onBlock();
    }

    private final OnActionListener actionListener;

    public ReportBlockDialog(OnActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    protected void initParamsView() {
        setSize(ScreenUtils.getScreenWidth(), 0);
        setDimAmout(0.7f);
        setShowBottom(true);

        mBinding.tvCancel.setOnClickListener(v -> dismiss());

        mBinding.tvReport.setOnClickListener(v -> {
            // The sheet is dismissed before the callback runs, so report handling starts with the
            // sheet already closing.
            dismiss();
            if (actionListener != null) {
                actionListener.onReport();
            }
        });

        mBinding.tvBlock.setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) {
                actionListener.onBlock();
            }
        });
    }

    @Override
    protected int setUpLayoutId() {
        // The binding built from this layout provides tvCancel, tvReport and tvBlock, which
        // initParamsView reads.
        return R.layout.dialog_report_block;
    }
}
