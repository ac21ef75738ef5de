/*
 * Abstract binding type for the disable layout, exposing two RecyclerViews and a LinearLayout as
 * final fields filled once by the subclass constructor. Each inflate and bind overload routes
 * through a ViewDataBinding helper with R.layout.activity_disable, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityDisableBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mRecycerView;

    /**
     * In the concrete binding this field holds the root view itself (slot 0), not a child.
     */
    @NonNull
    public final LinearLayout mainLin;

    @NonNull
    public final RecyclerView tcardGallview;

    /**
     * Parameters follow alphabetical field order: mRecycerView, mainLin, tcardGallview.
     */
    protected ActivityDisableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView mRecycerView, LinearLayout mainLin, RecyclerView tcardGallview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecycerView = mRecycerView;
        this.mainLin = mainLin;
        this.tcardGallview = tcardGallview;
    }

    @NonNull
    public static ActivityDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<ActivityDisableBinding>inflateInternal(inflater, R.layout.activity_disable, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDisableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached.
        return ViewDataBinding.<ActivityDisableBinding>inflateInternal(inflater, R.layout.activity_disable, null, false, component);
    }

    public static ActivityDisableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDisableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_disable for the cast to the binding type to
        // hold.
        return (ActivityDisableBinding)bind(component, view, R.layout.activity_disable);
    }
}
