/*
 * Exposes eight views of the activity_personal layout as public final fields: four text views, one
 * image view and three relative layouts. Callers get an instance by inflating the layout or by
 * binding to a root already inflated from it. Every resource reference sits in the deprecated
 * methods, and the plain overloads only add DataBindingUtil.getDefaultComponent() before
 * delegating. The subclass locates the views and passes them through the protected constructor in
 * alphabetical field order.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityPersonalBinding extends ViewDataBinding {

    @NonNull
    public final TextView personAddress;

    @NonNull
    public final TextView personName;

    @NonNull
    public final ImageView personPhoto;

    @NonNull
    public final TextView personQxh;

    @NonNull
    public final TextView personSjh;

    @NonNull
    public final RelativeLayout reLoginPassword;

    @NonNull
    public final RelativeLayout reQrCode;

    @NonNull
    public final RelativeLayout rvNickname;

    /**
     * Fields are set once here and never reassigned, and _localFieldCount goes to the base class
     * unchanged.
     */
    protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView personAddress, TextView personName, ImageView personPhoto, TextView personQxh,
            TextView personSjh, RelativeLayout reLoginPassword, RelativeLayout reQrCode,
            RelativeLayout rvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personAddress = personAddress;
        this.personName = personName;
        this.personPhoto = personPhoto;
        this.personQxh = personQxh;
        this.personSjh = personSjh;
        this.reLoginPassword = reLoginPassword;
        this.reQrCode = reQrCode;
        this.rvNickname = rvNickname;
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is also added to root; with a null root
        // nothing is attached either way.
        return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
    }

    public static ActivityPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the given component and activity_personal's id to the base bind, then casts the
        // result to this type.
        return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
    }
}
