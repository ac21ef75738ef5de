/*
 * Gives direct access to the two views of activity_quiet_time_add_info, an EditText and a
 * TextView. It is created by inflating that layout resource or by binding to a root built from it.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload beside it, which calls into ViewDataBinding.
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

import com.ixvemex.parents.R;

public abstract class ActivityQuietTimeAddInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditText edInfo;

    @NonNull
    public final TextView tvNum;

    /**
     * Only assigns the two views; the subclass picks them out of the inflated tree.
     */
    protected ActivityQuietTimeAddInfoBinding(Object _bindingComponent, View _root, int
            _localFieldCount, EditText edInfo, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edInfo = edInfo;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ActivityQuietTimeAddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Default-component form of the four-argument overload. root may be null; with
        // attachToRoot true, a non-null root receives the new views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuietTimeAddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuietTimeAddInfoBinding>inflateInternal(inflater, R.layout.activity_quiet_time_add_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuietTimeAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuietTimeAddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, so the root comes back unattached.
        return ViewDataBinding.<ActivityQuietTimeAddInfoBinding>inflateInternal(inflater, R.layout.activity_quiet_time_add_info, null, false, component);
    }

    public static ActivityQuietTimeAddInfoBinding bind(@NonNull View view) {
        // Binds an existing root of activity_quiet_time_add_info using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuietTimeAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuietTimeAddInfoBinding)bind(component, view, R.layout.activity_quiet_time_add_info);
    }
}
