/*
 * Exposes the activity_step_number layout's RecyclerView and SmartRefreshLayout as final fields
 * and creates bindings for that layout through static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_step_number, and each bind overload ends
 * in ViewDataBinding's bind with the same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixvemex.parents.R;

public abstract class ActivityStepNumberBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listRecycle;

    @NonNull
    public final SmartRefreshLayout listSmartrefresh;

    /**
     * A subclass passes in views it has already located, so these fields never change after
     * construction.
     */
    protected ActivityStepNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView listRecycle, SmartRefreshLayout listSmartrefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecycle = listRecycle;
        this.listSmartrefresh = listSmartrefresh;
    }

    @NonNull
    public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is also added to root.
        return ViewDataBinding.<ActivityStepNumberBinding>inflateInternal(inflater, R.layout.activity_step_number, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout's own root layout params are dropped and the view stays
        // detached.
        return ViewDataBinding.<ActivityStepNumberBinding>inflateInternal(inflater, R.layout.activity_step_number, null, false, component);
    }

    public static ActivityStepNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStepNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view rather than inflating again, so the view must come from
        // this layout.
        return (ActivityStepNumberBinding)bind(component, view, R.layout.activity_step_number);
    }
}
