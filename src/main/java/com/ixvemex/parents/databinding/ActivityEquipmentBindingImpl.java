/*
 * Concrete binding for activity_equipment. It fills a nine-slot array from the view tree, with the
 * root LinearLayout in slot 0 and eight TextViews in slots 1 to 8, then passes the TextViews to
 * the abstract class in field order. Nothing is bound from data. invalidateAll sets one dirty bit,
 * and executeBindings clears it.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public class ActivityEquipmentBindingImpl extends ActivityEquipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 to 8 to the eight TextView ids; slot 0 stays for the root.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.tv_imei, 3);
        sViewsWithIds.put(R.id.tv_iccid, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_electricity, 6);
        sViewsWithIds.put(R.id.tv_location_time, 7);
        sViewsWithIds.put(R.id.tv_restart, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityEquipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in field order, not slot order. For example, tvElectricity comes first,
        // so slot 6 is passed first, and tvName comes fifth, so slot 1 appears fifth.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then records this binding on the root through
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the first pass is scheduled.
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
        // No variables exist, so nothing is stored. It returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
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
     * All bits set at first. This runs right after super(), and the constructor's invalidateAll
     * then resets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
