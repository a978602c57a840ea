/*
 * Bottom sheet with two actions: delete a comment or share it. Each tap dismisses the sheet and
 * then calls the matching listener method, and skips the call when no listener was given.
 */
package com.tortator.yuya.dialog;

import com.ixvera.base.widget.dialogfragment.DBBaseDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.DialogCommentActionBinding;

/**
 * 评论操作弹窗（删除评论/分享到微信）
 */
public class CommentActionDialog extends DBBaseDialog<DialogCommentActionBinding> {

    public interface OnCommentActionListener {
        void onDelete();
        void onShare();
    }

    private final OnCommentActionListener actionListener;

    public CommentActionDialog(OnCommentActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    protected void initParamsView() {
        setSize(ScreenUtils.getScreenWidth(), 0);
        setDimAmout(0.7f);
        setShowBottom(true);

        mBinding.tvDelete.setOnClickListener(v -> {
            // Dismissed before the callback, so the sheet is already closing when delete handling
            // starts.
            dismiss();
            if (actionListener != null) {
                actionListener.onDelete();
            }
        });

        mBinding.tvShareWx.setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) {
                actionListener.onShare();
            }
        });
    }

    @Override
    protected int setUpLayoutId() {
        // The binding built from this layout supplies tvDelete and tvShareWx, which initParamsView
        // reads.
        return R.layout.dialog_comment_action;
    }
}
