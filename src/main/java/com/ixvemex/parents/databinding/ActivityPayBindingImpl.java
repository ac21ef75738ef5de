/*
 * Binds activity_pay by looking up its thirteen identified views once and tracking rebind state in
 * a flag word guarded by the instance lock. The public constructor runs mapBindings with
 * sViewsWithIds over a fourteen-slot array. The private constructor casts each slot to its view
 * type, passes them in the parent's parameter order and claims the root ScrollView from slot 0.
 * There are no variables or observed fields, so invalidateAll sets one bit and requests a rebind,
 * and executeBindings only clears the flags.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 13 in the order listed. A new id must get the next free slot, and
        // the array size in the constructor must grow with it.
        sViewsWithIds.put(R.id.tv_ordler_id, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_around, 3);
        sViewsWithIds.put(R.id.PayPrompt, 4);
        sViewsWithIds.put(R.id.re_zfb, 5);
        sViewsWithIds.put(R.id.img_slector_one, 6);
        sViewsWithIds.put(R.id.re_wx, 7);
        sViewsWithIds.put(R.id.img_slector_two, 8);
        sViewsWithIds.put(R.id.re_hb, 9);
        sViewsWithIds.put(R.id.img_slector_three, 10);
        sViewsWithIds.put(R.id.linear_installment, 11);
        sViewsWithIds.put(R.id.aging_list, 12);
        sViewsWithIds.put(R.id.lin_pay, 13);
    }
    @NonNull
    private final ScrollView rootScrollView;

    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: the root in slot 0 plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: PayPrompt was put at slot 4, so bindings[4] is passed first.
        // tv_ordler_id, at slot 1, is passed last as tvOrdlerId.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root ScrollView. Clearing its tag and then calling setRootTag leaves root
        // tagged with this binding.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since this binding has no variables to track separately.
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
            // Zeroing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones, so the binding reads as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
