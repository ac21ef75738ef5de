/*
 * Connects AddFamilyPopWin to its inflated layout by filling btn_cancel and radios. On each of the
 * seven relation check boxes it sets a click listener that casts the clicked view to CheckBox and
 * calls changeRadios. Each of those views is also kept in its own field, so unbind can strip the
 * listeners later. unbind must run at most once; a second call throws.
 */
package com.ixvemex.parents.ui.pop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvemex.parents.R;

public class AddFamilyPopWin_ViewBinding implements Unbinder {
  private AddFamilyPopWin target;

  /**
   * These references are kept only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View relation1View;
  private View relation2View;
  private View relation3View;
  private View relation4View;
  private View relation5View;
  private View relation6View;
  private View relation7View;

  @UiThread
  public AddFamilyPopWin_ViewBinding(final AddFamilyPopWin target, View source) {
    this.target = target;

    View view;
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    // The lookup throws if the id is absent, so a layout missing a box fails at bind time rather
    // than leaving a box without a handler.
    view = Utils.findRequiredView(source, R.id.relation_1, "method 'changeRadios'");
    relation1View = view;
    // The debouncing base class ignores a further click on any bound view until the main thread
    // re-enables clicks after the current one. A second tap landing in that gap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the clicked view is not a CheckBox, since changeRadios takes one.
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_2, "method 'changeRadios'");
    relation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_3, "method 'changeRadios'");
    relation3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_4, "method 'changeRadios'");
    relation4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_5, "method 'changeRadios'");
    relation5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_6, "method 'changeRadios'");
    relation6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_7, "method 'changeRadios'");
    relation7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    // These lookups repeat the ones above but are typed as CheckBox. Each required lookup throws
    // rather than returning null, so the filtered list holds all seven boxes in relation_1 to
    // relation_7 order.
    target.radios = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.relation_1, "field 'radios'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.relation_2, "field 'radios'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.relation_3, "field 'radios'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.relation_4, "field 'radios'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.relation_5, "field 'radios'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.relation_6, "field 'radios'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.relation_7, "field 'radios'", CheckBox.class));
  }

  @Override
  public void unbind() {
    AddFamilyPopWin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the work makes any later unbind hit the exception above.
    this.target = null;

    target.btn_cancel = null;
    target.radios = null;

    // Detaching the listeners stops the views from calling changeRadios on a popup whose radios
    // field is now null.
    relation1View.setOnClickListener(null);
    relation1View = null;
    relation2View.setOnClickListener(null);
    relation2View = null;
    relation3View.setOnClickListener(null);
    relation3View = null;
    relation4View.setOnClickListener(null);
    relation4View = null;
    relation5View.setOnClickListener(null);
    relation5View = null;
    relation6View.setOnClickListener(null);
    relation6View = null;
    relation7View.setOnClickListener(null);
    relation7View = null;
  }
}
