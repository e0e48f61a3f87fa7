/*
 * Gives typed access to the OTP screen's views and to the binding of its included toolbar, and
 * offers static factories that either inflate R.layout.activity_verify or attach to a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding library call for
 * that one layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them to
 * the protected constructor.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvinix.R;

/**
 * Typed holder for the views of R.layout.activity_verify: the OTP field, the verify button
 * and the included toolbar.
 */
public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextInputEditText edtOtpNumber;

  @NonNull
  public final TextInputLayout tilOtpNumber;

  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  /**
   * The subclass supplies views it has already located; _localFieldCount is how many observed
   * slots the base class allocates.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, TextInputEditText edtOtpNumber, TextInputLayout tilOtpNumber,
      HeaderToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.edtOtpNumber = edtOtpNumber;
    this.tilOtpNumber = tilOtpNumber;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so rebind requests from the toolbar
    // are routed through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only lends layout
    // parameters to the new views.
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated views unattached, for the caller
    // to place.
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from R.layout.activity_verify; the cast only holds
    // for views of that layout.
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
