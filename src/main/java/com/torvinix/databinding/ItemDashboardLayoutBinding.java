/*
 * Gives the dashboard row layout eleven final, typed view fields and the static ways to obtain
 * them. The inflate overloads pass R.layout.item_dashboard_layout to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns its binding, while bind
 * wraps a root that was already inflated from the same layout. The fields are set once in the
 * constructor, so a binding's references stay fixed for its whole life.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

/**
 * Typed holder for the views of R.layout.item_dashboard_layout, one profile row of the
 * dashboard list. cardView is the layout root.
 */
public abstract class ItemDashboardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView candidateImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewFav;

  @NonNull
  public final ProgressBar progressViewFav;

  @NonNull
  public final TextView txtAgeAndHeight;

  @NonNull
  public final TextView txtCandiateName;

  @NonNull
  public final TextView txtCast;

  @NonNull
  public final TextView txtCurResidence;

  @NonNull
  public final TextView txtMarritalStatus;

  @NonNull
  public final TextView txtProfession;

  @NonNull
  public final CardView viewFavourite;

  /**
   * View parameters come in alphabetical order of field name, not in view-tree order. Several
   * share the TextView type, so a subclass that passes two of them in swapped positions still
   * compiles but binds each field to the wrong text view.
   */
  protected ItemDashboardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView candidateImage, CardView cardView, ImageView imgViewFav,
      ProgressBar progressViewFav, TextView txtAgeAndHeight, TextView txtCandiateName,
      TextView txtCast, TextView txtCurResidence, TextView txtMarritalStatus,
      TextView txtProfession, CardView viewFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candidateImage = candidateImage;
    this.cardView = cardView;
    this.imgViewFav = imgViewFav;
    this.progressViewFav = progressViewFav;
    this.txtAgeAndHeight = txtAgeAndHeight;
    this.txtCandiateName = txtCandiateName;
    this.txtCast = txtCast;
    this.txtCurResidence = txtCurResidence;
    this.txtMarritalStatus = txtMarritalStatus;
    this.txtProfession = txtProfession;
    this.viewFavourite = viewFavourite;
  }

  /**
   * Suits list rows: passing the parent with attachToRoot false lets the inflater read the root's
   * layout parameters against that parent without adding the view to it.
   */
  @NonNull
  public static ItemDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated; the component argument is passed through to
    // inflateInternal.
    return ViewDataBinding.<ItemDashboardLayoutBinding>inflateInternal(inflater, R.layout.item_dashboard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes have no
    // parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardLayoutBinding>inflateInternal(inflater, R.layout.item_dashboard_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated item_dashboard_layout layout; the default component is
   * used.
   */
  public static ItemDashboardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds the binding by layout id, and the cast relies on that id yielding this
    // type.
    return (ItemDashboardLayoutBinding)bind(component, view, R.layout.item_dashboard_layout);
  }
}
