/*
 * Gives typed access to the dashboard app bar's toolbar view and to the binding of its included
 * content layout, and offers static factories that inflate R.layout.app_bar_dash_board or attach
 * to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Only the content include is a nested binding; the toolbar
 * is a plain view.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

/**
 * Typed holder for the views of R.layout.app_bar_dash_board: the dashboard toolbar and the
 * included dashboard content.
 */
public abstract class AppBarDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final ContentDashBoardBinding containerFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass supplies the included content binding and the toolbar view; _localFieldCount
   * sizes the observed-slot table.
   */
  protected AppBarDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentDashBoardBinding containerFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    // Only containerFrame is registered as contained, since toolbar is a plain view and not a
    // binding.
    setContainedBinding(this.containerFrame);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the views to root and using root only for layout
    // parameters.
    return ViewDataBinding.<AppBarDashBoardBinding>inflateInternal(inflater, R.layout.app_bar_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned views.
    return ViewDataBinding.<AppBarDashBoardBinding>inflateInternal(inflater, R.layout.app_bar_dash_board, null, false, component);
  }

  public static AppBarDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views of R.layout.app_bar_dash_board.
    return (AppBarDashBoardBinding)bind(component, view, R.layout.app_bar_dash_board);
  }
}
