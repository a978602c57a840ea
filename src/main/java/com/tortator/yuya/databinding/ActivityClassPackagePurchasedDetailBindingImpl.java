/*
 * Concrete binding for the purchased package detail layout: the public constructor gathers the
 * root and 30 id'd views into a 31-slot array in one tree walk. The private constructor then casts
 * each slot into the parent's name-ordered parameters. As no variables or observed fields exist,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty-flag
 * word.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityClassPackagePurchasedDetailBindingImpl extends ActivityClassPackagePurchasedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to ivBack, tvTitle and rvLevel, then each set takes nine consecutive
        // slots: Sentence 4 to 12, Scene 13 to 21, Word 22 to 30.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvLevel, 3);
        sViewsWithIds.put(R.id.llSentenceSection, 4);
        sViewsWithIds.put(R.id.tvSentenceVocab, 5);
        sViewsWithIds.put(R.id.tvSentenceLesson, 6);
        sViewsWithIds.put(R.id.tvSentenceLevelNum, 7);
        sViewsWithIds.put(R.id.progressSentenceSection, 8);
        sViewsWithIds.put(R.id.rvSentence, 9);
        sViewsWithIds.put(R.id.llSentenceExpand, 10);
        sViewsWithIds.put(R.id.tvSentenceExpand, 11);
        sViewsWithIds.put(R.id.ivSentenceExpand, 12);
        sViewsWithIds.put(R.id.llSceneSection, 13);
        sViewsWithIds.put(R.id.tvSceneVocab, 14);
        sViewsWithIds.put(R.id.tvSceneLesson, 15);
        sViewsWithIds.put(R.id.tvSceneLevelNum, 16);
        sViewsWithIds.put(R.id.progressSceneSection, 17);
        sViewsWithIds.put(R.id.rvScene, 18);
        sViewsWithIds.put(R.id.llSceneExpand, 19);
        sViewsWithIds.put(R.id.tvSceneExpand, 20);
        sViewsWithIds.put(R.id.ivSceneExpand, 21);
        sViewsWithIds.put(R.id.llWordSection, 22);
        sViewsWithIds.put(R.id.tvWordVocab, 23);
        sViewsWithIds.put(R.id.tvWordLesson, 24);
        sViewsWithIds.put(R.id.tvWordLevelNum, 25);
        sViewsWithIds.put(R.id.progressWordSection, 26);
        sViewsWithIds.put(R.id.rvWord, 27);
        sViewsWithIds.put(R.id.llWordExpand, 28);
        sViewsWithIds.put(R.id.tvWordExpand, 29);
        sViewsWithIds.put(R.id.ivWordExpand, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClassPackagePurchasedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: slot 0 for the root plus 30 ids, matching the highest index 30 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityClassPackagePurchasedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order comes from the parent's parameter names, not from slot numbers. For
        // example, ivSceneExpand is the second argument and reads slot 21, while ivSentenceExpand
        // reads slot 12, so moving a cast to a different index swaps views of the same type
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 is the root LinearLayout; its plain tag is cleared after mapping, before
        // setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so a fresh binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers use, so a pending invalidate is seen as
            // nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id and value is accepted and ignored, with true returned.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count of 0 passed up means nothing is observed, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flags; none of the 30 views is written here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 0x1 right after
     * this initializer runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
