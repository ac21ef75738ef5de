/*
 * Creates the activity_more binding by mapping a root ScrollView and fourteen id-tagged TextViews
 * from an inflated tree, then passing the TextViews to ActivityMoreBinding in its field order. The
 * binding has no variables and no watched fields. Its rebind cycle only keeps the one flag in
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads under
 * the same lock.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order: R.id.tv_tracking is 1 and R.id.tv_alarm is 14, with slot
        // 0 kept for the root.
        sViewsWithIds.put(R.id.tv_tracking, 1);
        sViewsWithIds.put(R.id.tv_history, 2);
        sViewsWithIds.put(R.id.tv_kinship, 3);
        sViewsWithIds.put(R.id.tv_sos, 4);
        sViewsWithIds.put(R.id.tv_equipment, 5);
        sViewsWithIds.put(R.id.tv_remind, 6);
        sViewsWithIds.put(R.id.tv_timing, 7);
        sViewsWithIds.put(R.id.tv_quiettime, 8);
        sViewsWithIds.put(R.id.tv_sosrecord, 9);
        sViewsWithIds.put(R.id.tv_classcard, 10);
        sViewsWithIds.put(R.id.tv_interval, 11);
        sViewsWithIds.put(R.id.tv_voice_call, 12);
        sViewsWithIds.put(R.id.tv_voice_chat, 13);
        sViewsWithIds.put(R.id.tv_alarm, 14);
    }
    @NonNull
    private final ScrollView rootScrollView;

    public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 15 holds the fourteen mapped TextViews plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical fields, so each one picks its slot by id.
        // For example tvAlarm takes 14, tvClasscard 10 and tvTracking 1. A swapped index still
        // casts, because every slot is a TextView, but it binds the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the root tag mapBindings read, then setRootTag ties this binding to root for
        // later bind lookups.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 1 marks the whole binding stale.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds -1 once the initializer runs after super. The constructor's invalidateAll then sets it
     * to 1, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
