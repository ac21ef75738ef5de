/*
 * Binds the activity_campus_card layout, whose root is a ScrollView. mapBindings fills a ten-slot
 * array in one walk of the view tree. The private constructor then casts slots 1 to 9 into the
 * parent's nine view fields, keeps slot 0 as the root, tags it and schedules a first rebind. A
 * dirty word under this object's lock records whether that rebind has run.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public class ActivityCampusCardBindingImpl extends ActivityCampusCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9 in the order listed; the constructor picks them out by
        // number, for example bindings[3] for Binding and bindings[5] for InputMoney.
        sViewsWithIds.put(R.id.card_recycer_view, 1);
        sViewsWithIds.put(R.id.tv_details, 2);
        sViewsWithIds.put(R.id.Binding, 3);
        sViewsWithIds.put(R.id.money_recycer_view, 4);
        sViewsWithIds.put(R.id.InputMoney, 5);
        sViewsWithIds.put(R.id.tv_black, 6);
        sViewsWithIds.put(R.id.tv_red, 7);
        sViewsWithIds.put(R.id.linear_pay, 8);
        sViewsWithIds.put(R.id.pay_title, 9);
    }
    @NonNull
    private final ScrollView rootScrollView;

    public ActivityCampusCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = root slot 0 plus nine id slots; a count below the highest slot plus one would make
        // the lookups below run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCampusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's arguments: card_recycer_view is slot 1 but the
        // third argument, and pay_title is slot 9 but the sixth.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // The root here is a ScrollView, so this cast differs from the LinearLayout roots of the
        // other Impl classes.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one dirty bit; requestRebind then schedules executeBindings to clear
                // it.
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
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false reports that no rebind is needed.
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
     * All 64 bits set until the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
