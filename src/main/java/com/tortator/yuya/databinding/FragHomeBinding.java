/*
 * Declares the binding type for the frag_home layout, with 53 public final view fields, one per id
 * that FragHomeBindingImpl maps. A protected constructor, which FragHomeBindingImpl calls, assigns
 * each field once. Static inflate overloads build the tree from R.layout.frag_home through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Each casts the
 * library result to this type, and overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;

abstract public class FragHomeBinding extends ViewDataBinding {
    /**
     * A StatusBarView from the base widget package, at slot 1 in FragHomeBindingImpl. Like every
     * field here, it is final and set only by the constructor. Fields are ordered alphabetically
     * by name, not by slot.
     */
    @NonNull
    public final com.ixvera.base.widget.StatusBarView bar;
    /**
     * Slot 52. The name matches R.id.ivBotom in the Impl's table, so renaming the field alone
     * breaks that link.
     */
    @NonNull
    public final android.widget.ImageView ivBotom;
    /**
     * Slot 4, followed by tvRed at slot 5 in the Impl's table.
     */
    @NonNull
    public final android.widget.ImageView ivMessage;
    /**
     * ivSceneAvatar1 to 3 take the consecutive slots 22, 23 and 24, right after llSceneAvatars at
     * 21.
     */
    @NonNull
    public final android.widget.ImageView ivSceneAvatar1;
    @NonNull
    public final android.widget.ImageView ivSceneAvatar2;
    @NonNull
    public final android.widget.ImageView ivSceneAvatar3;
    /**
     * The three experience icons sit at slots 25 (scene), 36 (sentence pattern) and 47 (word).
     */
    @NonNull
    public final android.widget.ImageView ivSceneExperienceIcon;
    @NonNull
    public final android.widget.ImageView ivSentencePatternExperienceIcon;
    @NonNull
    public final android.widget.ImageView ivWordExperienceIcon;
    /**
     * A ShapeLinearLayout from com.allen.library.shape at slot 8. The six tvEmigrated text fields
     * follow it at slots 9 to 14.
     */
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout llEmigrated;
    @NonNull
    public final android.widget.LinearLayout llNumberWorkdaysChecked;
    /**
     * llScene, llSentencePattern and llWord are ShapeConstraintLayouts at slots 15, 30 and 41.
     * Each starts a run of slots for its own name, experience, remark and progress views; for
     * example, llWord at 41 runs through progress3 at 51.
     */
    @NonNull
    public final com.allen.library.shape.ShapeConstraintLayout llScene;
    @NonNull
    public final android.widget.LinearLayout llSceneAvatars;
    @NonNull
    public final android.widget.LinearLayout llSceneExperience;
    @NonNull
    public final com.allen.library.shape.ShapeConstraintLayout llSentencePattern;
    @NonNull
    public final android.widget.LinearLayout llSentencePatternExperience;
    @NonNull
    public final com.allen.library.shape.ShapeConstraintLayout llWord;
    @NonNull
    public final android.widget.LinearLayout llWordExperience;
    /**
     * Plain ProgressBars at slots 29, 40 and 51. The suffixes 2 and 3 belong to the sentence
     * pattern and word runs, and tvStudyProgress2/3 and tvWordCountProgress2/3 follow the same
     * pattern.
     */
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.ProgressBar progress2;
    @NonNull
    public final android.widget.ProgressBar progress3;
    /**
     * A CustomRecyclerView from the base widget package, in the last mapped slot, 53.
     */
    @NonNull
    public final CustomRecyclerView rcvCust;
    /**
     * A SmartRefreshLayout, the pull-to-refresh container from the scwang library, at slot 2.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    /**
     * Scene text at slot 17. Its counterparts, tvSentencePatternCibiao and tvWordCibiao, sit at 32
     * and 43.
     */
    @NonNull
    public final android.widget.TextView tvCibiao;
    /**
     * Slot 7, right after llNumberWorkdaysChecked at 6.
     */
    @NonNull
    public final android.widget.TextView tvClockNumber;
    @NonNull
    public final android.widget.TextView tvEmigratedDayNum;
    @NonNull
    public final android.widget.TextView tvEmigratedDayNum2;
    @NonNull
    public final android.widget.TextView tvEmigratedEverydayNum;
    @NonNull
    public final android.widget.TextView tvEmigratedEverydayNum2;
    @NonNull
    public final android.widget.TextView tvEmigratedNum;
    @NonNull
    public final android.widget.TextView tvEmigratedNum2;
    @NonNull
    public final android.widget.TextView tvRed;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvSceneExperienceNum;
    @NonNull
    public final android.widget.TextView tvSceneExperienceText;
    @NonNull
    public final android.widget.TextView tvSceneName;
    /**
     * The only ShapeTextView among the fields, at slot 3.
     */
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvSearch;
    @NonNull
    public final android.widget.TextView tvSentencePatternCibiao;
    @NonNull
    public final android.widget.TextView tvSentencePatternExperienceNum;
    @NonNull
    public final android.widget.TextView tvSentencePatternExperienceText;
    @NonNull
    public final android.widget.TextView tvSentencePatternName;
    @NonNull
    public final android.widget.TextView tvSentencePatternRemark;
    /**
     * tvStudyProgress, 2 and 3 take slots 27, 38 and 49. tvWordCountProgress and its numbered
     * fields take the slot after each: 28, 39 and 50.
     */
    @NonNull
    public final android.widget.TextView tvStudyProgress;
    @NonNull
    public final android.widget.TextView tvStudyProgress2;
    @NonNull
    public final android.widget.TextView tvStudyProgress3;
    @NonNull
    public final android.widget.TextView tvWordCibiao;
    @NonNull
    public final android.widget.TextView tvWordCountProgress;
    @NonNull
    public final android.widget.TextView tvWordCountProgress2;
    @NonNull
    public final android.widget.TextView tvWordCountProgress3;
    @NonNull
    public final android.widget.TextView tvWordExperienceNum;
    @NonNull
    public final android.widget.TextView tvWordExperienceText;
    @NonNull
    public final android.widget.TextView tvWordName;
    @NonNull
    public final android.widget.TextView tvWordRemark;

    /**
     * Takes the component, the root and the observed-field count for ViewDataBinding, then one
     * view per field in field order. FragHomeBindingImpl passes 0 for the count because nothing is
     * observed.
     */
    protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.widget.StatusBarView bar
        , android.widget.ImageView ivBotom
        , android.widget.ImageView ivMessage
        , android.widget.ImageView ivSceneAvatar1
        , android.widget.ImageView ivSceneAvatar2
        , android.widget.ImageView ivSceneAvatar3
        , android.widget.ImageView ivSceneExperienceIcon
        , android.widget.ImageView ivSentencePatternExperienceIcon
        , android.widget.ImageView ivWordExperienceIcon
        , com.allen.library.shape.ShapeLinearLayout llEmigrated
        , android.widget.LinearLayout llNumberWorkdaysChecked
        , com.allen.library.shape.ShapeConstraintLayout llScene
        , android.widget.LinearLayout llSceneAvatars
        , android.widget.LinearLayout llSceneExperience
        , com.allen.library.shape.ShapeConstraintLayout llSentencePattern
        , android.widget.LinearLayout llSentencePatternExperience
        , com.allen.library.shape.ShapeConstraintLayout llWord
        , android.widget.LinearLayout llWordExperience
        , android.widget.ProgressBar progress
        , android.widget.ProgressBar progress2
        , android.widget.ProgressBar progress3
        , CustomRecyclerView rcvCust
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , android.widget.TextView tvCibiao
        , android.widget.TextView tvClockNumber
        , android.widget.TextView tvEmigratedDayNum
        , android.widget.TextView tvEmigratedDayNum2
        , android.widget.TextView tvEmigratedEverydayNum
        , android.widget.TextView tvEmigratedEverydayNum2
        , android.widget.TextView tvEmigratedNum
        , android.widget.TextView tvEmigratedNum2
        , android.widget.TextView tvRed
        , android.widget.TextView tvRemark
        , android.widget.TextView tvSceneExperienceNum
        , android.widget.TextView tvSceneExperienceText
        , android.widget.TextView tvSceneName
        , com.allen.library.shape.ShapeTextView tvSearch
        , android.widget.TextView tvSentencePatternCibiao
        , android.widget.TextView tvSentencePatternExperienceNum
        , android.widget.TextView tvSentencePatternExperienceText
        , android.widget.TextView tvSentencePatternName
        , android.widget.TextView tvSentencePatternRemark
        , android.widget.TextView tvStudyProgress
        , android.widget.TextView tvStudyProgress2
        , android.widget.TextView tvStudyProgress3
        , android.widget.TextView tvWordCibiao
        , android.widget.TextView tvWordCountProgress
        , android.widget.TextView tvWordCountProgress2
        , android.widget.TextView tvWordCountProgress3
        , android.widget.TextView tvWordExperienceNum
        , android.widget.TextView tvWordExperienceText
        , android.widget.TextView tvWordName
        , android.widget.TextView tvWordRemark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter lands in the field of the same name. Many parameters share a type, such
        // as the TextViews, so a caller that swaps two of them still compiles but binds the wrong
        // view; the slot indices in the Impl are what keep them straight.
        this.bar = bar;
        this.ivBotom = ivBotom;
        this.ivMessage = ivMessage;
        this.ivSceneAvatar1 = ivSceneAvatar1;
        this.ivSceneAvatar2 = ivSceneAvatar2;
        this.ivSceneAvatar3 = ivSceneAvatar3;
        this.ivSceneExperienceIcon = ivSceneExperienceIcon;
        this.ivSentencePatternExperienceIcon = ivSentencePatternExperienceIcon;
        this.ivWordExperienceIcon = ivWordExperienceIcon;
        this.llEmigrated = llEmigrated;
        this.llNumberWorkdaysChecked = llNumberWorkdaysChecked;
        this.llScene = llScene;
        this.llSceneAvatars = llSceneAvatars;
        this.llSceneExperience = llSceneExperience;
        this.llSentencePattern = llSentencePattern;
        this.llSentencePatternExperience = llSentencePatternExperience;
        this.llWord = llWord;
        this.llWordExperience = llWordExperience;
        this.progress = progress;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.rcvCust = rcvCust;
        this.refresh = refresh;
        this.tvCibiao = tvCibiao;
        this.tvClockNumber = tvClockNumber;
        this.tvEmigratedDayNum = tvEmigratedDayNum;
        this.tvEmigratedDayNum2 = tvEmigratedDayNum2;
        this.tvEmigratedEverydayNum = tvEmigratedEverydayNum;
        this.tvEmigratedEverydayNum2 = tvEmigratedEverydayNum2;
        this.tvEmigratedNum = tvEmigratedNum;
        this.tvEmigratedNum2 = tvEmigratedNum2;
        this.tvRed = tvRed;
        this.tvRemark = tvRemark;
        this.tvSceneExperienceNum = tvSceneExperienceNum;
        this.tvSceneExperienceText = tvSceneExperienceText;
        this.tvSceneName = tvSceneName;
        this.tvSearch = tvSearch;
        this.tvSentencePatternCibiao = tvSentencePatternCibiao;
        this.tvSentencePatternExperienceNum = tvSentencePatternExperienceNum;
        this.tvSentencePatternExperienceText = tvSentencePatternExperienceText;
        this.tvSentencePatternName = tvSentencePatternName;
        this.tvSentencePatternRemark = tvSentencePatternRemark;
        this.tvStudyProgress = tvStudyProgress;
        this.tvStudyProgress2 = tvStudyProgress2;
        this.tvStudyProgress3 = tvStudyProgress3;
        this.tvWordCibiao = tvWordCibiao;
        this.tvWordCountProgress = tvWordCountProgress;
        this.tvWordCountProgress2 = tvWordCountProgress2;
        this.tvWordCountProgress3 = tvWordCountProgress3;
        this.tvWordExperienceNum = tvWordExperienceNum;
        this.tvWordExperienceText = tvWordExperienceText;
        this.tvWordName = tvWordName;
        this.tvWordRemark = tvWordRemark;
    }
    /**
     * Needs a non-null parent. With attachToRoot true the inflated frag_home root is added to that
     * parent; with false the parent only supplies layout params. The default component may be null
     * if none was set.
     */
    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit-component variant. Every inflate path ends in inflateInternal with
     * R.layout.frag_home, so the cast holds only when the library builds a FragHomeBinding for
     * that layout.
     */
    @NonNull
    @Deprecated
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
    }
    /**
     * With no parent, the root's layout_ attributes have nothing to resolve against and the view
     * is not attached, so the caller must add it.
     */
    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Behaves like the parented form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home, null, false, component);
    }
    /**
     * For a tree already inflated from frag_home, passing the default component.
     */
    public static FragHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Asks the library to bind the view as R.layout.frag_home and casts the result.
     */
    @Deprecated
    public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragHomeBinding)bind(component, view, R.layout.frag_home);
    }
}
