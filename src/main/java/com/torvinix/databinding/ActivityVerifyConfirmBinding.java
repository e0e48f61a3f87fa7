/*
 * Gives typed access to the included toolbar binding of R.layout.activity_verify_confirm, together
 * with static factories that inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and every path ends in
 * a ViewDataBinding call for this one layout id.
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
 * Typed holder for R.layout.activity_verify_confirm, whose only bound part is the included
 * toolbar.
 */
public abstract class ActivityVerifyConfirmBinding extends ViewDataBinding {
  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  /**
   * The subclass finds the toolbar binding and passes it in; _localFieldCount sizes the base
   * class's table of observed slots.
   */
  protected ActivityVerifyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Marks the toolbar as contained here, so its rebind requests go through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityVerifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views are added to root, or whether root only lends
    // them layout parameters.
    return ViewDataBinding.<ActivityVerifyConfirmBinding>inflateInternal(inflater, R.layout.activity_verify_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller adds the returned root view wherever it
    // needs it.
    return ViewDataBinding.<ActivityVerifyConfirmBinding>inflateInternal(inflater, R.layout.activity_verify_confirm, null, false, component);
  }

  public static ActivityVerifyConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for views inflated from R.layout.activity_verify_confirm.
    return (ActivityVerifyConfirmBinding)bind(component, view, R.layout.activity_verify_confirm);
  }
}
