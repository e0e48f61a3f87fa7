/*
 * The abstract binding keeps final references to the id-bearing views of the family form and to
 * the binding of its included toolbar. The generated subclass sets all of them once through the
 * protected constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a root that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin, so every path ends in one of
 * two library calls. After inflate or bind returns, callers read the fields directly, and the
 * class adds no state beyond these view references.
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
import com.torvinix.customView.SpinnerFieldView;

/**
 * Typed holder for the views of R.layout.activity_family_info.
 */
public abstract class ActivityFamilyInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveFamilyInfo;

  /**
   * edtCurAddress and edtExtraFamilyInfo are the only edit fields here with no TextInputLayout
   * field of the same suffix; every other edt field has a matching til field below.
   */
  @NonNull
  public final TextInputEditText edtCurAddress;

  @NonNull
  public final TextInputEditText edtExtraFamilyInfo;

  @NonNull
  public final TextInputEditText edtFamilyMember;

  @NonNull
  public final TextInputEditText edtFatherName;

  @NonNull
  public final TextInputEditText edtHometown;

  @NonNull
  public final TextInputEditText edtMarriedBro;

  @NonNull
  public final TextInputEditText edtMarriedSis;

  @NonNull
  public final TextInputEditText edtMosal1;

  @NonNull
  public final TextInputEditText edtMosal2;

  @NonNull
  public final TextInputEditText edtMosal3;

  @NonNull
  public final TextInputEditText edtMotherName;

  @NonNull
  public final TextInputEditText edtResiOther;

  @NonNull
  public final TextInputEditText edtUnMarriedBro;

  @NonNull
  public final TextInputEditText edtUnMarriedSis;

  /**
   * The eight spinner fields use the app's own SpinnerFieldView type, so code reading them depends
   * on that class rather than on a platform spinner.
   */
  @NonNull
  public final SpinnerFieldView spnrCurCity;

  @NonNull
  public final SpinnerFieldView spnrCurDistrict;

  @NonNull
  public final SpinnerFieldView spnrCurTaluka;

  @NonNull
  public final SpinnerFieldView spnrDistrict;

  @NonNull
  public final SpinnerFieldView spnrFatherOccupation;

  @NonNull
  public final SpinnerFieldView spnrMotherOccupation;

  @NonNull
  public final SpinnerFieldView spnrParaganu;

  @NonNull
  public final SpinnerFieldView spnrTaluka;

  /**
   * Each til field pairs by name suffix with an edt field above, for example tilFatherName with
   * edtFatherName; the two are separate references and are not linked by this class.
   */
  @NonNull
  public final TextInputLayout tilFamilyMember;

  @NonNull
  public final TextInputLayout tilFatherName;

  @NonNull
  public final TextInputLayout tilHometown;

  @NonNull
  public final TextInputLayout tilMarriedBro;

  @NonNull
  public final TextInputLayout tilMarriedSis;

  @NonNull
  public final TextInputLayout tilMosal1;

  @NonNull
  public final TextInputLayout tilMosal2;

  @NonNull
  public final TextInputLayout tilMosal3;

  @NonNull
  public final TextInputLayout tilMotherName;

  @NonNull
  public final TextInputLayout tilResiOther;

  @NonNull
  public final TextInputLayout tilUnMarriedBro;

  @NonNull
  public final TextInputLayout tilUnMarriedSis;

  /**
   * toolbar is a nested binding, not a View, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  /**
   * The parameters come in the same alphabetical order as the field declarations, not in layout
   * order, and the subclass must pass its mapped views in exactly this order or fields get the
   * wrong views; _localFieldCount tells ViewDataBinding how many observed local fields to track,
   * and the subclass passes 1, for the toolbar include.
   */
  protected ActivityFamilyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveFamilyInfo, TextInputEditText edtCurAddress,
      TextInputEditText edtExtraFamilyInfo, TextInputEditText edtFamilyMember,
      TextInputEditText edtFatherName, TextInputEditText edtHometown,
      TextInputEditText edtMarriedBro, TextInputEditText edtMarriedSis, TextInputEditText edtMosal1,
      TextInputEditText edtMosal2, TextInputEditText edtMosal3, TextInputEditText edtMotherName,
      TextInputEditText edtResiOther, TextInputEditText edtUnMarriedBro,
      TextInputEditText edtUnMarriedSis, SpinnerFieldView spnrCurCity,
      SpinnerFieldView spnrCurDistrict, SpinnerFieldView spnrCurTaluka,
      SpinnerFieldView spnrDistrict, SpinnerFieldView spnrFatherOccupation,
      SpinnerFieldView spnrMotherOccupation, SpinnerFieldView spnrParaganu,
      SpinnerFieldView spnrTaluka, TextInputLayout tilFamilyMember, TextInputLayout tilFatherName,
      TextInputLayout tilHometown, TextInputLayout tilMarriedBro, TextInputLayout tilMarriedSis,
      TextInputLayout tilMosal1, TextInputLayout tilMosal2, TextInputLayout tilMosal3,
      TextInputLayout tilMotherName, TextInputLayout tilResiOther, TextInputLayout tilUnMarriedBro,
      TextInputLayout tilUnMarriedSis, HeaderToolbarLayoutBinding toolbar) {
    // The superclass must be built first, as Java requires, before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveFamilyInfo = btnSaveFamilyInfo;
    this.edtCurAddress = edtCurAddress;
    this.edtExtraFamilyInfo = edtExtraFamilyInfo;
    this.edtFamilyMember = edtFamilyMember;
    this.edtFatherName = edtFatherName;
    this.edtHometown = edtHometown;
    this.edtMarriedBro = edtMarriedBro;
    this.edtMarriedSis = edtMarriedSis;
    this.edtMosal1 = edtMosal1;
    this.edtMosal2 = edtMosal2;
    this.edtMosal3 = edtMosal3;
    this.edtMotherName = edtMotherName;
    this.edtResiOther = edtResiOther;
    this.edtUnMarriedBro = edtUnMarriedBro;
    this.edtUnMarriedSis = edtUnMarriedSis;
    this.spnrCurCity = spnrCurCity;
    this.spnrCurDistrict = spnrCurDistrict;
    this.spnrCurTaluka = spnrCurTaluka;
    this.spnrDistrict = spnrDistrict;
    this.spnrFatherOccupation = spnrFatherOccupation;
    this.spnrMotherOccupation = spnrMotherOccupation;
    this.spnrParaganu = spnrParaganu;
    this.spnrTaluka = spnrTaluka;
    this.tilFamilyMember = tilFamilyMember;
    this.tilFatherName = tilFatherName;
    this.tilHometown = tilHometown;
    this.tilMarriedBro = tilMarriedBro;
    this.tilMarriedSis = tilMarriedSis;
    this.tilMosal1 = tilMosal1;
    this.tilMosal2 = tilMosal2;
    this.tilMosal3 = tilMosal3;
    this.tilMotherName = tilMotherName;
    this.tilResiOther = tilResiOther;
    this.tilUnMarriedBro = tilUnMarriedBro;
    this.tilUnMarriedSis = tilUnMarriedSis;
    // toolbar has to be assigned before the setContainedBinding call below reads it.
    this.toolbar = toolbar;
    // Makes this binding the container of the included toolbar binding, so the include is
    // rebound as part of this binding's passes.
    setContainedBinding(this.toolbar);
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so that overload remains the
    // single place that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_family_info and returns the binding created for
    // it, typed to this class by the explicit type argument.
    return ViewDataBinding.<ActivityFamilyInfoBinding>inflateInternal(inflater, R.layout.activity_family_info, root, attachToRoot, component);
  }

  /**
   * Use this form when the view has no parent yet; it inflates without layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no parent layout parameters and is not added to
    // any group.
    return ViewDataBinding.<ActivityFamilyInfoBinding>inflateInternal(inflater, R.layout.activity_family_info, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_family_info layout.
   */
  public static ActivityFamilyInfoBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFamilyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning an ActivityFamilyInfoBinding for this layout id.
    return (ActivityFamilyInfoBinding)bind(component, view, R.layout.activity_family_info);
  }
}
