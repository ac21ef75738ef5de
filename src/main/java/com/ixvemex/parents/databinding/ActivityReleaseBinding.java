/*
 * Exposes the views of the activity_release layout as typed final fields and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_release. The fields are set once in the constructor, which only a subclass can
 * call, so the concrete binding decides which view lands in each field.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

/**
 * Callers hold this abstract type, while ActivityReleaseBindingImpl finds the views and fills the
 * fields.
 */
public abstract class ActivityReleaseBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRelase;

    @NonNull
    public final EditText edReleaseCon;

    @NonNull
    public final RecyclerView rvRelase;

    @NonNull
    public final RelativeLayout rvSelectorClass;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvNumberWord;

    /**
     * The views are assigned in declaration order, and _localFieldCount goes to ViewDataBinding
     * together with the root view.
     */
    protected ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnRelase, EditText edReleaseCon, RecyclerView rvRelase, RelativeLayout
            rvSelectorClass, TextView tvCancel, TextView tvClassName, TextView tvNumberWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRelase = btnRelase;
        this.edReleaseCon = edReleaseCon;
        this.rvRelase = rvRelase;
        this.rvSelectorClass = rvSelectorClass;
        this.tvCancel = tvCancel;
        this.tvClassName = tvClassName;
        this.tvNumberWord = tvNumberWord;
    }

    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the two-argument overload then inflates with no
        // parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, null, false, component);
    }

    public static ActivityReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding registered for R.layout.activity_release from the view, which is
        // what makes this cast hold.
        return (ActivityReleaseBinding)bind(component, view, R.layout.activity_release);
    }
}
