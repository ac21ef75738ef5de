/*
 * Exposes inflate and bind entry points for the add-phone layout, which has no id'd child views,
 * so the binding carries only the root view held by the base class. Each inflate overload resolves
 * to inflateInternal with activity_add_phone; overloads without a component use DataBindingUtil's
 * default.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityAddPhoneBinding extends ViewDataBinding {

    /**
     * No view fields to set; only the base class state is initialized.
     */
    protected ActivityAddPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true the new view is
        // added to it.
        return ViewDataBinding.<ActivityAddPhoneBinding>inflateInternal(inflater, R.layout.activity_add_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached.
        return ViewDataBinding.<ActivityAddPhoneBinding>inflateInternal(inflater, R.layout.activity_add_phone, null, false, component);
    }

    public static ActivityAddPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists instead of inflating a new one.
        return (ActivityAddPhoneBinding)bind(component, view, R.layout.activity_add_phone);
    }
}
