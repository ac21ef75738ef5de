/*
 * Binding type for the activity_equipment layout, holding eight TextViews as final fields that are
 * set once in the constructor. Instances come from the static inflate and bind overloads. The
 * short ones supply DataBindingUtil's default component and delegate to the deprecated ones. Those
 * pass the activity_equipment layout id to ViewDataBinding, which inflates a new tree or binds an
 * existing view and returns the generated subclass.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.R;

public abstract class ActivityEquipmentBinding extends ViewDataBinding {

    /**
     * The fields are declared in alphabetical name order. The constructor parameters, and the
     * casts in the subclass that feed them, follow the same order.
     */
    @NonNull
    public final TextView tvElectricity;

    @NonNull
    public final TextView tvIccid;

    @NonNull
    public final TextView tvImei;

    @NonNull
    public final TextView tvLocationTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRestart;

    @NonNull
    public final TextView tvState;

    /**
     * Each view argument is stored as given. Its position must match the slot cast in the
     * subclass, or a field would hold a different TextView than its name says.
     */
    protected ActivityEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvElectricity, TextView tvIccid, TextView tvImei, TextView tvLocationTime,
            TextView tvName, TextView tvPhone, TextView tvRestart, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvElectricity = tvElectricity;
        this.tvIccid = tvIccid;
        this.tvImei = tvImei;
        this.tvLocationTime = tvLocationTime;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRestart = tvRestart;
        this.tvState = tvState;
    }

    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component so callers can omit it. With a null root, the view is
        // returned unattached whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant, both keyed on
        // R.layout.activity_equipment.
        return ViewDataBinding.<ActivityEquipmentBinding>inflateInternal(inflater, R.layout.activity_equipment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false. The caller adds the returned root to a hierarchy.
        return ViewDataBinding.<ActivityEquipmentBinding>inflateInternal(inflater, R.layout.activity_equipment, null, false, component);
    }

    public static ActivityEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_equipment and narrows the result to this
        // type.
        return (ActivityEquipmentBinding)bind(component, view, R.layout.activity_equipment);
    }
}
