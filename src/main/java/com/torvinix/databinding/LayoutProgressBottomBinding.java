/*
 * Gives the bottom progress layout a binding type with no view fields, only static ways to inflate
 * it or wrap an existing root. The inflate overloads pass R.layout.layout_progress_bottom to
 * ViewDataBinding.inflateInternal, and bind attaches to a root already inflated from that layout.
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
 * Binding for R.layout.layout_progress_bottom, the progress row shown below a list while
 * more items load. The layout has no views with ids.
 */
public abstract class LayoutProgressBottomBinding extends ViewDataBinding {
  /**
   * No view arguments, since the layout exposes no views; a subclass holds the root itself.
   */
  protected LayoutProgressBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutProgressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the list's parent with attachToRoot false applies its layout parameters without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated; the component is handed on to inflateInternal.
    return ViewDataBinding.<LayoutProgressBottomBinding>inflateInternal(inflater, R.layout.layout_progress_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes are not resolved against any container.
    return ViewDataBinding.<LayoutProgressBottomBinding>inflateInternal(inflater, R.layout.layout_progress_bottom, null, false, component);
  }

  public static LayoutProgressBottomBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_progress_bottom layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the cast needs that id to produce this type.
    return (LayoutProgressBottomBinding)bind(component, view, R.layout.layout_progress_bottom);
  }
}
