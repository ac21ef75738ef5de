/*
 * Gives typed access to the invoice record screen: a RecyclerView named RecycView inside a
 * SmartRefreshLayout named listSmartrefresh. The constructor stores both once from a subclass. The
 * inflate overloads inflate activity_invoice_record via inflateInternal. The bind overloads wrap a
 * view already inflated from that layout. Overloads without a component forward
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

public abstract class ActivityInvoiceRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView RecycView;

    @NonNull
    public final SmartRefreshLayout listSmartrefresh;

    /**
     * RecycView comes before listSmartrefresh, in alphabetical order with the capital first.
     * Subclasses must pass views in that order.
     */
    protected ActivityInvoiceRecordBinding(Object _bindingComponent, View _root, int
            _localFieldCount, RecyclerView RecycView, SmartRefreshLayout listSmartrefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RecycView = RecycView;
        this.listSmartrefresh = listSmartrefresh;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceRecordBinding>inflateInternal(inflater, R.layout.activity_invoice_record, root, attachToRoot, component);
    }

    /**
     * Detached inflation with no parent.
     */
    @NonNull
    public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceRecordBinding>inflateInternal(inflater, R.layout.activity_invoice_record, null, false, component);
    }

    /**
     * Expects a view from activity_invoice_record; the result is cast to this type.
     */
    public static ActivityInvoiceRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvoiceRecordBinding)bind(component, view, R.layout.activity_invoice_record);
    }
}
