/*
 * Binds a MemberBenefitBean to the member-benefit item. The benefit's name goes into a TextView in
 * slot 2 that has no id, while the icon in slot 1 is only exposed for callers to fill. setBenefit
 * and setVariable store the new bean, set a dirty bit and request a rebind; executeBindings later
 * reads the name under that bit and writes it. Bit 0x1 marks a benefit change and bit 0x2 a full
 * invalidation, and both lead to the same single text update.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.BR;
import com.ixvera.frame.wallet.R;

public class ItemMemberBenefitBindingImpl extends ItemMemberBenefitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the icon has an id here. The name TextView in slot 2 is found through its binding
        // tag, so the array needs 3 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBenefitIcon, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMemberBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clearing the tags on the root and on the name view removes the markers that mapBindings
        // used to find them.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is assigned rather than ORed, so it replaces
                // whatever was pending, yet it still falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other id returns false and changes nothing. A value under this id that is not a
        // MemberBenefitBean throws ClassCastException at the cast.
        if (BR.benefit == variableId) {
            setBenefit((com.ixvera.frame.wallet.bean.MemberBenefitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefit(@Nullable com.ixvera.frame.wallet.bean.MemberBenefitBean Benefit) {
        this.mBenefit = Benefit;
        synchronized(this) {
            // ORing keeps any pending 0x2 bit, so a set right after invalidateAll still rebinds as
            // one batch.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.benefit are told of the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.benefit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setBenefit that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvera.frame.wallet.bean.MemberBenefitBean benefit = mBenefit;
        java.lang.String benefitName = null;

        // Example: after setBenefit alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the name is
        // read. A null benefit leaves benefitName null, and the text view is then set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (benefit != null) {
                    // read benefit.getName()
                    benefitName = benefit.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, benefitName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefit
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
