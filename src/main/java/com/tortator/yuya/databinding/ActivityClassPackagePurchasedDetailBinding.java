/*
 * Typed access to the activity_class_package_purchased_detail layout through 30 public final view
 * fields and static inflate and bind factories. Apart from ivBack, tvTitle and rvLevel, the fields
 * form three parallel sets, Scene, Sentence and Word. Each set has an expand ImageView, expand and
 * section LinearLayouts, a ProgressBar, a RecyclerView and Expand, Lesson, LevelNum and Vocab
 * TextViews, nine views each, so 3 + 3 × 9 = 30. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to the @Deprecated ones, which call
 * ViewDataBinding with this layout id.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

/**
 * Binding for activity_class_package_purchased_detail.
 */
public abstract class ActivityClassPackagePurchasedDetailBinding extends ViewDataBinding {

    /**
     * ivBack is the only ImageView outside the three sets, so there are four ImageViews in all.
     */
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivSceneExpand;

    @NonNull
    public final android.widget.ImageView ivSentenceExpand;

    @NonNull
    public final android.widget.ImageView ivWordExpand;

    /**
     * Six LinearLayouts, an Expand and a Section one for each set; fields are ordered by type and
     * name, so set members are interleaved rather than grouped.
     */
    @NonNull
    public final android.widget.LinearLayout llSceneExpand;

    @NonNull
    public final android.widget.LinearLayout llSceneSection;

    @NonNull
    public final android.widget.LinearLayout llSentenceExpand;

    @NonNull
    public final android.widget.LinearLayout llSentenceSection;

    @NonNull
    public final android.widget.LinearLayout llWordExpand;

    @NonNull
    public final android.widget.LinearLayout llWordSection;

    /**
     * One ProgressBar per set; this class only holds them and writes no progress or max.
     */
    @NonNull
    public final android.widget.ProgressBar progressSceneSection;

    @NonNull
    public final android.widget.ProgressBar progressSentenceSection;

    @NonNull
    public final android.widget.ProgressBar progressWordSection;

    /**
     * rvLevel stands apart from the sets, giving four RecyclerViews; rvScene, rvSentence and
     * rvWord follow.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLevel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvScene;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSentence;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWord;

    /**
     * Thirteen TextViews: tvTitle plus four per set, 1 + 3 × 4.
     */
    @NonNull
    public final android.widget.TextView tvSceneExpand;

    @NonNull
    public final android.widget.TextView tvSceneLesson;

    @NonNull
    public final android.widget.TextView tvSceneLevelNum;

    @NonNull
    public final android.widget.TextView tvSceneVocab;

    @NonNull
    public final android.widget.TextView tvSentenceExpand;

    @NonNull
    public final android.widget.TextView tvSentenceLesson;

    @NonNull
    public final android.widget.TextView tvSentenceLevelNum;

    @NonNull
    public final android.widget.TextView tvSentenceVocab;

    /**
     * tvTitle sits between the Sentence and Word TextViews only because of name order.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvWordExpand;

    @NonNull
    public final android.widget.TextView tvWordLesson;

    @NonNull
    public final android.widget.TextView tvWordLevelNum;

    @NonNull
    public final android.widget.TextView tvWordVocab;

    /**
     * Takes all 30 views in name order, the same order as the fields; a subclass must match it
     * argument by argument, since each value is stored by position and same-typed parameters would
     * swap silently if misordered.
     */
    protected ActivityClassPackagePurchasedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivSceneExpand
        , android.widget.ImageView ivSentenceExpand
        , android.widget.ImageView ivWordExpand
        , android.widget.LinearLayout llSceneExpand
        , android.widget.LinearLayout llSceneSection
        , android.widget.LinearLayout llSentenceExpand
        , android.widget.LinearLayout llSentenceSection
        , android.widget.LinearLayout llWordExpand
        , android.widget.LinearLayout llWordSection
        , android.widget.ProgressBar progressSceneSection
        , android.widget.ProgressBar progressSentenceSection
        , android.widget.ProgressBar progressWordSection
        , androidx.recyclerview.widget.RecyclerView rvLevel
        , androidx.recyclerview.widget.RecyclerView rvScene
        , androidx.recyclerview.widget.RecyclerView rvSentence
        , androidx.recyclerview.widget.RecyclerView rvWord
        , android.widget.TextView tvSceneExpand
        , android.widget.TextView tvSceneLesson
        , android.widget.TextView tvSceneLevelNum
        , android.widget.TextView tvSceneVocab
        , android.widget.TextView tvSentenceExpand
        , android.widget.TextView tvSentenceLesson
        , android.widget.TextView tvSentenceLevelNum
        , android.widget.TextView tvSentenceVocab
        , android.widget.TextView tvTitle
        , android.widget.TextView tvWordExpand
        , android.widget.TextView tvWordLesson
        , android.widget.TextView tvWordLevelNum
        , android.widget.TextView tvWordVocab
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed-field
        // listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSceneExpand = ivSceneExpand;
        this.ivSentenceExpand = ivSentenceExpand;
        this.ivWordExpand = ivWordExpand;
        this.llSceneExpand = llSceneExpand;
        this.llSceneSection = llSceneSection;
        this.llSentenceExpand = llSentenceExpand;
        this.llSentenceSection = llSentenceSection;
        this.llWordExpand = llWordExpand;
        this.llWordSection = llWordSection;
        this.progressSceneSection = progressSceneSection;
        this.progressSentenceSection = progressSentenceSection;
        this.progressWordSection = progressWordSection;
        this.rvLevel = rvLevel;
        this.rvScene = rvScene;
        this.rvSentence = rvSentence;
        this.rvWord = rvWord;
        this.tvSceneExpand = tvSceneExpand;
        this.tvSceneLesson = tvSceneLesson;
        this.tvSceneLevelNum = tvSceneLevelNum;
        this.tvSceneVocab = tvSceneVocab;
        this.tvSentenceExpand = tvSentenceExpand;
        this.tvSentenceLesson = tvSentenceLesson;
        this.tvSentenceLevelNum = tvSentenceLevelNum;
        this.tvSentenceVocab = tvSentenceVocab;
        this.tvTitle = tvTitle;
        this.tvWordExpand = tvWordExpand;
        this.tvWordLesson = tvWordLesson;
        this.tvWordLevelNum = tvWordLevelNum;
        this.tvWordVocab = tvWordVocab;
    }

    @NonNull
    public static ActivityClassPackagePurchasedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassPackagePurchasedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater rules: with a non-null root, attachToRoot true adds the tree to root, and
        // false only uses root for layout params.
        return ViewDataBinding.<ActivityClassPackagePurchasedDetailBinding>inflateInternal(inflater, R.layout.activity_class_package_purchased_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClassPackagePurchasedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassPackagePurchasedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and attachToRoot false.
        return ViewDataBinding.<ActivityClassPackagePurchasedDetailBinding>inflateInternal(inflater, R.layout.activity_class_package_purchased_detail, null, false, component);
    }
    @NonNull
    public static ActivityClassPackagePurchasedDetailBinding bind(@NonNull View view) {
        // Binds with the default component; see the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassPackagePurchasedDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_class_package_purchased_detail layout and casts
        // ViewDataBinding.bind's result to this type.
        return (ActivityClassPackagePurchasedDetailBinding)bind(component, view, R.layout.activity_class_package_purchased_detail);
    }
}
