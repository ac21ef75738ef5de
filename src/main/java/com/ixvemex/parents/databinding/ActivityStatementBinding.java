/*
 * Declares the activity_statement layout's view pager, tab layout and text view as public final
 * fields and supplies static factories that return a binding. The inflate overloads build a new
 * tree from the layout, while bind wraps an already inflated view; each passes the layout ID to
 * ViewDataBinding. Overloads without a component argument substitute DataBindingUtil's default
 * component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixvemex.parents.R;

public abstract class ActivityStatementBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 myViewpager;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView tvCancel;

    /**
     * Subclasses hand in the three views after mapping, and the local field count goes straight to
     * the base class.
     */
    protected ActivityStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 myViewpager, TabLayout tablayout, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myViewpager = myViewpager;
        this.tablayout = tablayout;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot controls whether the tree is added to root or only gets layout parameters
        // from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStatementBinding>inflateInternal(inflater, R.layout.activity_statement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityStatementBinding>inflateInternal(inflater, R.layout.activity_statement, null, false, component);
    }

    public static ActivityStatementBinding bind(@NonNull View view) {
        // Works on a view already inflated from activity_statement; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStatementBinding)bind(component, view, R.layout.activity_statement);
    }
}
