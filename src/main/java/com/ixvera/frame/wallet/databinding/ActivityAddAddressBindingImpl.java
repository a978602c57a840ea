/*
 * Builds the concrete binding for activity_add_address. One walk of the inflated tree fills an
 * array indexed by the numbers in sViewsWithIds, and the constructor casts each slot into the
 * matching superclass field. The layout declares no variables or expressions, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings writes nothing to any view.
 * Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array indexes. Numbering starts at 1 because index 0 is
        // kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.edtPhone, 3);
        sViewsWithIds.put(R.id.llSex1, 4);
        sViewsWithIds.put(R.id.cvNan, 5);
        sViewsWithIds.put(R.id.llSex2, 6);
        sViewsWithIds.put(R.id.cvNv, 7);
        sViewsWithIds.put(R.id.llArea, 8);
        sViewsWithIds.put(R.id.tvArea, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.llDetailAddress, 11);
        sViewsWithIds.put(R.id.etDetailAddress, 12);
        sViewsWithIds.put(R.id.ivAddLebal, 13);
        sViewsWithIds.put(R.id.crvView, 14);
        sViewsWithIds.put(R.id.swhStatus, 15);
        sViewsWithIds.put(R.id.llDelete, 16);
        sViewsWithIds.put(R.id.save, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: the root at index 0 plus the 17 ids mapped above. mapBindings
        // walks root once and puts each view carrying a listed id at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Arguments follow the superclass parameter order, not index
        // order: crvView is the second argument but reads bindings[14], because R.id.crvView maps
        // to 14.
        super(bindingComponent, root, 0
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[1]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[14]
            , (com.ixvera.base.image.CheckView) bindings[5]
            , (com.ixvera.base.image.CheckView) bindings[7]
            , (com.ixvera.frame.base.edittext.PhoneEditText) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The root LinearLayout has no entry in the id table and always sits at index 0; the cast
        // fails if the layout root is another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag once mapBindings has read it. setRootTag then records this binding
        // on the root, so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single flag and asks ViewDataBinding to schedule executeBindings. The constructor
     * ends with this call, so a first rebind is always requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll. The check takes the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing: the argument is ignored and the result is true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change arriving here marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset together under the lock. An invalidateAll from another thread
        // is therefore either consumed by this pass or left set for the next one. With no
        // expressions, nothing further is applied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
