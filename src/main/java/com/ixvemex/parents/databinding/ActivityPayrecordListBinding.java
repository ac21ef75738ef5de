/*
 * Exposes the SmartRefreshLayout and RecyclerView of activity_payrecord_list and offers static
 * factories for that layout. Overloads that omit the component obtain
 * DataBindingUtil.getDefaultComponent() and delegate. Inflation therefore ends in
 * ViewDataBinding.inflateInternal and wrapping ends in the base bind, both given
 * R.layout.activity_payrecord_list. The protected constructor passes the component, root and local
 * field count to ViewDataBinding before storing the two views.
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

public abstract class ActivityPayrecordListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout listSmartrefresh;

    @NonNull
    public final RecyclerView recoreList;

    /**
     * The concrete subclass supplies listSmartrefresh from slot 1 and recoreList from slot 2 of
     * its mapped views.
     */
    protected ActivityPayrecordListBinding(Object _bindingComponent, View _root, int
            _localFieldCount, SmartRefreshLayout listSmartrefresh, RecyclerView recoreList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listSmartrefresh = listSmartrefresh;
        this.recoreList = recoreList;
    }

    @NonNull
    public static ActivityPayrecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayrecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayrecordListBinding>inflateInternal(inflater, R.layout.activity_payrecord_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayrecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // This path ends with a null parent and attachToRoot false, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayrecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayrecordListBinding>inflateInternal(inflater, R.layout.activity_payrecord_list, null, false, component);
    }

    public static ActivityPayrecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayrecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an activity_payrecord_list layout.
        return (ActivityPayrecordListBinding)bind(component, view, R.layout.activity_payrecord_list);
    }
}
