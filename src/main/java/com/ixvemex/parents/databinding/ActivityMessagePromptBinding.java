/*
 * Exposes the four SwitchButton views of the activity_message_prompt layout as switchButton1
 * through switchButton4, and provides static entry points to get the binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_message_prompt, and each
 * bind overload ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivityMessagePromptBindingImpl supplies the four
 * switches in slot order.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.ixvemex.parents.R;

public abstract class ActivityMessagePromptBinding extends ViewDataBinding {

    @NonNull
    public final SwitchButton switchButton1;

    @NonNull
    public final SwitchButton switchButton2;

    @NonNull
    public final SwitchButton switchButton3;

    @NonNull
    public final SwitchButton switchButton4;

    /**
     * The switches arrive already found in the inflated tree. _localFieldCount goes unchanged to
     * ViewDataBinding as the count of watched fields.
     */
    protected ActivityMessagePromptBinding(Object _bindingComponent, View _root, int
            _localFieldCount, SwitchButton switchButton1, SwitchButton switchButton2, SwitchButton
            switchButton3, SwitchButton switchButton4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton1 = switchButton1;
        this.switchButton2 = switchButton2;
        this.switchButton3 = switchButton3;
        this.switchButton4 = switchButton4;
    }

    @NonNull
    public static ActivityMessagePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. False takes only layout parameters
        // from root, and a null root gives no parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessagePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessagePromptBinding>inflateInternal(inflater, R.layout.activity_message_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessagePromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessagePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds getRoot() to the screen itself.
        return ViewDataBinding.<ActivityMessagePromptBinding>inflateInternal(inflater, R.layout.activity_message_prompt, null, false, component);
    }

    public static ActivityMessagePromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessagePromptBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already tied to view or creates one. The cast holds only for the
        // root of an inflated activity_message_prompt.
        return (ActivityMessagePromptBinding)bind(component, view, R.layout.activity_message_prompt);
    }
}
