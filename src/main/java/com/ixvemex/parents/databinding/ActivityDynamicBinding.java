/*
 * Abstract binding type for the dynamic layout, exposing a RecyclerView named DyRecyclerView and a
 * SmartRefreshLayout as final fields set once by a subclass constructor. Every inflate and bind
 * overload goes through a ViewDataBinding helper with R.layout.activity_dynamic. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityDynamicBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView DyRecyclerView;

    @NonNull
    public final SmartRefreshLayout listSmartrefresh;

    /**
     * Parameters follow field order, DyRecyclerView then listSmartrefresh; a subclass must pass
     * its looked-up views in that order.
     */
    protected ActivityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView DyRecyclerView, SmartRefreshLayout listSmartrefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DyRecyclerView = DyRecyclerView;
        this.listSmartrefresh = listSmartrefresh;
    }

    @NonNull
    public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the view detached.
        return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, null, false, component);
    }

    public static ActivityDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from activity_dynamic can be bound and cast here.
        return (ActivityDynamicBinding)bind(component, view, R.layout.activity_dynamic);
    }
}
