/*
 * Holds direct references to the views of the activity_tracking layout, so callers can reach them
 * without findViewById lookups. The views are a map view, a location image, a bottom bar and seven
 * text views. Instances come only from the static inflate and bind factories, which pass the fixed
 * layout id to ViewDataBinding. The library then builds the concrete subclass, and that subclass
 * fills these final fields through the protected constructor. Each field is assigned once and
 * keeps the same view for the life of the binding.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.ixvemex.parents.R;

public abstract class ActivityTrackingBinding extends ViewDataBinding {

    @NonNull
    public final MapView bmapView;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final LinearLayout lineBottom;

    @NonNull
    public final TextView tvChildName;

    @NonNull
    public final TextView tvElectricity;

    @NonNull
    public final TextView tvLoactionWifi;

    @NonNull
    public final TextView tvLocationAddress;

    @NonNull
    public final TextView tvLocationTime;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvStart;

    /**
     * Receives views the subclass has already located in the inflated tree. _localFieldCount goes
     * to ViewDataBinding, which sizes its table of observed fields from it, so it must equal the
     * number of observable fields the subclass watches.
     */
    protected ActivityTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MapView bmapView, ImageView imgLocation, LinearLayout lineBottom, TextView tvChildName,
            TextView tvElectricity, TextView tvLoactionWifi, TextView tvLocationAddress, TextView
            tvLocationTime, TextView tvRefresh, TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmapView = bmapView;
        this.imgLocation = imgLocation;
        this.lineBottom = lineBottom;
        this.tvChildName = tvChildName;
        this.tvElectricity = tvElectricity;
        this.tvLoactionWifi = tvLoactionWifi;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationTime = tvLocationTime;
        this.tvRefresh = tvRefresh;
        this.tvStart = tvStart;
    }

    /**
     * Forwards to the component-taking overload with DataBindingUtil's default component. With
     * attachToRoot false the parent only supplies layout parameters, and the caller must add the
     * returned root view to a container itself.
     */
    @NonNull
    public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The fixed R.layout.activity_tracking id is what makes inflateInternal return this binding
     * type.
     */
    @NonNull
    @Deprecated
    public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTrackingBinding>inflateInternal(inflater, R.layout.activity_tracking, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container.
     */
    @NonNull
    public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTrackingBinding>inflateInternal(inflater, R.layout.activity_tracking, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_tracking, because the layout id
     * passed on is fixed.
     */
    public static ActivityTrackingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrackingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTrackingBinding)bind(component, view, R.layout.activity_tracking);
    }
}
