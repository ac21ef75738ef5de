/*
 * Exposes the settings layout's views as public final fields: the root linear layout, five
 * relative layouts and two text views. Callers get an instance either by inflating
 * activity_setting through the inflate overloads or by binding an existing view through bind.
 * Every overload ends in ViewDataBinding with that layout ID, and the short overloads fill in
 * DataBindingUtil's default component.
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

import com.ixvemex.parents.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final RelativeLayout reAbout;

    @NonNull
    public final RelativeLayout reCache;

    @NonNull
    public final RelativeLayout reExit;

    @NonNull
    public final RelativeLayout rePrompt;

    @NonNull
    public final RelativeLayout reVersion;

    @NonNull
    public final TextView tvCache;

    @NonNull
    public final TextView tvVersionName;

    /**
     * Parameters come in field order, which differs from slot order; the subclass matches each
     * argument to its slot.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linMain, RelativeLayout reAbout, RelativeLayout reCache, RelativeLayout
            reExit, RelativeLayout rePrompt, RelativeLayout reVersion, TextView tvCache, TextView
            tvVersionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
        this.reAbout = reAbout;
        this.reCache = reCache;
        this.reExit = reExit;
        this.rePrompt = rePrompt;
        this.reVersion = reVersion;
        this.tvCache = tvCache;
        this.tvVersionName = tvVersionName;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root; when it is false, root, if
        // non-null, is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with no parent and no attaching.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_setting instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
