/*
 * Declares the typed handle for the dialog_agreement layout, exposing its cancel and confirm
 * buttons and the TextView that holds the agreement text. Callers either inflate the layout
 * through an inflate overload or attach to an already inflated root through bind. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which do the actual work for the fixed layout id.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class DialogAgreementBinding extends ViewDataBinding {

    @NonNull
    public final Button btAgreementCancel;

    @NonNull
    public final Button btAgreementConfirm;

    @NonNull
    public final TextView tvAgreementContent;

    /**
     * The constructor takes the buttons first and the content text last; the implementation
     * subclass has to pass its slots in this order.
     */
    protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btAgreementCancel, Button btAgreementConfirm, TextView tvAgreementContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAgreementCancel = btAgreementCancel;
        this.btAgreementConfirm = btAgreementConfirm;
        this.tvAgreementContent = tvAgreementContent;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the dialog views are added to root; with false root only supplies
        // the parent context.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view comes back unattached.
        return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
    }

    public static DialogAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated dialog_agreement, so that the lookup by
        // layout id returns this binding type for the cast.
        return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
    }
}
