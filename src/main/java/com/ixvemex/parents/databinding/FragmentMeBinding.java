/*
 * Holds typed, final references to the views of the fragment_me layout and offers static factories
 * that create them. The inflate overloads build a new view tree from R.layout.fragment_me, and the
 * bind overloads wrap a tree that has already been inflated. Both paths go through
 * ViewDataBinding, which creates the concrete binding; that binding then passes the looked-up
 * views into the protected constructor. Each field is assigned once there and never reassigned, so
 * callers can keep a field for as long as they keep the binding.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class FragmentMeBinding extends ViewDataBinding {

    /**
     * Field names follow the layout ids as they stand; ReAttendance and ReHealth start with a
     * capital letter because R.id.ReAttendance and R.id.ReHealth do.
     */
    @NonNull
    public final RelativeLayout ReAttendance;

    @NonNull
    public final RelativeLayout ReHealth;

    @NonNull
    public final CardView cardFamliy;

    @NonNull
    public final CardView cradSetting;

    @NonNull
    public final ImageView imgChildPhoto;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final ImageView imgZxing;

    @NonNull
    public final RecyclerView listChild;

    @NonNull
    public final RelativeLayout reDisable;

    @NonNull
    public final RelativeLayout reHabit;

    @NonNull
    public final RelativeLayout reHelp;

    @NonNull
    public final RelativeLayout rePerson;

    @NonNull
    public final RelativeLayout reStudentcard;

    @NonNull
    public final RelativeLayout relatvieCartoon;

    @NonNull
    public final RelativeLayout reletiveCewen;

    @NonNull
    public final RelativeLayout reletiveMyDt;

    @NonNull
    public final TextView tvChildCode;

    @NonNull
    public final TextView tvChildName;

    @NonNull
    public final TextView tvChildSchool;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvQQ;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvUserName;

    /**
     * A subclass passes the views in exactly this parameter order. _localFieldCount tells the base
     * class how many observed fields to track, and FragmentMeBindingImpl passes 0.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout ReAttendance, RelativeLayout ReHealth, CardView cardFamliy, CardView
            cradSetting, ImageView imgChildPhoto, ImageView imgPhoto, ImageView imgZxing,
            RecyclerView listChild, RelativeLayout reDisable, RelativeLayout reHabit, RelativeLayout
            reHelp, RelativeLayout rePerson, RelativeLayout reStudentcard, RelativeLayout
            relatvieCartoon, RelativeLayout reletiveCewen, RelativeLayout reletiveMyDt, TextView
            tvChildCode, TextView tvChildName, TextView tvChildSchool, TextView tvDetails, TextView
            tvQQ, TextView tvRole, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ReAttendance = ReAttendance;
        this.ReHealth = ReHealth;
        this.cardFamliy = cardFamliy;
        this.cradSetting = cradSetting;
        this.imgChildPhoto = imgChildPhoto;
        this.imgPhoto = imgPhoto;
        this.imgZxing = imgZxing;
        this.listChild = listChild;
        this.reDisable = reDisable;
        this.reHabit = reHabit;
        this.reHelp = reHelp;
        this.rePerson = rePerson;
        this.reStudentcard = reStudentcard;
        this.relatvieCartoon = relatvieCartoon;
        this.reletiveCewen = reletiveCewen;
        this.reletiveMyDt = reletiveMyDt;
        this.tvChildCode = tvChildCode;
        this.tvChildName = tvChildName;
        this.tvChildSchool = tvChildSchool;
        this.tvDetails = tvDetails;
        this.tvQQ = tvQQ;
        this.tvRole = tvRole;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component so callers need not supply one; the new tree is added to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_me, optionally into root, and returns the
        // binding created for the resulting tree.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the returned tree is detached and the caller decides where to add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent is used for inflation and nothing is attached.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }

    public static FragmentMeBinding bind(@NonNull View view) {
        // Wraps a view that already exists rather than inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_me, since bind resolves
        // it against that layout id.
        return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
    }
}
