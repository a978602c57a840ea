/*
 * Exposes the course-package detail layout's views as public final fields and supplies static
 * factories that inflate activity_class_package_detail or bind a view already inflated from it.
 * The protected constructor stores the twenty view references it is given, unchanged, so finding
 * and casting them falls to a subclass such as ActivityClassPackageDetailBindingImpl. The inflate
 * overloads converge on inflateInternal and bind converges on the library's bind, each with this
 * layout ID and the result cast to this type; overloads lacking a component take
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.tortator.yuya.R;
import com.youth.banner.Banner;

/**
 * 课程包详情页面 DataBinding
 * 对应布局: activity_class_package_detail
 * 
 * 使用方式: binding.banner 获取轮播图组件
 */
public abstract class ActivityClassPackageDetailBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView btnBuyBottom;
    @NonNull
    public final TextView btnBuyTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTry;
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final LinearLayout llCenterText;
    @NonNull
    public final ShapeLinearLayout llPrice;
    @NonNull
    public final LinearLayout llService;
    @NonNull
    public final LinearLayout llTrial;
    @NonNull
    public final LinearLayout llTrialFloat;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBannerIndicator;
    @NonNull
    public final TextView tvBuyNum;
    @NonNull
    public final TextView tvSlogan;
    @NonNull
    public final TextView tvSloganSub;
    @NonNull
    public final TextView tvTry;
    @NonNull
    public final FrameLayout webContainer;

    /**
     * Order is what ties a view to a field: btnBuyBottom and btnBuyTop are both TextView, so a
     * subclass that swapped them would compile yet wire the bottom buy button to the top field.
     */
    protected ActivityClassPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, TextView btnBuyBottom, TextView btnBuyTop, ImageView ivBack, ImageView ivTry,
            LinearLayout llBottomBar, LinearLayout llCenterText, ShapeLinearLayout llPrice,
            LinearLayout llService, LinearLayout llTrial, LinearLayout llTrialFloat, RelativeLayout rlBanner,
            NestedScrollView scrollView, TextView tvAmount, TextView tvBannerIndicator, TextView tvBuyNum,
            TextView tvSlogan, TextView tvSloganSub, TextView tvTry, FrameLayout webContainer) {
        // The local field count tells the superclass how many observables to track; the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnBuyBottom = btnBuyBottom;
        this.btnBuyTop = btnBuyTop;
        this.ivBack = ivBack;
        this.ivTry = ivTry;
        this.llBottomBar = llBottomBar;
        this.llCenterText = llCenterText;
        this.llPrice = llPrice;
        this.llService = llService;
        this.llTrial = llTrial;
        this.llTrialFloat = llTrialFloat;
        this.rlBanner = rlBanner;
        this.scrollView = scrollView;
        this.tvAmount = tvAmount;
        this.tvBannerIndicator = tvBannerIndicator;
        this.tvBuyNum = tvBuyNum;
        this.tvSlogan = tvSlogan;
        this.tvSloganSub = tvSloganSub;
        this.tvTry = tvTry;
        this.webContainer = webContainer;
    }

    /**
     * attachToRoot true adds the inflated root to root, false lets root only provide layout
     * parameters.
     */
    @NonNull
    public static ActivityClassPackageDetailBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClassPackageDetailBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityClassPackageDetailBinding>inflateInternal(inflater, R.layout.activity_class_package_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attaching, so the inflated root comes back detached.
     */
    @NonNull
    public static ActivityClassPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClassPackageDetailBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityClassPackageDetailBinding>inflateInternal(inflater, R.layout.activity_class_package_detail, null, false, bindingComponent);
    }

    public static ActivityClassPackageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClassPackageDetailBinding bind(@NonNull View view, 
            @Nullable Object bindingComponent) {
        // This resolves to ViewDataBinding's static bind(Object, View, int), not to the overloads
        // above, so there is no self-call.
        return (ActivityClassPackageDetailBinding)bind(bindingComponent, view, R.layout.activity_class_package_detail);
    }
}
