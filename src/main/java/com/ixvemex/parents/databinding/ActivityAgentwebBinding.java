/*
 * Gives typed access to the agentweb layout, whose one named view is the LinearLayout
 * webviewContent, plus static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with activity_agentweb; overloads without a component pass DataBindingUtil's
 * default. The subclass supplies webviewContent through the protected constructor.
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

public abstract class ActivityAgentwebBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout webviewContent;

    /**
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected ActivityAgentwebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout webviewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webviewContent = webviewContent;
    }

    @NonNull
    public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the view stays detached.
        return ViewDataBinding.<ActivityAgentwebBinding>inflateInternal(inflater, R.layout.activity_agentweb, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no layout params come from one.
        return ViewDataBinding.<ActivityAgentwebBinding>inflateInternal(inflater, R.layout.activity_agentweb, null, false, component);
    }

    public static ActivityAgentwebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgentwebBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one.
        return (ActivityAgentwebBinding)bind(component, view, R.layout.activity_agentweb);
    }
}
