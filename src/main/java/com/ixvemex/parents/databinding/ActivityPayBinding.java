/*
 * Holds the thirteen views of activity_pay as final fields and provides static factories that
 * inflate that layout or bind to a view already built from it. The component-free overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward. Every path therefore reaches
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_pay. The concrete
 * subclass looks the views up and feeds them to the protected constructor, which stores them
 * unchanged.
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

public abstract class ActivityPayBinding extends ViewDataBinding {

    /**
     * PayPrompt keeps its capitalised name exactly as the layout id R.id.PayPrompt, which the
     * subclass maps to it.
     */
    @NonNull
    public final TextView PayPrompt;

    @NonNull
    public final RecyclerView agingList;

    @NonNull
    public final ImageView imgSlectorOne;

    @NonNull
    public final ImageView imgSlectorThree;

    @NonNull
    public final ImageView imgSlectorTwo;

    @NonNull
    public final LinearLayout linPay;

    @NonNull
    public final LinearLayout linearInstallment;

    @NonNull
    public final RelativeLayout reHb;

    @NonNull
    public final RelativeLayout reWx;

    @NonNull
    public final RelativeLayout reZfb;

    @NonNull
    public final TextView tvAround;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrdlerId;

    /**
     * Parameters follow field-name order, with the capitalised PayPrompt sorting first. A caller
     * passing views in layout order would wire them wrongly while still compiling.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView PayPrompt, RecyclerView agingList, ImageView imgSlectorOne, ImageView
            imgSlectorThree, ImageView imgSlectorTwo, LinearLayout linPay, LinearLayout
            linearInstallment, RelativeLayout reHb, RelativeLayout reWx, RelativeLayout reZfb,
            TextView tvAround, TextView tvMoney, TextView tvOrdlerId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PayPrompt = PayPrompt;
        this.agingList = agingList;
        this.imgSlectorOne = imgSlectorOne;
        this.imgSlectorThree = imgSlectorThree;
        this.imgSlectorTwo = imgSlectorTwo;
        this.linPay = linPay;
        this.linearInstallment = linearInstallment;
        this.reHb = reHb;
        this.reWx = reWx;
        this.reZfb = reZfb;
        this.tvAround = tvAround;
        this.tvMoney = tvMoney;
        this.tvOrdlerId = tvOrdlerId;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot go through unchanged. With attachToRoot false, the view is
        // inflated but not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root ScrollView is returned detached.
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
    }

    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view is the root of an activity_pay layout, because the cast relies on
        // it.
        return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
    }
}
