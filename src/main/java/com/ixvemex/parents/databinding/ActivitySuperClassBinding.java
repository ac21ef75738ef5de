/*
 * Exposes six views of the activity_super_class layout, an ImageView, a RecyclerView and four
 * TextViews, as final fields, and offers static inflate and bind factories for the layout. All
 * inflate overloads reach ViewDataBinding.inflateInternal and both bind overloads reach
 * ViewDataBinding's bind, each with R.layout.activity_super_class. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivitySuperClassBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGo;

    @NonNull
    public final RecyclerView listRecycle;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvTime;

    /**
     * Four parameters are TextViews, so their alphabetical order is the only thing that keeps
     * tvGo, tvPay, tvRecord and tvTime on the right views.
     */
    protected ActivitySuperClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGo, RecyclerView listRecycle, TextView tvGo, TextView tvPay, TextView
            tvRecord, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGo = ivGo;
        this.listRecycle = listRecycle;
        this.tvGo = tvGo;
        this.tvPay = tvPay;
        this.tvRecord = tvRecord;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivitySuperClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuperClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: true adds the tree to root,
        // and false uses root only for layout params.
        return ViewDataBinding.<ActivitySuperClassBinding>inflateInternal(inflater, R.layout.activity_super_class, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuperClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuperClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, which leaves the caller to add the root
        // view somewhere.
        return ViewDataBinding.<ActivitySuperClassBinding>inflateInternal(inflater, R.layout.activity_super_class, null, false, component);
    }

    public static ActivitySuperClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuperClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_super_class, for cases where the layout was
        // created by other means.
        return (ActivitySuperClassBinding)bind(component, view, R.layout.activity_super_class);
    }
}
