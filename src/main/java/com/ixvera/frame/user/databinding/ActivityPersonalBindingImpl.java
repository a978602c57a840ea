/*
 * Concrete binding for the personal page that copies four strings from the UserInfo bean into the
 * right-hand text of the name, sex, birthday and introduction rows. The constructor maps the
 * layout's eleven views by index and marks everything dirty. setBean stores the bean, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * lock, reads the bean and pushes the values to the views. The other rows, the images and the save
 * button are only exposed, not bound.
 */
package com.ixvera.frame.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.user.BR;
import com.ixvera.frame.user.R;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slots 4, 6, 7 and 8 have no entry here and hold the four bound rows
        // cast below to tvName, tvSex, tvBirthday and tvIntroduction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBgImg, 1);
        sViewsWithIds.put(R.id.ivBgImg, 2);
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.tvID, 5);
        sViewsWithIds.put(R.id.tvCheckedWorkdays, 9);
        sViewsWithIds.put(R.id.save, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[7]
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[9]
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[5]
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[8]
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[4]
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[6]
            );
        // Tags on the root and the four bound rows are cleared once mapped, and setRootTag then
        // attaches this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSex.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvIntroduction.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it. It still passes the 0x3 mask in
                // executeBindings, so the first pass writes the rows even if setBean was never
                // called.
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
        // Only BR.bean is accepted, and any other id returns false and changes nothing. A value
        // that is not a UserInfo fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.ixvera.frame.base.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ixvera.frame.base.bean.UserInfo Bean) {
        // The field is set before the dirty bit, so executeBindings, which reads mBean after
        // taking the flags, sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that bean changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.bean);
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
            mDirtyFlags = 0;
        }
        // Reading mBean once keeps all four getters on the same object, even if setBean runs
        // during the pass.
        com.ixvera.frame.base.bean.UserInfo bean = mBean;
        java.lang.String beanUserName = null;
        java.lang.String beanUserSex = null;
        java.lang.String beanUserBirthday = null;
        java.lang.String beanUserSign = null;

        // Mask 0x3 covers both the bean flag and the initial flag. With a null bean the four
        // strings stay null, so the rows are given null right text rather than keeping old values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.userName()
                    beanUserName = bean.userName();
                    // read bean.userSex()
                    beanUserSex = bean.userSex();
                    // read bean.userBirthday()
                    beanUserBirthday = bean.userBirthday();
                    // read bean.userSign()
                    beanUserSign = bean.userSign();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

            this.tvName.setRightText(beanUserName);
            this.tvSex.setRightText(beanUserSex);
            this.tvBirthday.setRightText(beanUserBirthday);
            this.tvIntroduction.setRightText(beanUserSign);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
