/*
 * Declares the binding type for the fragmnet_growth layout. Its views are final fields, plus one
 * nested IncludeStepBinding that wraps an included layout. A concrete subclass pulls the views
 * from the inflated tree and passes them to the constructor in parameter order; the constructor
 * stores them and links the nested binding to this one. Instances come from the static inflate and
 * bind overloads, which resolve R.layout.fragmnet_growth through ViewDataBinding and use
 * DataBindingUtil's default component when none is given.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class FragmnetGrowthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Lintempture;

  @NonNull
  public final CardView cardChild;

  /**
   * Unlike the other fields this is a binding, not a View. It wraps the included layout, and the
   * constructor links it to this binding.
   */
  @NonNull
  public final IncludeStepBinding guiStep;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgChildPhoto;

  @NonNull
  public final ImageView imgDianliang;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgHlep;

  @NonNull
  public final ImageView imgRemid;

  @NonNull
  public final ImageView imgTemperatureStatus;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linCall;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout linearAlarm;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final RecyclerView mainRecycView;

  @NonNull
  public final RelativeLayout reAdd;

  @NonNull
  public final RelativeLayout reShow;

  @NonNull
  public final LinearLayout reStepnumber;

  @NonNull
  public final TextView tvAnnotation;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepNum;

  @NonNull
  public final TextView tvTempture;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order is fixed and must match the order in which a subclass passes views. A mismatch
   * that still type-checks, such as two swapped TextViews, would bind the wrong view without any
   * error.
   */
  protected FragmnetGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Lintempture, CardView cardChild, IncludeStepBinding guiStep, ImageView imgAdd,
      ImageView imgChildPhoto, ImageView imgDianliang, ImageView imgEmpty, ImageView imgHlep,
      ImageView imgRemid, ImageView imgTemperatureStatus, LinearLayout linBottom,
      LinearLayout linCall, LinearLayout line2, LinearLayout linearAlarm, LinearLayout llIntroduce,
      LinearLayout llScroll, RecyclerView mainRecycView, RelativeLayout reAdd,
      RelativeLayout reShow, LinearLayout reStepnumber, TextView tvAnnotation, TextView tvBrand,
      TextView tvChildName, TextView tvData, TextView tvElectricity, TextView tvImei,
      TextView tvMessage, TextView tvMessageTitle, TextView tvMore, TextView tvStart,
      TextView tvStep, TextView tvStepNum, TextView tvTempture, TextView tvTime) {
    // Hands the component, root and observable-field count to ViewDataBinding before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.Lintempture = Lintempture;
    this.cardChild = cardChild;
    this.guiStep = guiStep;
    // Must run after guiStep is assigned. It makes this binding the container of the included one,
    // so the included binding's rebind requests go through this binding instead of being scheduled
    // on their own.
    setContainedBinding(this.guiStep);
    this.imgAdd = imgAdd;
    this.imgChildPhoto = imgChildPhoto;
    this.imgDianliang = imgDianliang;
    this.imgEmpty = imgEmpty;
    this.imgHlep = imgHlep;
    this.imgRemid = imgRemid;
    this.imgTemperatureStatus = imgTemperatureStatus;
    this.linBottom = linBottom;
    this.linCall = linCall;
    this.line2 = line2;
    this.linearAlarm = linearAlarm;
    this.llIntroduce = llIntroduce;
    this.llScroll = llScroll;
    this.mainRecycView = mainRecycView;
    this.reAdd = reAdd;
    this.reShow = reShow;
    this.reStepnumber = reStepnumber;
    this.tvAnnotation = tvAnnotation;
    this.tvBrand = tvBrand;
    this.tvChildName = tvChildName;
    this.tvData = tvData;
    this.tvElectricity = tvElectricity;
    this.tvImei = tvImei;
    this.tvMessage = tvMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMore = tvMore;
    this.tvStart = tvStart;
    this.tvStep = tvStep;
    this.tvStepNum = tvStepNum;
    this.tvTempture = tvTempture;
    this.tvTime = tvTime;
  }

  /**
   * Delegates with the default component. With attachToRoot false, a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmnetGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an untyped component and forwards it as is to inflateInternal, which inflates this
   * layout id and creates its binding.
   */
  @NonNull
  @Deprecated
  public static FragmnetGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmnetGrowthBinding>inflateInternal(inflater, R.layout.fragmnet_growth, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmnetGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmnetGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmnetGrowthBinding>inflateInternal(inflater, R.layout.fragmnet_growth, null, false, component);
  }

  /**
   * view must be the root of an inflated fragmnet_growth layout. The overload below does the
   * lookup with the default component.
   */
  public static FragmnetGrowthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmnetGrowthBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the result is cast back to
    // FragmnetGrowthBinding.
    return (FragmnetGrowthBinding)bind(component, view, R.layout.fragmnet_growth);
  }
}
