/*
 * Typed view holder for the activity_child_attendance layout, exposing a LinearLayout, a
 * RecyclerView and a SmartRefreshLayout from the SmartRefreshLayout library as public final
 * fields. The constructor stores them as passed. The inflate overloads create
 * R.layout.activity_child_attendance through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view. The overloads without a component use DataBindingUtil's default component.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixvemex.parents.R;

public abstract class ActivityChildAttendanceBinding extends ViewDataBinding {

    /**
     * In ActivityChildAttendanceBindingImpl, linMain is filled from slot 0, the root view itself.
     */
    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final RecyclerView listRecycle;

    @NonNull
    public final SmartRefreshLayout listSmartrefresh;

    /**
     * Arguments follow the field names in alphabetical order; each has a distinct type, so a wrong
     * order fails at the subclass's casts rather than silently.
     */
    protected ActivityChildAttendanceBinding(Object _bindingComponent, View _root, int
            _localFieldCount, LinearLayout linMain, RecyclerView listRecycle, SmartRefreshLayout
            listSmartrefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
        this.listRecycle = listRecycle;
        this.listSmartrefresh = listSmartrefresh;
    }

    @NonNull
    public static ActivityChildAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A null root makes attachToRoot irrelevant; the view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChildAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChildAttendanceBinding>inflateInternal(inflater, R.layout.activity_child_attendance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChildAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChildAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the top view gets no container layout parameters.
        return ViewDataBinding.<ActivityChildAttendanceBinding>inflateInternal(inflater, R.layout.activity_child_attendance, null, false, component);
    }

    public static ActivityChildAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChildAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited three-argument ViewDataBinding.bind; view must be the root of
        // activity_child_attendance for the cast to hold.
        return (ActivityChildAttendanceBinding)bind(component, view, R.layout.activity_child_attendance);
    }
}
