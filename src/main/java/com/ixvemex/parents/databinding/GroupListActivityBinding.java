/*
 * Exposes the single ContactListView of group_list_activity as groupList. Static factories either
 * inflate R.layout.group_list_activity or bind a tree that already exists, both through
 * ViewDataBinding. That path creates the concrete binding, which then calls the protected
 * constructor with the view it found.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.ixvemex.parents.R;

public abstract class GroupListActivityBinding extends ViewDataBinding {

    @NonNull
    public final ContactListView groupList;

    /**
     * The subclass supplies the looked-up list view, and _localFieldCount goes straight to the
     * base class.
     */
    protected GroupListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContactListView groupList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupList = groupList;
    }

    @NonNull
    public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.group_list_activity and returns the binding for the
        // new tree.
        return ViewDataBinding.<GroupListActivityBinding>inflateInternal(inflater, R.layout.group_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false for attaching leave the tree unparented.
        return ViewDataBinding.<GroupListActivityBinding>inflateInternal(inflater, R.layout.group_list_activity, null, false, component);
    }

    public static GroupListActivityBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from group_list_activity, the layout id bind resolves
        // against.
        return (GroupListActivityBinding)bind(component, view, R.layout.group_list_activity);
    }
}
