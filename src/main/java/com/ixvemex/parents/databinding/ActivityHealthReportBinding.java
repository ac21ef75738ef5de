/*
 * Exposes fifteen views of the activity_health_report layout. They are the same header and section
 * views as the detail layout's binding (names, title, date, image, submit, three section
 * containers and two section titles) plus three RecyclerViews, rvHesuan, rvJiankang and
 * rvXingcheng. The static inflate overloads end in ViewDataBinding.inflateInternal with the
 * activity_health_report resource. The bind methods wrap a view already inflated from that
 * resource. Overloads without a component pass DataBindingUtil's default one.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityHealthReportBinding extends ViewDataBinding {

    /**
     * Like every view field here, this is final and NonNull and is assigned only in the
     * constructor.
     */
    @NonNull
    public final TextView childName;

    @NonNull
    public final TextView className;

    @NonNull
    public final TextView detail;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout llHesuan;

    @NonNull
    public final LinearLayout llJiankang;

    @NonNull
    public final LinearLayout llXingcheng;

    /**
     * One of three RecyclerView fields; they share a type, so the constructor's parameter order
     * alone decides which list each field receives.
     */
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
    public final TextView title;

    @NonNull
    public final TextView titleHesuan;

    @NonNull
    public final TextView titleJiankang;

    /**
     * Fifteen parameters in alphabetical order of field name: nine TextViews, three LinearLayouts,
     * three RecyclerViews and an ImageView. Same-typed arguments passed out of order would still
     * compile but bind the wrong views.
     */
    protected ActivityHealthReportBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView childName, TextView className, TextView detail, ImageView
            image, LinearLayout llHesuan, LinearLayout llJiankang, LinearLayout llXingcheng,
            RecyclerView rvHesuan, RecyclerView rvJiankang, RecyclerView rvXingcheng, TextView
            submit, TextView submitDate, TextView title, TextView titleHesuan, TextView
            titleJiankang) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childName = childName;
        this.className = className;
        this.detail = detail;
        this.image = image;
        this.llHesuan = llHesuan;
        this.llJiankang = llJiankang;
        this.llXingcheng = llXingcheng;
        this.rvHesuan = rvHesuan;
        this.rvJiankang = rvJiankang;
        this.rvXingcheng = rvXingcheng;
        this.submit = submit;
        this.submitDate = submitDate;
        this.title = title;
        this.titleHesuan = titleHesuan;
        this.titleJiankang = titleJiankang;
    }

    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and does not receive the
        // inflated view.
        return ViewDataBinding.<ActivityHealthReportBinding>inflateInternal(inflater, R.layout.activity_health_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters stay unresolved until the caller
        // places it in a container.
        return ViewDataBinding.<ActivityHealthReportBinding>inflateInternal(inflater, R.layout.activity_health_report, null, false, component);
    }

    public static ActivityHealthReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHealthReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a root inflated from activity_health_report; the cast relies on that
        // resource selecting this binding type.
        return (ActivityHealthReportBinding)bind(component, view, R.layout.activity_health_report);
    }
}
