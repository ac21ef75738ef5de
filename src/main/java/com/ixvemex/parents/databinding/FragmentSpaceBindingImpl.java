/*
 * Supplies the concrete fragment_space binding. A static table assigns eleven view ids to array
 * slots, mapBindings fills a 12-slot array from the inflated tree, and the private constructor
 * hands slots 1 to 11 to FragmentSpaceBinding while keeping the FrameLayout root from slot 0. With
 * no variables or observable fields, update state is a single dirty-flag word: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.ixvemex.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public class FragmentSpaceBindingImpl extends FragmentSpaceBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_release, 1);
    sViewsWithIds.put(R.id.next_Dynamic, 2);
    sViewsWithIds.put(R.id.ll_dy, 3);
    sViewsWithIds.put(R.id.lin_ecampus, 4);
    sViewsWithIds.put(R.id.ll_q, 5);
    sViewsWithIds.put(R.id.ll_scroll, 6);
    sViewsWithIds.put(R.id.list_smartrefresh, 7);
    sViewsWithIds.put(R.id.list_recycle, 8);
    sViewsWithIds.put(R.id.ll_comment, 9);
    sViewsWithIds.put(R.id.et_comment, 10);
    sViewsWithIds.put(R.id.tv_send_comment, 11);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits set, so hasPendingBindings is true from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root in slot 0 plus the eleven ids in the table. There are no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSpaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order. For example, et_comment sits in slot 10 and is
    // passed first as the EditText.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the root's inflation tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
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

  /**
   * Returns true for every id without storing anything, since there are no layout variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags under the lock; there is nothing else to apply.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
