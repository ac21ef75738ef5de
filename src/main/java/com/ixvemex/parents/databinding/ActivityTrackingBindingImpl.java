/*
 * Fills the tracking binding's view fields by scanning the inflated layout once, and records
 * whether a rebind is pending. A static table maps each view id to a slot in an 11-element array,
 * where slot 0 is the root RelativeLayout. The private constructor then casts each slot into the
 * matching superclass parameter. Pending work is tracked in the mDirtyFlags bit mask:
 * invalidateAll sets it and executeBindings clears it, both under the instance lock. This class
 * pushes no values into the views.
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

import com.baidu.mapapi.map.MapView;
import com.ixvemex.parents.R;

public class ActivityTrackingBindingImpl extends ActivityTrackingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns a view id to an array slot, and the slots follow the order of these
        // entries rather than the field order. The array length given to mapBindings (11) has to
        // stay one more than the highest slot (10).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bmapView, 1);
        sViewsWithIds.put(R.id.img_location, 2);
        sViewsWithIds.put(R.id.line_bottom, 3);
        sViewsWithIds.put(R.id.tv_child_name, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
        sViewsWithIds.put(R.id.tv_electricity, 6);
        sViewsWithIds.put(R.id.tv_location_time, 7);
        sViewsWithIds.put(R.id.tv_location_address, 8);
        sViewsWithIds.put(R.id.tv_loaction_wifi, 9);
        sViewsWithIds.put(R.id.tv_refresh, 10);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the views it finds in an array
        // indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slots are taken out of sequence.
        // For example, tvElectricity comes from slot 6, tvLoactionWifi from slot 9 and tvStart
        // from slot 5, matching the put calls for tv_electricity, tv_loaction_wifi and tv_start.
        super(bindingComponent, root, 0
            , (MapView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag left on the root layout during mapping. setRootTag then records this
        // binding on root, so the library can find the binding again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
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
        // Returns true for any variable id, and the value is not stored.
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
     * Starts with every bit set. The constructor's invalidateAll lowers it to 1, and
     * executeBindings resets it to 0, so after construction it only ever holds 1 or 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
