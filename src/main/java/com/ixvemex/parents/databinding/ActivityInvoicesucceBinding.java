/*
 * Gives screen code typed access to two TextViews, LookDetail and invoiceGo, in the
 * activity_invoicesucce layout, and offers static ways to get a binding for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_invoicesucce,
 * and every bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). ActivityInvoicesucceBindingImpl finds the two views
 * and hands them to the protected constructor.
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

import com.ixvemex.parents.R;

public abstract class ActivityInvoicesucceBinding extends ViewDataBinding {

    @NonNull
    public final TextView LookDetail;

    @NonNull
    public final TextView invoiceGo;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and it goes
     * straight to ViewDataBinding. The two views arrive already found in the inflated tree and
     * stay fixed for the life of the binding.
     */
    protected ActivityInvoicesucceBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView LookDetail, TextView invoiceGo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LookDetail = LookDetail;
        this.invoiceGo = invoiceGo;
    }

    @NonNull
    public static ActivityInvoicesucceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters. A null root means the views have no parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoicesucceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoicesucceBinding>inflateInternal(inflater, R.layout.activity_invoicesucce, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoicesucceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoicesucceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching here, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<ActivityInvoicesucceBinding>inflateInternal(inflater, R.layout.activity_invoicesucce, null, false, component);
    }

    public static ActivityInvoicesucceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoicesucceBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already tied to view if there is one, otherwise creates one. The
        // cast holds only when view is the root of an inflated activity_invoicesucce.
        return (ActivityInvoicesucceBinding)bind(component, view, R.layout.activity_invoicesucce);
    }
}
