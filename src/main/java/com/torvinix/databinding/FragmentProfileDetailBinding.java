/*
 * Gives typed access to every view with an id in the fragment_profile_detail layout, so callers
 * read and change views through fields instead of looking them up by id. Each reference is a
 * public final field that is set once in the protected constructor, so a subclass has to supply
 * all of them when it is built. The static inflate overloads build a new view tree from
 * R.layout.fragment_profile_detail, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and passes
 * it on to the deprecated overload that takes one.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvinix.R;
import com.torvinix.customView.CircleImageView;

/**
 * Abstract with a protected constructor, so instances come only from a subclass such as
 * FragmentProfileDetailBindingImpl. That subclass casts each view it finds into the matching
 * constructor parameter.
 */
public abstract class FragmentProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * btnCallCont1 and btnCallCont2 are the only ImageButton references here. They are kept apart
   * from the edtCont1 and edtCont2 text fields, so any link between a button and a field has to be
   * made by whoever uses this binding.
   */
  @NonNull
  public final ImageButton btnCallCont1;

  @NonNull
  public final ImageButton btnCallCont2;

  @NonNull
  public final CircleImageView candidateImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The TextInputEditText fields run in alphabetical order, from edtAge to edtWeight. The
   * constructor's parameters follow the same order, so adding or renaming a view means changing
   * the field, the parameter and the assignment at the same position.
   */
  @NonNull
  public final TextInputEditText edtAge;

  @NonNull
  public final TextInputEditText edtBirthDate;

  @NonNull
  public final TextInputEditText edtBloodGroup;

  @NonNull
  public final TextInputEditText edtCast;

  @NonNull
  public final TextInputEditText edtCmpName;

  @NonNull
  public final TextInputEditText edtCont1Name;

  @NonNull
  public final TextInputEditText edtCont1Number;

  @NonNull
  public final TextInputEditText edtCont1Relation;

  @NonNull
  public final TextInputEditText edtCont2Name;

  @NonNull
  public final TextInputEditText edtCont2Number;

  @NonNull
  public final TextInputEditText edtCont2Relation;

  @NonNull
  public final TextInputEditText edtCountry;

  @NonNull
  public final TextInputEditText edtCurCity;

  @NonNull
  public final TextInputEditText edtCurDistrict;

  @NonNull
  public final TextInputEditText edtCurTaluka;

  @NonNull
  public final TextInputEditText edtDistrict;

  /**
   * edtDivorcePlace is a separate reference from its TextInputLayout wrapper tilDivorcePlace and
   * from the divider seperateDivorcePlace. Code that changes this field on its own leaves those
   * other two views untouched.
   */
  @NonNull
  public final TextInputEditText edtDivorcePlace;

  @NonNull
  public final TextInputEditText edtEduQua;

  @NonNull
  public final TextInputEditText edtEligibArea;

  @NonNull
  public final TextInputEditText edtEligibChoice;

  @NonNull
  public final TextInputEditText edtEligibEdu;

  @NonNull
  public final TextInputEditText edtEligibJob;

  @NonNull
  public final TextInputEditText edtEligibOther;

  @NonNull
  public final TextInputEditText edtEmailAddress;

  @NonNull
  public final TextInputEditText edtExtraEduQua;

  @NonNull
  public final TextInputEditText edtExtraFamilyInfo;

  @NonNull
  public final TextInputEditText edtFamilyMember;

  @NonNull
  public final TextInputEditText edtFatherIncome;

  @NonNull
  public final TextInputEditText edtFatherName;

  @NonNull
  public final TextInputEditText edtFatherOccupation;

  @NonNull
  public final TextInputEditText edtHeight;

  @NonNull
  public final TextInputEditText edtHometown;

  @NonNull
  public final TextInputEditText edtJobPlace;

  @NonNull
  public final TextInputEditText edtJobPost;

  @NonNull
  public final TextInputEditText edtJobType;

  @NonNull
  public final TextInputEditText edtMarriedBro;

  @NonNull
  public final TextInputEditText edtMarriedSis;

  @NonNull
  public final TextInputEditText edtMarritalStatus;

  @NonNull
  public final TextInputEditText edtMonthlyIncome;

  @NonNull
  public final TextInputEditText edtMosal1;

  @NonNull
  public final TextInputEditText edtMosal2;

  @NonNull
  public final TextInputEditText edtMosal3;

  @NonNull
  public final TextInputEditText edtMotherIncome;

  @NonNull
  public final TextInputEditText edtMotherName;

  @NonNull
  public final TextInputEditText edtMotherOccupation;

  @NonNull
  public final TextInputEditText edtParaganu;

  /**
   * edtPhysicDesc and edtPhysicState each have their own wrapper, tilPhysicDesc and
   * tilPhysicState. These two fields are the inner edit views, not the wrappers.
   */
  @NonNull
  public final TextInputEditText edtPhysicDesc;

  @NonNull
  public final TextInputEditText edtPhysicState;

  @NonNull
  public final TextInputEditText edtPosterName;

  @NonNull
  public final TextInputEditText edtPosterRelation;

  @NonNull
  public final TextInputEditText edtPreferredCast;

  @NonNull
  public final TextInputEditText edtState;

  @NonNull
  public final TextInputEditText edtTaluka;

  @NonNull
  public final TextInputEditText edtUnmarriedBro;

  @NonNull
  public final TextInputEditText edtUnmarriedSis;

  @NonNull
  public final TextInputEditText edtWeight;

  /**
   * The four lin* containers are typed only as LinearLayout. Any link between one of them and a
   * tab of tabsProfile is not expressed in this class.
   */
  @NonNull
  public final LinearLayout linBasicInfo;

  @NonNull
  public final LinearLayout linCareerInfo;

  @NonNull
  public final LinearLayout linContactInfo;

  @NonNull
  public final LinearLayout linFamilyInfo;

  /**
   * mainContent is the root of the inflated tree. The subclass takes it from slot 0 of its
   * bindings array, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * The RadioButton fields are stored apart from their RadioGroup fields rgCareerType and
   * rgGender. A checked state can be read from either the button or the group.
   */
  @NonNull
  public final RadioButton rbBusiness;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbJob;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RelativeLayout relImageView;

  @NonNull
  public final RadioGroup rgCareerType;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * The three separator references are typed only as View, so only methods from View itself are
   * available on them without a cast.
   */
  @NonNull
  public final View seperateDivorcePlace;

  @NonNull
  public final View seperatorCurAddress;

  @NonNull
  public final View seperatorPhysicDesc;

  @NonNull
  public final TabLayout tabsProfile;

  /**
   * The TextInputLayout references are the outer wrappers of the matching edt fields. Calls that
   * affect the whole wrapped field, such as hiding it, go through these, not through the inner
   * edit views.
   */
  @NonNull
  public final TextInputLayout tilDivorcePlace;

  @NonNull
  public final TextInputLayout tilPhysicDesc;

  @NonNull
  public final TextInputLayout tilPhysicState;

  /**
   * txtCandiateName is kept with its spelling as in the layout id. Renaming it means changing the
   * layout id as well as this field and the constructor parameter.
   */
  @NonNull
  public final TextView txtCandiateName;

  @NonNull
  public final View viewActionOptions;

  /**
   * The constructor takes the binding component, the root view and the count of observed local
   * fields for ViewDataBinding. After those come one argument per view field, in alphabetical
   * field order. The order matters because every argument is just a typed view, so a swap between
   * two arguments of the same type still compiles.
   */
  protected FragmentProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton btnCallCont1, ImageButton btnCallCont2,
      CircleImageView candidateImage, CollapsingToolbarLayout collapsingToolbar,
      TextInputEditText edtAge, TextInputEditText edtBirthDate, TextInputEditText edtBloodGroup,
      TextInputEditText edtCast, TextInputEditText edtCmpName, TextInputEditText edtCont1Name,
      TextInputEditText edtCont1Number, TextInputEditText edtCont1Relation,
      TextInputEditText edtCont2Name, TextInputEditText edtCont2Number,
      TextInputEditText edtCont2Relation, TextInputEditText edtCountry,
      TextInputEditText edtCurCity, TextInputEditText edtCurDistrict,
      TextInputEditText edtCurTaluka, TextInputEditText edtDistrict,
      TextInputEditText edtDivorcePlace, TextInputEditText edtEduQua,
      TextInputEditText edtEligibArea, TextInputEditText edtEligibChoice,
      TextInputEditText edtEligibEdu, TextInputEditText edtEligibJob,
      TextInputEditText edtEligibOther, TextInputEditText edtEmailAddress,
      TextInputEditText edtExtraEduQua, TextInputEditText edtExtraFamilyInfo,
      TextInputEditText edtFamilyMember, TextInputEditText edtFatherIncome,
      TextInputEditText edtFatherName, TextInputEditText edtFatherOccupation,
      TextInputEditText edtHeight, TextInputEditText edtHometown, TextInputEditText edtJobPlace,
      TextInputEditText edtJobPost, TextInputEditText edtJobType, TextInputEditText edtMarriedBro,
      TextInputEditText edtMarriedSis, TextInputEditText edtMarritalStatus,
      TextInputEditText edtMonthlyIncome, TextInputEditText edtMosal1, TextInputEditText edtMosal2,
      TextInputEditText edtMosal3, TextInputEditText edtMotherIncome, TextInputEditText edtMotherName,
      TextInputEditText edtMotherOccupation, TextInputEditText edtParaganu,
      TextInputEditText edtPhysicDesc, TextInputEditText edtPhysicState,
      TextInputEditText edtPosterName, TextInputEditText edtPosterRelation,
      TextInputEditText edtPreferredCast, TextInputEditText edtState, TextInputEditText edtTaluka,
      TextInputEditText edtUnmarriedBro, TextInputEditText edtUnmarriedSis,
      TextInputEditText edtWeight, LinearLayout linBasicInfo, LinearLayout linCareerInfo,
      LinearLayout linContactInfo, LinearLayout linFamilyInfo, CoordinatorLayout mainContent,
      RadioButton rbBusiness, RadioButton rbFemale, RadioButton rbJob, RadioButton rbMale,
      RelativeLayout relImageView, RadioGroup rgCareerType, RadioGroup rgGender,
      View seperateDivorcePlace, View seperatorCurAddress, View seperatorPhysicDesc,
      TabLayout tabsProfile, TextInputLayout tilDivorcePlace, TextInputLayout tilPhysicDesc,
      TextInputLayout tilPhysicState, TextView txtCandiateName, View viewActionOptions) {
    // The base class has to be set up first; Java requires super as the constructor's first
    // statement. Only after that are the view fields filled, and none of them is used inside this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCallCont1 = btnCallCont1;
    this.btnCallCont2 = btnCallCont2;
    this.candidateImage = candidateImage;
    this.collapsingToolbar = collapsingToolbar;
    this.edtAge = edtAge;
    this.edtBirthDate = edtBirthDate;
    this.edtBloodGroup = edtBloodGroup;
    this.edtCast = edtCast;
    this.edtCmpName = edtCmpName;
    this.edtCont1Name = edtCont1Name;
    this.edtCont1Number = edtCont1Number;
    this.edtCont1Relation = edtCont1Relation;
    this.edtCont2Name = edtCont2Name;
    this.edtCont2Number = edtCont2Number;
    this.edtCont2Relation = edtCont2Relation;
    this.edtCountry = edtCountry;
    this.edtCurCity = edtCurCity;
    this.edtCurDistrict = edtCurDistrict;
    this.edtCurTaluka = edtCurTaluka;
    this.edtDistrict = edtDistrict;
    this.edtDivorcePlace = edtDivorcePlace;
    this.edtEduQua = edtEduQua;
    this.edtEligibArea = edtEligibArea;
    this.edtEligibChoice = edtEligibChoice;
    this.edtEligibEdu = edtEligibEdu;
    this.edtEligibJob = edtEligibJob;
    this.edtEligibOther = edtEligibOther;
    this.edtEmailAddress = edtEmailAddress;
    this.edtExtraEduQua = edtExtraEduQua;
    this.edtExtraFamilyInfo = edtExtraFamilyInfo;
    this.edtFamilyMember = edtFamilyMember;
    this.edtFatherIncome = edtFatherIncome;
    this.edtFatherName = edtFatherName;
    this.edtFatherOccupation = edtFatherOccupation;
    this.edtHeight = edtHeight;
    this.edtHometown = edtHometown;
    this.edtJobPlace = edtJobPlace;
    this.edtJobPost = edtJobPost;
    this.edtJobType = edtJobType;
    this.edtMarriedBro = edtMarriedBro;
    this.edtMarriedSis = edtMarriedSis;
    this.edtMarritalStatus = edtMarritalStatus;
    this.edtMonthlyIncome = edtMonthlyIncome;
    this.edtMosal1 = edtMosal1;
    this.edtMosal2 = edtMosal2;
    this.edtMosal3 = edtMosal3;
    this.edtMotherIncome = edtMotherIncome;
    this.edtMotherName = edtMotherName;
    this.edtMotherOccupation = edtMotherOccupation;
    this.edtParaganu = edtParaganu;
    this.edtPhysicDesc = edtPhysicDesc;
    this.edtPhysicState = edtPhysicState;
    this.edtPosterName = edtPosterName;
    this.edtPosterRelation = edtPosterRelation;
    this.edtPreferredCast = edtPreferredCast;
    this.edtState = edtState;
    this.edtTaluka = edtTaluka;
    this.edtUnmarriedBro = edtUnmarriedBro;
    this.edtUnmarriedSis = edtUnmarriedSis;
    this.edtWeight = edtWeight;
    this.linBasicInfo = linBasicInfo;
    this.linCareerInfo = linCareerInfo;
    this.linContactInfo = linContactInfo;
    this.linFamilyInfo = linFamilyInfo;
    this.mainContent = mainContent;
    this.rbBusiness = rbBusiness;
    this.rbFemale = rbFemale;
    this.rbJob = rbJob;
    this.rbMale = rbMale;
    this.relImageView = relImageView;
    this.rgCareerType = rgCareerType;
    this.rgGender = rgGender;
    this.seperateDivorcePlace = seperateDivorcePlace;
    this.seperatorCurAddress = seperatorCurAddress;
    this.seperatorPhysicDesc = seperatorPhysicDesc;
    this.tabsProfile = tabsProfile;
    this.tilDivorcePlace = tilDivorcePlace;
    this.tilPhysicDesc = tilPhysicDesc;
    this.tilPhysicState = tilPhysicState;
    this.txtCandiateName = txtCandiateName;
    this.viewActionOptions = viewActionOptions;
  }

  /**
   * Called with a parent and attachToRoot, as with LayoutInflater. The parent's layout params
   * shape the root; when attachToRoot is true, the root is also added to that parent.
   */
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on every call and then delegates, so this overload and the
    // deprecated one always inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that does the inflation itself. inflateInternal inflates
   * R.layout.fragment_profile_detail with the given parent and attach flag, and returns the
   * binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller therefore has to add the root view
   * itself, and the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent and false on to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are hard-wired here. Even with a component given, this overload
    // never attaches the result to anything.
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of building a new one. The view passed in
   * should be the root of a fragment_profile_detail tree.
   */
  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do, and then delegates to the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that calls ViewDataBinding.bind with the component and the layout id, so
   * the library knows which layout the view came from.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding, so the result is cast down to this class.
    // The layout id passed in decides what kind of binding comes back.
    return (FragmentProfileDetailBinding)bind(component, view, R.layout.fragment_profile_detail);
  }
}
