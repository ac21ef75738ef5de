/*
 * Exposes the activity_system_message layout's SmartRefreshLayout and RecyclerView as final fields
 * and provides static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding's bind, each
 * with R.layout.activity_system_message. The forms without a component argument pass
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

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout listSmartrefresh;

    @NonNull
    public final RecyclerView sysRecyclerView;

    /**
     * Views arrive already located by a subclass and are kept final, so a binding always refers to
     * the same two views.
     */
    protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int
            _localFieldCount, SmartRefreshLayout listSmartrefresh, RecyclerView sysRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listSmartrefresh = listSmartrefresh;
        this.sysRecyclerView = sysRecyclerView;
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent has been
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root is returned detached and its XML layout
        // params are ignored.
        return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
    }

    public static ActivitySystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from this layout rather than inflating a new one.
        return (ActivitySystemMessageBinding)bind(component, view, R.layout.activity_system_message);
    }
}
