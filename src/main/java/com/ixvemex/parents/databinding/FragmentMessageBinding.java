/*
 * Holds the view references of the fragment_message layout: a ConversationLayout, several
 * TextViews and three MyTextView instances. Static factories either inflate
 * R.layout.fragment_message or bind a tree that already exists. Every factory path ends in
 * ViewDataBinding, which builds the concrete binding; that binding passes the looked-up views into
 * the protected constructor, where each final field is set once.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.view.MyTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.ixvemex.parents.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {

    /**
     * Typed as the imported ConversationLayout, so callers reach that class's own API through this
     * field.
     */
    @NonNull
    public final ConversationLayout conversationLayout;

    @NonNull
    public final TextView editSearch;

    @NonNull
    public final TextView tvClassinfo;

    @NonNull
    public final TextView tvFriend;

    /**
     * The three message fields use the app's MyTextView type rather than a plain TextView.
     */
    @NonNull
    public final MyTextView tvMessage1;

    @NonNull
    public final MyTextView tvMessage2;

    @NonNull
    public final MyTextView tvMessage3;

    @NonNull
    public final TextView tvSchoolinfo;

    @NonNull
    public final TextView tvSearchTag;

    @NonNull
    public final TextView tvSystem;

    @NonNull
    public final TextView txtAddBook;

    /**
     * The concrete subclass must supply the views in this order, and _localFieldCount goes
     * straight to the base class.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConversationLayout conversationLayout, TextView editSearch, TextView tvClassinfo,
            TextView tvFriend, MyTextView tvMessage1, MyTextView tvMessage2, MyTextView tvMessage3,
            TextView tvSchoolinfo, TextView tvSearchTag, TextView tvSystem, TextView txtAddBook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationLayout = conversationLayout;
        this.editSearch = editSearch;
        this.tvClassinfo = tvClassinfo;
        this.tvFriend = tvFriend;
        this.tvMessage1 = tvMessage1;
        this.tvMessage2 = tvMessage2;
        this.tvMessage3 = tvMessage3;
        this.tvSchoolinfo = tvSchoolinfo;
        this.tvSearchTag = tvSearchTag;
        this.tvSystem = tvSystem;
        this.txtAddBook = txtAddBook;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_message and returns the binding for the new
        // tree.
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false for attaching keep the tree unparented.
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }

    public static FragmentMessageBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_message, the layout id bind
        // resolves against.
        return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
    }
}
