/*
 * Abstract binding type for the class inform layout, exposing a SmartRefreshLayout, a RecyclerView
 * and an ImageWatcher as final fields set once by the subclass constructor. Every static inflate
 * and bind overload resolves through a ViewDataBinding helper with R.layout.activity_class_inform.
 * The ones without a component argument supply DataBindingUtil.getDefaultComponent(), and the
 * one-argument inflate passes a null parent.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixvemex.parents.R;

public abstract class ActivityClassInformBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView classRecyclerView;

    @NonNull
    public final ImageWatcher imageWatcher;

    @NonNull
    public final SmartRefreshLayout listSmartrefresh;

    protected ActivityClassInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView classRecyclerView, ImageWatcher imageWatcher, SmartRefreshLayout
            listSmartrefresh) {
        // The super call has to come first. The three views are then kept so callers can use them
        // without a findViewById lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.classRecyclerView = classRecyclerView;
        this.imageWatcher = imageWatcher;
        this.listSmartrefresh = listSmartrefresh;
    }

    @NonNull
    public static ActivityClassInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityClassInformBinding>inflateInternal(inflater, R.layout.activity_class_inform, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClassInformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached.
        return ViewDataBinding.<ActivityClassInformBinding>inflateInternal(inflater, R.layout.activity_class_inform, null, false, component);
    }

    public static ActivityClassInformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClassInformBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_class_inform, the layout id bound
        // against here.
        return (ActivityClassInformBinding)bind(component, view, R.layout.activity_class_inform);
    }
}
