/*
 * Exposes inflate and bind entry points for the alarm-add layout, which has no id'd child views,
 * so the binding holds only the base class's root. Each inflate overload resolves to
 * inflateInternal with activity_alarm_add; those without a component use DataBindingUtil's
 * default.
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

public abstract class ActivityAlarmAddBinding extends ViewDataBinding {

    /**
     * No view fields, so only the base class is set up.
     */
    protected ActivityAlarmAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only takes layout params
        // from it.
        return ViewDataBinding.<ActivityAlarmAddBinding>inflateInternal(inflater, R.layout.activity_alarm_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the view detached.
        return ViewDataBinding.<ActivityAlarmAddBinding>inflateInternal(inflater, R.layout.activity_alarm_add, null, false, component);
    }

    public static ActivityAlarmAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlarmAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast assumes it was inflated from activity_alarm_add.
        return (ActivityAlarmAddBinding)bind(component, view, R.layout.activity_alarm_add);
    }
}
