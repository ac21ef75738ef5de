/*
 * Typed view holder for the activity_campus_pay layout, exposing eight views as public final
 * fields. These are two ImageViews, a LinearLayout, two RelativeLayouts and three TextViews. The
 * constructor stores the views exactly as passed. The inflate overloads create
 * R.layout.activity_campus_pay through ViewDataBinding.inflateInternal, and bind wraps an existing
 * view of that layout. The overloads that omit the component fetch DataBindingUtil's default
 * component.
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

import com.ixvemex.parents.R;

public abstract class ActivityCampusPayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgSlectorOne;

    @NonNull
    public final ImageView imgSlectorTwo;

    @NonNull
    public final LinearLayout linPay;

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
     * Arguments follow the field names in alphabetical order (imgSlectorOne, imgSlectorTwo,
     * linPay, reWx, reZfb, tvAround, tvMoney, tvOrdlerId). The two ImageViews, the two
     * RelativeLayouts and the three TextViews share types, so a swap within a group compiles but
     * binds the wrong view.
     */
    protected ActivityCampusPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgSlectorOne, ImageView imgSlectorTwo, LinearLayout linPay, RelativeLayout
            reWx, RelativeLayout reZfb, TextView tvAround, TextView tvMoney, TextView tvOrdlerId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSlectorOne = imgSlectorOne;
        this.imgSlectorTwo = imgSlectorTwo;
        this.linPay = linPay;
        this.reWx = reWx;
        this.reZfb = reZfb;
        this.tvAround = tvAround;
        this.tvMoney = tvMoney;
        this.tvOrdlerId = tvOrdlerId;
    }

    @NonNull
    public static ActivityCampusPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null; attachToRoot only matters when a parent is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCampusPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCampusPayBinding>inflateInternal(inflater, R.layout.activity_campus_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCampusPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCampusPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the top view keeps its own default layout parameters.
        return ViewDataBinding.<ActivityCampusPayBinding>inflateInternal(inflater, R.layout.activity_campus_pay, null, false, component);
    }

    public static ActivityCampusPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCampusPayBinding bind(@NonNull View view, @Nullable Object component) {
        // This is the inherited three-argument ViewDataBinding.bind; the cast holds only if view
        // is the root of activity_campus_pay.
        return (ActivityCampusPayBinding)bind(component, view, R.layout.activity_campus_pay);
    }
}
