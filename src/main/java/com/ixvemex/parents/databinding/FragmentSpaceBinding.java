/*
 * Declares the typed view handles for the fragment_space layout and the static factories that
 * produce them. A concrete subclass pulls each view from the inflated tree and passes it to the
 * constructor, which sets every public field once, so callers reach the comment box or the
 * refreshable list without lookups by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_space, and both bind overloads go through
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default one.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixvemex.parents.R;

public abstract class FragmentSpaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgRelease;

  @NonNull
  public final ConstraintLayout linEcampus;

  @NonNull
  public final RecyclerView listRecycle;

  @NonNull
  public final SmartRefreshLayout listSmartrefresh;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDy;

  @NonNull
  public final LinearLayout llQ;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final ConstraintLayout nextDynamic;

  @NonNull
  public final TextView tvSendComment;

  /**
   * Views arrive in a fixed parameter order that subclasses must match. The local field count is
   * passed straight to ViewDataBinding.
   */
  protected FragmentSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView imgRelease, ConstraintLayout linEcampus,
      RecyclerView listRecycle, SmartRefreshLayout listSmartrefresh, LinearLayout llComment,
      LinearLayout llDy, LinearLayout llQ, LinearLayout llScroll, ConstraintLayout nextDynamic,
      TextView tvSendComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.imgRelease = imgRelease;
    this.linEcampus = linEcampus;
    this.listRecycle = listRecycle;
    this.listSmartrefresh = listSmartrefresh;
    this.llComment = llComment;
    this.llDy = llDy;
    this.llQ = llQ;
    this.llScroll = llScroll;
    this.nextDynamic = nextDynamic;
    this.tvSendComment = tvSendComment;
  }

  /**
   * As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
   * parameters and the view comes back unattached.
   */
  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is forwarded unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpaceBinding>inflateInternal(inflater, R.layout.fragment_space, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpaceBinding>inflateInternal(inflater, R.layout.fragment_space, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_space layout. The overload below does the work
   * with the default component.
   */
  public static FragmentSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the result is cast to this type.
    return (FragmentSpaceBinding)bind(component, view, R.layout.fragment_space);
  }
}
