/*
 * Gives typed access to five views of the activity_person_image layout, so callers read fields
 * instead of searching the view tree by id. An instance comes from one of two paths: inflating the
 * layout through an inflate overload, or attaching to an existing root through bind. Each overload
 * without a component argument fills in the default binding component and forwards to its
 * deprecated counterpart. Only those deprecated overloads name the layout resource. The subclass
 * shown alongside finds the views and passes them in.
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

public abstract class ActivityPersonImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final RelativeLayout reImg;

    @NonNull
    public final TextView tvCenter;

    /**
     * Keeps each view the subclass passes in, in this parameter order; the base class receives the
     * component, the root and the count of observable fields.
     */
    protected ActivityPersonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLeft, ImageView imgPhoto, ImageView imgRight, RelativeLayout reImg,
            TextView tvCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.imgPhoto = imgPhoto;
        this.imgRight = imgRight;
        this.reImg = reImg;
        this.tvCenter = tvCenter;
    }

    @NonNull
    public static ActivityPersonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonImageBinding>inflateInternal(inflater, R.layout.activity_person_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and the
        // caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonImageBinding>inflateInternal(inflater, R.layout.activity_person_image, null, false, component);
    }

    public static ActivityPersonImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPersonImageBinding)bind(component, view, R.layout.activity_person_image);
    }
}
