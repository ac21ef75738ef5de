/*
 * Gives typed access to the one RecyclerView in the activity_habit_list layout and offers the
 * static ways to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and bind attaches to a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component. The subclass supplies the view found in the inflated tree.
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

public abstract class ActivityHabitListBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass found under the list_recycle id,
     * and never reassigned.
     */
    @NonNull
    public final RecyclerView listRecycle;

    protected ActivityHabitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView listRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecycle = listRecycle;
    }

    @NonNull
    public static ActivityHabitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards the default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called earlier.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHabitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHabitListBinding>inflateInternal(inflater, R.layout.activity_habit_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHabitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHabitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root has no parent to resolve
        // its layout parameters against, so the caller sets its size when adding it.
        return ViewDataBinding.<ActivityHabitListBinding>inflateInternal(inflater, R.layout.activity_habit_list, null, false, component);
    }

    public static ActivityHabitListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHabitListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_habit_list, because the cast trusts the
        // layout resource to select this binding type.
        return (ActivityHabitListBinding)bind(component, view, R.layout.activity_habit_list);
    }
}
