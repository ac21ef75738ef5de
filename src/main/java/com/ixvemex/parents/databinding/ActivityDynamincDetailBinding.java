/*
 * Declares the binding type for the activity_dynaminc_detail layout. It exposes that layout's
 * WebView and root LinearLayout as final fields, set once in the constructor. Callers enter
 * through the static inflate and bind methods. The short overloads fetch DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass the layout id to ViewDataBinding, which
 * inflates or binds and returns the generated subclass.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityDynamincDetailBinding extends ViewDataBinding {

    @NonNull
    public final WebView mWebview;

    @NonNull
    public final LinearLayout mainView;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The generated
     * subclass passes 0, since this layout observes nothing.
     */
    protected ActivityDynamincDetailBinding(Object _bindingComponent, View _root, int
            _localFieldCount, WebView mWebview, LinearLayout mainView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mWebview = mWebview;
        this.mainView = mainView;
    }

    @NonNull
    public static ActivityDynamincDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so callers need not pass one. If root is null,
        // LayoutInflater ignores attachToRoot and the view is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDynamincDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which generated subclass inflateInternal builds, so it must match
        // this class.
        return ViewDataBinding.<ActivityDynamincDetailBinding>inflateInternal(inflater, R.layout.activity_dynaminc_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDynamincDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDynamincDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityDynamincDetailBinding>inflateInternal(inflater, R.layout.activity_dynaminc_detail, null, false, component);
    }

    public static ActivityDynamincDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamincDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from this layout, checked against the
        // layout id, and narrows the result to this type.
        return (ActivityDynamincDetailBinding)bind(component, view, R.layout.activity_dynaminc_detail);
    }
}
