/*
 * Gives code typed access to the four identified views of the activity_home layout: a ViewPager2,
 * an EasyNavigationBar, an ImageWatcher and the root RelativeLayout. It produces that access
 * either by inflating the layout or by attaching to a view that was already inflated. Every
 * factory routes to a ViewDataBinding helper with this layout's id. ActivityHomeBindingImpl
 * supplies the views once, through the protected constructor.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.next.easynavigation.view.EasyNavigationBar;
import com.ixvemex.parents.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageWatcher imageWatcher;

    /**
     * This is the layout's root, because the subclass passes slot 0 for it.
     */
    @NonNull
    public final RelativeLayout linMain;

    @NonNull
    public final ViewPager2 myViewpager;

    @NonNull
    public final EasyNavigationBar navigationBar;

    /**
     * Views arrive in field order, and each is assigned exactly once.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageWatcher imageWatcher, RelativeLayout linMain, ViewPager2 myViewpager,
            EasyNavigationBar navigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageWatcher = imageWatcher;
        this.linMain = linMain;
        this.myViewpager = myViewpager;
        this.navigationBar = navigationBar;
    }

    /**
     * root only supplies layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, which suits a screen's content view.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_home.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
