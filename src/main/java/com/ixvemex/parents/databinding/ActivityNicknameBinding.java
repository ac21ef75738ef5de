/*
 * Exposes the nickname EditText of activity_nickname, plus static factories that inflate that
 * layout or bind a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate. Each path therefore ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_nickname.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityNicknameBinding extends ViewDataBinding {

    @NonNull
    public final EditText mEdtNickname;

    /**
     * Stores the single view after ViewDataBinding has recorded the component, root and local
     * field count.
     */
    protected ActivityNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText mEdtNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEdtNickname = mEdtNickname;
    }

    @NonNull
    public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged to the component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, null, false, component);
    }

    public static ActivityNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNicknameBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated activity_nickname layout; otherwise the cast does
        // not hold.
        return (ActivityNicknameBinding)bind(component, view, R.layout.activity_nickname);
    }
}
