/*
 * Declares the typed handle for the dialg_update layout, giving callers direct final references to
 * its update button, its close ImageButton, and its description and title TextViews. The instance
 * comes either from an inflate overload, which creates the views from the layout resource, or from
 * bind, which wraps views that already exist. The overloads without a component argument add
 * DataBindingUtil's default component and delegate to the deprecated overloads that carry it.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class DialgUpdateBinding extends ViewDataBinding {

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order is btnUpdate, ibClose, tvDescription, tvTitle; the implementation must
     * pass its array slots in exactly this order.
     */
    protected DialgUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
            btnUpdate, ImageButton ibClose, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.ibClose = ibClose;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialgUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the inflated views are added to root; when it is false root is
        // only used as the parent context and the views stay detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialgUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialgUpdateBinding>inflateInternal(inflater, R.layout.dialg_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialgUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialgUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has to be attached by the caller.
        return ViewDataBinding.<DialgUpdateBinding>inflateInternal(inflater, R.layout.dialg_update, null, false, component);
    }

    public static DialgUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialgUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated copy of dialg_update for the lookup by layout id to
        // yield a binding of this type.
        return (DialgUpdateBinding)bind(component, view, R.layout.dialg_update);
    }
}
