/*
 * Connects the order-detail view tree to ActivityOrderDetailBinding and manages one included
 * layout, whose binding is kept in orderItem. Static tables tell mapBindings where each view goes
 * in a 58-slot array: slot 0 is the root, slot 1 hosts the include, slot 2 receives the include's
 * own binding, and slots 3 to 57 come from view ids. The private constructor unpacks those slots
 * into the parent, registers orderItem as a contained binding and marks everything dirty. After
 * that, invalidation, pending checks, the lifecycle owner and executeBindings are all passed on to
 * orderItem, while a whole-object change reported by orderItem sets bit 0x1 of mDirtyFlags.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.BR;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 is the total slot count, the same size that is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The view in slot 1 contains one include tagged include_order_status_layout. Its binding
        // goes to slot 2 and is built from R.layout.include_order_status_layout. The three arrays
        // are parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"include_order_status_layout"},
            new int[] {2},
            new int[] {com.ixvera.frame.wallet.R.layout.include_order_status_layout});
        // View ids take slots 3 to 57, after the root and the two include slots. Each number must
        // match the cast index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.bar, 3);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tbv_tab_bar, 4);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.llStatus, 5);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.ivStatus, 6);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvStatus, 7);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvStatusDesc, 8);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.lyTime, 9);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_explain, 10);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.time, 11);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.iv_status_pic, 12);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.llTop, 13);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.rl_top, 14);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.iv_head, 15);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.iv_back, 16);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.rl_1, 17);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_position, 18);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_name, 19);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_phone, 20);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvAddress, 21);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.viewLine, 22);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.rl_middle, 23);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.imgPic, 24);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_goodsname, 25);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvTag, 26);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvShopNameNum, 27);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvIntegral, 28);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvIntegralUnit, 29);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_money_unit, 30);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_prcie, 31);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvBaoyou, 32);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.view, 33);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.rl_total_price, 34);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_goods_total_money, 35);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_total_price, 36);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.llJifen, 37);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvJifen, 38);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.llYunfei, 39);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvYunFei, 40);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.view1, 41);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.ll_num_price, 42);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvActual, 43);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_actual_payment, 44);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.llOrderInformation, 45);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_line, 46);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_order_no, 47);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_copy, 48);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.rl_payment_time, 49);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_payment_time, 50);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.rlPrice, 51);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvPrice, 52);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.rlOrderRemark, 53);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tvPlayWay, 54);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.rlPayTime, 55);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_create_time, 56);
        sViewsWithIds.put(com.ixvera.frame.wallet.R.id.tv_order_time, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 58-slot array in one walk of the tree, including the nested binding for the
        // include, before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // 1 local field: orderItem, which onFieldChange sees as id 0. Slot 1 is cast to
        // LinearLayout for rlBottom and slot 2 to IncludeOrderStatusLayoutBinding. The casts
        // follow the parent's parameter order, so swapping two views of the same type would
        // compile and bind the wrong one.
        super(bindingComponent, root, 1
            , (com.ixvera.base.widget.StatusBarView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixvera.frame.wallet.databinding.IncludeOrderStatusLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[4]
            , (com.ixvera.base.widget.countdown.AuctionCountDownLL2) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[22]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags of the root and of rlBottom, the slot-1 view that hosts the include,
        // once mapping is done.
        this.rootLayout.setTag(null);
        // Makes this binding the container of orderItem, so rebinds of the included layout are
        // handled through this binding.
        setContainedBinding(this.orderItem);
        this.rlBottom.setTag(null);
        setRootTag(root);
        // Runs last, so orderItem and the tags are ready before a rebind is requested.
        // invalidateAll dereferences orderItem, so slot 2 must hold a binding by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the mapping below lists with no variable; it marks a full
                // rebind. Assigning it also drops a pending 0x1, but orderItem is invalidated on
                // the next line in any case.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately for a full rebind
        // to reach its views too.
        orderItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction this returns true because of 0x2. After
            // executeBindings clears that bit, the method can still return true through the check
            // below while orderItem has pending work. The child check runs outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so the included layout follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        orderItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is orderItem, the only observed object given the count of 1 passed to the
        // parent; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItem((com.ixvera.frame.wallet.databinding.IncludeOrderStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderItem(com.ixvera.frame.wallet.databinding.IncludeOrderStatusLayoutBinding OrderItem, int fieldId) {
        // Only BR._all, a change to everything in orderItem, marks this binding dirty. It ORs in
        // 0x1, so a pending 0x2 is kept; for example, flags of 0x2 become 0x3. Any other field id
        // returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that orderItem reports
            // during its own pass sets 0x1 again instead of being wiped out.
            mDirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own; the pass only runs the pending
        // bindings of orderItem.
        executeBindingsOn(orderItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
    flag mapping end*/
}
