/*
 * Finds the nine form views of an inflated invoice info screen by id and passes them to the
 * abstract binding. Unlike the LinearLayout roots of the other bindings, this root is a
 * ScrollView. mapBindings fills a 10-slot array, and the private constructor casts each slot,
 * clears the root's tag and registers itself on the root. No data is bound, so updates only toggle
 * mDirtyFlags.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public class ActivityInvoiceInfoBindingImpl extends ActivityInvoiceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 run from tv_total_amount down to tv_submit; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_amount, 1);
        sViewsWithIds.put(R.id.selector_qye, 2);
        sViewsWithIds.put(R.id.selector_geren, 3);
        sViewsWithIds.put(R.id.InvoiceName, 4);
        sViewsWithIds.put(R.id.linear_company, 5);
        sViewsWithIds.put(R.id.CompanyNmuber, 6);
        sViewsWithIds.put(R.id.InvoicePhone, 7);
        sViewsWithIds.put(R.id.InvoiceEmail, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    @NonNull
    private final ScrollView rootScrollView;

    public ActivityInvoiceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by superclass parameter: CompanyNmuber's slot 6 first and tvTotalAmount's slot 1
        // last.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // The cast requires the layout's root to be a ScrollView; any other root type throws
        // ClassCastException here.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reading under the lock keeps this in step with invalidateAll and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist to store, so any id and value are accepted and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flags under the lock ends the pending state; there are no views to refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit set until the constructor's invalidateAll, so a pass counts as pending from
     * construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
