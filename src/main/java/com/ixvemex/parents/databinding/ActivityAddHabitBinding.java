/*
 * Holds the add-habit layout's view handles and the static ways to obtain them. Every inflate
 * overload ends in inflateInternal with activity_add_habit, and bind wraps a view that already
 * exists; the overloads without a component fill in DataBindingUtil's default one. The concrete
 * subclass supplies the views through the protected constructor in its argument order.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityAddHabitBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAward;

    @NonNull
    public final EditText etName;

    @NonNull
    public final LinearLayout llPeriod;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvWeeks;

    /**
     * The subclass passes each view already cast from its binding slots; _localFieldCount is how
     * many observable fields the base class tracks.
     */
    protected ActivityAddHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAward, EditText etName, LinearLayout llPeriod, RecyclerView rvTags, TextView
            tvDays, TextView tvPeriod, TextView tvWeeks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAward = etAward;
        this.etName = etName;
        this.llPeriod = llPeriod;
        this.rvTags = rvTags;
        this.tvDays = tvDays;
        this.tvPeriod = tvPeriod;
        this.tvWeeks = tvWeeks;
    }

    @NonNull
    public static ActivityAddHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view stays
        // detached; with true it is added to root.
        return ViewDataBinding.<ActivityAddHabitBinding>inflateInternal(inflater, R.layout.activity_add_habit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddHabitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent means no parent-derived layout params.
        return ViewDataBinding.<ActivityAddHabitBinding>inflateInternal(inflater, R.layout.activity_add_habit, null, false, component);
    }

    public static ActivityAddHabitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddHabitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_add_habit.
        return (ActivityAddHabitBinding)bind(component, view, R.layout.activity_add_habit);
    }
}
