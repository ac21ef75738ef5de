/*
 * Gives callers the single LinearLayout of the activity_voice_call_record layout that has an id,
 * held in a final field set once by the subclass constructor. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with the fixed layout id, and each bind overload resolves to
 * ViewDataBinding's bind with that same id. The one- and three-argument inflate forms supply
 * DataBindingUtil's default component.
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

import com.ixvemex.parents.R;

public abstract class ActivityVoiceCallRecordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCall;

    /**
     * _localFieldCount is passed on unchanged to size the superclass observer table; llCall is the
     * view the subclass found for it.
     */
    protected ActivityVoiceCallRecordBinding(Object _bindingComponent, View _root, int
            _localFieldCount, LinearLayout llCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCall = llCall;
    }

    /**
     * With attachToRoot true the root is added to the given parent; with false the parent only
     * provides layout parameters.
     */
    @NonNull
    public static ActivityVoiceCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoiceCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoiceCallRecordBinding>inflateInternal(inflater, R.layout.activity_voice_call_record, root, attachToRoot, component);
    }

    /**
     * Uses no parent and no attachment, so the root view is returned detached.
     */
    @NonNull
    public static ActivityVoiceCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoiceCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoiceCallRecordBinding>inflateInternal(inflater, R.layout.activity_voice_call_record, null, false, component);
    }

    /**
     * The view given must be the root of a tree inflated from activity_voice_call_record, since
     * that layout id is fixed here.
     */
    public static ActivityVoiceCallRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVoiceCallRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVoiceCallRecordBinding)bind(component, view, R.layout.activity_voice_call_record);
    }
}
