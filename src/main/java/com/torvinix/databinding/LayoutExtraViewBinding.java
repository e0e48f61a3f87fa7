/*
 * Exposes the retry button and the two RelativeLayout panels of layout_extra_view as final typed
 * fields, along with static inflate and bind entry points. Inflating hands the layout id to
 * ViewDataBinding.inflateInternal; bind wraps a root already inflated from that layout. Either way
 * the subclass constructor sets the three fields once, so they never change afterwards.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

/**
 * Typed holder for the views of R.layout.layout_extra_view: the progress overlay and the
 * connection-lost view with its retry button.
 */
public abstract class LayoutExtraViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final RelativeLayout relConnectionView;

  @NonNull
  public final RelativeLayout relProgressView;

  /**
   * View parameters follow alphabetical field order; relConnectionView and relProgressView share a
   * type, so swapping them would still compile but point each field at the other panel.
   */
  protected LayoutExtraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, RelativeLayout relConnectionView, RelativeLayout relProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.relConnectionView = relConnectionView;
    this.relProgressView = relProgressView;
  }

  @NonNull
  public static LayoutExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false resolves the root's layout parameters against it
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what is inflated; the component goes on to inflateInternal.
    return ViewDataBinding.<LayoutExtraViewBinding>inflateInternal(inflater, R.layout.layout_extra_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExtraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout attributes with nothing to resolve against.
    return ViewDataBinding.<LayoutExtraViewBinding>inflateInternal(inflater, R.layout.layout_extra_view, null, false, component);
  }

  public static LayoutExtraViewBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_extra_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExtraViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id; the cast assumes that id gives this type.
    return (LayoutExtraViewBinding)bind(component, view, R.layout.layout_extra_view);
  }
}
