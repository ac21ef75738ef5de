/*
 * Declares the typed handle for the IM search screen: a ConversationLayout and a search EditText,
 * assigned once by the constructor from views a subclass has already located. The static inflate
 * overloads inflate the activity_im_search layout through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that take one.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.ixvemex.parents.R;

public abstract class ActivityImSearchBinding extends ViewDataBinding {

    @NonNull
    public final ConversationLayout conversationLayout;

    @NonNull
    public final EditText editSearch;

    /**
     * Protected, so only a subclass that has found both views can build this. The fields are final
     * and are never reassigned.
     */
    protected ActivityImSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConversationLayout conversationLayout, EditText editSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationLayout = conversationLayout;
        this.editSearch = editSearch;
    }

    /**
     * Inflates under the given parent; it is added to that parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImSearchBinding>inflateInternal(inflater, R.layout.activity_im_search, root, attachToRoot, component);
    }

    /**
     * With no parent, the view is inflated detached, passing null and attachToRoot false.
     */
    @NonNull
    public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityImSearchBinding>inflateInternal(inflater, R.layout.activity_im_search, null, false, component);
    }

    /**
     * Expects a view inflated from activity_im_search; the library result is cast to this type.
     */
    public static ActivityImSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityImSearchBinding)bind(component, view, R.layout.activity_im_search);
    }
}
