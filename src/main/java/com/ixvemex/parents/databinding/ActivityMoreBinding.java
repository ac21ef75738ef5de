/*
 * Gives typed access to fourteen TextViews of the activity_more layout, from tvAlarm to
 * tvVoiceChat, and provides static ways to get the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_more, and each bind overload ends in
 * ViewDataBinding.bind. The forms without a component pass DataBindingUtil.getDefaultComponent().
 * The root, a ScrollView in ActivityMoreBindingImpl, is not among these fields and is reached
 * through getRoot(). That subclass hands over the fourteen views, each taken from its own slot.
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

import com.ixvemex.parents.R;

public abstract class ActivityMoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAlarm;

    @NonNull
    public final TextView tvClasscard;

    @NonNull
    public final TextView tvEquipment;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvInterval;

    @NonNull
    public final TextView tvKinship;

    @NonNull
    public final TextView tvQuiettime;

    @NonNull
    public final TextView tvRemind;

    @NonNull
    public final TextView tvSos;

    @NonNull
    public final TextView tvSosrecord;

    @NonNull
    public final TextView tvTiming;

    @NonNull
    public final TextView tvTracking;

    @NonNull
    public final TextView tvVoiceCall;

    @NonNull
    public final TextView tvVoiceChat;

    /**
     * The parameters are in alphabetical field order, which differs from the order of the views in
     * the layout. The subclass has to pick each view's slot by id.
     */
    protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAlarm, TextView tvClasscard, TextView tvEquipment, TextView tvHistory,
            TextView tvInterval, TextView tvKinship, TextView tvQuiettime, TextView tvRemind,
            TextView tvSos, TextView tvSosrecord, TextView tvTiming, TextView tvTracking, TextView
            tvVoiceCall, TextView tvVoiceChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAlarm = tvAlarm;
        this.tvClasscard = tvClasscard;
        this.tvEquipment = tvEquipment;
        this.tvHistory = tvHistory;
        this.tvInterval = tvInterval;
        this.tvKinship = tvKinship;
        this.tvQuiettime = tvQuiettime;
        this.tvRemind = tvRemind;
        this.tvSos = tvSos;
        this.tvSosrecord = tvSosrecord;
        this.tvTiming = tvTiming;
        this.tvTracking = tvTracking;
        this.tvVoiceCall = tvVoiceCall;
        this.tvVoiceChat = tvVoiceChat;
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. False only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, so the caller places getRoot() in a container.
        return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
    }

    public static ActivityMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already on view or creates one. The cast holds only when view is the
        // root of activity_more.
        return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
    }
}
