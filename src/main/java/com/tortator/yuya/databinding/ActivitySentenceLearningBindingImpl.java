/*
 * Turns the root view of the sentence learning screen into a typed binding by locating each of its
 * views and handing them to ActivitySentenceLearningBinding. The public constructor calls
 * mapBindings, which walks the view tree and fills a 37-slot array using the id-to-slot table
 * built in the static block. The private constructor casts each slot to the field type and passes
 * it on. The layout binds no variables or observables, so the dirty-flag methods only track
 * whether a rebind has been scheduled and then clear that state.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivitySentenceLearningBindingImpl extends ActivitySentenceLearningBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and mapBindings uses it to place
        // views it finds by id. Slot 0 is not listed here: it holds the root view, which is cast
        // to LinearLayout and becomes rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.courseFavorite, 2);
        sViewsWithIds.put(R.id.courseFavoriteLabel, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tvProgress, 5);
        sViewsWithIds.put(R.id.mainContentOverlayHost, 6);
        sViewsWithIds.put(R.id.mainContentCard, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.rvSentences, 10);
        sViewsWithIds.put(R.id.btnMark, 11);
        sViewsWithIds.put(R.id.btnSetting, 12);
        sViewsWithIds.put(R.id.actionButtonsView, 13);
        sViewsWithIds.put(R.id.llTranslate, 14);
        sViewsWithIds.put(R.id.btnTranslate, 15);
        sViewsWithIds.put(R.id.llRepeat, 16);
        sViewsWithIds.put(R.id.btnRepeat, 17);
        sViewsWithIds.put(R.id.tvRepeat, 18);
        sViewsWithIds.put(R.id.llPlayBack, 19);
        sViewsWithIds.put(R.id.btnPlayBack, 20);
        sViewsWithIds.put(R.id.llFollowRead, 21);
        sViewsWithIds.put(R.id.btnFollowRead, 22);
        sViewsWithIds.put(R.id.llRecord, 23);
        sViewsWithIds.put(R.id.btnRecord, 24);
        sViewsWithIds.put(R.id.llSpeed, 25);
        sViewsWithIds.put(R.id.btnSpeed, 26);
        sViewsWithIds.put(R.id.llScore, 27);
        sViewsWithIds.put(R.id.btnScore, 28);
        sViewsWithIds.put(R.id.llFaYin, 29);
        sViewsWithIds.put(R.id.btnFaYin, 30);
        sViewsWithIds.put(R.id.tvFayin, 31);
        sViewsWithIds.put(R.id.btnPrevious, 32);
        sViewsWithIds.put(R.id.llPlayPause, 33);
        sViewsWithIds.put(R.id.btnPlayPause, 34);
        sViewsWithIds.put(R.id.tvPlayPause, 35);
        sViewsWithIds.put(R.id.btnNext, 36);
    }

    public ActivitySentenceLearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length and covers slots 0 to 36, the highest being 36 for btnNext. A
        // view given slot 37 in the table above would need this count raised to 38 to fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivitySentenceLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to track. The casts are positional and must
        // follow the base constructor's parameter order, not slot order. For example, the first
        // argument is bindings[13], the view with id actionButtonsView, cast to LinearLayout. A
        // slot paired with the wrong type fails the cast when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (com.allen.library.shape.ShapeTextView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[10]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings read to find the root, so the view tree no longer
        // carries the binding marker.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance instead of mapping it again.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Both this method and executeBindings change mDirtyFlags under the same lock, so a reset
        // from another thread cannot be lost in the middle of a clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run, because the field starts
        // with every bit set and the constructor then sets it to 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions exist, so the only work is resetting the flags, which makes
        // hasPendingBindings report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
