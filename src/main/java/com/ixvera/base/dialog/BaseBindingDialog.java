/*
 * Base class for dialogs whose content comes from a data-binding layout. onCreate inflates
 * getLayoutId() into binding, installs its root, styles the window and only then calls initView,
 * so subclasses can use binding there. Window width and gravity depend on showBottom, which is
 * read in onCreate.
 */
package com.ixvera.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding 弹框基类：getLayoutId() 的布局绑定到 binding，然后 initView()
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends Dialog {

    protected Context context;
    protected B binding;
    private boolean showBottom;

    public BaseBindingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent; the window layout set below decides the final width.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // Full width when docked at the bottom, otherwise 80%, e.g. 1080 px becomes 864 px;
            // height wraps content.
            window.setLayout(showBottom ? width : (int) (width * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(showBottom ? Gravity.BOTTOM : Gravity.CENTER);
        }
        initView();
    }

    /**
     * 是否贴底显示（宽度铺满）
     */
    public void setShowBottom(boolean showBottom) {
        // Must be called before the dialog is first shown, because onCreate is where the flag is
        // read.
        this.showBottom = showBottom;
    }

    /**
     * 点击外部和返回键是否可以关闭
     */
    public void setOutCancel(boolean outCancel) {
        setCancelable(outCancel);
        setCanceledOnTouchOutside(outCancel);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
