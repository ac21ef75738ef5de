/*
 * Binding type for the activity_family_phone layout. It exposes two EditTexts, a RecyclerView and
 * a TextView as final fields set once in the constructor. The static inflate and bind overloads
 * are the ways to get an instance. Short overloads add DataBindingUtil's default component. The
 * deprecated ones pass the layout id to ViewDataBinding, which returns the generated subclass.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityFamilyPhoneBinding extends ViewDataBinding {

    /**
     * Fields are in alphabetical name order, which fixes the argument order the subclass must use.
     */
    @NonNull
    public final EditText edName;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final RecyclerView rvPhone;

    @NonNull
    public final TextView tvAdd;

    /**
     * Views are stored as passed. Swapping two arguments of the same type, such as edName and
     * edPhone, would compile but bind each field to the other view.
     */
    protected ActivityFamilyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edName, EditText edPhone, RecyclerView rvPhone, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edName = edName;
        this.edPhone = edPhone;
        this.rvPhone = rvPhone;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static ActivityFamilyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component. A null root means the view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflation for this type goes through R.layout.activity_family_phone.
        return ViewDataBinding.<ActivityFamilyPhoneBinding>inflateInternal(inflater, R.layout.activity_family_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFamilyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false. The caller attaches the returned root.
        return ViewDataBinding.<ActivityFamilyPhoneBinding>inflateInternal(inflater, R.layout.activity_family_phone, null, false, component);
    }

    public static ActivityFamilyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding of a view already inflated from this layout and casts it to this
        // type.
        return (ActivityFamilyPhoneBinding)bind(component, view, R.layout.activity_family_phone);
    }
}
