/*
 * Gives screen code final, non-null handles on the views of the activity_forget_password layout.
 * The inflate and bind factories pass that layout id to ViewDataBinding, which builds the concrete
 * binding. The concrete binding then calls the protected constructor here with every view it
 * located, and each view is kept in its matching field. Beyond these references the class keeps no
 * state.
 */
package com.ixvera.frame.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.text.view.CustomTimeDeadTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.edittext.PasswordEditText;
import com.ixvera.frame.base.edittext.PhoneEditText;
import com.ixvera.frame.login.R;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText code;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final PasswordEditText edtPassword;
    @NonNull
    public final PhoneEditText edtPhone;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final ToolBarView tbvBarTab;
    @NonNull
    public final ShapeTextView tvForgetPasswordSubmit;
    @NonNull
    public final CustomTimeDeadTextView tvLoginGetCode;
    @NonNull
    public final View viewEmail;
    @NonNull
    public final View viewPhone;

    /**
     * The parameters run in the alphabetical order of the field names. The subclass casts its
     * array slots in exactly this order, so changing one side alone would put views into the wrong
     * fields or cause a ClassCastException. _localFieldCount is the number of observable fields
     * the base class must track.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText code, EditText edtEmail, PasswordEditText edtPassword, PhoneEditText edtPhone,
        LinearLayout llCode, StatusBarView statusBarView, ToolBarView tbvBarTab,
        ShapeTextView tvForgetPasswordSubmit, CustomTimeDeadTextView tvLoginGetCode, View viewEmail,
        View viewPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.llCode = llCode;
        this.statusBarView = statusBarView;
        this.tbvBarTab = tbvBarTab;
        this.tvForgetPasswordSubmit = tvForgetPasswordSubmit;
        this.tvLoginGetCode = tvLoginGetCode;
        this.viewEmail = viewEmail;
        this.viewPhone = viewPhone;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the overload that takes one. With a non-null
        // root and attachToRoot false, root is only used to build layout parameters, and the tree
        // is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container: root is null and attachToRoot is false. The XML
        // root's layout parameters are therefore not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }

    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        // Wraps a view that already roots an activity_forget_password tree rather than inflating
        // again. The cast in the overload below assumes the layout id maps to this binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
