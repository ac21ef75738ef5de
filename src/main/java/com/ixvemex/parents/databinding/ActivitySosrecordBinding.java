/*
 * Holds the activity_sosrecord layout's recycler view as sosList and provides the static ways to
 * get a binding. The inflate overloads create the tree from the layout, and the bind overloads
 * attach to an existing one. All of them reach ViewDataBinding with that layout ID, and the
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivitySosrecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView sosList;

    /**
     * sosList is assigned once, here, from the view the subclass mapped.
     */
    protected ActivitySosrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView sosList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sosList = sosList;
    }

    @NonNull
    public static ActivitySosrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned root
        // view is not yet in the hierarchy.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySosrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySosrecordBinding>inflateInternal(inflater, R.layout.activity_sosrecord, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySosrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySosrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySosrecordBinding>inflateInternal(inflater, R.layout.activity_sosrecord, null, false, component);
    }

    public static ActivitySosrecordBinding bind(@NonNull View view) {
        // Works on a view already inflated from activity_sosrecord; no new tree is made.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySosrecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySosrecordBinding)bind(component, view, R.layout.activity_sosrecord);
    }
}
