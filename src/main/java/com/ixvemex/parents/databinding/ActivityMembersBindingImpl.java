/*
 * Creates the activity_members binding by mapping nine id-tagged views and the root LinearLayout
 * into an array and passing all ten to ActivityMembersBinding. No separate root field is kept,
 * because linMain already holds slot 0. The binding has no variables and no watched fields, so
 * rebinding only sets and clears the single flag in mDirtyFlags.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public class ActivityMembersBindingImpl extends ActivityMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 9 follow the layout order of the ids, from R.id.img_photo to
        // R.id.lin_relation. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_photo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.re_alter_relation, 4);
        sViewsWithIds.put(R.id.tv_between, 5);
        sViewsWithIds.put(R.id.img5, 6);
        sViewsWithIds.put(R.id.LinaerCon, 7);
        sViewsWithIds.put(R.id.lin_SMS, 8);
        sViewsWithIds.put(R.id.lin_relation, 9);
    }

    public ActivityMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot of its own id, not its position. For example LinaerCon
        // reads slot 7, img5 slot 6 and linMain slot 0, the root. A wrong index here fails at the
        // cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // linMain is the root, so clearing its tag clears the root tag that mapBindings read.
        // setRootTag then links this binding to root.
        this.linMain.setTag(null);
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
     * Is -1 once the field initializer runs after super, then set to 1 by the constructor's
     * invalidateAll, so a new binding reports pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
