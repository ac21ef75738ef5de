/*
 * Wraps an inflated health report screen: it holds fifteen views found by id plus the root
 * LinearLayout, and it writes no data into any of them. The public constructor asks the data
 * binding library's mapBindings to walk the view tree into a 16-slot array. The private
 * constructor then casts each slot into the superclass's view fields. mDirtyFlags is the only
 * mutable state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public class ActivityHealthReportBindingImpl extends ActivityHealthReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why the ids run from 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.class_name, 2);
        sViewsWithIds.put(R.id.submit_date, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.child_name, 5);
        sViewsWithIds.put(R.id.detail, 6);
        sViewsWithIds.put(R.id.ll_xingcheng, 7);
        sViewsWithIds.put(R.id.rv_xingcheng, 8);
        sViewsWithIds.put(R.id.ll_jiankang, 9);
        sViewsWithIds.put(R.id.title_jiankang, 10);
        sViewsWithIds.put(R.id.rv_jiankang, 11);
        sViewsWithIds.put(R.id.ll_hesuan, 12);
        sViewsWithIds.put(R.id.title_hesuan, 13);
        sViewsWithIds.put(R.id.rv_hesuan, 14);
        sViewsWithIds.put(R.id.submit, 15);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityHealthReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the 15 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHealthReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[5] comes first. Swapping two TextView slots here would still compile but would
        // wire the wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view once the root's own tag has been cleared.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, which is what makes hasPendingBindings return
     * false afterwards. No view is updated.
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
     * Starts with every bit set, so the binding counts as pending from the moment it exists. This
     * initializer runs after super returns, and invalidateAll in the constructor then narrows the
     * value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
