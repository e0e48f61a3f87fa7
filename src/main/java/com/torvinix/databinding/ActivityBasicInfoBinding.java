/*
 * Holds typed references to each view with an id in the activity_basic_info layout, so an activity
 * can read and fill its basic-info form without findViewById. The static inflate and bind
 * factories all go through ViewDataBinding with R.layout.activity_basic_info. Since this class is
 * abstract, they return a subclass such as ActivityBasicInfoBindingImpl, whose constructor
 * supplies these fields. The toolbar is itself a binding for an included header layout and is
 * registered as a contained binding, so it is rebound along with this one.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvinix.R;
import com.torvinix.customView.DateFieldView;
import com.torvinix.customView.SpinnerFieldView;

public abstract class ActivityBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveBasicInfo;

  /**
   * This is a custom DateFieldView rather than a plain edit text, so its value is read through
   * that class's own methods.
   */
  @NonNull
  public final DateFieldView dateBorthDate;

  @NonNull
  public final TextInputEditText edtAge;

  @NonNull
  public final TextInputEditText edtDivorcePlace;

  @NonNull
  public final TextInputEditText edtExtraEduQua;

  @NonNull
  public final TextInputEditText edtHeight;

  @NonNull
  public final TextInputEditText edtLastname;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPhysicState;

  @NonNull
  public final TextInputEditText edtState;

  @NonNull
  public final TextInputEditText edtWeight;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Each choice list in the form is a custom SpinnerFieldView, so selections are read through that
   * class rather than through a platform Spinner.
   */
  @NonNull
  public final SpinnerFieldView spnrBloodGroup;

  @NonNull
  public final SpinnerFieldView spnrCaste;

  @NonNull
  public final SpinnerFieldView spnrCountry;

  @NonNull
  public final SpinnerFieldView spnrEduQua;

  @NonNull
  public final SpinnerFieldView spnrMarritalStatus;

  @NonNull
  public final SpinnerFieldView spnrPhysicCondition;

  @NonNull
  public final SpinnerFieldView spnrPreferedCast;

  @NonNull
  public final SpinnerFieldView spnrPrefix;

  @NonNull
  public final SpinnerFieldView spnrState;

  @NonNull
  public final SpinnerFieldView spnrSubCast;

  /**
   * Each TextInputLayout is paired by suffix with an edt field, for example tilAge with edtAge.
   * Errors and hints set through TextInputLayout show on the layout, not on the edit text.
   */
  @NonNull
  public final TextInputLayout tilAge;

  @NonNull
  public final TextInputLayout tilDivorcePlace;

  @NonNull
  public final TextInputLayout tilExtraEduQua;

  @NonNull
  public final TextInputLayout tilHeight;

  @NonNull
  public final TextInputLayout tilLastname;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhysicState;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilWeight;

  /**
   * This is a binding for the included header layout, not a View. Its views are reached through
   * its own fields, and its pending bindings run as part of this binding's pass.
   */
  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  /**
   * Only subclasses call this, with every view already located. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is passed on to ViewDataBinding.
   */
  protected ActivityBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveBasicInfo, DateFieldView dateBorthDate, TextInputEditText edtAge,
      TextInputEditText edtDivorcePlace, TextInputEditText edtExtraEduQua,
      TextInputEditText edtHeight, TextInputEditText edtLastname, TextInputEditText edtName,
      TextInputEditText edtPhysicState, TextInputEditText edtState, TextInputEditText edtWeight,
      RadioButton rbFemale, RadioButton rbMale, RadioGroup rgGender,
      SpinnerFieldView spnrBloodGroup, SpinnerFieldView spnrCaste, SpinnerFieldView spnrCountry,
      SpinnerFieldView spnrEduQua, SpinnerFieldView spnrMarritalStatus,
      SpinnerFieldView spnrPhysicCondition, SpinnerFieldView spnrPreferedCast,
      SpinnerFieldView spnrPrefix, SpinnerFieldView spnrState, SpinnerFieldView spnrSubCast,
      TextInputLayout tilAge, TextInputLayout tilDivorcePlace, TextInputLayout tilExtraEduQua,
      TextInputLayout tilHeight, TextInputLayout tilLastname, TextInputLayout tilName,
      TextInputLayout tilPhysicState, TextInputLayout tilState, TextInputLayout tilWeight,
      HeaderToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveBasicInfo = btnSaveBasicInfo;
    this.dateBorthDate = dateBorthDate;
    this.edtAge = edtAge;
    this.edtDivorcePlace = edtDivorcePlace;
    this.edtExtraEduQua = edtExtraEduQua;
    this.edtHeight = edtHeight;
    this.edtLastname = edtLastname;
    this.edtName = edtName;
    this.edtPhysicState = edtPhysicState;
    this.edtState = edtState;
    this.edtWeight = edtWeight;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.spnrBloodGroup = spnrBloodGroup;
    this.spnrCaste = spnrCaste;
    this.spnrCountry = spnrCountry;
    this.spnrEduQua = spnrEduQua;
    this.spnrMarritalStatus = spnrMarritalStatus;
    this.spnrPhysicCondition = spnrPhysicCondition;
    this.spnrPreferedCast = spnrPreferedCast;
    this.spnrPrefix = spnrPrefix;
    this.spnrState = spnrState;
    this.spnrSubCast = spnrSubCast;
    this.tilAge = tilAge;
    this.tilDivorcePlace = tilDivorcePlace;
    this.tilExtraEduQua = tilExtraEduQua;
    this.tilHeight = tilHeight;
    this.tilLastname = tilLastname;
    this.tilName = tilName;
    this.tilPhysicState = tilPhysicState;
    this.tilState = tilState;
    this.tilWeight = tilWeight;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
    // through this binding instead of being scheduled on its own.
    setContainedBinding(this.toolbar);
  }

  /**
   * Inflates the layout under root using the default binding component. With attachToRoot false,
   * root only supplies layout params, and the caller must add the view itself.
   */
  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for it. The
    // nullable component is passed through to that binding.
    return ViewDataBinding.<ActivityBasicInfoBinding>inflateInternal(inflater, R.layout.activity_basic_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until it is attached, for
   * example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicInfoBinding>inflateInternal(inflater, R.layout.activity_basic_info, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating a new one. The view is expected to be
   * the root of an activity_basic_info layout.
   */
  public static ActivityBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBasicInfoBinding)bind(component, view, R.layout.activity_basic_info);
  }
}
