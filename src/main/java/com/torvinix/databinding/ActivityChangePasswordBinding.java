/*
 * Gives code a typed holder for the change password screen: one final field per view and one for
 * the included toolbar binding, each filled once by a subclass through the protected constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout. bind attaches
 * to a tree that is already inflated instead of creating views. The overloads that take no
 * component pass DataBindingUtil's default component, which may be null.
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
 * Typed holder for the views of R.layout.activity_change_password.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitData;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtCurrentPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  /**
   * Parameters after the first three follow alphabetical field order. The three TextInputEditText
   * arguments sit side by side, so a swapped pair still compiles but wires the wrong field.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmitData, TextInputEditText edtConfirmPassword,
      TextInputEditText edtCurrentPassword, TextInputEditText edtNewPassword,
      TextInputLayout tilConfirmPassword, TextInputLayout tilCurrentPassword,
      TextInputLayout tilNewPassword, HeaderToolbarLayoutBinding toolbar) {
    // _localFieldCount sizes the base class's table of observed slots; the subclass passes 1, for
    // the toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitData = btnSubmitData;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewPassword = tilNewPassword;
    this.toolbar = toolbar;
    // Makes this binding the container of the included toolbar binding, so the include is
    // rebound as part of this binding's passes.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and lets the four-argument overload do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adding it to root only when attachToRoot is true, and
    // returns the binding for its root view.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_change_password layout.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // No views are created here; view must already come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view inflated from another layout cannot be bound this
    // way.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
