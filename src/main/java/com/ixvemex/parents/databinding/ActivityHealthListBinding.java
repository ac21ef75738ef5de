/*
 * Gives typed access to the two views of activity_health_list: a SmartRefreshLayout and a
 * RecyclerView. The static inflate and bind methods create or attach a binding for that layout
 * resource. The overloads without a component forward DataBindingUtil's default component to the
 * versions that take one. Both fields are assigned once through the protected constructor.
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

public abstract class ActivityHealthListBinding extends ViewDataBinding {

    /**
     * The refresh container, typed as the SmartRefreshLayout class from the
     * com.scwang.smartrefresh library; set once in the constructor.
     */
    @NonNull
    public final SmartRefreshLayout listSmartrefresh;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the refresh layout first and the RecyclerView second; the two have
     * different types, so the compiler catches a swap.
     */
    protected ActivityHealthListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout listSmartrefresh, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listSmartrefresh = listSmartrefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityHealthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHealthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The inflated root goes into root only when attachToRoot is true.
        return ViewDataBinding.<ActivityHealthListBinding>inflateInternal(inflater, R.layout.activity_health_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHealthListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHealthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout parameters are left unresolved until the caller
        // adds the root to a container.
        return ViewDataBinding.<ActivityHealthListBinding>inflateInternal(inflater, R.layout.activity_health_list, null, false, component);
    }

    public static ActivityHealthListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHealthListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_health_list.
        return (ActivityHealthListBinding)bind(component, view, R.layout.activity_health_list);
    }
}
