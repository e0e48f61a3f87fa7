/*
 * The abstract binding keeps final references to the login form's buttons, its two text inputs
 * with their layouts, and the included toolbar binding, all set once by the generated subclass.
 * The inflate overloads create R.layout.activity_login, and the bind overloads attach to a root
 * that is already inflated; each form without a component passes the default component on to its
 * deprecated twin. Callers read the fields after inflate or bind returns.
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
 * Typed holder for the views of R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForgotPwd;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPayOnline;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtUsername;

  /**
   * tilPassword and tilUsername are the layouts around edtPassword and edtUsername; each is a
   * separate field.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  /**
   * The parameters follow the alphabetical field order, so the subclass must pass its mapped views
   * in exactly this order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForgotPwd, Button btnLogin, Button btnPayOnline, Button btnSignUp,
      TextInputEditText edtPassword, TextInputEditText edtUsername, TextInputLayout tilPassword,
      TextInputLayout tilUsername, HeaderToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPwd = btnForgotPwd;
    this.btnLogin = btnLogin;
    this.btnPayOnline = btnPayOnline;
    this.btnSignUp = btnSignUp;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    // toolbar must be assigned before the setContainedBinding call below reads it.
    this.toolbar = toolbar;
    // Makes this binding the container of the included toolbar binding, so the include is
    // rebound as part of this binding's passes.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The call inflates R.layout.activity_login, attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning an ActivityLoginBinding for this layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
