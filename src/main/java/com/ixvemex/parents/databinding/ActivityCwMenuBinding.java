/*
 * Abstract binding type for the cw menu layout, exposing a SmartRefreshLayout, a RecyclerView and
 * six TextViews as final fields set once by the subclass constructor. All inflate and bind
 * overloads resolve through ViewDataBinding helpers with R.layout.activity_cw_menu. Those with no
 * component argument pass DataBindingUtil.getDefaultComponent(), and the one-argument inflate uses
 * no parent.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixvemex.parents.R;

public abstract class ActivityCwMenuBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout listSmartrefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvHigh;

    @NonNull
    public final TextView tvNormal;

    @NonNull
    public final TextView tvSplit1;

    @NonNull
    public final TextView tvSplit2;

    @NonNull
    public final TextView tvStudentName;

    @NonNull
    public final TextView tvTotal;

    /**
     * The eight views arrive in alphabetical field order, listSmartrefresh first and tvTotal last;
     * the concrete constructor maps slot numbers onto this order.
     */
    protected ActivityCwMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout listSmartrefresh, RecyclerView recyclerView, TextView tvHigh,
            TextView tvNormal, TextView tvSplit1, TextView tvSplit2, TextView tvStudentName,
            TextView tvTotal) {
        // super must run before the fields are assigned. _localFieldCount is the number of
        // observable fields the base class sets up listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.listSmartrefresh = listSmartrefresh;
        this.recyclerView = recyclerView;
        this.tvHigh = tvHigh;
        this.tvNormal = tvNormal;
        this.tvSplit1 = tvSplit1;
        this.tvSplit2 = tvSplit2;
        this.tvStudentName = tvStudentName;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ActivityCwMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false lets root only supply layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCwMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCwMenuBinding>inflateInternal(inflater, R.layout.activity_cw_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCwMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCwMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach leave the view detached.
        return ViewDataBinding.<ActivityCwMenuBinding>inflateInternal(inflater, R.layout.activity_cw_menu, null, false, component);
    }

    public static ActivityCwMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCwMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, which must come from activity_cw_menu for the cast to hold.
        return (ActivityCwMenuBinding)bind(component, view, R.layout.activity_cw_menu);
    }
}
