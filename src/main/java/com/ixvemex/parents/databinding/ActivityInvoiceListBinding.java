/*
 * Gives typed access to the invoice list screen: the InvoRecycList RecyclerView, the allSelector
 * image, the reBotton and relativeSelector layouts, and the tvOrder and xiayibu texts. The
 * constructor stores them once from a subclass that has found them. The inflate overloads inflate
 * activity_invoice_list via inflateInternal. The bind overloads wrap a view already inflated from
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() along.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityInvoiceListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView InvoRecycList;

    @NonNull
    public final ImageView allSelector;

    @NonNull
    public final RelativeLayout reBotton;

    @NonNull
    public final RelativeLayout relativeSelector;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView xiayibu;

    /**
     * Parameter order is alphabetical by field name, with InvoRecycList first. Two RelativeLayouts
     * and two TextViews share types, so a swap would not be caught at compile time.
     */
    protected ActivityInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView InvoRecycList, ImageView allSelector, RelativeLayout reBotton,
            RelativeLayout relativeSelector, TextView tvOrder, TextView xiayibu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.InvoRecycList = InvoRecycList;
        this.allSelector = allSelector;
        this.reBotton = reBotton;
        this.relativeSelector = relativeSelector;
        this.tvOrder = tvOrder;
        this.xiayibu = xiayibu;
    }

    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated path that takes an explicit component. The other inflate overloads end here or in
     * the two-argument form.
     */
    @NonNull
    @Deprecated
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceListBinding>inflateInternal(inflater, R.layout.activity_invoice_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached: null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceListBinding>inflateInternal(inflater, R.layout.activity_invoice_list, null, false, component);
    }

    /**
     * The view must come from activity_invoice_list, because the result is cast to this type.
     */
    public static ActivityInvoiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvoiceListBinding)bind(component, view, R.layout.activity_invoice_list);
    }
}
