/*
 * Exposes eight views of the activity_my_add_vocabulary_notebook layout as public final fields,
 * among them a StatusBarView, a CustomRecyclerView and a ShapeTextView, each stored once by the
 * constructor. The static inflate overloads inflate R.layout.activity_my_add_vocabulary_notebook
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a tree already inflated from
 * that layout through ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that do the work,
 * so the layout id appears only in those.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMyAddVocabularyNotebookBinding extends ViewDataBinding {


    @NonNull
    public final ShapeTextView btnBatchManagement;
    @NonNull
    public final CustomRecyclerView crvWords;
    @NonNull
    public final LinearLayout llCount;
    @NonNull
    public final RelativeLayout llToolbar;
    @NonNull
    public final StatusBarView statusBar;
    /**
     * Holds an ImageButton, so TextView methods are not available on it.
     */
    @NonNull
    public final ImageButton tvBackToolbar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitleToolbar;


    /**
     * This constructor is used by the binding components to allocate the class.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param root The view tree root.
     * @param localFieldCount The number of fields visible to the local variable optimization.
     */
    protected ActivityMyAddVocabularyNotebookBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeTextView btnBatchManagement, CustomRecyclerView crvWords, LinearLayout llCount, RelativeLayout llToolbar, StatusBarView statusBar, ImageButton tvBackToolbar, TextView tvCount, TextView tvTitleToolbar) {
        // Only the common arguments go to ViewDataBinding. The eight views are kept here and
        // assigned in parameter order, which callers have to follow because tvCount and
        // tvTitleToolbar share a type and a swap would still compile.
        super(bindingComponent, root, localFieldCount
            );
        this.btnBatchManagement = btnBatchManagement;
        this.crvWords = crvWords;
        this.llCount = llCount;
        this.llToolbar = llToolbar;
        this.statusBar = statusBar;
        this.tvBackToolbar = tvBackToolbar;
        this.tvCount = tvCount;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @NonNull
    public static ActivityMyAddVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; root and attachToRoot are passed on unchanged with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAddVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMyAddVocabularyNotebookBinding>inflateInternal(inflater, R.layout.activity_my_add_vocabulary_notebook, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyAddVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAddVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the tree detached.
        return ViewDataBinding.<ActivityMyAddVocabularyNotebookBinding>inflateInternal(inflater, R.layout.activity_my_add_vocabulary_notebook, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyAddVocabularyNotebookBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; fills in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAddVocabularyNotebookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for this layout id to this type.
        return (ActivityMyAddVocabularyNotebookBinding)bind(bindingComponent, view, R.layout.activity_my_add_vocabulary_notebook);
    }
}
