/*
 * Exposes the two TextViews of the include_step layout, tvRanking and tvStep, with static inflate
 * and bind factories. FragmnetGrowthBindingImpl receives an instance of this type for the include
 * and drives its invalidation, pending check, lifecycle owner and bindings from the parent.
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

public abstract class IncludeStepBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final TextView tvStep;

    /**
     * The concrete subclass passes tvRanking before tvStep, and _localFieldCount goes to the base
     * class.
     */
    protected IncludeStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvRanking, TextView tvStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRanking = tvRanking;
        this.tvStep = tvStep;
    }

    @NonNull
    public static IncludeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.include_step and returns the binding for the new tree.
        return ViewDataBinding.<IncludeStepBinding>inflateInternal(inflater, R.layout.include_step, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false for attaching keep the tree unparented.
        return ViewDataBinding.<IncludeStepBinding>inflateInternal(inflater, R.layout.include_step, null, false, component);
    }

    public static IncludeStepBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeStepBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_step, the layout id bind resolves
        // against.
        return (IncludeStepBinding)bind(component, view, R.layout.include_step);
    }
}
