/*
 * Gives typed access to four views of activity_add_family: a LinearLayout, a RecyclerView and two
 * TextViews. A binding is obtained either by inflating the layout or by binding a view already
 * inflated from it. The component-free overloads pass DataBindingUtil's default component, which
 * is null unless one was set, to the deprecated overloads. These hand R.layout.activity_add_family
 * to ViewDataBinding to inflate or look up the binding.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityAddFamilyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final RecyclerView listAddFamliy;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvImmediatelyAdd;

    /**
     * The parameter order fixes which view goes into which field, so a subclass must pass linMain,
     * listAddFamliy, tvAdd, tvImmediatelyAdd in that order.
     */
    protected ActivityAddFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linMain, RecyclerView listAddFamliy, TextView tvAdd, TextView
            tvImmediatelyAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
        this.listAddFamliy = listAddFamliy;
        this.tvAdd = tvAdd;
        this.tvImmediatelyAdd = tvImmediatelyAdd;
    }

    @NonNull
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; if none was set, null is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddFamilyBinding>inflateInternal(inflater, R.layout.activity_add_family, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root has no parent and its
        // layout_ attributes are not applied until it is added somewhere.
        return ViewDataBinding.<ActivityAddFamilyBinding>inflateInternal(inflater, R.layout.activity_add_family, null, false, component);
    }

    public static ActivityAddFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_add_family layout; the cast assumes the lookup
        // returns this binding type.
        return (ActivityAddFamilyBinding)bind(component, view, R.layout.activity_add_family);
    }
}
