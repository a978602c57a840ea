package com.ixvera.base.widget.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding 版 DialogFragment：布局绑定到 mBinding 后调用 initParamsView()
 */
public abstract class DBBaseDialog<B extends ViewDataBinding> extends BaseDialogFragment {

    protected B mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        mBinding = DataBindingUtil.inflate(inflater, setUpLayoutId(), container, false);
        initParamsView();
        return mBinding.getRoot();
    }

    @Override
    protected void convertView(ViewHolder holder, BaseDialogFragment dialog) {
    }

    protected void initParamsView() {
    }

    protected int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
