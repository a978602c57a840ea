/*
 * Fills the fields of ActivityLoginBinding from an activity_login view tree and tracks whether a
 * rebind is pending. A static table assigns each of twenty-two view ids a slot from 1 to 22.
 * mapBindings collects those views, plus the root at slot 0, into an array, and the private
 * constructor casts each slot and passes it up in field order. With no variables or expressions,
 * the dirty flag is the only state: invalidateAll raises it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.ixvera.frame.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.image.CheckView;
import com.ixvera.base.text.view.CustomTimeDeadTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.edittext.PasswordEditText;
import com.ixvera.frame.base.edittext.PhoneEditText;
import com.ixvera.frame.login.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are array indices. For example, R.id.cbTreaty goes to slot 19, is cast to
     * CheckView and passed first to the superclass, so it becomes the cbTreaty field.
     * R.id.language goes to slot 21 and is cast to ShapeLinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.tbvBarTab, 2);
        sViewsWithIds.put(R.id.edtEmail, 3);
        sViewsWithIds.put(R.id.edtPhone, 4);
        sViewsWithIds.put(R.id.edtPassword, 5);
        sViewsWithIds.put(R.id.llCode, 6);
        sViewsWithIds.put(R.id.code, 7);
        sViewsWithIds.put(R.id.tvLoginGetCode, 8);
        sViewsWithIds.put(R.id.llChannel, 9);
        sViewsWithIds.put(R.id.tvChannel, 10);
        sViewsWithIds.put(R.id.tvLoginType, 11);
        sViewsWithIds.put(R.id.tvLogin, 12);
        sViewsWithIds.put(R.id.tvRegist, 13);
        sViewsWithIds.put(R.id.tvForgetPsd, 14);
        sViewsWithIds.put(R.id.llLoginByWchat, 15);
        sViewsWithIds.put(R.id.imgLoginByWchat, 16);
        sViewsWithIds.put(R.id.llAgree, 17);
        sViewsWithIds.put(R.id.llCheck, 18);
        sViewsWithIds.put(R.id.cbTreaty, 19);
        sViewsWithIds.put(R.id.tvLoginAgree, 20);
        sViewsWithIds.put(R.id.language, 21);
        sViewsWithIds.put(R.id.tvLanguage, 22);
    }
    /**
     * All bits set at construction, so the binding counts as pending until invalidateAll sets the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 23 covers slots 1 to 22 from the table plus slot 0 for the root. It must grow
        // along with the table, or a new slot would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the superclass's parameter order, not in slot order. That is why
        // the list starts with slot 19 and ends with slot 13.
        super(bindingComponent, root, 0
            , (CheckView) bindings[19]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (PasswordEditText) bindings[5]
            , (PhoneEditText) bindings[4]
            , (ImageView) bindings[16]
            , (ShapeLinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[6]
            , (ShapeLinearLayout) bindings[15]
            , (StatusBarView) bindings[1]
            , (ToolBarView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (ShapeTextView) bindings[12]
            , (TextView) bindings[20]
            , (CustomTimeDeadTextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the root's plain tag, then setRootTag stores this binding on the root under a
        // keyed tag. DataBindingUtil.getBinding on the root view can then return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction marks the binding pending and asks for a rebind
        // once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so a flag write here cannot race with executeBindings resetting it or with
        // hasPendingBindings checking it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as set while storing nothing, so callers see success with no
        // effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0, so field changes never
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no binding expressions exist to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
