/*
 * Holds the concrete view binding for a layout whose root is a LinearLayout. The static table
 * assigns eleven view ids to array slots, the public constructor has mapBindings fill a 12-slot
 * array from the inflated tree, and the private constructor passes slots 1 to 11 to the parent
 * class in its own parameter order. The layout has no variables or observable fields, so the only
 * binding state is a dirty-flag word: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.ixvemex.parents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvemex.parents.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    // Views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Static Data
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slot mapBindings writes each view into; slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    // Constructor
    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root)
    {
        // 12 is the array size: slot 0 for the root plus slots 1 to 11 from sViewsWithIds.
        // sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: conversation_layout is
        // stored in slot 11, so it is cast to ConversationLayout and passed first. The 0 is the
        // count of observable local fields.
        super(bindingComponent, root, 0
                , (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (com.ixvemex.parents.view.MyTextView) bindings[6]
                , (com.ixvemex.parents.view.MyTextView) bindings[8]
                , (com.ixvemex.parents.view.MyTextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carries; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_add_book, 1);
        sViewsWithIds.put(R.id.tv_friend, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.tv_search_tag, 4);
        sViewsWithIds.put(R.id.tv_system, 5);
        sViewsWithIds.put(R.id.tv_message1, 6);
        sViewsWithIds.put(R.id.tv_schoolinfo, 7);
        sViewsWithIds.put(R.id.tv_message2, 8);
        sViewsWithIds.put(R.id.tv_classinfo, 9);
        sViewsWithIds.put(R.id.tv_message3, 10);
        sViewsWithIds.put(R.id.conversation_layout, 11);
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under the same lock as executeBindings, so both see a
        // consistent value across threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, since there are no layout variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags under the lock; with no expressions to evaluate, this
        // reset is what makes hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
