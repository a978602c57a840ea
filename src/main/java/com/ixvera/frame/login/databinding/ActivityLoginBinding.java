/*
 * Holds final, non-null references to the views of the activity_login layout, including its text
 * inputs, code row, channel and login-type texts, action texts, agreement check row and language
 * row. Static inflate and bind methods give the layout id to ViewDataBinding, which creates the
 * concrete binding object. That object then passes the twenty-two views it mapped to the protected
 * constructor below. Each view is assigned once to its field, and no other state is kept.
 */
package com.ixvera.frame.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * cbTreaty is declared as CheckView, so the concrete binding casts its slot to that type; a
     * layout element of another type would fail the cast when the binding is built.
     */
    @NonNull
    public final CheckView cbTreaty;
    @NonNull
    public final EditText code;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final PasswordEditText edtPassword;
    @NonNull
    public final PhoneEditText edtPhone;
    @NonNull
    public final ImageView imgLoginByWchat;
    @NonNull
    public final ShapeLinearLayout language;
    @NonNull
    public final LinearLayout llAgree;
    @NonNull
    public final LinearLayout llChannel;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final ShapeLinearLayout llLoginByWchat;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final ToolBarView tbvBarTab;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tvForgetPsd;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final ShapeTextView tvLogin;
    @NonNull
    public final TextView tvLoginAgree;
    @NonNull
    public final CustomTimeDeadTextView tvLoginGetCode;
    @NonNull
    public final TextView tvLoginType;
    @NonNull
    public final TextView tvRegist;

    /**
     * Parameters follow the alphabetical order of the field names, from cbTreaty to tvRegist, and
     * the subclass supplies its cast slots in this same sequence. Swapping two same-typed
     * parameters, such as two TextViews, would compile but silently put the wrong view in each
     * field. _localFieldCount is how many observable fields the base class watches.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckView cbTreaty, EditText code, EditText edtEmail, PasswordEditText edtPassword,
        PhoneEditText edtPhone, ImageView imgLoginByWchat, ShapeLinearLayout language,
        LinearLayout llAgree, LinearLayout llChannel, LinearLayout llCheck, LinearLayout llCode,
        ShapeLinearLayout llLoginByWchat, StatusBarView statusBarView, ToolBarView tbvBarTab,
        TextView tvChannel, TextView tvForgetPsd, TextView tvLanguage, ShapeTextView tvLogin,
        TextView tvLoginAgree, CustomTimeDeadTextView tvLoginGetCode, TextView tvLoginType,
        TextView tvRegist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTreaty = cbTreaty;
        this.code = code;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.imgLoginByWchat = imgLoginByWchat;
        this.language = language;
        this.llAgree = llAgree;
        this.llChannel = llChannel;
        this.llCheck = llCheck;
        this.llCode = llCode;
        this.llLoginByWchat = llLoginByWchat;
        this.statusBarView = statusBarView;
        this.tbvBarTab = tbvBarTab;
        this.tvChannel = tvChannel;
        this.tvForgetPsd = tvForgetPsd;
        this.tvLanguage = tvLanguage;
        this.tvLogin = tvLogin;
        this.tvLoginAgree = tvLoginAgree;
        this.tvLoginGetCode = tvLoginGetCode;
        this.tvLoginType = tvLoginType;
        this.tvRegist = tvRegist;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards. A given root with attachToRoot
        // false only lends layout parameters, and the inflated tree is returned without being
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: null root and attachToRoot false. The root view's layout
        // parameters from the XML are therefore not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps a view that is already the root of an inflated activity_login tree. The cast in
        // the two-argument form below relies on that layout id mapping to ActivityLoginBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
