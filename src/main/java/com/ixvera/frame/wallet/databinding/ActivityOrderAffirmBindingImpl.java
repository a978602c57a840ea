/*
 * Binds the order-affirm screen's view tree to typed view references and keeps the minimal rebind
 * state the data binding library expects. The static table sViewsWithIds gives each view id a slot
 * in the array that mapBindings fills; slot 0 is the root layout. The private constructor casts
 * those slots into the parent's fields in the order of the parent's parameters. Rebinding is
 * driven by mDirtyFlags: invalidateAll sets a bit and asks for a rebind, hasPendingBindings
 * reports any set bit, and executeBindings clears the bits, because nothing here reads a variable
 * or an observed field.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.R;

public class ActivityOrderAffirmBindingImpl extends ActivityOrderAffirmBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for the include table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 41 and slot 0 is
     * left for the root, which is why 42 is passed to mapBindings. If a slot number changes here,
     * the matching cast index in the private constructor has to change with it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.tbv_tab_bar, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.ivLocation, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.rl_1, 6);
        sViewsWithIds.put(R.id.tvLebal, 7);
        sViewsWithIds.put(R.id.tvLocationName, 8);
        sViewsWithIds.put(R.id.tvLocationPhone, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.tvNotAddress, 11);
        sViewsWithIds.put(R.id.viewLine, 12);
        sViewsWithIds.put(R.id.rl_middle, 13);
        sViewsWithIds.put(R.id.imgPic, 14);
        sViewsWithIds.put(R.id.tvGoodsname, 15);
        sViewsWithIds.put(R.id.tvShopName, 16);
        sViewsWithIds.put(R.id.tvShopNameNum, 17);
        sViewsWithIds.put(R.id.tvIntegral, 18);
        sViewsWithIds.put(R.id.tvIntegralUnit, 19);
        sViewsWithIds.put(R.id.tv_money_unit, 20);
        sViewsWithIds.put(R.id.tv_prcie, 21);
        sViewsWithIds.put(R.id.tvBaoyou, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.llZongjia, 24);
        sViewsWithIds.put(R.id.tvZongjia, 25);
        sViewsWithIds.put(R.id.llJifen, 26);
        sViewsWithIds.put(R.id.tvJifenTitle, 27);
        sViewsWithIds.put(R.id.tvJifen, 28);
        sViewsWithIds.put(R.id.llYunfei, 29);
        sViewsWithIds.put(R.id.tvYunFei, 30);
        sViewsWithIds.put(R.id.view2, 31);
        sViewsWithIds.put(R.id.tvDue, 32);
        sViewsWithIds.put(R.id.ll_agree, 33);
        sViewsWithIds.put(R.id.iv_agree, 34);
        sViewsWithIds.put(R.id.tvAgree, 35);
        sViewsWithIds.put(R.id.tvAgreeXieyi, 36);
        sViewsWithIds.put(R.id.rl_bottom, 37);
        sViewsWithIds.put(R.id.ll_num_price, 38);
        sViewsWithIds.put(R.id.tv_actual, 39);
        sViewsWithIds.put(R.id.tv_actual_payment, 40);
        sViewsWithIds.put(R.id.tvOrderAffirm, 41);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and returns the 42-slot array that the private
     * constructor then unpacks.
     */
    public ActivityOrderAffirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityOrderAffirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never handling
        // one. Each cast reads the slot that sViewsWithIds gave that id. The order must follow the
        // parent constructor's parameter list, because swapping two views of the same type would
        // still compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then associates this
        // binding with root, so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, which the flag mapping below lists with no variable, so it only
                // means that a full rebind is pending. Because it is the only bit, assigning it
                // has the same effect as OR-ing it in.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists, so the argument is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is told there are 0 local fields, so no observed change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; this pass does not touch any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
