/*
 * Fills the fourteen superclass view fields from an inflated activity_space_detail tree whose root
 * is a frame layout. mapBindings places the root in slot 0 and each listed ID in its own slot. The
 * private constructor casts each slot to the declared type and passes the views in parameter
 * order. It then tags the root with this binding and calls invalidateAll; with no variables or
 * observables, executeBindings only clears the dirty flag.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.ixvemex.parents.view.CommentsViews;
import com.ixvemex.parents.view.NineGridView;
import com.ixvemex.parents.view.PraiseListView;
import com.ixvemex.parents.R;

public class ActivitySpaceDetailBindingImpl extends ActivitySpaceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are given out here; slot 0 is reserved for the root frame layout.
        sViewsWithIds.put(R.id.img_space_photo, 1);
        sViewsWithIds.put(R.id.tv_space_name, 2);
        sViewsWithIds.put(R.id.tv_createDate, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.line_pic, 7);
        sViewsWithIds.put(R.id.layout_nine, 8);
        sViewsWithIds.put(R.id.line_link_comm, 9);
        sViewsWithIds.put(R.id.line_link, 10);
        sViewsWithIds.put(R.id.rv_like, 11);
        sViewsWithIds.put(R.id.made_view, 12);
        sViewsWithIds.put(R.id.rv_comment, 13);
        sViewsWithIds.put(R.id.imageWatcher, 14);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public ActivitySpaceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The fifteen slots are the root plus fourteen IDs; mapping a new ID to slot 15 would
        // require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySpaceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: bindings[14], the imageWatcher view, goes first,
        // and tv_space_name from slot 2 goes last as tvSpaceName.
        super(bindingComponent, root, 0
            , (ImageWatcher) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (NineGridView) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (View) bindings[12]
            , (CommentsViews) bindings[13]
            , (PraiseListView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to it.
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
            // The flags are nonzero from invalidateAll until executeBindings runs, for example
            // right after construction, when the value is 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any ID without storing anything.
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
