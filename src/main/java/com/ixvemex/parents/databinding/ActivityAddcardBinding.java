/*
 * Declares the add-card layout's three EditText fields and one LinearLayout as final handles, plus
 * the static inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * activity_addcard, and those without a component fill in DataBindingUtil's default; bind wraps an
 * already inflated view. The concrete subclass supplies each view through the protected
 * constructor.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityAddcardBinding extends ViewDataBinding {

    @NonNull
    public final EditText edIccid;

    @NonNull
    public final EditText edImei;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final LinearLayout linearAdd;

    /**
     * Arguments are assigned in order; the subclass must pass views in this exact sequence, since
     * a swap between the three EditTexts would not fail any cast.
     */
    protected ActivityAddcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edIccid, EditText edImei, EditText edPhone, LinearLayout linearAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edIccid = edIccid;
        this.edImei = edImei;
        this.edPhone = edPhone;
        this.linearAdd = linearAdd;
    }

    @NonNull
    public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // params.
        return ViewDataBinding.<ActivityAddcardBinding>inflateInternal(inflater, R.layout.activity_addcard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is returned detached.
        return ViewDataBinding.<ActivityAddcardBinding>inflateInternal(inflater, R.layout.activity_addcard, null, false, component);
    }

    public static ActivityAddcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddcardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddcardBinding)bind(component, view, R.layout.activity_addcard);
    }
}
