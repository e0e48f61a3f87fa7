/*
 * Typed view holder for the content_dash_board layout: the constructor stores each child view in a
 * public final field and links the included extra view to this binding as a contained binding, and
 * static inflate and bind overloads create or attach an instance. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. Only the deprecated twins name the layout id and call ViewDataBinding, so there is one
 * place per route to change.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

public abstract class ContentDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutExtraViewBinding extraView;

  @NonNull
  public final FrameLayout frmContainer;

  @NonNull
  public final LinearLayout linFavorite;

  @NonNull
  public final LinearLayout linMyAcc;

  @NonNull
  public final LinearLayout linMyPro;

  @NonNull
  public final LinearLayout linRefine;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final RelativeLayout rilTabBar;

  protected ContentDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutExtraViewBinding extraView, FrameLayout frmContainer, LinearLayout linFavorite,
      LinearLayout linMyAcc, LinearLayout linMyPro, LinearLayout linRefine, LinearLayout linSearch,
      RelativeLayout rilTabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraView = extraView;
    // Links the included binding to this one as its container, so the included layout's views are
    // refreshed as part of this binding's passes.
    setContainedBinding(this.extraView);
    this.frmContainer = frmContainer;
    this.linFavorite = linFavorite;
    this.linMyAcc = linMyAcc;
    this.linMyPro = linMyPro;
    this.linRefine = linRefine;
    this.linSearch = linSearch;
    this.rilTabBar = rilTabBar;
  }

  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false a non-null root only
    // supplies layout parameters for the inflated root.
    return ViewDataBinding.<ContentDashBoardBinding>inflateInternal(inflater, R.layout.content_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached and the caller must add it
    // to a container itself.
    return ViewDataBinding.<ContentDashBoardBinding>inflateInternal(inflater, R.layout.content_dash_board, null, false, component);
  }

  public static ContentDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_dash_board inflation; the base-class result is cast
    // to this type.
    return (ContentDashBoardBinding)bind(component, view, R.layout.content_dash_board);
  }
}
