/*
 * Concrete binding for fragment_me. A static table maps 23 view ids to slots 1 through 23,
 * mapBindings walks the root tree once to fill a 24-slot array, and the constructor hands each
 * slot, cast to its type, to FragmentMeBinding. No variables or observed fields are held, so the
 * rebind cycle only raises and clears a dirty flag.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Numbering starts at 1
        // because slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_photo, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_QQ, 3);
        sViewsWithIds.put(R.id.img_zxing, 4);
        sViewsWithIds.put(R.id.re_person, 5);
        sViewsWithIds.put(R.id.card_famliy, 6);
        sViewsWithIds.put(R.id.img_child_photo, 7);
        sViewsWithIds.put(R.id.tv_child_name, 8);
        sViewsWithIds.put(R.id.tv_child_school, 9);
        sViewsWithIds.put(R.id.tv_child_code, 10);
        sViewsWithIds.put(R.id.tv_role, 11);
        sViewsWithIds.put(R.id.list_child, 12);
        sViewsWithIds.put(R.id.reletive_my_dt, 13);
        sViewsWithIds.put(R.id.ReHealth, 14);
        sViewsWithIds.put(R.id.re_habit, 15);
        sViewsWithIds.put(R.id.reletive_cewen, 16);
        sViewsWithIds.put(R.id.re_help, 17);
        sViewsWithIds.put(R.id.re_disable, 18);
        sViewsWithIds.put(R.id.relatvie_cartoon, 19);
        sViewsWithIds.put(R.id.re_studentcard, 20);
        sViewsWithIds.put(R.id.tv_details, 21);
        sViewsWithIds.put(R.id.ReAttendance, 22);
        sViewsWithIds.put(R.id.crad_setting, 23);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover the root at index 0 plus the 23 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentMeBinding's parameter order, not slot order. For example,
        // R.id.ReAttendance is mapped to slot 22, so bindings[22] goes first and becomes
        // ReAttendance, while tvUserName, the last parameter, takes bindings[2]. The 0 means no
        // observed fields are tracked.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[14]
            , (CardView) bindings[6]
            , (CardView) bindings[23]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root ScrollView, held here because the base class has no field for it.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets a later bind call on the same view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined, so full invalidation and any pending change look the
                // same.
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
        // Ignores the id and the value and always reports success, because no variables are held.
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
            // Clearing the flags is the whole pass; no view is written, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set so the binding is already pending before invalidateAll sets the flags to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
