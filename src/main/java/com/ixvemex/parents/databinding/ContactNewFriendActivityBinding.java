/*
 * Declares the typed handle for the contact_new_friend_activity layout, exposing its ListView and
 * its not-found TextView as final fields that the constructor sets once. A caller gets an instance
 * either by inflating the layout through one of the inflate overloads or by binding an already
 * inflated root through bind. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones, which do the inflation or binding for this fixed
 * layout resource.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ContactNewFriendActivityBinding extends ViewDataBinding {

    @NonNull
    public final ListView newFriendList;

    @NonNull
    public final TextView notFoundTip;

    /**
     * The field count goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the implementation subclass passes 0.
     */
    protected ContactNewFriendActivityBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ListView newFriendList, TextView notFoundTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newFriendList = newFriendList;
        this.notFoundTip = notFoundTip;
    }

    @NonNull
    public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactNewFriendActivityBinding>inflateInternal(inflater, R.layout.contact_new_friend_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContactNewFriendActivityBinding>inflateInternal(inflater, R.layout.contact_new_friend_activity, null, false, component);
    }

    public static ContactNewFriendActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactNewFriendActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the matching implementation; view is expected to be the root of an
        // inflated copy of this layout, and the cast narrows the general result.
        return (ContactNewFriendActivityBinding)bind(component, view, R.layout.contact_new_friend_activity);
    }
}
