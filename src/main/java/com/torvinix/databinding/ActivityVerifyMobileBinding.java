/*
 * Gives typed access to the mobile number screen's input field, its button and its included
 * toolbar binding, and offers static factories that inflate R.layout.activity_verify_mobile or
 * attach to a view already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and each one ends in a ViewDataBinding call for this
 * layout id. The subclass locates the views and passes them to the protected constructor.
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
import com.torvinix.R;

/**
 * Typed holder for the views of R.layout.activity_verify_mobile: the mobile number field,
 * the verify button and the included toolbar.
 */
public abstract class ActivityVerifyMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerifyMobile;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  /**
   * The views arrive already found; _localFieldCount tells the base class how many observed slots
   * to allocate.
   */
  protected ActivityVerifyMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerifyMobile, TextInputEditText edtMobile, HeaderToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyMobile = btnVerifyMobile;
    this.edtMobile = edtMobile;
    this.toolbar = toolbar;
    // Makes the toolbar binding a child of this one, so the toolbar's rebind requests are routed
    // here.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityVerifyMobileBinding>inflateInternal(inflater, R.layout.activity_verify_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned views stand alone until the caller places
    // them.
    return ViewDataBinding.<ActivityVerifyMobileBinding>inflateInternal(inflater, R.layout.activity_verify_mobile, null, false, component);
  }

  public static ActivityVerifyMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding of a view inflated from this layout; a view from any other
    // layout makes the cast fail.
    return (ActivityVerifyMobileBinding)bind(component, view, R.layout.activity_verify_mobile);
  }
}
