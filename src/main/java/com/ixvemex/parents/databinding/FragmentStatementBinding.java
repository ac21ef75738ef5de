/*
 * Declares the binding type for the fragment_statement layout. It exposes the layout's
 * SmartRefreshLayout and RecyclerView as final fields that the constructor sets once. The static
 * inflate and bind overloads all resolve R.layout.fragment_statement through ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default one.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixvemex.parents.R;

public abstract class FragmentStatementBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartrefresh;

  @NonNull
  public final RecyclerView recoreList;

  /**
   * Subclasses pass the refresh layout first and then the list, in the same order as the fields
   * here.
   */
  protected FragmentStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartrefresh, RecyclerView recoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartrefresh = listSmartrefresh;
    this.recoreList = recoreList;
  }

  /**
   * A non-null root with attachToRoot false only provides layout parameters; true also adds the
   * view to root.
   */
  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatementBinding>inflateInternal(inflater, R.layout.fragment_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the returned root has no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatementBinding>inflateInternal(inflater, R.layout.fragment_statement, null, false, component);
  }

  public static FragmentStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding.bind returns for this layout id to
   * FragmentStatementBinding.
   */
  @Deprecated
  public static FragmentStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatementBinding)bind(component, view, R.layout.fragment_statement);
  }
}
