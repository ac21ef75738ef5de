/*
 * Concrete binding for activity_timing that finds its eight views once, hands them to
 * ActivityTimingBinding and keeps only a pending-rebind flag. Construction maps slots, casts them
 * in superclass order, retags the root LinearLayout and calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.ixvemex.parents.R;

public class ActivityTimingBindingImpl extends ActivityTimingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight ids take slots 1 to 8, with slot 0 for the root, giving the size 9 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.re_boot, 1);
        sViewsWithIds.put(R.id.tv_open_time, 2);
        sViewsWithIds.put(R.id.re_shutdown, 3);
        sViewsWithIds.put(R.id.tv_turn_time, 4);
        sViewsWithIds.put(R.id.re_repeat, 5);
        sViewsWithIds.put(R.id.tv_repeat, 6);
        sViewsWithIds.put(R.id.linear_mandatory, 7);
        sViewsWithIds.put(R.id.switch_button1, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityTimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // linear_mandatory in slot 7 is the first argument and switch_button1 in slot 8 is the
        // fifth; the casts must follow the superclass parameter list, not the slot numbers.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (SwitchButton) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so a freshly built binding reports pending bindings until its
        // first executeBindings.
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
            // Any nonzero value counts, whether it is the initial all-ones or the single bit set
            // by invalidateAll.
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
        // No observable fields are tracked, so no change ever triggers a rebind.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
