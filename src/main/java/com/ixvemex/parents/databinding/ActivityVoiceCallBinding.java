/*
 * Exposes the three text views of the activity_voice_call layout as final fields that the
 * library-built subclass fills. Callers get instances only through the inflate and bind factories,
 * and each factory routes the fixed layout id into ViewDataBinding. The overloads that take an
 * explicit component are marked deprecated. The remaining overloads forward to them with
 * DataBindingUtil's default component.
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

public abstract class ActivityVoiceCallBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvHangup;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Stores the views in parameter order: hang-up, name, then time. The subclass must pass them
     * in that order whatever slots they came from.
     */
    protected ActivityVoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvHangup, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHangup = tvHangup;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * attachToRoot decides whether the inflated root is added to the parent, or only takes the
     * parent's layout parameters.
     */
    @NonNull
    public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller places the root view.
     */
    @NonNull
    public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component; the view must be the root of
     * activity_voice_call.
     */
    public static ActivityVoiceCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVoiceCallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVoiceCallBinding)bind(component, view, R.layout.activity_voice_call);
    }
}
