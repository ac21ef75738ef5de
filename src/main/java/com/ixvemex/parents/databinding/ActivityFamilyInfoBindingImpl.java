/*
 * Concrete binding for activity_family_info. mapBindings fills a seven-slot array, with the root
 * LinearLayout in slot 0 and six id-mapped views in slots 1 to 6. Those six are handed to the
 * abstract class's fields in field order. There are no variables. The dirty flag only marks
 * whether a no-op rebind is pending, and executeBindings clears it.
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

public class ActivityFamilyInfoBindingImpl extends ActivityFamilyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 go to these ids, and slot 0 holds the root. lineAddFamliy and rootLayout
        // are both LinearLayouts but sit in separate slots.
        sViewsWithIds.put(R.id.img_finsh, 1);
        sViewsWithIds.put(R.id.img_child_photo, 2);
        sViewsWithIds.put(R.id.tv_child_name, 3);
        sViewsWithIds.put(R.id.tv_family_number, 4);
        sViewsWithIds.put(R.id.famliy_recyclerview, 5);
        sViewsWithIds.put(R.id.line_add_famliy, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityFamilyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the fields, not the slots. famliyRecyclerview is first, so slot 5 leads,
        // and imgFinsh is third, so slot 1 comes third.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's tag once mapping has used it; setRootTag then links the root back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind for the first pass.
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
        // No variables are declared, so nothing is kept. It returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset under the lock, which keeps hasPendingBindings
            // consistent with invalidateAll on another thread.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all-ones; runs after super(), then invalidateAll in the constructor leaves 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
