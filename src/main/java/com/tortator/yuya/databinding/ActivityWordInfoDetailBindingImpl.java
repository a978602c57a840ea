/*
 * Concrete binding for activity_word_info_detail. A static table gives 28 view ids slots 1 to 28,
 * and the public constructor has mapBindings walk the inflated tree into a 29-slot array with the
 * root in slot 0. The private constructor casts each slot to its view type and passes it in the
 * parent's alphabetical order, so slot numbers and argument positions differ. The layout declares
 * no variables or watched fields, so invalidateAll, requestRebind and executeBindings only set and
 * clear a dirty flag under the instance lock.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityWordInfoDetailBindingImpl extends ActivityWordInfoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the puts below, 1 through 28; with slot 0 for the root the
        // array needs 29 entries. A new view id needs a new slot here, a larger size below and a
        // matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llRightButtons, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.ivSetting, 7);
        sViewsWithIds.put(R.id.rvContainer, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.cardImg, 10);
        sViewsWithIds.put(R.id.ivImg, 11);
        sViewsWithIds.put(R.id.tvWord, 12);
        sViewsWithIds.put(R.id.btnPhonetic, 13);
        sViewsWithIds.put(R.id.ivPlay, 14);
        sViewsWithIds.put(R.id.tvPhonetic, 15);
        sViewsWithIds.put(R.id.tvMeaningTitle, 16);
        sViewsWithIds.put(R.id.meaningUnderline, 17);
        sViewsWithIds.put(R.id.tvMeaning, 18);
        sViewsWithIds.put(R.id.tvExampleTitle, 19);
        sViewsWithIds.put(R.id.exampleUnderline, 20);
        sViewsWithIds.put(R.id.llExamplesContainer, 21);
        sViewsWithIds.put(R.id.tvRootTitle, 22);
        sViewsWithIds.put(R.id.rootUnderline, 23);
        sViewsWithIds.put(R.id.llRootsContainer, 24);
        sViewsWithIds.put(R.id.tvSynonymTitle, 25);
        sViewsWithIds.put(R.id.synonymUnderline, 26);
        sViewsWithIds.put(R.id.tvSynonyms, 27);
        sViewsWithIds.put(R.id.btnNext, 28);
    }

    public ActivityWordInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array in which each slot holds the view found for that slot's id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityWordInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout or construction throws
        // ClassCastException; for example slot 28 becomes btnNext, slot 13 btnPhonetic and slot 0
        // rootLayout.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[28]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[13]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[10]
            , (android.view.View) bindings[20]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[23]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field's all-ones initializer runs after super() returns, so this call from
                // the constructor sets it to 1 straight away and requests a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock used to write it, so a check made while a rebind is
        // running sees either the pending or the cleared value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched (the parent got 0), so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all that is needed, because no view properties are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
