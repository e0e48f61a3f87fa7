/*
 * Gives typed access to the three views of R.layout.header, two image buttons and a title text,
 * and offers static factories that inflate that layout or attach to a view already inflated from
 * it. The overloads without a component forward DataBindingUtil.getDefaultComponent(), and each
 * ends in a ViewDataBinding call for this layout id. There is no nested binding, so nothing is
 * registered as contained.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

/**
 * Typed holder for the views of R.layout.header: the left and right header buttons and the
 * title.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass passes in views it has already located; _localFieldCount sizes the observed-slot
   * table, which may be empty.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLeft, ImageButton btnRight, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The views are returned unattached, because no parent is given.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from R.layout.header; views from other
    // layouts fail the cast.
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
