/*
 * Typed view holder for the activity_bindcampus_card layout: an EditText, a LinearLayout and a
 * TextView, each a public final field assigned once by the constructor. Callers get an instance
 * through inflate, which builds R.layout.activity_bindcampus_card, or through bind, which wraps a
 * view already inflated from that layout. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityBindcampusCardBinding extends ViewDataBinding {

    @NonNull
    public final EditText EditCard;

    @NonNull
    public final LinearLayout linearPay;

    @NonNull
    public final TextView studentName;

    /**
     * The three views arrive already cast by the subclass from its mapped array; the fields are
     * marked NonNull, so callers must pass real views in this order: EditText, LinearLayout,
     * TextView.
     */
    protected ActivityBindcampusCardBinding(Object _bindingComponent, View _root, int
            _localFieldCount, EditText EditCard, LinearLayout linearPay, TextView studentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EditCard = EditCard;
        this.linearPay = linearPay;
        this.studentName = studentName;
    }

    @NonNull
    public static ActivityBindcampusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null, in which case attachToRoot is ignored and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindcampusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindcampusCardBinding>inflateInternal(inflater, R.layout.activity_bindcampus_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindcampusCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindcampusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with no parent and no attaching.
        return ViewDataBinding.<ActivityBindcampusCardBinding>inflateInternal(inflater, R.layout.activity_bindcampus_card, null, false, component);
    }

    public static ActivityBindcampusCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindcampusCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument bind is the inherited ViewDataBinding.bind, chosen by its argument
        // list, so this is not a recursive call.
        return (ActivityBindcampusCardBinding)bind(component, view, R.layout.activity_bindcampus_card);
    }
}
