/*
 * Exposes typed, non-null references to the views of the activity_bind_phone layout, so screen
 * code can reach them without looking each one up. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, which creates the concrete binding object. That object's
 * constructor hands each view it found to the protected constructor here, which stores it in a
 * final field. The fields are written once, and the class holds no other state.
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

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText code;
    @NonNull
    public final EditText edBindInvite;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final PasswordEditText edtPassword;
    @NonNull
    public final PhoneEditText edtPhone;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final StatusBarView statusBar;
    @NonNull
    public final ToolBarView tbvBarTab;
    @NonNull
    public final ShapeTextView tvBindSubmit;
    @NonNull
    public final CustomTimeDeadTextView tvLoginGetCode;
    @NonNull
    public final View viewEmail;
    @NonNull
    public final View viewPhone;

    /**
     * The view parameters follow the alphabetical order of the field names, and the subclass
     * passes its cast slots in that same order. If parameters are reordered without changing that
     * call, a view lands in the wrong field or the call fails with a ClassCastException.
     * _localFieldCount tells the base class how many observable fields it must watch.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText code, EditText edBindInvite, EditText edtEmail, PasswordEditText edtPassword,
        PhoneEditText edtPhone, LinearLayout llCode, StatusBarView statusBar,
        ToolBarView tbvBarTab, ShapeTextView tvBindSubmit, CustomTimeDeadTextView tvLoginGetCode,
        View viewEmail, View viewPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.edBindInvite = edBindInvite;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.llCode = llCode;
        this.statusBar = statusBar;
        this.tbvBarTab = tbvBarTab;
        this.tvBindSubmit = tvBindSubmit;
        this.tvLoginGetCode = tvLoginGetCode;
        this.viewEmail = viewEmail;
        this.viewPhone = viewPhone;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument overload. When
        // root is given but attachToRoot is false, root only supplies layout parameters and the
        // new tree stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: null root and attachToRoot false. The layout root's own layout
        // parameters are therefore not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        // Wraps a view that is already the root of an inflated activity_bind_phone tree instead of
        // inflating a new one. The cast in the two-argument overload relies on that layout id
        // resolving to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
