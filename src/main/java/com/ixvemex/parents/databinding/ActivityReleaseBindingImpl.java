/*
 * Fills the activity_release fields by walking an inflated view tree once and picking views by id,
 * then keeps a dirty flag that the data binding framework polls. A static table maps each view id
 * to a slot in the array returned by mapBindings. The constructor casts those slots into the
 * superclass fields, then invalidateAll marks the binding dirty and asks for a rebind. Because
 * setVariable stores nothing and no field is observed, executeBindings only clears the flag and
 * touches no views.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so the ids take slots 1 to 7; for example
        // R.id.btn_relase lands in slot 2, which the constructor casts to Button for btnRelase.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.btn_relase, 2);
        sViewsWithIds.put(R.id.ed_release_con, 3);
        sViewsWithIds.put(R.id.tv_number_word, 4);
        sViewsWithIds.put(R.id.rv_relase, 5);
        sViewsWithIds.put(R.id.rv_selector_class, 6);
        sViewsWithIds.put(R.id.tv_class_name, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root in slot 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field order, not slot order, so each argument picks
        // its own slot. Passing 0 local fields matches onFieldChange never observing anything.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker mapBindings used to find it;
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets, and any nonzero value counts as
                // pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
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
        // Returns true for every id and keeps nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; the copy is not used afterwards, so a rebind
        // only makes hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
