/*
 * Exposes the account and password inputs, the auth code text and the next button of
 * activity_retrieve_password as typed final fields, with static factories to inflate that layout
 * or bind an existing view of it. Overloads without a component take DataBindingUtil's default and
 * forward. Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_retrieve_password. A subclass passes the four views to the constructor, which
 * assigns each field once.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button mBtnNext;

    @NonNull
    public final EditText mEdtAccount;

    @NonNull
    public final EditText mEdtPassword;

    @NonNull
    public final TextView tvAuthCode;

    /**
     * The two EditTexts share a type, so a subclass must pass account before password, or the
     * fields would swap with no compile error.
     */
    protected ActivityRetrievePasswordBinding(Object _bindingComponent, View _root, int
            _localFieldCount, Button mBtnNext, EditText mEdtAccount, EditText mEdtPassword, TextView
            tvAuthCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtnNext = mBtnNext;
        this.mEdtAccount = mEdtAccount;
        this.mEdtPassword = mEdtPassword;
        this.tvAuthCode = tvAuthCode;
    }

    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only takes layout parameters
        // from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the two-argument overload inflates with no parent
        // and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, null, false, component);
    }

    public static ActivityRetrievePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetrievePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding registered for R.layout.activity_retrieve_password from the
        // view, which is what makes this cast hold.
        return (ActivityRetrievePasswordBinding)bind(component, view, R.layout.activity_retrieve_password);
    }
}
