/*
 * Concrete binding for activity_health_report_detail. Its public constructor scans the inflated
 * tree once and stores each identified view in a numbered slot of an array. It then hands those
 * slots to the abstract class in that class's parameter order, not in slot order. The layout binds
 * no variables and observes no fields, so the other overrides only set, report and clear the dirty
 * flag that schedules rebinding, and executeBindings updates no view.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.ixvemex.parents.R;

public class ActivityHealthReportDetailBindingImpl extends ActivityHealthReportDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * these ids take slots 1 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this one.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.class_name, 2);
        sViewsWithIds.put(R.id.submit_date, 3);
        sViewsWithIds.put(R.id.child_name, 4);
        sViewsWithIds.put(R.id.submit_name, 5);
        sViewsWithIds.put(R.id.commit_time, 6);
        sViewsWithIds.put(R.id.ll_xingcheng, 7);
        sViewsWithIds.put(R.id.rv_xingcheng, 8);
        sViewsWithIds.put(R.id.ll_jiankang, 9);
        sViewsWithIds.put(R.id.title_jiankang, 10);
        sViewsWithIds.put(R.id.rv_jiankang, 11);
        sViewsWithIds.put(R.id.ll_hesuan, 12);
        sViewsWithIds.put(R.id.title_hesuan, 13);
        sViewsWithIds.put(R.id.rv_hesuan, 14);
        sViewsWithIds.put(R.id.re_botton, 15);
        sViewsWithIds.put(R.id.submit, 16);
        sViewsWithIds.put(R.id.imageWatcher, 17);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityHealthReportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root at slot 0 plus the 17 ids above. For example,
        // R.id.child_name is stored at slot 4, and bindings[4] is then passed as childName, the
        // first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHealthReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Each cast must match the view type declared in the
        // layout, otherwise construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ImageWatcher) bindings[17]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            );
        // The root RelativeLayout has no public field, so it is kept here. Its layout tag is
        // cleared, and setRootTag then links the root view back to this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so a first executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's monitor, because a
        // rebind may be requested from a different thread than the one that runs executeBindings.
        synchronized(this) {
                // With no variables, only bit 0 is used; setting it records one pending full
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, which resets the
            // flags to 0.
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
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means an invalidation that arrives
        // afterwards stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
