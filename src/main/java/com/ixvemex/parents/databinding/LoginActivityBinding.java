/*
 * Holds typed, final references to the views of the login_activity layout: input fields, buttons,
 * text views, containers and a check box. Static factories either inflate R.layout.login_activity
 * or bind a tree that already exists. Both go through ViewDataBinding, which builds the concrete
 * binding; that binding passes each looked-up view into the protected constructor, where every
 * field is set once.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class LoginActivityBinding extends ViewDataBinding {

    /**
     * Field names follow the layout ids as they stand, including the capital in LincheckBox.
     */
    @NonNull
    public final LinearLayout LincheckBox;

    @NonNull
    public final CheckBox checkBoxY;

    @NonNull
    public final LinearLayout linearPassword;

    @NonNull
    public final LinearLayout linearValidation;

    /**
     * The paired fields such as mBtnLogin and mBtnLogin2, or mEdtAccount and mEdtAccount2, are
     * separate views with separate ids.
     */
    @NonNull
    public final Button mBtnLogin;

    @NonNull
    public final Button mBtnLogin2;

    @NonNull
    public final EditText mEdtAccount;

    @NonNull
    public final EditText mEdtAccount2;

    @NonNull
    public final EditText mEdtAuthCode;

    @NonNull
    public final EditText mEdtPassword2;

    @NonNull
    public final TextView mTvForgetpassword;

    @NonNull
    public final TextView mTvPassword;

    /**
     * parentAll is a FrameLayout, unlike the LinearLayout containers above it.
     */
    @NonNull
    public final FrameLayout parentAll;

    @NonNull
    public final TextView tvAuthCode;

    @NonNull
    public final TextView tvLoginXy;

    /**
     * A subclass must pass the views in exactly this order, matching the field list;
     * _localFieldCount goes straight to the base class.
     */
    protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout LincheckBox, CheckBox checkBoxY, LinearLayout linearPassword, LinearLayout
            linearValidation, Button mBtnLogin, Button mBtnLogin2, EditText mEdtAccount, EditText
            mEdtAccount2, EditText mEdtAuthCode, EditText mEdtPassword2, TextView mTvForgetpassword,
            TextView mTvPassword, FrameLayout parentAll, TextView tvAuthCode, TextView tvLoginXy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LincheckBox = LincheckBox;
        this.checkBoxY = checkBoxY;
        this.linearPassword = linearPassword;
        this.linearValidation = linearValidation;
        this.mBtnLogin = mBtnLogin;
        this.mBtnLogin2 = mBtnLogin2;
        this.mEdtAccount = mEdtAccount;
        this.mEdtAccount2 = mEdtAccount2;
        this.mEdtAuthCode = mEdtAuthCode;
        this.mEdtPassword2 = mEdtPassword2;
        this.mTvForgetpassword = mTvForgetpassword;
        this.mTvPassword = mTvPassword;
        this.parentAll = parentAll;
        this.tvAuthCode = tvAuthCode;
        this.tvLoginXy = tvLoginXy;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.login_activity and returns the binding for the new
        // tree.
        return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false for attaching leave the tree unparented.
        return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
    }

    public static LoginActivityBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from login_activity, the layout id bind resolves
        // against.
        return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
    }
}
