/*
 * Exposes two views of the activity_location_interval layout: seekbar4, an RxSeekBar, and
 * tvContent, a TextView. Static inflate and bind methods create or fetch the binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_location_interval, and
 * each bind overload ends in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityLocationIntervalBindingImpl finds both views and
 * passes them in.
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

import com.tamsiree.rxui.view.RxSeekBar;
import com.ixvemex.parents.R;

public abstract class ActivityLocationIntervalBinding extends ViewDataBinding {

    @NonNull
    public final RxSeekBar seekbar4;

    @NonNull
    public final TextView tvContent;

    /**
     * Takes the views in field order, seekbar4 before tvContent, which differs from their order in
     * the layout map.
     */
    protected ActivityLocationIntervalBinding(Object _bindingComponent, View _root, int
            _localFieldCount, RxSeekBar seekbar4, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekbar4 = seekbar4;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityLocationIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False only borrows root's layout parameters,
        // and a null root gives no parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLocationIntervalBinding>inflateInternal(inflater, R.layout.activity_location_interval, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocationIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds getRoot() to the
        // screen.
        return ViewDataBinding.<ActivityLocationIntervalBinding>inflateInternal(inflater, R.layout.activity_location_interval, null, false, component);
    }

    public static ActivityLocationIntervalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocationIntervalBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already attached to view or creates a new one. The cast holds only
        // when view is the root of activity_location_interval.
        return (ActivityLocationIntervalBinding)bind(component, view, R.layout.activity_location_interval);
    }
}
