/*
 * Holds typed handles to the views of the activity_yu_ya_emigrated layout and the static methods
 * that create a binding for it. Callers get an instance from inflate, which passes
 * R.layout.activity_yu_ya_emigrated to ViewDataBinding.inflateInternal, or from bind on a view
 * already inflated from that layout. A subclass such as ActivityYuYaEmigratedBindingImpl finds the
 * views and hands them to the protected constructor, which stores each one in a final field. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so every creation path ends in inflateInternal or the inherited bind.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.banner.RecycleBanner;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because finding the views is left to a subclass; this class fixes only which views
 * exist and their types, and each field is final, so it is set once in the constructor.
 */
public abstract class ActivityYuYaEmigratedBinding extends ViewDataBinding {

    public final CustomRecyclerView crvView;

    public final CustomRecyclerView crvView2;

    public final CustomRecyclerView crvView3;

    public final SearchEditText etSearchContent;

    public final ImageView ivEmigratedScreen;

    public final ImageView ivEmigratedSetting;

    public final RoundedImageView ivImg;

    public final ShapeConstraintLayout llCard;

    public final LinearLayout llEmigrated;

    public final LinearLayout llLearnedContent;

    public final LinearLayout llWorkdaysChecked;

    public final SmartRefreshLayout refresh;

    /**
     * Typed as RecycleBanner although the name begins with rv, so code using it gets RecycleBanner
     * methods, not RecyclerView ones.
     */
    public final RecycleBanner rvLearnedContent;

    public final StatusBarView status;

    public final ToolBarView tbvTabBar;

    public final TextView tvEmigratedDayNum;

    public final TextView tvEmigratedDayNum2;

    public final TextView tvEmigratedEverydayNum;

    public final TextView tvEmigratedEverydayNum2;

    public final TextView tvEmigratedNum;

    public final TextView tvEmigratedNum2;

    public final ShapeTextView tvEmigratedReview;

    public final ShapeTextView tvGoEmigrated;

    public final TextView tvGood;

    public final TextView tvLastEmigrated;

    public final TextView tvLearnedContent;

    public final TextView tvWorkdaysCheckedNum;

    public final View view;

    public final View viewLine;

    /**
     * Takes the views by position in the same order as the fields, so a subclass must pass them in
     * exactly this order; neighbours of the same type, such as tvEmigratedDayNum and
     * tvEmigratedDayNum2, would be swapped with no error if the order slipped.
     */
    protected ActivityYuYaEmigratedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CustomRecyclerView crvView, CustomRecyclerView crvView2, CustomRecyclerView crvView3,
                                           SearchEditText etSearchContent, ImageView ivEmigratedScreen,
                                           ImageView ivEmigratedSetting, RoundedImageView ivImg, ShapeConstraintLayout llCard,
                                           LinearLayout llEmigrated, LinearLayout llLearnedContent, LinearLayout llWorkdaysChecked,
                                           SmartRefreshLayout refresh, RecycleBanner rvLearnedContent, StatusBarView status,
                                           ToolBarView tbvTabBar, TextView tvEmigratedDayNum, TextView tvEmigratedDayNum2,
                                           TextView tvEmigratedEverydayNum, TextView tvEmigratedEverydayNum2, TextView tvEmigratedNum,
                                           TextView tvEmigratedNum2, ShapeTextView tvEmigratedReview, ShapeTextView tvGoEmigrated,
                                           TextView tvGood, TextView tvLastEmigrated, TextView tvLearnedContent,
                                           TextView tvWorkdaysCheckedNum, View view, View viewLine) {
        // The superclass receives the component, root and count of observed local fields before
        // any field is stored; ActivityYuYaEmigratedBindingImpl passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.crvView = crvView;
        this.crvView2 = crvView2;
        this.crvView3 = crvView3;
        this.etSearchContent = etSearchContent;
        this.ivEmigratedScreen = ivEmigratedScreen;
        this.ivEmigratedSetting = ivEmigratedSetting;
        this.ivImg = ivImg;
        this.llCard = llCard;
        this.llEmigrated = llEmigrated;
        this.llLearnedContent = llLearnedContent;
        this.llWorkdaysChecked = llWorkdaysChecked;
        this.refresh = refresh;
        this.rvLearnedContent = rvLearnedContent;
        this.status = status;
        this.tbvTabBar = tbvTabBar;
        this.tvEmigratedDayNum = tvEmigratedDayNum;
        this.tvEmigratedDayNum2 = tvEmigratedDayNum2;
        this.tvEmigratedEverydayNum = tvEmigratedEverydayNum;
        this.tvEmigratedEverydayNum2 = tvEmigratedEverydayNum2;
        this.tvEmigratedNum = tvEmigratedNum;
        this.tvEmigratedNum2 = tvEmigratedNum2;
        this.tvEmigratedReview = tvEmigratedReview;
        this.tvGoEmigrated = tvGoEmigrated;
        this.tvGood = tvGood;
        this.tvLastEmigrated = tvLastEmigrated;
        this.tvLearnedContent = tvLearnedContent;
        this.tvWorkdaysCheckedNum = tvWorkdaysCheckedNum;
        this.view = view;
        this.viewLine = viewLine;
    }

    /**
     * Fills in the default component and defers to the four-argument form; with attachToRoot true
     * the new view is added to root, with false root only supplies layout parameters.
     */
    @NonNull
    public static ActivityYuYaEmigratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYuYaEmigratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // Every inflation that takes a parent ends here with this class's layout id, and the
        // result comes back already typed, so no cast is needed.
        return ViewDataBinding.<ActivityYuYaEmigratedBinding>inflateInternal(inflater, R.layout.activity_yu_ya_emigrated,
                root, attachToRoot, component);
    }

    /**
     * For callers without a parent view; it adds the default component and continues to the
     * two-argument form below.
     */
    @NonNull
    public static ActivityYuYaEmigratedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYuYaEmigratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root detached, so the caller
        // must place it in a hierarchy, for example through setContentView.
        return ViewDataBinding.<ActivityYuYaEmigratedBinding>inflateInternal(inflater, R.layout.activity_yu_ya_emigrated,
                null, false, component);
    }

    public static ActivityYuYaEmigratedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYuYaEmigratedBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding, so the result is cast to this class.
        return (ActivityYuYaEmigratedBinding)bind(component, view, R.layout.activity_yu_ya_emigrated);
    }
}
