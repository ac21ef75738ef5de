/*
 * Declares the typed handle for the dialog_boot layout, exposing a content TextView, an ImageView
 * and two TextViews named tvCancle and tvSure as final fields. An instance comes from inflating
 * the layout through an inflate overload or from bind on an existing root view. The overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that carry one.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class DialogBootBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView imgview;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvSure;

    /**
     * The parameter order is content, imgview, tvCancle, tvSure, and the implementation must pass
     * its array slots to match it.
     */
    protected DialogBootBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
            content, ImageView imgview, TextView tvCancle, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imgview = imgview;
        this.tvCancle = tvCancle;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogBootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated views are added to root or only use it as the
        // parent context.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBootBinding>inflateInternal(inflater, R.layout.dialog_boot, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment the root view is returned detached, to be added by
        // the caller.
        return ViewDataBinding.<DialogBootBinding>inflateInternal(inflater, R.layout.dialog_boot, null, false, component);
    }

    public static DialogBootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBootBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated dialog_boot, so that the layout id yields a
        // binding of this type for the cast.
        return (DialogBootBinding)bind(component, view, R.layout.dialog_boot);
    }
}
