/*
 * Binding type for the activity_habit_detail layout. It exposes two ImageViews, a MonthCalendar
 * and nine TextViews as final fields set once in the constructor. Instances come from the static
 * inflate and bind overloads. Short ones supply DataBindingUtil's default component and forward to
 * the deprecated ones. Those pass the layout id to ViewDataBinding, which inflates or binds and
 * returns the generated subclass.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.necer.calendar.MonthCalendar;
import com.ixvemex.parents.R;

public abstract class ActivityHabitDetailBinding extends ViewDataBinding {

    /**
     * All twelve fields are declared alphabetically by name. The subclass passes its slots in this
     * order, not in id-map order.
     */
    @NonNull
    public final ImageView ivLastMonth;

    @NonNull
    public final ImageView ivNextMonth;

    /**
     * The MonthCalendar type comes from the com.necer.calendar library, so the layout must declare
     * a view of that class at this id.
     */
    @NonNull
    public final MonthCalendar monthCalendar;

    @NonNull
    public final TextView tvAward;

    @NonNull
    public final TextView tvContinueClick;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvHasClick;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWeek;

    /**
     * Stores each view as given. The subclass casts must line up with these twelve parameters; a
     * misplaced TextView would compile but bind the wrong view.
     */
    protected ActivityHabitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLastMonth, ImageView ivNextMonth, MonthCalendar monthCalendar, TextView
            tvAward, TextView tvContinueClick, TextView tvDate, TextView tvDays, TextView
            tvHasClick, TextView tvMonth, TextView tvStatus, TextView tvTitle, TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLastMonth = ivLastMonth;
        this.ivNextMonth = ivNextMonth;
        this.monthCalendar = monthCalendar;
        this.tvAward = tvAward;
        this.tvContinueClick = tvContinueClick;
        this.tvDate = tvDate;
        this.tvDays = tvDays;
        this.tvHasClick = tvHasClick;
        this.tvMonth = tvMonth;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvWeek = tvWeek;
    }

    @NonNull
    public static ActivityHabitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component. With a null root, the view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHabitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity_habit_detail keys every inflate path of this type.
        return ViewDataBinding.<ActivityHabitDetailBinding>inflateInternal(inflater, R.layout.activity_habit_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHabitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHabitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false. The caller must attach the returned root.
        return ViewDataBinding.<ActivityHabitDetailBinding>inflateInternal(inflater, R.layout.activity_habit_detail, null, false, component);
    }

    public static ActivityHabitDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHabitDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout, returns its binding cast to this type.
        return (ActivityHabitDetailBinding)bind(component, view, R.layout.activity_habit_detail);
    }
}
