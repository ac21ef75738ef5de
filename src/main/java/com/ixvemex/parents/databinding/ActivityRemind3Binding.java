/*
 * Holds the RecyclerView and SmartRefreshLayout of activity_remind3 as typed final fields and
 * provides factories to inflate that layout or bind an existing view of it. Each overload lacking
 * a component fetches DataBindingUtil's default and forwards. The overloads that take a component
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_remind3.
 * Callers get both views without searching by id, and the subclass decides which view fills each
 * field.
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

public abstract class ActivityRemind3Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listRecycle;

    @NonNull
    public final SmartRefreshLayout listSmartrefresh;

    /**
     * The order of this parameter list, list before refresh layout, decides the argument order a
     * subclass must use; the layout's own order does not.
     */
    protected ActivityRemind3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView listRecycle, SmartRefreshLayout listSmartrefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecycle = listRecycle;
        this.listSmartrefresh = listSmartrefresh;
    }

    @NonNull
    public static ActivityRemind3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemind3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect and the view comes back detached.
        return ViewDataBinding.<ActivityRemind3Binding>inflateInternal(inflater, R.layout.activity_remind3, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemind3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemind3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as inflating with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityRemind3Binding>inflateInternal(inflater, R.layout.activity_remind3, null, false, component);
    }

    public static ActivityRemind3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemind3Binding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding registered for R.layout.activity_remind3 from the view, which is
        // what makes this cast hold.
        return (ActivityRemind3Binding)bind(component, view, R.layout.activity_remind3);
    }
}
