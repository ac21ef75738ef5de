/*
 * Concrete binding for activity_health_deatil, whose root is a ScrollView rather than a
 * LinearLayout. mapBindings fills 13 slots: slot 0 is the root and slots 1 to 12 follow the static
 * id table. The constructor then passes those slots to the parent fields in the parent's
 * alphabetical parameter order. The dirty-flag word only marks a pending pass, and executeBindings
 * clears it without touching any view.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public class ActivityHealthDeatilBindingImpl extends ActivityHealthDeatilBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 12 in this table. Adding an id means raising the 13 passed to
        // mapBindings and inserting the matching argument in the constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.class_name, 2);
        sViewsWithIds.put(R.id.submit_date, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.child_name, 5);
        sViewsWithIds.put(R.id.detail, 6);
        sViewsWithIds.put(R.id.ll_xingcheng, 7);
        sViewsWithIds.put(R.id.ll_jiankang, 8);
        sViewsWithIds.put(R.id.title_jiankang, 9);
        sViewsWithIds.put(R.id.ll_hesuan, 10);
        sViewsWithIds.put(R.id.title_hesuan, 11);
        sViewsWithIds.put(R.id.submit, 12);
    }
    @NonNull
    private final ScrollView rootScrollView;

    public ActivityHealthDeatilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHealthDeatilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order mapped to slots: childName 5, className 2, detail 6, image 4, llHesuan 10,
        // llJiankang 8, llXingcheng 7, submit 12, submitDate 3, title 1, titleHesuan 11,
        // titleJiankang 9.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        // Cast to ScrollView, because slot 0 holds this layout's root, unlike the LinearLayout
        // roots of the other layouts.
        this.rootScrollView = (ScrollView) bindings[0];
        // Drops the mapping tag from the root before setRootTag stores this binding on it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to mark the pass; the value after an invalidate is
                // exactly 1.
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
        // Returns true for every id without storing anything, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with a local field count of 0 nothing is observed, so no change reaches
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock so that a racing invalidateAll still
            // leaves its flag set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll makes it 1 and each
     * executeBindings makes it 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
