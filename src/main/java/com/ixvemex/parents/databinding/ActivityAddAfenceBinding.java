/*
 * Exposes the rvAfence RecyclerView and the tvAdd TextView of activity_add_afence, and the ways to
 * get a binding for that layout. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated variants, which name R.layout.activity_add_afence and let
 * ViewDataBinding inflate or look up the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityAddAfenceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvAfence;

    @NonNull
    public final TextView tvAdd;

    /**
     * The views are passed in field order and fixed for the life of the binding; _localFieldCount
     * is the number of observed fields the base class tracks.
     */
    protected ActivityAddAfenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvAfence, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAfence = rvAfence;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static ActivityAddAfenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddAfenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, yet the binding still refers
        // to the inflated layout and not to root.
        return ViewDataBinding.<ActivityAddAfenceBinding>inflateInternal(inflater, R.layout.activity_add_afence, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddAfenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddAfenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<ActivityAddAfenceBinding>inflateInternal(inflater, R.layout.activity_add_afence, null, false, component);
    }

    public static ActivityAddAfenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAfenceBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails unless the view is the root of an activity_add_afence layout; the cast assumes the
        // lookup yields this type.
        return (ActivityAddAfenceBinding)bind(component, view, R.layout.activity_add_afence);
    }
}
