/*
 * Gives typed access to the seven TextViews of the invoice detail screen: content, email, money,
 * name, phone, time and type. The protected constructor stores the views a subclass has located,
 * and each field is final afterwards. The inflate overloads inflate the activity_invoice_detail
 * layout through inflateInternal, with or without a parent. The bind overloads wrap a view already
 * inflated from it. Every overload that lacks a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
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

public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView lookContent;

    @NonNull
    public final TextView lookEmail;

    @NonNull
    public final TextView lookMoney;

    @NonNull
    public final TextView lookName;

    @NonNull
    public final TextView lookPhone;

    @NonNull
    public final TextView lookTime;

    @NonNull
    public final TextView lookType;

    /**
     * Parameters are in alphabetical order of field name. A subclass must pass views in this
     * order, not in the order their ids appear.
     */
    protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView lookContent, TextView lookEmail, TextView lookMoney, TextView
            lookName, TextView lookPhone, TextView lookTime, TextView lookType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lookContent = lookContent;
        this.lookEmail = lookEmail;
        this.lookMoney = lookMoney;
        this.lookName = lookName;
        this.lookPhone = lookPhone;
        this.lookTime = lookTime;
        this.lookType = lookType;
    }

    /**
     * Delegates to the four-argument form, which picks the activity_invoice_detail layout.
     * attachToRoot decides whether the result is added to root.
     */
    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, equivalent to passing null and false.
     */
    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating one. The view must come from
     * activity_invoice_detail for the cast to this type to hold.
     */
    public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvoiceDetailBinding)bind(component, view, R.layout.activity_invoice_detail);
    }
}
