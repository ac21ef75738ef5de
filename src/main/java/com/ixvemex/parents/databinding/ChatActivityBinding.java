/*
 * Wraps the chat_activity layout and exposes its ChatLayout from the chat UI kit as a single final
 * field. The subclass built by the library finds the view and passes it through the protected
 * constructor. Callers use inflate to create the view tree, or bind to wrap a tree that already
 * exists. Both routes resolve to ViewDataBinding with the fixed chat_activity layout id, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.ixvemex.parents.R;

public abstract class ChatActivityBinding extends ViewDataBinding {

    @NonNull
    public final ChatLayout chatLayout;

    /**
     * _localFieldCount goes unchanged to the superclass; chatLayout is already located when it
     * arrives here.
     */
    protected ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChatLayout chatLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatLayout = chatLayout;
    }

    /**
     * With attachToRoot false the parent only contributes layout parameters, and the caller adds
     * the root view.
     */
    @NonNull
    public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent for layout parameters.
     */
    @NonNull
    public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from chat_activity.
     */
    public static ChatActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatActivityBinding)bind(component, view, R.layout.chat_activity);
    }
}
