/*
 * Exposes three SwitchButton widgets and three TextViews from activity_remind as typed final
 * fields and offers static factories to inflate that layout or bind an existing view of it.
 * Overloads without a component take DataBindingUtil's default and forward. The chain ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_remind. The
 * subclass supplies the views to the constructor, which assigns each one once.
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

import com.suke.widget.SwitchButton;
import com.ixvemex.parents.R;

public abstract class ActivityRemindBinding extends ViewDataBinding {

    @NonNull
    public final SwitchButton switchButton1;

    @NonNull
    public final SwitchButton switchButton2;

    @NonNull
    public final SwitchButton switchButton4;

    @NonNull
    public final TextView tvButton1;

    @NonNull
    public final TextView tvButton2;

    @NonNull
    public final TextView tvButton4;

    /**
     * The switches come before the text views, and a subclass must keep this order; the parameters
     * share types, so swapping two switches would still compile but put the wrong view in a field.
     */
    protected ActivityRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchButton switchButton1, SwitchButton switchButton2, SwitchButton switchButton4,
            TextView tvButton1, TextView tvButton2, TextView tvButton4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton1 = switchButton1;
        this.switchButton2 = switchButton2;
        this.switchButton4 = switchButton4;
        this.tvButton1 = tvButton1;
        this.tvButton2 = tvButton2;
        this.tvButton4 = tvButton4;
    }

    @NonNull
    public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only takes layout parameters
        // from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRemindBinding>inflateInternal(inflater, R.layout.activity_remind, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the two-argument overload inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRemindBinding>inflateInternal(inflater, R.layout.activity_remind, null, false, component);
    }

    public static ActivityRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemindBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding registered for R.layout.activity_remind from the view, which is
        // what makes this cast hold.
        return (ActivityRemindBinding)bind(component, view, R.layout.activity_remind);
    }
}
