/*
 * Exposes the remove account layout's views as final fields: the reason text field, the submit
 * button and the included toolbar binding. Callers get an instance from an inflate overload, which
 * inflates the layout and builds its binding, or from bind, which wraps a root that is already
 * inflated. ActivityRemoveAccountBindingImpl fills the fields through the protected constructor,
 * and the overloads without a component argument use DataBindingUtil's default component.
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
 * Typed holder for the views of R.layout.activity_remove_account.
 */
public abstract class ActivityRemoveAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitData;

  @NonNull
  public final TextInputEditText edtRemoveReason;

  /**
   * This is the include's own binding, not a view, so the toolbar's inner views are reached
   * through it.
   */
  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  /**
   * Subclasses must pass the views in this alphabetical parameter order; the Impl passes a field
   * count of 1, because the toolbar include is its one observed field (local id 0).
   */
  protected ActivityRemoveAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitData, TextInputEditText edtRemoveReason, HeaderToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitData = btnSubmitData;
    this.edtRemoveReason = edtRemoveReason;
    this.toolbar = toolbar;
    // Makes this binding the container of the included toolbar binding, so the include is
    // rebound as part of this binding's passes.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_remove_account into root, attaching it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<ActivityRemoveAccountBinding>inflateInternal(inflater, R.layout.activity_remove_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached to any parent.
    return ViewDataBinding.<ActivityRemoveAccountBinding>inflateInternal(inflater, R.layout.activity_remove_account, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_remove_account layout.
   */
  public static ActivityRemoveAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRemoveAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_remove_account, since the binding is
    // looked up by that layout id.
    return (ActivityRemoveAccountBinding)bind(component, view, R.layout.activity_remove_account);
  }
}
