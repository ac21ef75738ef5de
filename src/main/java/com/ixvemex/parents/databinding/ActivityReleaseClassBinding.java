/*
 * Gives typed access to the one RecyclerView in activity_release_class and offers static factories
 * to inflate that layout or attach to an existing view of it. Overloads without a component look
 * up DataBindingUtil's default component and forward to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_release_class,
 * and the subclass chooses which view fills rvRelaseList.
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

public abstract class ActivityReleaseClassBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvRelaseList;

    protected ActivityReleaseClassBinding(Object _bindingComponent, View _root, int
            _localFieldCount, RecyclerView rvRelaseList) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and set only here, so the list reference cannot change for the life
        // of the binding.
        this.rvRelaseList = rvRelaseList;
    }

    @NonNull
    public static ActivityReleaseClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the new root view to root at once; false only borrows root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReleaseClassBinding>inflateInternal(inflater, R.layout.activity_release_class, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReleaseClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the two-argument overload then inflates with no
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReleaseClassBinding>inflateInternal(inflater, R.layout.activity_release_class, null, false, component);
    }

    public static ActivityReleaseClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReleaseClassBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding registered for R.layout.activity_release_class from the view,
        // which is what makes this cast hold.
        return (ActivityReleaseClassBinding)bind(component, view, R.layout.activity_release_class);
    }
}
