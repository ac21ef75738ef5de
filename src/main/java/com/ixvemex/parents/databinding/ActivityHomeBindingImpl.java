/*
 * Concrete binding for activity_home. Its constructor gathers the root and three identified views
 * into a slot array and passes them up, with the root becoming linMain. No variables are bound, so
 * the other overrides only maintain a dirty flag for scheduling rebinds, and executeBindings
 * changes no view.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.next.easynavigation.view.EasyNavigationBar;
import com.ixvemex.parents.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these ids take slots 1 to 3.
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.my_viewpager, 2);
        sViewsWithIds.put(R.id.imageWatcher, 3);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids. For example, R.id.imageWatcher is slot 3, so
        // bindings[3] becomes imageWatcher, the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageWatcher) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ViewPager2) bindings[2]
            , (EasyNavigationBar) bindings[1]
            );
        // Clears the root's layout tag, then setRootTag ties the root view to this binding.
        this.linMain.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a concurrent invalidation is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
