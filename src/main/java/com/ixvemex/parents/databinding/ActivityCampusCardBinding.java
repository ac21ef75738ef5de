/*
 * Typed view holder for the activity_campus_card layout, exposing nine views as public final
 * fields. These are two LinearLayouts, an EditText, two RecyclerViews and four TextViews. The
 * constructor takes them in one fixed order and stores them unchanged. The inflate overloads build
 * R.layout.activity_campus_card through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view of that layout. The overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityCampusCardBinding extends ViewDataBinding {

    /**
     * The field named Binding holds a LinearLayout, not a ViewDataBinding.
     */
    @NonNull
    public final LinearLayout Binding;

    @NonNull
    public final EditText InputMoney;

    @NonNull
    public final RecyclerView cardRecycerView;

    @NonNull
    public final LinearLayout linearPay;

    @NonNull
    public final RecyclerView moneyRecycerView;

    @NonNull
    public final TextView payTitle;

    @NonNull
    public final TextView tvBlack;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvRed;

    /**
     * Arguments follow the field names in ASCII order (Binding, InputMoney, cardRecycerView,
     * linearPay, moneyRecycerView, payTitle, tvBlack, tvDetails, tvRed), with the capitalised
     * names first. Several arguments share a type, four TextViews for example, so swapping two of
     * them still compiles but wires the wrong view to a field.
     */
    protected ActivityCampusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout Binding, EditText InputMoney, RecyclerView cardRecycerView, LinearLayout
            linearPay, RecyclerView moneyRecycerView, TextView payTitle, TextView tvBlack, TextView
            tvDetails, TextView tvRed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Binding = Binding;
        this.InputMoney = InputMoney;
        this.cardRecycerView = cardRecycerView;
        this.linearPay = linearPay;
        this.moneyRecycerView = moneyRecycerView;
        this.payTitle = payTitle;
        this.tvBlack = tvBlack;
        this.tvDetails = tvDetails;
        this.tvRed = tvRed;
    }

    @NonNull
    public static ActivityCampusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fetches the default component; a null root means attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCampusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCampusCardBinding>inflateInternal(inflater, R.layout.activity_campus_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCampusCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCampusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the top view gets no container layout parameters.
        return ViewDataBinding.<ActivityCampusCardBinding>inflateInternal(inflater, R.layout.activity_campus_card, null, false, component);
    }

    public static ActivityCampusCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCampusCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited three-argument ViewDataBinding.bind; view must be the root of
        // activity_campus_card for the cast to hold.
        return (ActivityCampusCardBinding)bind(component, view, R.layout.activity_campus_card);
    }
}
