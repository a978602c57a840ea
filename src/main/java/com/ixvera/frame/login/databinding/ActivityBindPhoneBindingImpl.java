/*
 * Connects the activity_bind_phone view tree to the fields of ActivityBindPhoneBinding and tracks
 * whether a rebind is pending. A static table gives each view id a slot number. The public
 * constructor has mapBindings fill an array with the root in slot 0 and each listed view in its
 * slot, and the private constructor casts the slots into the parent's fields. The layout binds no
 * variables or expressions, so a dirty flag is the only mutable state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.ixvera.frame.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.text.view.CustomTimeDeadTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.edittext.PasswordEditText;
import com.ixvera.frame.base.edittext.PhoneEditText;
import com.ixvera.frame.login.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the bindings array. For example, R.id.code goes to slot 8, is cast to
     * EditText and passed as the first view argument, so it ends up in the code field. Slot 0 is
     * kept for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.tbvBarTab, 2);
        sViewsWithIds.put(R.id.edtEmail, 3);
        sViewsWithIds.put(R.id.viewEmail, 4);
        sViewsWithIds.put(R.id.edtPhone, 5);
        sViewsWithIds.put(R.id.viewPhone, 6);
        sViewsWithIds.put(R.id.llCode, 7);
        sViewsWithIds.put(R.id.code, 8);
        sViewsWithIds.put(R.id.tvLoginGetCode, 9);
        sViewsWithIds.put(R.id.edtPassword, 10);
        sViewsWithIds.put(R.id.edBindInvite, 11);
        sViewsWithIds.put(R.id.tvBindSubmit, 12);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the twelve mapped ids in slots 1 to 12 plus the root in slot 0.
        // Adding an id to the table without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (EditText) bindings[3]
            , (PasswordEditText) bindings[10]
            , (PhoneEditText) bindings[5]
            , (LinearLayout) bindings[7]
            , (StatusBarView) bindings[1]
            , (ToolBarView) bindings[2]
            , (ShapeTextView) bindings[12]
            , (CustomTimeDeadTextView) bindings[9]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's plain tag. setRootTag then stores this binding on the root view
        // under a keyed tag, which is where DataBindingUtil.getBinding looks it up.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind right away, so the first frame sees the binding
        // marked pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag, because invalidateAll, hasPendingBindings and executeBindings may be
        // called from different threads.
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
        // Returns true for any variable id and keeps nothing, so callers are told of success even
        // though no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag. With no expressions to evaluate, a rebind just marks the
            // binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
