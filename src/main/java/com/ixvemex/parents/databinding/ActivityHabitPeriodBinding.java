/*
 * Exposes the five views of the activity_habit_period layout as final fields: two row containers,
 * the two TextViews inside them, and a RecyclerView. The static inflate and bind methods produce a
 * binding for that layout. Each one forwards either to ViewDataBinding.inflateInternal or to
 * ViewDataBinding.bind with the activity_habit_period resource. Overloads that take no component
 * use DataBindingUtil's default component.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityHabitPeriodBinding extends ViewDataBinding {

    /**
     * Like the other four view fields, this is set once in the constructor and marked NonNull, so
     * code that uses it need not check for null.
     */
    @NonNull
    public final LinearLayout llDays;

    @NonNull
    public final LinearLayout llStartDate;

    @NonNull
    public final RecyclerView rvWeeks;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvStartDate;

    /**
     * The parameters are in alphabetical order of field name. The subclass must pass each mapped
     * slot in this exact order, because the two LinearLayouts and the two TextViews share a type,
     * so swapping a pair would still compile.
     */
    protected ActivityHabitPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llDays, LinearLayout llStartDate, RecyclerView rvWeeks, TextView tvDays,
            TextView tvStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDays = llDays;
        this.llStartDate = llStartDate;
        this.rvWeeks = rvWeeks;
        this.tvDays = tvDays;
        this.tvStartDate = tvStartDate;
    }

    @NonNull
    public static ActivityHabitPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHabitPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ActivityHabitPeriodBinding>inflateInternal(inflater, R.layout.activity_habit_period, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHabitPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHabitPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root's layout parameters unresolved until the caller adds the
        // root to a container.
        return ViewDataBinding.<ActivityHabitPeriodBinding>inflateInternal(inflater, R.layout.activity_habit_period, null, false, component);
    }

    public static ActivityHabitPeriodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHabitPeriodBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_habit_period; the cast depends on that layout resource
        // mapping to this binding class.
        return (ActivityHabitPeriodBinding)bind(component, view, R.layout.activity_habit_period);
    }
}
