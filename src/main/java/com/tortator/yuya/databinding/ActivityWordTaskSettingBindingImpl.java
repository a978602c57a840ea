/*
 * Wires the word task setting layout to ActivityWordTaskSettingBinding, including two nested
 * bindings for layouts included inside the LinearLayout at slot 1. mapBindings fills a 7-slot
 * array holding the root, that LinearLayout, the two nested bindings and three plain views. The
 * nested bindings are handled as local fields 0 and 1, so their changes set bits in this mask.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to both.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivityWordTaskSettingBindingImpl extends ActivityWordTaskSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 is the includes' container, 2 and 3 are the nested
        // bindings, and 4 to 6 come from sViewsWithIds. setIncludes(1, ...) tells mapBindings that
        // the view at slot 1 holds both includes, with item_word_book_info bound into slot 2 and
        // item_task_setting_picker into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_word_book_info", "item_task_setting_picker"},
            new int[] {2, 3},
            new int[] {R.layout.item_word_book_info,
                R.layout.item_task_setting_picker});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btnComplete, 6);
    }
    /**
     * Kept in a private field because the parent class exposes no field for slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWordTaskSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWordTaskSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two nested bindings, handled as local fields 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (com.tortator.yuya.databinding.ItemWordBookInfoBinding) bindings[2]
            , (com.tortator.yuya.databinding.ItemTaskSettingPickerBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixvera.base.widget.StatusBarView) bindings[4]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[5]
            );
        // Makes this binding the containing binding of each nested one, so a rebind requested from
        // inside them is routed through this binding.
        setContainedBinding(this.cardBookInfo);
        setContainedBinding(this.cardTaskSetting);
        // Slot 1 is cast here rather than in the parent call, and its tag is cleared once
        // mapBindings has used it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-binding bit. Bits 0x1 and 0x2 stay free for changes
                // reported by the nested bindings.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated before scheduling, so the same pass also rebinds
        // them.
        cardBookInfo.invalidateAll();
        cardTaskSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this mask is
        // zero.
        if (cardBookInfo.hasPendingBindings()) {
            return true;
        }
        if (cardTaskSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings keep their own lifecycle owner, so each is set explicitly after the
        // parent's.
        cardBookInfo.setLifecycleOwner(lifecycleOwner);
        cardTaskSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is cardBookInfo and 1 is cardTaskSetting, per the flag mapping; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardBookInfo((com.tortator.yuya.databinding.ItemWordBookInfoBinding) object, fieldId);
            case 1 :
                return onChangeCardTaskSetting((com.tortator.yuya.databinding.ItemTaskSettingPickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardBookInfo(com.tortator.yuya.databinding.ItemWordBookInfoBinding CardBookInfo, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardTaskSetting(com.tortator.yuya.databinding.ItemTaskSettingPickerBinding CardTaskSetting, int fieldId) {
        // Same rule as for cardBookInfo but sets bit 0x2. Any nonzero fieldId returns false and
        // leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the nested bindings run, so a change they report during their
        // pass sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work inside this pass, cardBookInfo first, then
        // cardTaskSetting.
        executeBindingsOn(cardBookInfo);
        executeBindingsOn(cardTaskSetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardBookInfo
        flag 1 (0x2L): cardTaskSetting
        flag 2 (0x4L): null
    flag mapping end*/
}
