/*
 * Exposes two ImageViews, a TextView and a ZXingView scanner view from activity_scan_code as typed
 * final fields, with static factories to inflate that layout or bind a view already inflated from
 * it. Overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_scan_code. The subclass supplies the views, and each field is assigned once.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.ixvemex.parents.R;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final TextView tvManualAdd;

    @NonNull
    public final ZXingView zxingview;

    /**
     * The two ImageViews share a type, so a subclass must pass imgLeft before imgRight, or the
     * fields would swap with no compile error.
     */
    protected ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLeft, ImageView imgRight, TextView tvManualAdd, ZXingView zxingview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.tvManualAdd = tvManualAdd;
        this.zxingview = zxingview;
    }

    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the two-argument overload then inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and keeps only
        // the layout file's own parameters.
        return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, null, false, component);
    }

    public static ActivityScanCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding registered for R.layout.activity_scan_code from the view, which
        // is what makes this cast hold.
        return (ActivityScanCodeBinding)bind(component, view, R.layout.activity_scan_code);
    }
}
