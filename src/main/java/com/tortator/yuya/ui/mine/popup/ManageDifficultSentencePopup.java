/*
 * A bubble popup attached to an anchor view that offers two actions: delete the entry and "my
 * add". onCreate binds the view inflated from getImplLayoutId's layout. Each item calls the
 * matching listener method, if one is set, and then dismisses the popup.
 */
package com.tortator.yuya.ui.mine.popup;

import android.content.Context;

import com.tortator.yuya.R;
import com.tortator.yuya.databinding.PopupManageDifficultSentenceBinding;
import com.lxj.xpopup.core.BubbleAttachPopupView;

/**
 * 管理难句弹窗
 */
public class ManageDifficultSentencePopup extends BubbleAttachPopupView {

    private PopupManageDifficultSentenceBinding mBinding;
    private OnMenuItemClickListener mListener;

    public ManageDifficultSentencePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopupManageDifficultSentenceBinding.bind(getPopupImplView());
        // 删除词条
        mBinding.llDelete.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDeleteClick();
            }
            dismiss();
        });

        // 我的收录
        mBinding.llMyAdd.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onMyAddClick();
            }
            dismiss();
        });
    }

    /**
     * Can be set at any time before a click; with no listener, tapping an item only dismisses the
     * popup.
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_manage_difficult_sentence;
    }

    /**
     * The callback is made before dismiss, so the handler runs while the popup is still showing.
     */
    public interface OnMenuItemClickListener {
        void onDeleteClick();

        void onMyAddClick();
    }
}
