/*
 * Gives typed access to the alarm layout's RecyclerView rlTime and TextView tvAdd, plus static
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * activity_alarm, and those without a component pass DataBindingUtil's default. A concrete
 * subclass supplies both views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityAlarmBinding extends ViewDataBinding {

    /**
     * Final and non-null: set once in the constructor.
     */
    @NonNull
    public final RecyclerView rlTime;

    @NonNull
    public final TextView tvAdd;

    /**
     * Arguments are assigned in order: rlTime, then tvAdd.
     */
    protected ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rlTime, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTime = rlTime;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only takes layout params
        // from it.
        return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the view comes back detached.
        return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
    }

    public static ActivityAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_alarm; the cast relies on that.
        return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
    }
}
