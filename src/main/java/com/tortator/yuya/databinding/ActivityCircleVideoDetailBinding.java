/*
 * Exposes the views of the video circle-detail layout as public final fields, and offers static
 * factories that either inflate activity_circle_video_detail or attach to a view already inflated
 * from it. The protected constructor only stores the twenty references it receives, so a subclass
 * must find and cast each view beforehand. Every inflate overload ends in inflateInternal with
 * that layout ID, bind ends in the library's bind with the same ID, and both results are cast to
 * this type; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.tortator.yuya.R;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 圈子详情 - 视频类型
 * 对应布局: activity_circle_video_detail
 * 
 * 使用方式: binding.ivBack 获取返回按钮
 */
public abstract class ActivityCircleVideoDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundedImageView ivCreator;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivVideoCover;
    @NonNull
    public final LinearLayout layoutBottomInfo;
    @NonNull
    public final LinearLayout layoutRightActions;
    @NonNull
    public final FlexboxLayout layoutTags;
    @NonNull
    public final FrameLayout layoutVideoContainer;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final StatusBarView status;
    @NonNull
    public final TextView tvCollapse;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final ShapeTextView tvDelete;
    @NonNull
    public final ShapeTextView tvFollow;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVideoDesc;
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * Parameter order is the contract with subclasses: views passed out of order but with matching
     * types would still compile. For example, swapping tvName and tvTime would put the creator
     * name into the time view.
     */
    protected ActivityCircleVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, RoundedImageView ivCreator, ImageView ivLike, ImageView ivVideoCover,
            LinearLayout layoutBottomInfo, LinearLayout layoutRightActions, FlexboxLayout layoutTags,
            FrameLayout layoutVideoContainer, LinearLayout llComment, LinearLayout llLike, StatusBarView status,
            TextView tvCollapse, TextView tvComment, ShapeTextView tvDelete, ShapeTextView tvFollow,
            TextView tvLike, TextView tvName, TextView tvTime, TextView tvVideoDesc, StandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCreator = ivCreator;
        this.ivLike = ivLike;
        this.ivVideoCover = ivVideoCover;
        this.layoutBottomInfo = layoutBottomInfo;
        this.layoutRightActions = layoutRightActions;
        this.layoutTags = layoutTags;
        this.layoutVideoContainer = layoutVideoContainer;
        this.llComment = llComment;
        this.llLike = llLike;
        this.status = status;
        this.tvCollapse = tvCollapse;
        this.tvComment = tvComment;
        this.tvDelete = tvDelete;
        this.tvFollow = tvFollow;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvVideoDesc = tvVideoDesc;
        this.videoPlayer = videoPlayer;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters, and null gives neither.
     */
    @NonNull
    public static ActivityCircleVideoDetailBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCircleVideoDetailBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCircleVideoDetailBinding>inflateInternal(inflater, R.layout.activity_circle_video_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityCircleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCircleVideoDetailBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCircleVideoDetailBinding>inflateInternal(inflater, R.layout.activity_circle_video_detail, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from activity_circle_video_detail, for example the content view set
     * on an activity.
     */
    public static ActivityCircleVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCircleVideoDetailBinding bind(@NonNull View view, 
            @Nullable Object bindingComponent) {
        // These three arguments resolve to ViewDataBinding's static bind(Object, View, int), not
        // to this class's two-argument overloads, so there is no recursion; the layout ID selects
        // which binding the library builds.
        return (ActivityCircleVideoDetailBinding)bind(bindingComponent, view, R.layout.activity_circle_video_detail);
    }
}
