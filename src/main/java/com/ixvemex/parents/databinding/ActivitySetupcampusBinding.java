/*
 * Binds the activity_setupcampus layout, whose only field is a switch exposed as switchConsumer.
 * The static inflate overloads build a new view tree from the layout, and the bind overloads wrap
 * a view already inflated from it. All of them go through ViewDataBinding with that layout ID, and
 * overloads lacking a component use DataBindingUtil's default one.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.ixvemex.parents.R;

public abstract class ActivitySetupcampusBinding extends ViewDataBinding {

    @NonNull
    public final SwitchButton switchConsumer;

    /**
     * The subclass supplies the switch after mapping, and the field count goes unchanged to the
     * base class.
     */
    protected ActivitySetupcampusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchButton switchConsumer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchConsumer = switchConsumer;
    }

    @NonNull
    public static ActivitySetupcampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or only takes its layout
        // parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetupcampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetupcampusBinding>inflateInternal(inflater, R.layout.activity_setupcampus, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetupcampusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetupcampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetupcampusBinding>inflateInternal(inflater, R.layout.activity_setupcampus, null, false, component);
    }

    public static ActivitySetupcampusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetupcampusBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects which binding the lookup creates for the view, and the result is
        // cast to this type.
        return (ActivitySetupcampusBinding)bind(component, view, R.layout.activity_setupcampus);
    }
}
