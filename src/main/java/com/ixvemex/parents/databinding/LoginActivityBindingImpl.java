/*
 * Connects the login screen's layout to the typed view fields of LoginActivityBinding. The static
 * table gives each view id a slot in a 16-entry array, mapBindings fills that array from the
 * inflated root, and the private constructor casts each slot to its view type and passes it to the
 * superclass. The layout has no variables, so a rebind only clears mDirtyFlags; invalidateAll sets
 * it and hasPendingBindings reports whether it is still set.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table because it holds the root view, and slots 1 to 15 follow;
        // mapBindings is asked for 16 entries to cover slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_all, 1);
        sViewsWithIds.put(R.id.linear_validation, 2);
        sViewsWithIds.put(R.id.m_edt_account, 3);
        sViewsWithIds.put(R.id.m_edt_auth_code, 4);
        sViewsWithIds.put(R.id.tv_auth_code, 5);
        sViewsWithIds.put(R.id.m_btn_login, 6);
        sViewsWithIds.put(R.id.linear_password, 7);
        sViewsWithIds.put(R.id.m_edt_account2, 8);
        sViewsWithIds.put(R.id.m_edt_password2, 9);
        sViewsWithIds.put(R.id.m_btn_login2, 10);
        sViewsWithIds.put(R.id.m_tv_forgetpassword, 11);
        sViewsWithIds.put(R.id.m_tv_password, 12);
        sViewsWithIds.put(R.id.LincheckBox, 13);
        sViewsWithIds.put(R.id.check_box_y, 14);
        sViewsWithIds.put(R.id.tv_login_xy, 15);
    }
    @NonNull
    private final ScrollView rootScrollView;

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so each cast
        // must match both the slot's view type and its parameter position. A wrong type throws
        // ClassCastException, while swapping two slots of the same type would wire the wrong view
        // without any error.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (CheckBox) bindings[14]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (Button) bindings[6]
            , (Button) bindings[10]
            , (EditText) bindings[3]
            , (EditText) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, as the layout has no variables or observed fields.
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
        // Any variable id is accepted and ignored, and is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock so an invalidateAll running at the same
        // time is not lost; with nothing to bind, the value is then dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, though the constructor's invalidateAll lowers it to 1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
