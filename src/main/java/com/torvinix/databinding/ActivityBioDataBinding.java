/*
 * Declares the typed view fields of the bio data layout and the static factories that produce a
 * binding for it. inflate creates the views from the layout id, and bind attaches to views already
 * inflated; both end in a concrete subclass that passes the views into the protected constructor.
 * Each field is final and set once there. The toolbar field is itself a binding for the included
 * header layout, so its views are reached through it.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

/**
 * Typed holder for the views of R.layout.activity_bio_data: the four section cards with their
 * done indicators, the privacy checkbox, the tagline and the submit button.
 */
public abstract class ActivityBioDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitBioData;

  @NonNull
  public final CardView cardBasicInfo;

  @NonNull
  public final CardView cardCareerInfo;

  @NonNull
  public final CardView cardContactInfo;

  @NonNull
  public final CardView cardFamilyInfo;

  @NonNull
  public final CheckBox cbSignUp;

  @NonNull
  public final ImageView imgBasic;

  @NonNull
  public final ImageView imgCareer;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final TextView lblTagline;

  @NonNull
  public final LinearLayout linTaglineView;

  @NonNull
  public final HeaderToolbarLayoutBinding toolbar;

  @NonNull
  public final View viewBasic;

  @NonNull
  public final View viewCareer;

  @NonNull
  public final View viewContact;

  @NonNull
  public final View viewFamily;

  /**
   * Parameters run in alphabetical order of the field names, and a subclass must pass its views in
   * exactly this order; swapping two of one type, such as the four CardViews, would compile and
   * silently bind the wrong views. _localFieldCount is the number of observed local fields.
   */
  protected ActivityBioDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitBioData, CardView cardBasicInfo, CardView cardCareerInfo,
      CardView cardContactInfo, CardView cardFamilyInfo, CheckBox cbSignUp, ImageView imgBasic,
      ImageView imgCareer, ImageView imgContact, ImageView imgFamily, TextView lblTagline,
      LinearLayout linTaglineView, HeaderToolbarLayoutBinding toolbar, View viewBasic,
      View viewCareer, View viewContact, View viewFamily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitBioData = btnSubmitBioData;
    this.cardBasicInfo = cardBasicInfo;
    this.cardCareerInfo = cardCareerInfo;
    this.cardContactInfo = cardContactInfo;
    this.cardFamilyInfo = cardFamilyInfo;
    this.cbSignUp = cbSignUp;
    this.imgBasic = imgBasic;
    this.imgCareer = imgCareer;
    this.imgContact = imgContact;
    this.imgFamily = imgFamily;
    this.lblTagline = lblTagline;
    this.linTaglineView = linTaglineView;
    this.toolbar = toolbar;
    this.viewBasic = viewBasic;
    this.viewCareer = viewCareer;
    this.viewContact = viewContact;
    this.viewFamily = viewFamily;
    // Makes this binding the container of the included toolbar binding, so the include is
    // rebound as part of this binding's passes.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityBioDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBioDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters,
    // and with attachToRoot true the new view is added to it.
    return ViewDataBinding.<ActivityBioDataBinding>inflateInternal(inflater, R.layout.activity_bio_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBioDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityBioDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ActivityBioDataBinding>inflateInternal(inflater, R.layout.activity_bio_data, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_bio_data layout.
   */
  public static ActivityBioDataBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBioDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for view; the cast holds as long as
    // that id maps to an ActivityBioDataBinding subclass.
    return (ActivityBioDataBinding)bind(component, view, R.layout.activity_bio_data);
  }
}
