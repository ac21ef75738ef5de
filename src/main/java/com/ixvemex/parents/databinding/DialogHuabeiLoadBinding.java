/*
 * Declares the typed handle for the dialog_huabei_load layout, whose only exposed view is the
 * ivLoading ImageView. Callers create it by inflating the layout through an inflate overload or by
 * binding an already inflated root through bind. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which perform the inflation
 * or binding.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class DialogHuabeiLoadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLoading;

    /**
     * Only one view field exists, so the constructor stores ivLoading and forwards the rest to
     * ViewDataBinding.
     */
    protected DialogHuabeiLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
    }

    @NonNull
    public static DialogHuabeiLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the loading view is added to root; otherwise root only serves as
        // the parent context.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHuabeiLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHuabeiLoadBinding>inflateInternal(inflater, R.layout.dialog_huabei_load, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHuabeiLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHuabeiLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the caller receives a detached root.
        return ViewDataBinding.<DialogHuabeiLoadBinding>inflateInternal(inflater, R.layout.dialog_huabei_load, null, false, component);
    }

    public static DialogHuabeiLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHuabeiLoadBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated dialog_huabei_load for the lookup by layout id to
        // give this binding type.
        return (DialogHuabeiLoadBinding)bind(component, view, R.layout.dialog_huabei_load);
    }
}
