/*
 * Builds the concrete activity_setting binding. One mapBindings pass fills a 13-slot array: slot 0
 * holds the root LinearLayout and slots 1 to 12 hold the id'd views. The constructor hands those
 * slots to the abstract constructor in its parameter order. The layout has no variables or
 * observed fields, so the only state is one dirty bit guarded by the binding's monitor.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it; no view is changed by a rebind.
 */
package com.ixvera.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.settings.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from tvAccountSecurity at 1 to btOutLogin at 12. Each must stay unique
        // and below the 13 slots allocated in the constructor, or mapBindings cannot place the
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAccountSecurity, 1);
        sViewsWithIds.put(R.id.tvPermission, 2);
        sViewsWithIds.put(R.id.tvNotice, 3);
        sViewsWithIds.put(R.id.tvBlock, 4);
        sViewsWithIds.put(R.id.llClearCache, 5);
        sViewsWithIds.put(R.id.llUpdates, 6);
        sViewsWithIds.put(R.id.tvAbout, 7);
        sViewsWithIds.put(R.id.tvRegistration, 8);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 9);
        sViewsWithIds.put(R.id.tvHelp, 10);
        sViewsWithIds.put(R.id.tvCancellation, 11);
        sViewsWithIds.put(R.id.btOutLogin, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the twelve id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of sequence because the arguments follow the abstract constructor's
        // parameter order. For example, btOutLogin, the first parameter, comes from slot 12, and
        // llClearCache comes from slot 5, as mapped above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[5]
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root's layout tag is cleared once found, and setRootTag attaches this binding to the
        // root so it can be recovered from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the whole layout; it is written under the same lock that
                // executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so pending work is reported until the first
            // executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no declared variables, every id yields true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together under the lock, so a concurrent invalidateAll
            // either lands before the reset or leaves the bit set for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
