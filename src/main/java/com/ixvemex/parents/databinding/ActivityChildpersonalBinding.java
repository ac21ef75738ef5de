/*
 * Typed view holder for the activity_childpersonal layout, exposing four TextViews and one
 * ImageView as public final fields. The constructor assigns them once, after passing the root and
 * field count to ViewDataBinding. The inflate overloads create R.layout.activity_childpersonal
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The
 * overloads that omit the component fetch DataBindingUtil's default component and delegate to the
 * deprecated forms.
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

public abstract class ActivityChildpersonalBinding extends ViewDataBinding {

    @NonNull
    public final TextView personClass;

    @NonNull
    public final TextView personName;

    @NonNull
    public final ImageView personPhoto;

    @NonNull
    public final TextView personQxh;

    @NonNull
    public final TextView personSchool;

    /**
     * Arguments follow the field names in alphabetical order (personClass, personName,
     * personPhoto, personQxh, personSchool). Four of them are TextViews, so a swap among those
     * compiles but binds the wrong view to a field.
     */
    protected ActivityChildpersonalBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView personClass, TextView personName, ImageView personPhoto,
            TextView personQxh, TextView personSchool) {
        // The view fields are assigned only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.personClass = personClass;
        this.personName = personName;
        this.personPhoto = personPhoto;
        this.personQxh = personQxh;
        this.personSchool = personSchool;
    }

    @NonNull
    public static ActivityChildpersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root, attachToRoot is ignored and the view comes back unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChildpersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated form that takes the component as Object; the library checks and casts it to
        // DataBindingComponent.
        return ViewDataBinding.<ActivityChildpersonalBinding>inflateInternal(inflater, R.layout.activity_childpersonal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChildpersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChildpersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the top view gets no container layout parameters.
        return ViewDataBinding.<ActivityChildpersonalBinding>inflateInternal(inflater, R.layout.activity_childpersonal, null, false, component);
    }

    public static ActivityChildpersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChildpersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited three-argument ViewDataBinding.bind, chosen by its argument list, so
        // this is not recursive; view must be the root of activity_childpersonal for the cast to
        // hold.
        return (ActivityChildpersonalBinding)bind(component, view, R.layout.activity_childpersonal);
    }
}
