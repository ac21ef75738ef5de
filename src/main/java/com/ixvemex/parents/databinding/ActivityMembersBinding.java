/*
 * Holds typed references to ten views of the activity_members layout and provides static inflate
 * and bind entry points for it. linMain is the root itself: ActivityMembersBindingImpl passes slot
 * 0 of its binding array for it. The other nine are id-tagged children. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_members, and each bind overload ends
 * in ViewDataBinding.bind. The forms without a component take
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMembersBinding extends ViewDataBinding {

    /**
     * Name kept as it stands. It matches the R.id.LinaerCon resource id, so renaming it means
     * renaming the id in the layout too.
     */
    @NonNull
    public final LinearLayout LinaerCon;

    @NonNull
    public final ImageView img5;

    @NonNull
    public final ImageView imgPhoto;

    /**
     * The root view of the layout, not a child, so it is the same object as getRoot().
     */
    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final LinearLayout linRelation;

    @NonNull
    public final LinearLayout linSMS;

    @NonNull
    public final RelativeLayout reAlterRelation;

    @NonNull
    public final TextView tvBetween;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * The parameters run in field order, which is not the order of the layout slots. The subclass
     * matches each one to its slot index.
     */
    protected ActivityMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout LinaerCon, ImageView img5, ImageView imgPhoto, LinearLayout linMain,
            LinearLayout linRelation, LinearLayout linSMS, RelativeLayout reAlterRelation, TextView
            tvBetween, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LinaerCon = LinaerCon;
        this.img5 = img5;
        this.imgPhoto = imgPhoto;
        this.linMain = linMain;
        this.linRelation = linRelation;
        this.linSMS = linSMS;
        this.reAlterRelation = reAlterRelation;
        this.tvBetween = tvBetween;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. False uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMembersBinding>inflateInternal(inflater, R.layout.activity_members, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the tree with no parent and no attaching, so the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<ActivityMembersBinding>inflateInternal(inflater, R.layout.activity_members, null, false, component);
    }

    public static ActivityMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMembersBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already on view or creates one. The cast holds only when view is the
        // root of activity_members.
        return (ActivityMembersBinding)bind(component, view, R.layout.activity_members);
    }
}
