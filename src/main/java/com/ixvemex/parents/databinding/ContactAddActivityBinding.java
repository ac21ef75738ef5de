/*
 * Exposes four views of the contact_add_activity layout as final fields: a search EditText, a
 * RelativeLayout and two TextViews. The library-built subclass supplies these views through the
 * protected constructor. Each inflate overload creates the tree through
 * ViewDataBinding.inflateInternal with the fixed layout id. Each bind overload wraps an existing
 * root through the superclass bind method with that same id. Overloads that take no component pass
 * DataBindingUtil's default.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ContactAddActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final RelativeLayout relScan;

    @NonNull
    public final TextView tvQxue;

    @NonNull
    public final TextView tvSearchTag;

    /**
     * The parameter order is editSearch, relScan, tvQxue, then tvSearchTag. The subclass must
     * follow this order even though the views occupy different slots.
     */
    protected ContactAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editSearch, RelativeLayout relScan, TextView tvQxue, TextView tvSearchTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.relScan = relScan;
        this.tvQxue = tvQxue;
        this.tvSearchTag = tvSearchTag;
    }

    /**
     * With attachToRoot true the root joins the parent; with false the parent only provides layout
     * parameters.
     */
    @NonNull
    public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactAddActivityBinding>inflateInternal(inflater, R.layout.contact_add_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, so the caller has to place the root.
     */
    @NonNull
    public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContactAddActivityBinding>inflateInternal(inflater, R.layout.contact_add_activity, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from contact_add_activity, because that layout
     * id is fixed.
     */
    public static ContactAddActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContactAddActivityBinding)bind(component, view, R.layout.contact_add_activity);
    }
}
