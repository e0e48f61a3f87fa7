/*
 * Gives code a typed holder for the contact step: one final field per view, from photos and proof
 * images through convener, contact, poster, email and eligibility inputs, plus the included
 * toolbar binding. A subclass finds the views and passes them to the protected constructor, which
 * stores each one once and links the toolbar as a contained binding. The inflate overloads differ
 * only in whether a parent, an attach flag and a component are given; all end in
 * ViewDataBinding.inflateInternal with this layout. bind instead wraps a tree that is already
 * inflated.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvinix.R;
import com.torvinix.customView.SpinnerFieldView;

/**
 * Typed holder for the views of R.layout.activity_contact_info: photos, proofs, convener, contact
 * persons, profile poster, email and eligibility fields.
 */
public abstract class ActivityContactInfoBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 34, the highest slot in its map.
   */
  @NonNull
  public final Button btnSaveContactInfo;

  @NonNull
  public final TextInputEditText edtCnt1Name;

  @NonNull
  public final TextInputEditText edtCnt1Number;

  @NonNull
  public final TextInputEditText edtCnt2Name;

  @NonNull
  public final TextInputEditText edtCnt2Number;

  /**
   * The five eligibility inputs have no TextInputLayout field, unlike the contact, poster and
   * email inputs, which each have one.
   */
  @NonNull
  public final TextInputEditText edtEligibilityArea;

  @NonNull
  public final TextInputEditText edtEligibilityChoice;

  @NonNull
  public final TextInputEditText edtEligibilityEduQua;

  @NonNull
  public final TextInputEditText edtEligibilityJob;

  @NonNull
  public final TextInputEditText edtEligibilityOther;

  @NonNull
  public final TextInputEditText edtEmailAddress;

  @NonNull
  public final TextInputEditText edtPosterName;

  @NonNull
  public final TextInputEditText edtPosterNumber;

  /**
   * The subclass fills the proof images from slots 8 and 6 and their RelativeLayout fields from
   * slots 7 and 5.
   */
  @NonNull
  public final ImageView imgAddressProofView;

  @NonNull
  public final ImageView imgKycView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileImage1;

  @NonNull
  public final ImageView profileImage2;

  @NonNull
  public final RelativeLayout relAddressView;

  @NonNull
  public final RelativeLayout relKycView;

  /**
   * The six SpinnerFieldView fields come from slots 14, 19, 9, 10, 11 and 24, in field order.
   */
  @NonNull
  public final SpinnerFieldView spnrCnt1Relation;

  @NonNull
  public final SpinnerFieldView spnrCnt2Relation;

  @NonNull
  public final SpinnerFieldView spnrConvener;

  @NonNull
  public final SpinnerFieldView spnrConvenerLocation;

  @NonNull
  public final SpinnerFieldView spnrConvenerName;

  @NonNull
  public final SpinnerFieldView spnrPosterRelation;

  @NonNull
  public final TextInputLayout tilCnt1Name;

  @NonNull
  public final TextInputLayout tilCnt1Number;

  @NonNull
  public final TextInputLayout tilCnt2Name;

  @NonNull
  public final TextInputLayout tilCnt2Number;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextInputLayout tilPosterName;

  @NonNull
  public final TextInputLayout tilPosterNumber;

  /**
   * The only binding-typed field, and the one the subclass tracks as local field 0.
   */
  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  /**
   * Takes 34 arguments after the three base ones, in alphabetical field order: 1 button, 12 edit
   * texts, 5 images, 2 relative layouts, 6 spinners, 7 input layouts and the toolbar. Several
   * same-type runs are adjacent, so a swapped argument still compiles.
   */
  protected ActivityContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveContactInfo, TextInputEditText edtCnt1Name, TextInputEditText edtCnt1Number,
      TextInputEditText edtCnt2Name, TextInputEditText edtCnt2Number,
      TextInputEditText edtEligibilityArea, TextInputEditText edtEligibilityChoice,
      TextInputEditText edtEligibilityEduQua, TextInputEditText edtEligibilityJob,
      TextInputEditText edtEligibilityOther, TextInputEditText edtEmailAddress,
      TextInputEditText edtPosterName, TextInputEditText edtPosterNumber,
      ImageView imgAddressProofView, ImageView imgKycView, ImageView profileImage,
      ImageView profileImage1, ImageView profileImage2, RelativeLayout relAddressView,
      RelativeLayout relKycView, SpinnerFieldView spnrCnt1Relation,
      SpinnerFieldView spnrCnt2Relation, SpinnerFieldView spnrConvener,
      SpinnerFieldView spnrConvenerLocation, SpinnerFieldView spnrConvenerName,
      SpinnerFieldView spnrPosterRelation, TextInputLayout tilCnt1Name,
      TextInputLayout tilCnt1Number, TextInputLayout tilCnt2Name, TextInputLayout tilCnt2Number,
      TextInputLayout tilEmailAddress, TextInputLayout tilPosterName,
      TextInputLayout tilPosterNumber, HeaderToolbarLayoutBinding toolbar) {
    // The count given here sizes the base class's table of observed slots; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveContactInfo = btnSaveContactInfo;
    this.edtCnt1Name = edtCnt1Name;
    this.edtCnt1Number = edtCnt1Number;
    this.edtCnt2Name = edtCnt2Name;
    this.edtCnt2Number = edtCnt2Number;
    this.edtEligibilityArea = edtEligibilityArea;
    this.edtEligibilityChoice = edtEligibilityChoice;
    this.edtEligibilityEduQua = edtEligibilityEduQua;
    this.edtEligibilityJob = edtEligibilityJob;
    this.edtEligibilityOther = edtEligibilityOther;
    this.edtEmailAddress = edtEmailAddress;
    this.edtPosterName = edtPosterName;
    this.edtPosterNumber = edtPosterNumber;
    this.imgAddressProofView = imgAddressProofView;
    this.imgKycView = imgKycView;
    this.profileImage = profileImage;
    this.profileImage1 = profileImage1;
    this.profileImage2 = profileImage2;
    this.relAddressView = relAddressView;
    this.relKycView = relKycView;
    this.spnrCnt1Relation = spnrCnt1Relation;
    this.spnrCnt2Relation = spnrCnt2Relation;
    this.spnrConvener = spnrConvener;
    this.spnrConvenerLocation = spnrConvenerLocation;
    this.spnrConvenerName = spnrConvenerName;
    this.spnrPosterRelation = spnrPosterRelation;
    this.tilCnt1Name = tilCnt1Name;
    this.tilCnt1Number = tilCnt1Number;
    this.tilCnt2Name = tilCnt2Name;
    this.tilCnt2Number = tilCnt2Number;
    this.tilEmailAddress = tilEmailAddress;
    this.tilPosterName = tilPosterName;
    this.tilPosterNumber = tilPosterNumber;
    this.toolbar = toolbar;
    // Makes this binding the container of the included toolbar binding, so the include is
    // rebound as part of this binding's passes.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is added to root only when attachToRoot is true; either way the binding for it
    // is returned.
    return ViewDataBinding.<ActivityContactInfoBinding>inflateInternal(inflater, R.layout.activity_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityContactInfoBinding>inflateInternal(inflater, R.layout.activity_contact_info, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_contact_info layout.
   */
  public static ActivityContactInfoBinding bind(@NonNull View view) {
    // Builds a binding over the existing views without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from activity_contact_info.
    return (ActivityContactInfoBinding)bind(component, view, R.layout.activity_contact_info);
  }
}
