/*
 * Connects RelationPopWin's fields and click handling to its inflated layout and undoes that on
 * unbind. The constructor looks up the cancel text view and each of the seven relation checkboxes,
 * gives each checkbox a debounced listener that calls changeRadios with the view cast to CheckBox,
 * and fills radios with the same seven views. The seven views are kept so that unbind can remove
 * their listeners.
 */
package com.ixvemex.parents.ui.pop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvemex.parents.R;

public class RelationPopWin_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks the bindings as already cleared.
     */
    private RelationPopWin target;

    /**
     * References kept only so unbind can clear each view's listener.
     */
    private View relation1View;
    private View relation2View;
    private View relation3View;
    private View relation4View;
    private View relation5View;
    private View relation6View;
    private View relation7View;

    /**
     * Required lookups throw if the view id is absent from source, naming the field or method in
     * the message.
     */
    public RelationPopWin_ViewBinding(final RelationPopWin target, View source) {
        this.target = target;

        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
        // Reused for each checkbox, which is why each one is copied into its own field right after
        // lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.relation_1, "method 'changeRadios'");
        relation1View = view;
        // A debouncing listener drops rapid repeat taps, so a double tap does not open two
        // confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Casts the clicked view to CheckBox; the cast fails if the relation id refers to
                // a different widget type.
                target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
            }
        });
        // relation_2 to relation_7 follow the same pattern as relation_1, each with its own stored
        // field.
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

        // Builds the list in id order relation_1 to relation_7, leaving out any nulls.
        target.radios = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.relation_1, "field 'radios'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.relation_2, "field 'radios'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.relation_3, "field 'radios'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.relation_4, "field 'radios'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.relation_5, "field 'radios'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.relation_6, "field 'radios'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.relation_7, "field 'radios'", CheckBox.class));
    }

    /**
     * Clears the target's bound fields and detaches all seven listeners so the views no longer
     * reach the popup.
     */
    @Override
    public void unbind() {
        RelationPopWin target = this.target;
        // A second call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the state counts as unbound from this point.
        this.target = null;

        target.btn_cancel = null;
        target.radios = null;

        // Listeners are removed before each reference is dropped; otherwise the views would keep
        // calling changeRadios.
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
