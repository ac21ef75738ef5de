/*
 * Concrete binding for the cw menu layout. mapBindings walks the tree from the root LinearLayout
 * once into a nine-slot array, and the private constructor sends eight of those views to the
 * parent's fields in its parameter order. With no variables or observed fields, hasPendingBindings
 * is true only between an invalidateAll and the next executeBindings, which merely clears the
 * flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixvemex.parents.R;

public class ActivityCwMenuBindingImpl extends ActivityCwMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the eight ids take slots 1 to 8, so mapBindings needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_student_name, 1);
        sViewsWithIds.put(R.id.tv_total, 2);
        sViewsWithIds.put(R.id.tv_normal, 3);
        sViewsWithIds.put(R.id.tv_high, 4);
        sViewsWithIds.put(R.id.tv_split1, 5);
        sViewsWithIds.put(R.id.tv_split2, 6);
        sViewsWithIds.put(R.id.list_smartrefresh, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCwMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCwMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's alphabetical parameters: for example, tvStudentName is slot 1
        // yet comes seventh, and tvTotal, slot 2, comes last.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root before setRootTag associates the root with
        // this binding.
        this.rootLayout.setTag(null);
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
        // Returns true for every id without keeping the value; there is no variable to set.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
