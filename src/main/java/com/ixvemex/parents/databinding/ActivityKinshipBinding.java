/*
 * Binding base for the activity_kinship layout, which exposes no child views, only the root
 * through ViewDataBinding. Its inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.activity_kinship, and its bind overloads route to ViewDataBinding.bind. The forms
 * without a component fill in DataBindingUtil.getDefaultComponent(). ActivityKinshipBindingImpl
 * supplies the root and the field count through the protected constructor.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityKinshipBinding extends ViewDataBinding {

    protected ActivityKinshipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityKinshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. False uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKinshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityKinshipBinding>inflateInternal(inflater, R.layout.activity_kinship, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKinshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKinshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated with no parent and is not attached, so the caller places getRoot()
        // where it belongs.
        return ViewDataBinding.<ActivityKinshipBinding>inflateInternal(inflater, R.layout.activity_kinship, null, false, component);
    }

    public static ActivityKinshipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKinshipBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already tied to view or creates one. The cast holds only if view is the
        // root of activity_kinship.
        return (ActivityKinshipBinding)bind(component, view, R.layout.activity_kinship);
    }
}
