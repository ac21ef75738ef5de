/*
 * Gives typed access to the one RecyclerView in activity_repeat and offers static factories to
 * inflate that layout or bind a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward. The overloads that take a component call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_repeat. The field
 * is named rvRelaseList, like the one in ActivityReleaseClassBinding, but it comes from a
 * different layout.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityRepeatBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvRelaseList;

    protected ActivityRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvRelaseList) {
        // _localFieldCount is handed to ViewDataBinding; the list view is then stored once in the
        // final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRelaseList = rvRelaseList;
    }

    @NonNull
    public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true attaches the inflated root to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepeatBinding>inflateInternal(inflater, R.layout.activity_repeat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the two-argument overload inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepeatBinding>inflateInternal(inflater, R.layout.activity_repeat, null, false, component);
    }

    public static ActivityRepeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRepeatBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding registered for R.layout.activity_repeat from the view, which is
        // what makes this cast hold.
        return (ActivityRepeatBinding)bind(component, view, R.layout.activity_repeat);
    }
}
