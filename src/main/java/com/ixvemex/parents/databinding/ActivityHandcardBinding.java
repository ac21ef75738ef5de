/*
 * Holds the five views of the activity_handcard layout: two EditTexts named edICCID and edIMEI,
 * two ImageViews, and the TextView teDetermine. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with the activity_handcard resource, and bind wraps a view
 * already inflated from it. Overloads without a component argument supply DataBindingUtil's
 * default component. The subclass assigns every field once, through the protected constructor.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityHandcardBinding extends ViewDataBinding {

    /**
     * A final, NonNull field set only in the constructor, like each of the other view fields.
     */
    @NonNull
    public final EditText edICCID;

    @NonNull
    public final EditText edIMEI;

    @NonNull
    public final ImageView imgScan;

    @NonNull
    public final ImageView imgScan2;

    @NonNull
    public final TextView teDetermine;

    /**
     * The parameters are ordered alphabetically by field name. The two EditTexts and the two
     * ImageViews share types, so a subclass that passes them in the wrong order still compiles but
     * binds the wrong views.
     */
    protected ActivityHandcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edICCID, EditText edIMEI, ImageView imgScan, ImageView imgScan2, TextView
            teDetermine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edICCID = edICCID;
        this.edIMEI = edIMEI;
        this.imgScan = imgScan;
        this.imgScan2 = imgScan2;
        this.teDetermine = teDetermine;
    }

    @NonNull
    public static ActivityHandcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null until one is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHandcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root view
        // and does not receive it.
        return ViewDataBinding.<ActivityHandcardBinding>inflateInternal(inflater, R.layout.activity_handcard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHandcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHandcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view's layout parameters are not resolved against
        // any container.
        return ViewDataBinding.<ActivityHandcardBinding>inflateInternal(inflater, R.layout.activity_handcard, null, false, component);
    }

    public static ActivityHandcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHandcardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_handcard inflation; the cast assumes
        // the resource selects this binding type.
        return (ActivityHandcardBinding)bind(component, view, R.layout.activity_handcard);
    }
}
