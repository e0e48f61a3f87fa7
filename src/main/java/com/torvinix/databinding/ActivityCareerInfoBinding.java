/*
 * Declares typed fields for every view of the career layout: text inputs as TextInputLayout and
 * TextInputEditText pairs, SpinnerFieldView pickers, the career type radio buttons and the two
 * group containers. The toolbar include is held as its own binding. Static inflate and bind
 * methods produce a concrete binding for the layout, which supplies all views through the
 * protected constructor. Each field is final, marked non-null and assigned once there.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvinix.R;
import com.torvinix.customView.SpinnerFieldView;

/**
 * Typed holder for the views of R.layout.activity_career_info. The job and business groups are
 * swapped by the career type radio group.
 */
public abstract class ActivityCareerInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveCareerInfo;

  @NonNull
  public final TextInputEditText edtBusinessName;

  @NonNull
  public final TextInputEditText edtBusinessPlace;

  @NonNull
  public final TextInputEditText edtBusinessType;

  @NonNull
  public final TextInputEditText edtCmpName;

  @NonNull
  public final TextInputEditText edtFatherIncome;

  @NonNull
  public final TextInputEditText edtJobPlace;

  @NonNull
  public final TextInputEditText edtMonthlyIncome;

  @NonNull
  public final TextInputEditText edtMotherIncome;

  @NonNull
  public final LinearLayout linBusinessView;

  @NonNull
  public final LinearLayout linJobView;

  @NonNull
  public final RadioButton rbBusiness;

  @NonNull
  public final RadioButton rbJob;

  @NonNull
  public final RadioGroup rgCareerType;

  @NonNull
  public final SpinnerFieldView spnrBusinessPost;

  @NonNull
  public final SpinnerFieldView spnrJobPost;

  @NonNull
  public final SpinnerFieldView spnrJobType;

  @NonNull
  public final TextInputLayout tilBusinessName;

  @NonNull
  public final TextInputLayout tilBusinessPlace;

  @NonNull
  public final TextInputLayout tilBusinessType;

  @NonNull
  public final TextInputLayout tilCmpName;

  @NonNull
  public final TextInputLayout tilFatherIncome;

  @NonNull
  public final TextInputLayout tilJobPlace;

  @NonNull
  public final TextInputLayout tilMonthlyIncome;

  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  /**
   * Parameters follow alphabetical order of the field names, and a subclass must pass views in
   * exactly this order. Several share a type: nine TextInputEditTexts, seven TextInputLayouts,
   * three SpinnerFieldViews, two LinearLayouts and two RadioButtons. Swapping two of the same
   * type, such as linBusinessView and linJobView, would compile and silently bind the wrong group.
   * _localFieldCount is the number of observed local fields.
   */
  protected ActivityCareerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveCareerInfo, TextInputEditText edtBusinessName,
      TextInputEditText edtBusinessPlace, TextInputEditText edtBusinessType,
      TextInputEditText edtCmpName, TextInputEditText edtFatherIncome,
      TextInputEditText edtJobPlace, TextInputEditText edtMonthlyIncome,
      TextInputEditText edtMotherIncome, LinearLayout linBusinessView, LinearLayout linJobView,
      RadioButton rbBusiness, RadioButton rbJob, RadioGroup rgCareerType,
      SpinnerFieldView spnrBusinessPost, SpinnerFieldView spnrJobPost, SpinnerFieldView spnrJobType,
      TextInputLayout tilBusinessName, TextInputLayout tilBusinessPlace,
      TextInputLayout tilBusinessType, TextInputLayout tilCmpName, TextInputLayout tilFatherIncome,
      TextInputLayout tilJobPlace, TextInputLayout tilMonthlyIncome,
      HeaderToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCareerInfo = btnSaveCareerInfo;
    this.edtBusinessName = edtBusinessName;
    this.edtBusinessPlace = edtBusinessPlace;
    this.edtBusinessType = edtBusinessType;
    this.edtCmpName = edtCmpName;
    this.edtFatherIncome = edtFatherIncome;
    this.edtJobPlace = edtJobPlace;
    this.edtMonthlyIncome = edtMonthlyIncome;
    this.edtMotherIncome = edtMotherIncome;
    this.linBusinessView = linBusinessView;
    this.linJobView = linJobView;
    this.rbBusiness = rbBusiness;
    this.rbJob = rbJob;
    this.rgCareerType = rgCareerType;
    this.spnrBusinessPost = spnrBusinessPost;
    this.spnrJobPost = spnrJobPost;
    this.spnrJobType = spnrJobType;
    this.tilBusinessName = tilBusinessName;
    this.tilBusinessPlace = tilBusinessPlace;
    this.tilBusinessType = tilBusinessType;
    this.tilCmpName = tilCmpName;
    this.tilFatherIncome = tilFatherIncome;
    this.tilJobPlace = tilJobPlace;
    this.tilMonthlyIncome = tilMonthlyIncome;
    this.toolbar = toolbar;
    // Makes this binding the container of the included toolbar binding, so the include is
    // rebound as part of this binding's passes.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityCareerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCareerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is added to
    // root, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCareerInfoBinding>inflateInternal(inflater, R.layout.activity_career_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCareerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCareerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // for example with setContentView.
    return ViewDataBinding.<ActivityCareerInfoBinding>inflateInternal(inflater, R.layout.activity_career_info, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_career_info layout.
   */
  public static ActivityCareerInfoBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCareerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create for view; the cast holds as long as that
    // id maps to an ActivityCareerInfoBinding subclass.
    return (ActivityCareerInfoBinding)bind(component, view, R.layout.activity_career_info);
  }
}
