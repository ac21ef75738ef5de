/*
 * Fills the ActivityPersonalBinding fields from one scan of the inflated tree, with a ScrollView
 * as the root, then schedules a first binding pass. Pending work is tracked by a single long,
 * mDirtyFlags, and each method touches it only inside a block synchronized on this instance. No
 * variables or observable fields feed it, so a pass only clears the flags.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8, and the root takes slot 0, so mapBindings is asked for nine
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_photo, 1);
        sViewsWithIds.put(R.id.rv_nickname, 2);
        sViewsWithIds.put(R.id.person_name, 3);
        sViewsWithIds.put(R.id.person_qxh, 4);
        sViewsWithIds.put(R.id.person_sjh, 5);
        sViewsWithIds.put(R.id.person_address, 6);
        sViewsWithIds.put(R.id.re_qr_code, 7);
        sViewsWithIds.put(R.id.re_login_password, 8);
    }
    @NonNull
    private final ScrollView rootScrollView;

    public ActivityPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with parameters: personAddress gets slot 6, personName 3,
        // personPhoto 1, personQxh 4, personSjh 5, reLoginPassword 8, reQrCode 7 and rvNickname 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            );
        // Slot 0 is the root, so the layout's top view must be a ScrollView for this cast to
        // succeed.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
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
     * Starts with all bits set. The field initializer runs after super() and before the
     * constructor body, where invalidateAll cuts the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
