/*
 * Holds six views of the activity_quiet_time_add layout, two relative layouts and four text views,
 * so a screen can read or update them directly. The inflate overloads create the view tree from
 * the resource, and bind attaches to a tree already built from it. Each overload that takes no
 * component looks up the default one and delegates. As a result the resource id appears only in
 * the deprecated overloads.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityQuietTimeAddBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout reInfo;

    @NonNull
    public final RelativeLayout reRepeat;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvRepeat;

    @NonNull
    public final TextView tvTurnTime;

    /**
     * Receives the views in alphabetical field order; the subclass must match each argument to the
     * right view.
     */
    protected ActivityQuietTimeAddBinding(Object _bindingComponent, View _root, int
            _localFieldCount, RelativeLayout reInfo, RelativeLayout reRepeat, TextView tvInfo,
            TextView tvOpenTime, TextView tvRepeat, TextView tvTurnTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reInfo = reInfo;
        this.reRepeat = reRepeat;
        this.tvInfo = tvInfo;
        this.tvOpenTime = tvOpenTime;
        this.tvRepeat = tvRepeat;
        this.tvTurnTime = tvTurnTime;
    }

    @NonNull
    public static ActivityQuietTimeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuietTimeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuietTimeAddBinding>inflateInternal(inflater, R.layout.activity_quiet_time_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuietTimeAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, which leaves the caller to add the returned
        // root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuietTimeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuietTimeAddBinding>inflateInternal(inflater, R.layout.activity_quiet_time_add, null, false, component);
    }

    public static ActivityQuietTimeAddBinding bind(@NonNull View view) {
        // Supplies the default component and binds to a root view already inflated from
        // activity_quiet_time_add.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuietTimeAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuietTimeAddBinding)bind(component, view, R.layout.activity_quiet_time_add);
    }
}
