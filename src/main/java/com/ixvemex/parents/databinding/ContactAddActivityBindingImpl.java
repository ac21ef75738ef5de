/*
 * Finds the contact-add layout's views in one scan and hands them to the superclass fields. The
 * static table sets the slot numbers: edit_search 1, tv_search_tag 2, rel_scan 3 and tv_qxue 4,
 * with the root LinearLayout in slot 0 of a 5-element array. The private constructor reorders
 * those slots into the superclass parameter order. A one-bit dirty mask, guarded by the instance
 * lock, drives hasPendingBindings.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public class ContactAddActivityBindingImpl extends ContactAddActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of these put calls fixes the slots, and the size 5 passed to mapBindings is
        // the highest slot plus one.
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.tv_search_tag, 2);
        sViewsWithIds.put(R.id.rel_scan, 3);
        sViewsWithIds.put(R.id.tv_qxue, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ContactAddActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns its views indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactAddActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is editSearch, relScan, tvQxue, tvSearchTag, so the slots go in as
        // 1, 3, 4, 2. For example, relScan takes slot 3 because rel_scan was the third entry.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag stores this binding on root so the library
        // can look it up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means executeBindings has not yet consumed the last invalidation.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id by returning true, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the superclass was told there are zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll leaves 1, and executeBindings sets 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
