/*
 * Binding type for the activity_family_info layout. It exposes a RecyclerView, two ImageViews, a
 * LinearLayout and two TextViews as final fields set once in the constructor. Callers obtain
 * instances through the static inflate and bind overloads. The short ones add DataBindingUtil's
 * default component and forward. The deprecated ones give the activity_family_info layout id to
 * ViewDataBinding, which inflates or binds and returns the generated subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityFamilyInfoBinding extends ViewDataBinding {

    /**
     * The fields are ordered alphabetically by name, and the subclass passes its slots in this
     * same order.
     */
    @NonNull
    public final RecyclerView famliyRecyclerview;

    @NonNull
    public final ImageView imgChildPhoto;

    @NonNull
    public final ImageView imgFinsh;

    @NonNull
    public final LinearLayout lineAddFamliy;

    @NonNull
    public final TextView tvChildName;

    @NonNull
    public final TextView tvFamilyNumber;

    /**
     * _localFieldCount is the count of observed fields; the subclass passes 0. The view parameters
     * must match the subclass casts position by position.
     */
    protected ActivityFamilyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView famliyRecyclerview, ImageView imgChildPhoto, ImageView imgFinsh,
            LinearLayout lineAddFamliy, TextView tvChildName, TextView tvFamilyNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.famliyRecyclerview = famliyRecyclerview;
        this.imgChildPhoto = imgChildPhoto;
        this.imgFinsh = imgFinsh;
        this.lineAddFamliy = lineAddFamliy;
        this.tvChildName = tvChildName;
        this.tvFamilyNumber = tvFamilyNumber;
    }

    @NonNull
    public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Defaults the component. With a null root, the inflated view is not attached regardless
        // of attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id ties inflation to this class; another id would yield a different binding
        // type.
        return ViewDataBinding.<ActivityFamilyInfoBinding>inflateInternal(inflater, R.layout.activity_family_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root must be attached by the caller.
        return ViewDataBinding.<ActivityFamilyInfoBinding>inflateInternal(inflater, R.layout.activity_family_info, null, false, component);
    }

    public static ActivityFamilyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_family_info, returns its binding narrowed to
        // this type.
        return (ActivityFamilyInfoBinding)bind(component, view, R.layout.activity_family_info);
    }
}
