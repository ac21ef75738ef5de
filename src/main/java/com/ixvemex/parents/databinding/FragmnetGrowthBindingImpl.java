/*
 * Binds the growth fragment layout, which embeds an include_step layout with its own
 * IncludeStepBinding. mapBindings fills a 35-slot array in which the included binding lands in
 * slot 2, and the constructor passes every slot to FragmnetGrowthBinding. The include is observed
 * as local field 0, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to guiStep as well as handling this binding's own flags. Bit 0x1 marks a change
 * reported by the include, and bit 0x2 marks full invalidation.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public class FragmnetGrowthBindingImpl extends FragmnetGrowthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 matches the bindings array size. setIncludes records that the view in slot 1 hosts
        // one include, tagged include_step, whose binding goes into slot 2 and is inflated from
        // R.layout.include_step.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1,
            new String[] {"include_step"},
            new int[] {2},
            new int[] {R.layout.include_step});
        // The id table starts at slot 3 because slots 0, 1 and 2 hold the root, the include's host
        // view and the include binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_add, 3);
        sViewsWithIds.put(R.id.img_add, 4);
        sViewsWithIds.put(R.id.re_show, 5);
        sViewsWithIds.put(R.id.img_child_photo, 6);
        sViewsWithIds.put(R.id.tv_child_name, 7);
        sViewsWithIds.put(R.id.tv_imei, 8);
        sViewsWithIds.put(R.id.tv_start, 9);
        sViewsWithIds.put(R.id.img_hlep, 10);
        sViewsWithIds.put(R.id.img_dianliang, 11);
        sViewsWithIds.put(R.id.tv_electricity, 12);
        sViewsWithIds.put(R.id.re_stepnumber, 13);
        sViewsWithIds.put(R.id.tv_step_num, 14);
        sViewsWithIds.put(R.id.Lintempture, 15);
        sViewsWithIds.put(R.id.tv_tempture, 16);
        sViewsWithIds.put(R.id.img_temperature_status, 17);
        sViewsWithIds.put(R.id.ll_introduce, 18);
        sViewsWithIds.put(R.id.tv_annotation, 19);
        sViewsWithIds.put(R.id.ll_scroll, 20);
        sViewsWithIds.put(R.id.tv_more, 21);
        sViewsWithIds.put(R.id.card_child, 22);
        sViewsWithIds.put(R.id.linear_alarm, 23);
        sViewsWithIds.put(R.id.tv_brand, 24);
        sViewsWithIds.put(R.id.tv_data, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.tv_message_title, 27);
        sViewsWithIds.put(R.id.tv_message, 28);
        sViewsWithIds.put(R.id.img_remid, 29);
        sViewsWithIds.put(R.id.tvStep, 30);
        sViewsWithIds.put(R.id.img_empty, 31);
        sViewsWithIds.put(R.id.main_recyc_view, 32);
        sViewsWithIds.put(R.id.lin_bottom, 33);
        sViewsWithIds.put(R.id.lin_call, 34);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmnetGrowthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Besides looking up views, mapBindings uses sIncludes to create the IncludeStepBinding
        // stored in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmnetGrowthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange later receives as id 0 for
        // the include. Each argument's slot comes from the tables above; for example,
        // R.id.Lintempture maps to 15, so bindings[15] is passed first as a LinearLayout.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[15]
            , (CardView) bindings[22]
            , (IncludeStepBinding) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[31]
            , (ImageView) bindings[10]
            , (ImageView) bindings[29]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (RecyclerView) bindings[32]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[25]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[30]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[26]
            );
        // line2's tag is cleared in the same way as the root's, once the view is held in a field.
        this.line2.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 because bit 0x1 is reserved for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it must be invalidated too or it would not
        // rebind along with this binding.
        guiStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so asking this binding covers both.
        if (guiStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include's observers follow the same lifecycle as this
        // binding's.
        guiStep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, and any other id has nothing observed, so it returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeGuiStep((IncludeStepBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuiStep(IncludeStepBinding GuiStep, int fieldId) {
        // Only fieldId 0 marks this binding dirty; for example, flags of 0x0 become 0x1, after
        // which hasPendingBindings returns true. Any other field id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, so the parent and the include
        // update together.
        executeBindingsOn(guiStep);
    }
    /**
     * All bits start set, so the binding is pending before invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
