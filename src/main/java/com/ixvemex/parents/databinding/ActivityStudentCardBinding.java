/*
 * Exposes thirteen views of the activity_student_card layout as public final fields: two lists,
 * two images, five text views and four container layouts. It also provides static inflate and bind
 * factories that return a binding for that layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding's bind, both keyed by
 * R.layout.activity_student_card. Overloads that lack a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityStudentCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgHelpact;

    @NonNull
    public final ImageView imgHlepuse;

    @NonNull
    public final LinearLayout linearPay;

    @NonNull
    public final LinearLayout linearPayment;

    @NonNull
    public final RecyclerView listCard;

    @NonNull
    public final RecyclerView listPay;

    @NonNull
    public final LinearLayout llIntroduce;

    @NonNull
    public final RelativeLayout relaRecord;

    @NonNull
    public final TextView tvAnnotation;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayTitle;

    @NonNull
    public final TextView tvShuoming;

    @NonNull
    public final TextView tvXieyi;

    /**
     * Parameters run in the fields' alphabetical order. Several share a type (five TextViews,
     * three LinearLayouts, two RecyclerViews), so a reordered call still compiles yet assigns
     * views to the wrong fields.
     */
    protected ActivityStudentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgHelpact, ImageView imgHlepuse, LinearLayout linearPay, LinearLayout
            linearPayment, RecyclerView listCard, RecyclerView listPay, LinearLayout llIntroduce,
            RelativeLayout relaRecord, TextView tvAnnotation, TextView tvPay, TextView tvPayTitle,
            TextView tvShuoming, TextView tvXieyi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHelpact = imgHelpact;
        this.imgHlepuse = imgHlepuse;
        this.linearPay = linearPay;
        this.linearPayment = linearPayment;
        this.listCard = listCard;
        this.listPay = listPay;
        this.llIntroduce = llIntroduce;
        this.relaRecord = relaRecord;
        this.tvAnnotation = tvAnnotation;
        this.tvPay = tvPay;
        this.tvPayTitle = tvPayTitle;
        this.tvShuoming = tvShuoming;
        this.tvXieyi = tvXieyi;
    }

    @NonNull
    public static ActivityStudentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called earlier.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params; a null root gives neither.
        return ViewDataBinding.<ActivityStudentCardBinding>inflateInternal(inflater, R.layout.activity_student_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Performs the same inflation with no parent, so the returned root view is unattached and
        // its XML layout params are not applied.
        return ViewDataBinding.<ActivityStudentCardBinding>inflateInternal(inflater, R.layout.activity_student_card, null, false, component);
    }

    public static ActivityStudentCardBinding bind(@NonNull View view) {
        // Same result as the two-argument form, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_student_card instead of inflating a new
        // tree.
        return (ActivityStudentCardBinding)bind(component, view, R.layout.activity_student_card);
    }
}
