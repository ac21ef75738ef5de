/*
 * Concrete binding for activity_student_card that collects thirteen views once through
 * mapBindings, hands them to ActivityStudentCardBinding and keeps a single dirty flag. The root
 * here is a ScrollView. Construction casts the slots, retags that root and ends with
 * invalidateAll. mDirtyFlags is touched only inside synchronized blocks, by invalidateAll,
 * hasPendingBindings and executeBindings.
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

public class ActivityStudentCardBindingImpl extends ActivityStudentCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 13 in the order listed, with slot 0 being the root ScrollView, so
        // mapBindings is given 14.
        sViewsWithIds.put(R.id.list_card, 1);
        sViewsWithIds.put(R.id.img_hlepuse, 2);
        sViewsWithIds.put(R.id.img_helpact, 3);
        sViewsWithIds.put(R.id.linear_payment, 4);
        sViewsWithIds.put(R.id.tv_pay_title, 5);
        sViewsWithIds.put(R.id.tv_pay, 6);
        sViewsWithIds.put(R.id.list_pay, 7);
        sViewsWithIds.put(R.id.tv_xieyi, 8);
        sViewsWithIds.put(R.id.tv_shuoming, 9);
        sViewsWithIds.put(R.id.linear_pay, 10);
        sViewsWithIds.put(R.id.ll_introduce, 11);
        sViewsWithIds.put(R.id.tv_annotation, 12);
        sViewsWithIds.put(R.id.rela_record, 13);
    }
    @NonNull
    private final ScrollView rootScrollView;

    public ActivityStudentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStudentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the map and the superclass order. list_card is slot 1 and
        // becomes the fifth argument, listCard, while img_helpact in slot 3 comes first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Casting slot 0 to ScrollView assumes the layout's outermost element is a ScrollView;
        // anything else fails here with ClassCastException.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with one bit, which is enough to make
                // hasPendingBindings true until executeBindings runs.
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
            // Taking and zeroing the flags in one locked step means a concurrent invalidateAll is
            // either consumed now or left pending, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
