/*
 * Base for dialog fragments. Subclasses supply a layout id and fill the inflated view in
 * convertView; callers chain setSize, setDimAmout, setShowBottom and setOutCancel before calling
 * showDialog. onCreateView removes the title bar, inflates the layout and passes it to convertView
 * wrapped in a ViewHolder. onStart then applies the stored settings to the dialog window each time
 * the fragment starts.
 */
package com.ixvera.base.widget.dialogfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * DialogFragment 基类：setUpLayoutId() 的布局交给 convertView 填充；
 * 宽高、背景暗度、是否底部弹出、点外部是否关闭在 onStart 时应用
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context mContext;
    private int width;
    private int height;
    private float dimAmount = 0.5f;
    private boolean showBottom;
    private boolean outCancel = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(setUpLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // outCancel is applied on every start, so a change made after showing takes effect the
        // next time the fragment starts.
        setCancelable(outCancel);
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        // A transparent window background leaves the layout's own background as the only one
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount;
        // Zero or negative sizes mean wrap content; for example, setSize(800, 0) gives an 800 px
        // wide dialog as tall as its content.
        lp.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        if (showBottom) {
            // Bottom gravity is set only when requested; otherwise the window keeps its existing
            // gravity.
            lp.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(lp);
    }

    /**
     * 宽高（px），0 为自适应
     */
    public BaseDialogFragment setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BaseDialogFragment setDimAmout(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialogFragment setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseDialogFragment setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public void showDialog(FragmentManager manager) {
        // The simple class name serves as the fragment tag, so all dialogs of one class share a
        // tag.
        show(manager, getClass().getSimpleName());
    }

    public void dismissDialog() {
        // Dismisses even after the host's state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    protected abstract int setUpLayoutId();

    /**
     * Called from onCreateView with the freshly inflated view, before that view is returned to the
     * fragment.
     */
    protected abstract void convertView(ViewHolder holder, BaseDialogFragment dialog);
}
