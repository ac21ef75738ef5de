/*
 * Exposes the FriendProfileLayout of the contact_friend_profile_activity layout as one final
 * field, set once by the subclass constructor. Inflate builds the view tree and bind wraps an
 * existing one; both go through ViewDataBinding with the fixed layout id. The deprecated overloads
 * take an explicit component, and the others forward to them with DataBindingUtil's default.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;
import com.ixvemex.parents.R;

public abstract class ContactFriendProfileActivityBinding extends ViewDataBinding {

    @NonNull
    public final FriendProfileLayout friendProfile;

    /**
     * _localFieldCount is passed on to size the superclass's observed-field table; friendProfile
     * is the view the subclass already found.
     */
    protected ContactFriendProfileActivityBinding(Object _bindingComponent, View _root, int
            _localFieldCount, FriendProfileLayout friendProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendProfile = friendProfile;
    }

    /**
     * attachToRoot false makes the parent supply only layout parameters; true adds the root view
     * to it.
     */
    @NonNull
    public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The fixed layout id is what makes inflateInternal return this binding type.
     */
    @NonNull
    @Deprecated
    public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactFriendProfileActivityBinding>inflateInternal(inflater, R.layout.contact_friend_profile_activity, root, attachToRoot, component);
    }

    /**
     * Passes no parent and no attachment, so the returned root is detached.
     */
    @NonNull
    public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContactFriendProfileActivityBinding>inflateInternal(inflater, R.layout.contact_friend_profile_activity, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from contact_friend_profile_activity.
     */
    public static ContactFriendProfileActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactFriendProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returned a binding created for this layout id.
        return (ContactFriendProfileActivityBinding)bind(component, view, R.layout.contact_friend_profile_activity);
    }
}
