/*
 * Gives code typed access to the thirteen identified views of the activity_history layout, among
 * them a Baidu MapView, three buttons and a progress bar. It creates that access either by
 * inflating the layout or by attaching to an existing view. Every static factory routes to a
 * ViewDataBinding helper with this layout's id. The views reach the final fields once, through the
 * protected constructor, from ActivityHistoryBindingImpl.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.ixvemex.parents.R;

/**
 * Abstract so that only a subclass such as ActivityHistoryBindingImpl can supply the views.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {

    @NonNull
    public final MapView bmapView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnRepair;

    @NonNull
    public final ImageView imgPlay;

    /**
     * linMain is the layout's root view, because the subclass passes slot 0 for it.
     */
    @NonNull
    public final RelativeLayout linMain;

    @NonNull
    public final LinearLayout linRepair;

    @NonNull
    public final LinearLayout lineBottom;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView titeTime1;

    @NonNull
    public final TextView titeTime2;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Views arrive in field order. There are three Button and four TextView arguments, so a
     * subclass that swaps two of the same type would compile but bind the wrong view.
     */
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView bmapView,
            Button btnCancel, Button btnNext, Button btnRepair, ImageView imgPlay, RelativeLayout linMain,
            LinearLayout linRepair, LinearLayout lineBottom, ProgressBar progressbar, TextView titeTime1,
            TextView titeTime2, TextView tvEndTime, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmapView = bmapView;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.btnRepair = btnRepair;
        this.imgPlay = imgPlay;
        this.linMain = linMain;
        this.linRepair = linRepair;
        this.lineBottom = lineBottom;
        this.progressbar = progressbar;
        this.titeTime1 = titeTime1;
        this.titeTime2 = titeTime2;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * When root is given, it supplies layout parameters; the view is added to it only if
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that lets the caller choose the binding component.
     */
    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, which suits a screen's content view.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from activity_history.
     */
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view comes from this layout.
        return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
    }
}
