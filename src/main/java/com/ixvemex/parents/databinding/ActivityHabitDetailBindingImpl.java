/*
 * Concrete binding for activity_habit_detail, whose root is a ScrollView. mapBindings fills
 * thirteen slots, with the root in slot 0 and twelve id-mapped views in slots 1 to 12. The twelve
 * are passed to the abstract class in field order, and the root is kept in a private field.
 * Nothing is bound from data, so the dirty bit only marks that a pass is pending.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.necer.calendar.MonthCalendar;
import com.ixvemex.parents.R;

public class ActivityHabitDetailBindingImpl extends ActivityHabitDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 are assigned in the order listed here; slot 0 stays for the root
        // ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_week, 4);
        sViewsWithIds.put(R.id.tv_award, 5);
        sViewsWithIds.put(R.id.tv_has_click, 6);
        sViewsWithIds.put(R.id.tv_continue_click, 7);
        sViewsWithIds.put(R.id.tv_days, 8);
        sViewsWithIds.put(R.id.iv_last_month, 9);
        sViewsWithIds.put(R.id.tv_month, 10);
        sViewsWithIds.put(R.id.iv_next_month, 11);
        sViewsWithIds.put(R.id.month_calendar, 12);
    }
    @NonNull
    private final ScrollView rootScrollView;

    public ActivityHabitDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHabitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the fields. ivLastMonth is first, so slot 9 leads. tvWeek is last, so slot
        // 4 closes the list.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (MonthCalendar) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the ScrollView's tag after mapping, then setRootTag links the root to this
        // binding.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first rebind.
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
        // No observed fields, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized all-ones after super() returns; the constructor's invalidateAll then leaves 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
