/*
 * Assigns the two views that AddFamilyPopWinTwo's annotated fields name, found in the inflated
 * source view; unbind sets those fields back to null.
 */
package com.ixvemex.parents.ui.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvemex.parents.R;

public class AddFamilyPopWinTwo_ViewBinding implements Unbinder {
  private AddFamilyPopWinTwo target;

  @UiThread
  public AddFamilyPopWinTwo_ViewBinding(AddFamilyPopWinTwo target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw.
    target.relationList = Utils.findRequiredViewAsType(source, R.id.relation_list, "field 'relationList'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFamilyPopWinTwo target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relationList = null;
    target.btnCancel = null;
  }
}
