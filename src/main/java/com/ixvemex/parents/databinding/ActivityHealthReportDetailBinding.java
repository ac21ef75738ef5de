/*
 * Gives code typed access to the seventeen identified views of the activity_health_report_detail
 * layout. It creates that access either by inflating the layout or by attaching to a view that was
 * already inflated. Every inflate and bind path ends in a ViewDataBinding helper given this
 * layout's id, which returns an ActivityHealthReportDetailBindingImpl. That subclass finds the
 * views and passes them up through the protected constructor, so each public field is set once and
 * never reassigned.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.ixvemex.parents.R;

/**
 * Abstract so that only a subclass such as ActivityHealthReportDetailBindingImpl can supply the
 * views found in the inflated tree.
 */
public abstract class ActivityHealthReportDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked non-null, and is filled only through the constructor, so
     * it keeps pointing at the same view for the binding's whole life.
     */
    @NonNull
    public final TextView childName;

    @NonNull
    public final TextView className;

    @NonNull
    public final TextView commitTime;

    @NonNull
    public final ImageWatcher imageWatcher;

    @NonNull
    public final LinearLayout llHesuan;

    @NonNull
    public final LinearLayout llJiankang;

    @NonNull
    public final LinearLayout llXingcheng;

    @NonNull
    public final RelativeLayout reBotton;

    @NonNull
    public final RecyclerView rvHesuan;

    @NonNull
    public final RecyclerView rvJiankang;

    @NonNull
    public final RecyclerView rvXingcheng;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView submitDate;

    @NonNull
    public final TextView submitName;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleHesuan;

    @NonNull
    public final TextView titleJiankang;

    /**
     * Takes the binding component, the root view and the count of observed local fields, then one
     * view per field in alphabetical field order. A subclass must pass the views in exactly this
     * order: nine of the arguments are TextView, so swapping two of them would still compile but
     * would bind the wrong view.
     */
    protected ActivityHealthReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView childName, TextView className, TextView commitTime, ImageWatcher imageWatcher,
            LinearLayout llHesuan, LinearLayout llJiankang, LinearLayout llXingcheng, RelativeLayout reBotton,
            RecyclerView rvHesuan, RecyclerView rvJiankang, RecyclerView rvXingcheng, TextView submit,
            TextView submitDate, TextView submitName, TextView title, TextView titleHesuan, TextView titleJiankang) {
        // The superclass keeps the component and root; Java requires this call before the fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.childName = childName;
        this.className = className;
        this.commitTime = commitTime;
        this.imageWatcher = imageWatcher;
        this.llHesuan = llHesuan;
        this.llJiankang = llJiankang;
        this.llXingcheng = llXingcheng;
        this.reBotton = reBotton;
        this.rvHesuan = rvHesuan;
        this.rvJiankang = rvJiankang;
        this.rvXingcheng = rvXingcheng;
        this.submit = submit;
        this.submitDate = submitDate;
        this.submitName = submitName;
        this.title = title;
        this.titleHesuan = titleHesuan;
        this.titleJiankang = titleJiankang;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and the inflated view is not added to it.
     */
    @NonNull
    public static ActivityHealthReportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the component, and is deprecated. Both inflate paths reach
     * inflateInternal with this layout's id.
     */
    @NonNull
    @Deprecated
    public static ActivityHealthReportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHealthReportDetailBinding>inflateInternal(inflater, R.layout.activity_health_report_detail, root, attachToRoot, component);
    }

    /**
     * Passes no parent and does not attach, which suits a screen's content view.
     */
    @NonNull
    public static ActivityHealthReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHealthReportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHealthReportDetailBinding>inflateInternal(inflater, R.layout.activity_health_report_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityHealthReportDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHealthReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from activity_health_report_detail, whose id is
        // passed to the superclass bind.
        return (ActivityHealthReportDetailBinding)bind(component, view, R.layout.activity_health_report_detail);
    }
}
