/*
 * Holds the eight views of the activity_my_qr_code layout as final fields and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. Overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and delegate. As a result,
 * inflation always reaches ViewDataBinding.inflateInternal and wrapping always reaches the base
 * bind, each with R.layout.activity_my_qr_code. The concrete subclass locates the views and calls
 * the protected constructor, which passes the first three arguments to ViewDataBinding and stores
 * the rest.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityMyQrCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgChildPhoto;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView myRqCode;

    @NonNull
    public final RelativeLayout reMyCode;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQAccount;

    /**
     * Parameters follow alphabetical field order rather than layout order, so the subclass must
     * pass each view in this exact position. Swapping two ImageView arguments still compiles but
     * wires the wrong view.
     */
    protected ActivityMyQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgChildPhoto, ImageView imgDownload, ImageView imgLeft, ImageView myRqCode,
            RelativeLayout reMyCode, TextView tvCenter, TextView tvName, TextView tvQAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChildPhoto = imgChildPhoto;
        this.imgDownload = imgDownload;
        this.imgLeft = imgLeft;
        this.myRqCode = myRqCode;
        this.reMyCode = reMyCode;
        this.tvCenter = tvCenter;
        this.tvName = tvName;
        this.tvQAccount = tvQAccount;
    }

    @NonNull
    public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id through the given inflater and returns the
        // binding cast to this type.
        return ViewDataBinding.<ActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view that carries no parent
        // layout parameters.
        return ViewDataBinding.<ActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_qr_code, null, false, component);
    }

    public static ActivityMyQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_my_qr_code layout for this cast to hold.
        return (ActivityMyQrCodeBinding)bind(component, view, R.layout.activity_my_qr_code);
    }
}
