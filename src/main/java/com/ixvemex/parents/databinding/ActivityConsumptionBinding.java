/*
 * Abstract binding type for the consumption layout, exposing six TextViews and one RecyclerView as
 * final fields that the subclass fills once in its constructor. The static inflate overloads and
 * bind all resolve through ViewDataBinding helpers with R.layout.activity_consumption. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityConsumptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView card;

    @NonNull
    public final TextView chargeType;

    @NonNull
    public final RecyclerView infoRecycView;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView orderNo;

    @NonNull
    public final TextView payTime;

    @NonNull
    public final TextView studentName;

    /**
     * Parameters run in alphabetical field order (card, chargeType, infoRecycView, money, orderNo,
     * payTime, studentName). A subclass must pass views in exactly that order, or the fields hold
     * the wrong views.
     */
    protected ActivityConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView card, TextView chargeType, RecyclerView infoRecycView, TextView money, TextView
            orderNo, TextView payTime, TextView studentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.chargeType = chargeType;
        this.infoRecycView = infoRecycView;
        this.money = money;
        this.orderNo = orderNo;
        this.payTime = payTime;
        this.studentName = studentName;
    }

    @NonNull
    public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or root only supplies its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConsumptionBinding>inflateInternal(inflater, R.layout.activity_consumption, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the view comes back detached.
        return ViewDataBinding.<ActivityConsumptionBinding>inflateInternal(inflater, R.layout.activity_consumption, null, false, component);
    }

    public static ActivityConsumptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from activity_consumption binds here, because that is the layout id
        // it is bound against.
        return (ActivityConsumptionBinding)bind(component, view, R.layout.activity_consumption);
    }
}
