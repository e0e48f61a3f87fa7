package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.torvinix.R;

/**
 * Typed holder for the views of R.layout.activity_media_photo_crop. The toolbar include is named
 * actionbar here.
 */
public abstract class ActivityMediaPhotoCropBinding extends ViewDataBinding {
  @NonNull
  public final HeaderToolbarLayoutBinding actionbar;

  @NonNull
  public final CropImageView cropImageView;

  protected ActivityMediaPhotoCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderToolbarLayoutBinding actionbar, CropImageView cropImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.cropImageView = cropImageView;
    // Makes this binding the container of the included actionbar binding, so the include is
    // rebound as part of this binding's passes.
    setContainedBinding(this.actionbar);
  }

  @NonNull
  public static ActivityMediaPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMediaPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaPhotoCropBinding>inflateInternal(inflater, R.layout.activity_media_photo_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMediaPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaPhotoCropBinding>inflateInternal(inflater, R.layout.activity_media_photo_crop, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_media_photo_crop layout.
   */
  public static ActivityMediaPhotoCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMediaPhotoCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMediaPhotoCropBinding)bind(component, view, R.layout.activity_media_photo_crop);
  }
}
