package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.torvinix.R;

/**
 * Typed holder for the views of R.layout.activity_dash_board. The root is the drawer; the app bar
 * include carries the dashboard content, and the navigation view holds the logout button and the
 * version text.
 */
public abstract class ActivityDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarDashBoardBinding appBarDashBoard;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvVersionCode;

  protected ActivityDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarDashBoardBinding appBarDashBoard, Button btnLogout, DrawerLayout drawerLayout,
      NavigationView navView, TextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDashBoard = appBarDashBoard;
    this.btnLogout = btnLogout;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.tvVersionCode = tvVersionCode;
    // Makes this binding the container of the included appBarDashBoard binding, so the include is
    // rebound as part of this binding's passes.
    setContainedBinding(this.appBarDashBoard);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_dash_board layout.
   */
  public static ActivityDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDashBoardBinding)bind(component, view, R.layout.activity_dash_board);
  }
}
