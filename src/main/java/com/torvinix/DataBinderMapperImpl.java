/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for the
 * layouts listed here. getDataBinder first translates the layout id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number and checks the root view's tag
 * before building the binding class. getLayoutId runs the other way, from a tag string back to a
 * layout id, and convertBrIdToString turns the ids from BR into names. All lookup tables are
 * static and filled once in static initializers. collectDependencies hands back one further mapper
 * from the androidx base adapters package.
 */
package com.torvinix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvinix.databinding.ActivityBasicInfoBindingImpl;
import com.torvinix.databinding.ActivityBioDataBindingImpl;
import com.torvinix.databinding.ActivityCareerInfoBindingImpl;
import com.torvinix.databinding.ActivityChangePasswordBindingImpl;
import com.torvinix.databinding.ActivityContactInfoBindingImpl;
import com.torvinix.databinding.ActivityDashBoardBindingImpl;
import com.torvinix.databinding.ActivityFamilyInfoBindingImpl;
import com.torvinix.databinding.ActivityLoginBindingImpl;
import com.torvinix.databinding.ActivityMediaPhotoCropBindingImpl;
import com.torvinix.databinding.ActivityPrivacyPolicyBindingImpl;
import com.torvinix.databinding.ActivityRemoveAccountBindingImpl;
import com.torvinix.databinding.ActivitySetPasswordBindingImpl;
import com.torvinix.databinding.ActivitySignUpBindingImpl;
import com.torvinix.databinding.ActivityVerifyBindingImpl;
import com.torvinix.databinding.ActivityVerifyConfirmBindingImpl;
import com.torvinix.databinding.ActivityVerifyMobileBindingImpl;
import com.torvinix.databinding.AppBarDashBoardBindingImpl;
import com.torvinix.databinding.ContentDashBoardBindingImpl;
import com.torvinix.databinding.FragmentDashBoardBindingImpl;
import com.torvinix.databinding.FragmentMyAccountBindingImpl;
import com.torvinix.databinding.FragmentProfileDetailBindingImpl;
import com.torvinix.databinding.HeaderBindingImpl;
import com.torvinix.databinding.HeaderToolbarLayoutBindingImpl;
import com.torvinix.databinding.ItemDashboardLayoutBindingImpl;
import com.torvinix.databinding.ItemDashboardLayoutSkeletonBindingImpl;
import com.torvinix.databinding.ItemDashboardLayoutSkeletonFemaleBindingImpl;
import com.torvinix.databinding.LayoutExtraViewBindingImpl;
import com.torvinix.databinding.LayoutProgressBottomBindingImpl;
import com.torvinix.databinding.ViewBioDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for each supported layout run 1 through 29 without gaps or repeats. They must
   * stay above zero because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout it does not handle. Adding a layout means a new constant here, a put in
   * the static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBASICINFO = 1;

  private static final int LAYOUT_ACTIVITYBIODATA = 2;

  private static final int LAYOUT_ACTIVITYCAREERINFO = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCONTACTINFO = 5;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYFAMILYINFO = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMEDIAPHOTOCROP = 9;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 10;

  private static final int LAYOUT_ACTIVITYREMOVEACCOUNT = 11;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYSIGNUP = 13;

  private static final int LAYOUT_ACTIVITYVERIFY = 14;

  private static final int LAYOUT_ACTIVITYVERIFYCONFIRM = 15;

  private static final int LAYOUT_ACTIVITYVERIFYMOBILE = 16;

  private static final int LAYOUT_APPBARDASHBOARD = 17;

  private static final int LAYOUT_CONTENTDASHBOARD = 18;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 19;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 20;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 21;

  private static final int LAYOUT_HEADER = 22;

  private static final int LAYOUT_HEADERTOOLBARLAYOUT = 23;

  private static final int LAYOUT_ITEMDASHBOARDLAYOUT = 24;

  private static final int LAYOUT_ITEMDASHBOARDLAYOUTSKELETON = 25;

  private static final int LAYOUT_ITEMDASHBOARDLAYOUTSKELETONFEMALE = 26;

  private static final int LAYOUT_LAYOUTEXTRAVIEW = 27;

  private static final int LAYOUT_LAYOUTPROGRESSBOTTOM = 28;

  private static final int LAYOUT_VIEWBIODATA = 29;

  /**
   * Maps a layout resource id to its local number; the initial capacity of 29 matches the number
   * of puts below, so the array does not need to grow while the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class is loaded, so the table is complete before any getDataBinder call;
    // each layout appears once, and a second put for the same key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_info, LAYOUT_ACTIVITYBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bio_data, LAYOUT_ACTIVITYBIODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_career_info, LAYOUT_ACTIVITYCAREERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_info, LAYOUT_ACTIVITYCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dash_board, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_info, LAYOUT_ACTIVITYFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_photo_crop, LAYOUT_ACTIVITYMEDIAPHOTOCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_account, LAYOUT_ACTIVITYREMOVEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_confirm, LAYOUT_ACTIVITYVERIFYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_mobile, LAYOUT_ACTIVITYVERIFYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_dash_board, LAYOUT_APPBARDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dash_board, LAYOUT_CONTENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dash_board, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_toolbar_layout, LAYOUT_HEADERTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_layout, LAYOUT_ITEMDASHBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_layout_skeleton, LAYOUT_ITEMDASHBOARDLAYOUTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_layout_skeleton_female, LAYOUT_ITEMDASHBOARDLAYOUTSKELETONFEMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_extra_view, LAYOUT_LAYOUTEXTRAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bottom, LAYOUT_LAYOUTPROGRESSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bio_data, LAYOUT_VIEWBIODATA);
  }

  /**
   * Builds the binding for a single root view. The layout id is first mapped to a local number;
   * for an id not in the table the method returns null without reading the view's tag, which
   * signals that this mapper has no binding for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of activity_login yields 8 (LAYOUT_ACTIVITYLOGIN), while an id never put
    // into the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other layouts
      // never reach the null-tag exception below.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so
      // this is a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, formed as "layout/" plus the layout name plus
      // "_0", and builds the corresponding BindingImpl from the component and view; any other tag
      // throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASICINFO: {
          // Calling equals on the string literal means a tag of any non-String type fails the
          // match and falls through to the throw.
          if ("layout/activity_basic_info_0".equals(tag)) {
            return new ActivityBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIODATA: {
          if ("layout/activity_bio_data_0".equals(tag)) {
            return new ActivityBioDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bio_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAREERINFO: {
          if ("layout/activity_career_info_0".equals(tag)) {
            return new ActivityCareerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_career_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTINFO: {
          if ("layout/activity_contact_info_0".equals(tag)) {
            return new ActivityContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dash_board_0".equals(tag)) {
            return new ActivityDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYINFO: {
          if ("layout/activity_family_info_0".equals(tag)) {
            return new ActivityFamilyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_info is invalid. Received: " + tag);
        }
        // Worked case: the id of activity_login maps to 8, the tag must equal
        // "layout/activity_login_0", and then an ActivityLoginBindingImpl is returned; a tag such
        // as "layout/activity_login_1" throws instead.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAPHOTOCROP: {
          if ("layout/activity_media_photo_crop_0".equals(tag)) {
            return new ActivityMediaPhotoCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_photo_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVEACCOUNT: {
          if ("layout/activity_remove_account_0".equals(tag)) {
            return new ActivityRemoveAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFY: {
          if ("layout/activity_verify_0".equals(tag)) {
            return new ActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCONFIRM: {
          if ("layout/activity_verify_confirm_0".equals(tag)) {
            return new ActivityVerifyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYMOBILE: {
          if ("layout/activity_verify_mobile_0".equals(tag)) {
            return new ActivityVerifyMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARDASHBOARD: {
          if ("layout/app_bar_dash_board_0".equals(tag)) {
            return new AppBarDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDASHBOARD: {
          if ("layout/content_dash_board_0".equals(tag)) {
            return new ContentDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dash_board_0".equals(tag)) {
            return new FragmentDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDETAIL: {
          if ("layout/fragment_profile_detail_0".equals(tag)) {
            return new FragmentProfileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADER: {
          if ("layout/header_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOOLBARLAYOUT: {
          if ("layout/header_toolbar_layout_0".equals(tag)) {
            return new HeaderToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDLAYOUT: {
          if ("layout/item_dashboard_layout_0".equals(tag)) {
            return new ItemDashboardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDLAYOUTSKELETON: {
          if ("layout/item_dashboard_layout_skeleton_0".equals(tag)) {
            return new ItemDashboardLayoutSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_layout_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDLAYOUTSKELETONFEMALE: {
          if ("layout/item_dashboard_layout_skeleton_female_0".equals(tag)) {
            return new ItemDashboardLayoutSkeletonFemaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_layout_skeleton_female is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXTRAVIEW: {
          if ("layout/layout_extra_view_0".equals(tag)) {
            return new LayoutExtraViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_extra_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSBOTTOM: {
          if ("layout/layout_progress_bottom_0".equals(tag)) {
            return new LayoutProgressBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_bottom is invalid. Received: " + tag);
        }
        // Last case; every value from 1 to 29 has a case, so a positive local number never leaves
        // the switch without returning or throwing.
        case  LAYOUT_VIEWBIODATA: {
          if ("layout/view_bio_data_0".equals(tag)) {
            return new ViewBioDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bio_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a binding built from several root views. A null or empty array yields null at
   * once. For a known layout only the first view's tag is checked for null, and since no layout
   * here has a case on this path, every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only view[0] is inspected; the other views in the array are never read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a tag such as "layout/header_0" it returns
   * the resource id of header, and it returns 0 for null or for any tag not registered in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 directly, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here is what loads that nested class, so its table
    // is built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers; checking for null before unboxing avoids a
    // NullPointerException when the tag is absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric id from BR back into its field name, for example 1 gives "hint_message"; an id
   * without an entry gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult beyond this one. A new list holding a new base adapters
   * mapper is built on every call, so no list instance is shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in its own nested class, so under Java's
   * class initialization rules the table is created only when that method first runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity is a starting size only; the three puts below fit without growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys and names mirror the constants in BR, where _all is 0, hint_message 1 and hint_title
      // 2; the two must be kept in step by hand.
      sKeys.put(0, "_all");
      sKeys.put(1, "hint_message");
      sKeys.put(2, "hint_title");
    }
  }

  /**
   * Tag-to-layout-id table for getLayoutId, built on first use like InnerBrLookup. Each key must
   * be exactly the tag string accepted by the matching case in getDataBinder, otherwise the two
   * directions disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each tag is the layout name wrapped as "layout/<name>_0", and the value is that layout's
      // resource id, the same key used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_basic_info_0", com.torvinix.R.layout.activity_basic_info);
      sKeys.put("layout/activity_bio_data_0", com.torvinix.R.layout.activity_bio_data);
      sKeys.put("layout/activity_career_info_0", com.torvinix.R.layout.activity_career_info);
      sKeys.put("layout/activity_change_password_0", com.torvinix.R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_info_0", com.torvinix.R.layout.activity_contact_info);
      sKeys.put("layout/activity_dash_board_0", com.torvinix.R.layout.activity_dash_board);
      sKeys.put("layout/activity_family_info_0", com.torvinix.R.layout.activity_family_info);
      sKeys.put("layout/activity_login_0", com.torvinix.R.layout.activity_login);
      sKeys.put("layout/activity_media_photo_crop_0", com.torvinix.R.layout.activity_media_photo_crop);
      sKeys.put("layout/activity_privacy_policy_0", com.torvinix.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_remove_account_0", com.torvinix.R.layout.activity_remove_account);
      sKeys.put("layout/activity_set_password_0", com.torvinix.R.layout.activity_set_password);
      sKeys.put("layout/activity_sign_up_0", com.torvinix.R.layout.activity_sign_up);
      sKeys.put("layout/activity_verify_0", com.torvinix.R.layout.activity_verify);
      sKeys.put("layout/activity_verify_confirm_0", com.torvinix.R.layout.activity_verify_confirm);
      sKeys.put("layout/activity_verify_mobile_0", com.torvinix.R.layout.activity_verify_mobile);
      sKeys.put("layout/app_bar_dash_board_0", com.torvinix.R.layout.app_bar_dash_board);
      sKeys.put("layout/content_dash_board_0", com.torvinix.R.layout.content_dash_board);
      sKeys.put("layout/fragment_dash_board_0", com.torvinix.R.layout.fragment_dash_board);
      sKeys.put("layout/fragment_my_account_0", com.torvinix.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_profile_detail_0", com.torvinix.R.layout.fragment_profile_detail);
      // Tags are matched whole, so "layout/header_0" and "layout/header_toolbar_layout_0" never
      // collide despite sharing a prefix.
      sKeys.put("layout/header_0", com.torvinix.R.layout.header);
      sKeys.put("layout/header_toolbar_layout_0", com.torvinix.R.layout.header_toolbar_layout);
      sKeys.put("layout/item_dashboard_layout_0", com.torvinix.R.layout.item_dashboard_layout);
      sKeys.put("layout/item_dashboard_layout_skeleton_0", com.torvinix.R.layout.item_dashboard_layout_skeleton);
      sKeys.put("layout/item_dashboard_layout_skeleton_female_0", com.torvinix.R.layout.item_dashboard_layout_skeleton_female);
      sKeys.put("layout/layout_extra_view_0", com.torvinix.R.layout.layout_extra_view);
      sKeys.put("layout/layout_progress_bottom_0", com.torvinix.R.layout.layout_progress_bottom);
      sKeys.put("layout/view_bio_data_0", com.torvinix.R.layout.view_bio_data);
    }
  }
}
