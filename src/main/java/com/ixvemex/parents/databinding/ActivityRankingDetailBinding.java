/*
 * Wraps five views of activity_ranking_detail in public final fields: an image view, a
 * RecyclerView and three text views. An instance is obtained by inflating the layout with one of
 * the inflate overloads or by calling bind on a root already built from it. The overloads form
 * pairs: the one without a component fetches the default and delegates. Only the deprecated
 * partner passes the layout resource to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityRankingDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgImage;

    @NonNull
    public final RecyclerView ranlingList;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRankingNumber;

    @NonNull
    public final TextView tvStepCount;

    /**
     * Stores the five views in parameter order; ranlingList is the RecyclerView, and the rest
     * follow the field declarations.
     */
    protected ActivityRankingDetailBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ImageView imgImage, RecyclerView ranlingList, TextView tvName,
            TextView tvRankingNumber, TextView tvStepCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgImage = imgImage;
        this.ranlingList = ranlingList;
        this.tvName = tvName;
        this.tvRankingNumber = tvRankingNumber;
        this.tvStepCount = tvStepCount;
    }

    @NonNull
    public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through, so a caller can inflate straight into a container.
        return ViewDataBinding.<ActivityRankingDetailBinding>inflateInternal(inflater, R.layout.activity_ranking_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, the same as inflating with root null and attachToRoot
        // false.
        return ViewDataBinding.<ActivityRankingDetailBinding>inflateInternal(inflater, R.layout.activity_ranking_detail, null, false, component);
    }

    public static ActivityRankingDetailBinding bind(@NonNull View view) {
        // Default-component form of the bind call below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRankingDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRankingDetailBinding)bind(component, view, R.layout.activity_ranking_detail);
    }
}
