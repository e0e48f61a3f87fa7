/*
 * Holds the sign-up layout's views as final fields, so a screen can reach them without searching
 * the view tree. The inflate overloads create the layout together with its binding, while bind
 * wraps a root that was inflated elsewhere. ActivitySignUpBindingImpl fills these fields through
 * the protected constructor. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvinix.R;

/**
 * Typed holder for the views of R.layout.activity_sign_up: the mobile number and password
 * fields, the sign-up button, the back-to-login text and the included toolbar.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignup;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextView lblLogin;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * This is the include's binding object, not a view, so the toolbar's inner views are reached
   * through it.
   */
  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  /**
   * The parameters come in alphabetical name order. Two TextInputEditText and two TextInputLayout
   * parameters would accept a swapped pair without a compile error, so a subclass must keep
   * exactly this order.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignup, TextInputEditText edtMobile, TextInputEditText edtPassword,
      TextView lblLogin, TextInputLayout tilMobile, TextInputLayout tilPassword,
      HeaderToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
    this.lblLogin = lblLogin;
    this.tilMobile = tilMobile;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    // Registers the toolbar include as contained in this binding, so this binding's rebind passes
    // also reach it.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and goes through the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_up into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new root detached.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_sign_up layout.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
