/*
 * Exposes eight views of the activity_timing layout as final fields: three RelativeLayouts, three
 * TextViews, a LinearLayout and a SwitchButton from com.suke.widget. It also supplies static
 * inflate and bind factories for that layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding's bind, keyed by
 * R.layout.activity_timing. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.ixvemex.parents.R;

public abstract class ActivityTimingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearMandatory;

    @NonNull
    public final RelativeLayout reBoot;

    @NonNull
    public final RelativeLayout reRepeat;

    @NonNull
    public final RelativeLayout reShutdown;

    @NonNull
    public final SwitchButton switchButton1;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvRepeat;

    @NonNull
    public final TextView tvTurnTime;

    /**
     * Three RelativeLayouts and three TextViews share types, so the alphabetical parameter order
     * is what keeps reBoot, reRepeat, reShutdown and the text views on the right fields.
     */
    protected ActivityTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearMandatory, RelativeLayout reBoot, RelativeLayout reRepeat,
            RelativeLayout reShutdown, SwitchButton switchButton1, TextView tvOpenTime, TextView
            tvRepeat, TextView tvTurnTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearMandatory = linearMandatory;
        this.reBoot = reBoot;
        this.reRepeat = reRepeat;
        this.reShutdown = reShutdown;
        this.switchButton1 = switchButton1;
        this.tvOpenTime = tvOpenTime;
        this.tvRepeat = tvRepeat;
        this.tvTurnTime = tvTurnTime;
    }

    @NonNull
    public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only to build layout
        // params.
        return ViewDataBinding.<ActivityTimingBinding>inflateInternal(inflater, R.layout.activity_timing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned view is detached and the layout's own root layout params
        // are not applied.
        return ViewDataBinding.<ActivityTimingBinding>inflateInternal(inflater, R.layout.activity_timing, null, false, component);
    }

    public static ActivityTimingBinding bind(@NonNull View view) {
        // Same as the two-argument form, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated activity_timing view instead of inflating another.
        return (ActivityTimingBinding)bind(component, view, R.layout.activity_timing);
    }
}
