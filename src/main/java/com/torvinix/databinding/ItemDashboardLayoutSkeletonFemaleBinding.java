/*
 * Gives the second placeholder row layout its own binding type, with no view fields and only
 * static entry points. The inflate overloads pass R.layout.item_dashboard_layout_skeleton_female
 * to ViewDataBinding.inflateInternal, and bind attaches to a root already inflated from that
 * layout.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

/**
 * Binding for R.layout.item_dashboard_layout_skeleton_female, the placeholder row shown
 * while the dashboard list loads. The layout has no views with ids.
 */
public abstract class ItemDashboardLayoutSkeletonFemaleBinding extends ViewDataBinding {
  /**
   * No view parameters, since the layout exposes no views; any root reference lives in a subclass.
   */
  protected ItemDashboardLayoutSkeletonFemaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDashboardLayoutSkeletonFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so layout parameters come from it
    // while the row stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardLayoutSkeletonFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated; the component is handed on to inflateInternal.
    return ViewDataBinding.<ItemDashboardLayoutSkeletonFemaleBinding>inflateInternal(inflater, R.layout.item_dashboard_layout_skeleton_female, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardLayoutSkeletonFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardLayoutSkeletonFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes are not resolved against any container.
    return ViewDataBinding.<ItemDashboardLayoutSkeletonFemaleBinding>inflateInternal(inflater, R.layout.item_dashboard_layout_skeleton_female, null, false, component);
  }

  public static ItemDashboardLayoutSkeletonFemaleBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_dashboard_layout_skeleton_female layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardLayoutSkeletonFemaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding from the layout id, and the cast expects that id to give
    // this type.
    return (ItemDashboardLayoutSkeletonFemaleBinding)bind(component, view, R.layout.item_dashboard_layout_skeleton_female);
  }
}
