/*
 * Exposes nine views of the activity_my_add_difficult_sentence layout as public final fields,
 * among them a SearchEditText, a CustomRecyclerView, a StatusBarView and a ShapeTextView. The
 * constructor stores the views it is given in its declared parameter order, and
 * ActivityMyAddDifficultSentenceBindingImpl finds them by id and supplies them. The static inflate
 * and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_my_add_difficult_sentence. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMyAddDifficultSentenceBinding extends ViewDataBinding {


    @NonNull
    public final ShapeTextView btnBatchManagement;
    @NonNull
    public final CustomRecyclerView crvSentences;
    @NonNull
    public final SearchEditText etSearch;
    @NonNull
    public final LinearLayout llCount;
    @NonNull
    public final RelativeLayout llToolbar;
    @NonNull
    public final StatusBarView statusBar;
    /**
     * Holds an ImageButton (view id tv_back_toolbar), so TextView methods are not available on it.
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
    protected ActivityMyAddDifficultSentenceBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeTextView btnBatchManagement, CustomRecyclerView crvSentences, SearchEditText etSearch, LinearLayout llCount, RelativeLayout llToolbar, StatusBarView statusBar, ImageButton tvBackToolbar, TextView tvCount, TextView tvTitleToolbar) {
        // Only the common arguments go to ViewDataBinding. The nine views are stored here by
        // position, so the caller has to match the parameter order, and the compiler cannot catch
        // a swap of tvCount and tvTitleToolbar because both are TextViews.
        super(bindingComponent, root, localFieldCount
            );
        this.btnBatchManagement = btnBatchManagement;
        this.crvSentences = crvSentences;
        this.etSearch = etSearch;
        this.llCount = llCount;
        this.llToolbar = llToolbar;
        this.statusBar = statusBar;
        this.tvBackToolbar = tvBackToolbar;
        this.tvCount = tvCount;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @NonNull
    public static ActivityMyAddDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; root and attachToRoot reach inflateInternal unchanged, along with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAddDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMyAddDifficultSentenceBinding>inflateInternal(inflater, R.layout.activity_my_add_difficult_sentence, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyAddDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAddDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a tree with no parent, because the parent is null and attachToRoot is false.
        return ViewDataBinding.<ActivityMyAddDifficultSentenceBinding>inflateInternal(inflater, R.layout.activity_my_add_difficult_sentence, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyAddDifficultSentenceBinding bind(@NonNull View view) {
        // For a view already inflated from activity_my_add_difficult_sentence; supplies the
        // default component and forwards.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAddDifficultSentenceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the result is cast to
        // this type.
        return (ActivityMyAddDifficultSentenceBinding)bind(bindingComponent, view, R.layout.activity_my_add_difficult_sentence);
    }
}
