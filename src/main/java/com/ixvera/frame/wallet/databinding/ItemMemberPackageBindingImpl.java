/*
 * Binds a VIPRuleBean to the member-package item, writing its name, price, original price and give
 * text into four TextViews. Three of these have no id and are kept as private fields. The id map
 * puts five views at slots 1–3, 7 and 8. Slots 4, 5, 6 and 9 are for views found by binding tag,
 * including tvOriginalPrice, which is absent from the map yet passed to the parent. setPackageBean
 * and setVariable set bit 0x1 and request a rebind, while invalidateAll sets bit 0x2.
 * executeBindings applies all four texts whenever either bit is set.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.BR;
import com.ixvera.frame.wallet.R;

public class ItemMemberPackageBindingImpl extends ItemMemberPackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are array indices. The gaps at 4, 5, 6 and 9 belong to views that carry binding
        // expressions, which is why the array size below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPackageContainer, 1);
        sViewsWithIds.put(R.id.ivAnnualBackground, 2);
        sViewsWithIds.put(R.id.ivAnnualBadge, 3);
        sViewsWithIds.put(R.id.tvMonthPrice, 7);
        sViewsWithIds.put(R.id.llBestValue, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMemberPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMemberPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: ivAnnualBackground (slot 2),
        // ivAnnualBadge (3), llBestValue (8), llPackageContainer (1), tvMonthPrice (7),
        // tvOriginalPrice (6).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvOriginalPrice carries a binding expression, so its tag is cleared just like the tags
        // on the private bound views.
        this.tvOriginalPrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits. Since 0x2 & 0x3 is nonzero, the next
                // pass rewrites all four texts, even with a null bean.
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
        // Any other id returns false. A value that is not a VIPRuleBean throws ClassCastException
        // at the cast.
        if (BR.packageBean == variableId) {
            setPackageBean((com.ixvera.frame.wallet.bean.VIPRuleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageBean(@Nullable com.ixvera.frame.wallet.bean.VIPRuleBean PackageBean) {
        this.mPackageBean = PackageBean;
        synchronized(this) {
            // ORing keeps a pending 0x2, so two requests collapse into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.packageBean);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.ixvera.frame.wallet.bean.VIPRuleBean packageBean = mPackageBean;
        java.lang.String packageBeanName = null;
        java.lang.String packageBeanPrice = null;
        java.lang.String packageBeanOriginalPrice = null;
        java.lang.String packageBeanGive = null;

        // Example: with a bean set, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so each of the four
        // getters is called once. With a null bean, the four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (packageBean != null) {
                    // read packageBean.getName()
                    packageBeanName = packageBean.getName();
                    // read packageBean.getPrice()
                    packageBeanPrice = packageBean.getPrice();
                    // read packageBean.getOriginalPrice()
                    packageBeanOriginalPrice = packageBean.getOriginalPrice();
                    // read packageBean.getGive()
                    packageBeanGive = packageBean.getGive();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, packageBeanName);
            // One bit covers the whole bean, so the texts are only rewritten by setPackageBean or
            // invalidateAll. Changing a field inside the bean does not rebind by itself, because
            // no local field is observed and onFieldChange returns false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, packageBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, packageBeanOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, packageBeanGive);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
