/*
 * Declares the typed handle for the fragment_chargedetail layout, which exposes no views of its
 * own, so the constructor only forwards its arguments to ViewDataBinding. Callers obtain an
 * instance by inflating the layout through an inflate overload or by binding an existing root
 * through bind. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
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

public abstract class FragmentChargedetailBinding extends ViewDataBinding {

    /**
     * The field count is forwarded to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected FragmentChargedetailBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentChargedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated fragment view is added to root; with false root only
        // supplies the parent context.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChargedetailBinding>inflateInternal(inflater, R.layout.fragment_chargedetail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChargedetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attachment return the root unattached, so the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<FragmentChargedetailBinding>inflateInternal(inflater, R.layout.fragment_chargedetail, null, false, component);
    }

    public static FragmentChargedetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChargedetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_chargedetail for the lookup by layout id
        // to produce this binding type.
        return (FragmentChargedetailBinding)bind(component, view, R.layout.fragment_chargedetail);
    }
}
