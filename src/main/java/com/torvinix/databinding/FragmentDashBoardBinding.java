/*
 * Typed view holder for the fragment_dash_board layout, exposing a CustomSwipeToRefresh, a
 * CustomRecyclerView and a TextView as public final fields. Callers get an instance through
 * inflate or bind. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, and those twins supply the layout id to ViewDataBinding.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;
import com.torvinix.customView.CustomRecyclerView;
import com.torvinix.customView.CustomSwipeToRefresh;

public abstract class FragmentDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView rvMyComplain;

  @NonNull
  public final CustomSwipeToRefresh swRefreshMyResponse;

  @NonNull
  public final TextView tvNotFound;

  protected FragmentDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView rvMyComplain, CustomSwipeToRefresh swRefreshMyResponse,
      TextView tvNotFound) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyComplain = rvMyComplain;
    this.swRefreshMyResponse = swRefreshMyResponse;
    this.tvNotFound = tvNotFound;
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false a non-null root is
    // used only to build layout parameters.
    return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, null, false, component);
  }

  public static FragmentDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_dash_board inflation; the base-class result is cast
    // to this type.
    return (FragmentDashBoardBinding)bind(component, view, R.layout.fragment_dash_board);
  }
}
