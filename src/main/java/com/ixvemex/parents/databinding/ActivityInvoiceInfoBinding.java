/*
 * Gives typed access to the invoice info form: four EditTexts (CompanyNmuber, InvoiceEmail,
 * InvoiceName and InvoicePhone), the linearCompany row, the selectorGeren and selectorQye images,
 * and the tvSubmit and tvTotalAmount texts. The constructor stores these once from a subclass. The
 * inflate overloads create the activity_invoice_info layout via inflateInternal. The bind
 * overloads wrap a view already built from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated one that takes it.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityInvoiceInfoBinding extends ViewDataBinding {

    /**
     * Field names match the view ids exactly, including their case and spelling, so renaming one
     * means renaming the id too.
     */
    @NonNull
    public final EditText CompanyNmuber;

    @NonNull
    public final EditText InvoiceEmail;

    @NonNull
    public final EditText InvoiceName;

    @NonNull
    public final EditText InvoicePhone;

    @NonNull
    public final LinearLayout linearCompany;

    @NonNull
    public final ImageView selectorGeren;

    @NonNull
    public final ImageView selectorQye;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Views arrive in alphabetical field order, with the capitalised names first. A subclass must
     * match this order; TextViews or ImageViews passed in swapped order would still compile.
     */
    protected ActivityInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText CompanyNmuber, EditText InvoiceEmail, EditText InvoiceName, EditText
            InvoicePhone, LinearLayout linearCompany, ImageView selectorGeren, ImageView
            selectorQye, TextView tvSubmit, TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CompanyNmuber = CompanyNmuber;
        this.InvoiceEmail = InvoiceEmail;
        this.InvoiceName = InvoiceName;
        this.InvoicePhone = InvoicePhone;
        this.linearCompany = linearCompany;
        this.selectorGeren = selectorGeren;
        this.selectorQye = selectorQye;
        this.tvSubmit = tvSubmit;
        this.tvTotalAmount = tvTotalAmount;
    }

    /**
     * attachToRoot true adds the inflated form to root; false only uses root for layout
     * parameters.
     */
    @NonNull
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, root, attachToRoot, component);
    }

    /**
     * Detached inflation with a null parent.
     */
    @NonNull
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_invoice_info; the result is cast to this type.
     */
    public static ActivityInvoiceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvoiceInfoBinding)bind(component, view, R.layout.activity_invoice_info);
    }
}
