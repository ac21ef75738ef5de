/*
 * Gives typed access to the address-book layout, whose one named view is a ContactLayout from the
 * UI kit library, plus the static inflate and bind entry points. Each inflate overload ends in
 * inflateInternal with activity_address_book; those without a component pass DataBindingUtil's
 * default. The subclass fills contactLayout through the protected constructor.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.ixvemex.parents.R;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {

    /**
     * Final and non-null: set once by the subclass from the mapped views.
     */
    @NonNull
    public final ContactLayout contactLayout;

    protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContactLayout contactLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactLayout = contactLayout;
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses whether the new view is added to root or only takes layout params
        // from it.
        return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, null, false, component);
    }

    public static ActivityAddressBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast assumes it came from activity_address_book.
        return (ActivityAddressBookBinding)bind(component, view, R.layout.activity_address_book);
    }
}
