/*
 * Gives code typed access to the seven identified views of the activity_help_feedback layout, two
 * of which are EditText fields. It produces that access either by inflating the layout or by
 * attaching to a view that was already inflated. Every factory method routes to a ViewDataBinding
 * helper with this layout's id. The views arrive once, through the protected constructor, from
 * ActivityHelpFeedbackBindingImpl.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

/**
 * Abstract so that only a subclass such as ActivityHelpFeedbackBindingImpl can supply the found
 * views.
 */
public abstract class ActivityHelpFeedbackBinding extends ViewDataBinding {

    /**
     * Each field is final and non-null, so it refers to the same view for the binding's whole
     * life.
     */
    @NonNull
    public final EditText edPhone;

    @NonNull
    public final EditText edReleaseCon;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final LinearLayout linearFeedback;

    @NonNull
    public final RelativeLayout rePhone;

    @NonNull
    public final RecyclerView rvRelase;

    @NonNull
    public final TextView tvNumberWord;

    /**
     * Parameters follow field order. The two EditText and the two LinearLayout arguments share a
     * type, so swapping either pair in a subclass would compile but bind the wrong views.
     */
    protected ActivityHelpFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edPhone, EditText edReleaseCon, LinearLayout linMain, LinearLayout linearFeedback,
            RelativeLayout rePhone, RecyclerView rvRelase, TextView tvNumberWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edPhone = edPhone;
        this.edReleaseCon = edReleaseCon;
        this.linMain = linMain;
        this.linearFeedback = linearFeedback;
        this.rePhone = rePhone;
        this.rvRelase = rvRelase;
        this.tvNumberWord = tvNumberWord;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated root and
     * does not receive it.
     */
    @NonNull
    public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that lets the caller pick the binding component.
     */
    @NonNull
    @Deprecated
    public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_feedback, root, attachToRoot, component);
    }

    /**
     * Passes no parent and does not attach, which suits a screen's content view.
     */
    @NonNull
    public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_feedback, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating it again.
     */
    public static ActivityHelpFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_help_feedback, whose id is passed
        // along.
        return (ActivityHelpFeedbackBinding)bind(component, view, R.layout.activity_help_feedback);
    }
}
