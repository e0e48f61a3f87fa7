/*
 * Shows a matrimonial profile split into four tabbed sections (basic, career, family, contact) and
 * offers an actions menu for the signed-in user's own profile. The fragment has two modes, chosen
 * by whether a Profile arrived in its arguments: with one, the profile is shown straight away;
 * without one, the presenter fetches the signed-in user's profile and hands it back through
 * loadDataToView. onCreate attaches the presenter, and onCreateView inflates the binding before
 * calling presenter.init, which calls back into setUpView. loadData then fills every field,
 * reading several sections from JSON strings held in the Profile, each parsed in its own try
 * block.
 */
package com.torvinix.fragment.ProfileDetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.torvinix.R;
import com.torvinix.data.network.AppApiHelper;
import com.torvinix.Utils.AppUtils;
import com.torvinix.activity.BioData.BioDataActivity;
import com.torvinix.activity.BioData.ChangePasswordActivity;
import com.torvinix.activity.BioData.RemoveAccountActivity;
import com.torvinix.activity.ProfilePDFViewActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseFragment;
import com.torvinix.databinding.FragmentProfileDetailBinding;
import com.torvinix.model.Attachment;
import com.torvinix.model.Profile;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileDetailFragment extends BaseFragment implements ProfileDetailFragmentContract.View {
    /**
     * Profile being shown, taken from the arguments or from loadDataToView; null until then, which
     * makes setUpView fetch the signed-in user's profile, and the menu actions read it directly.
     */
    Profile profileDetail;
    private ProfileDetailFragmentContract.Presenter<ProfileDetailFragmentContract.View> presenter;
    private FragmentProfileDetailBinding binding;

    View.OnClickListener optClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            prepareOptionMenu(view);
        }
    };

    /**
     * Picks the number from the text field beside whichever call button was tapped, so both
     * buttons share one listener.
     */
    View.OnClickListener callClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String phoneNo = "";
            if (view == binding.btnCallCont1) {
                phoneNo = binding.edtCont1Number.getText().toString();
            }
            if (view == binding.btnCallCont2) {
                phoneNo = binding.edtCont2Number.getText().toString();
            }

            // ACTION_DIAL only opens the dialer with the number filled in and places no call; an
            // empty field, or a view matching neither button, does nothing.
            if (!phoneNo.isEmpty()) {
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse("tel:" + phoneNo));
                startActivity(i);
            }
        }
    };

    public ProfileDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the profile as a Serializable under the "profile" key, which onCreate reads back;
     * passing null gives the own-profile mode.
     */
    public static ProfileDetailFragment newInstance(Profile model) {
        ProfileDetailFragment fragment = new ProfileDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("profile", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A failed read or cast is swallowed and leaves profileDetail null, so the fragment
            // falls back to loading the signed-in user's profile.
            try {
                profileDetail = (Profile) getArguments().getSerializable("profile");
            } catch (Exception ex) {
            }
        }
        // The presenter is attached here, but init is only called from onCreateView, because
        // setUpView needs the binding to exist.
        presenter = new ProfileDetailFragmentPresenter<>();
        presenter.onAttach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (profileDetail != null)
            activity.setTitle(R.string.menu_profile_detail);
        else
            activity.setTitle(R.string.menu_my_profile);

        // The binding must be inflated before createTabIcons and presenter.init, since both use
        // binding fields at once.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_detail, container, false);
        createTabIcons(inflater);
        presenter.init();
        return binding.getRoot();
    }

    @Override
    public void setUpView(boolean showLogout) {
        binding.viewActionOptions.setOnClickListener(optClickListener);
        binding.btnCallCont1.setOnClickListener(callClickListener);
        binding.btnCallCont2.setOnClickListener(callClickListener);

        // The actions button is shown only when the stored "username" equals the profile's mobile
        // number, ignoring case; in own-profile mode it stays hidden here, and loadData shows it
        // once the fetched profile matches.
        if (profileDetail != null) {
            //Display profile options only if viewing current profile.
            if (MatrimonialApp.getDataManager().get("username", "").equalsIgnoreCase(profileDetail.getMobile()))
                binding.viewActionOptions.setVisibility(View.VISIBLE);
            else
                binding.viewActionOptions.setVisibility(View.GONE);
        } else binding.viewActionOptions.setVisibility(View.GONE);

        // A given profile is rendered at once; otherwise a placeholder picked by the signed-in
        // user's gender is set and the profile is fetched, arriving later through loadDataToView.
        if (profileDetail != null) {
            if ("female".equalsIgnoreCase(MatrimonialApp.getDataManager().getUser().getGender())) {
                binding.candidateImage.setImageResource(R.drawable.user_img_place_holder);
            } else if ("male".equalsIgnoreCase(MatrimonialApp.getDataManager().getUser().getGender())) {
            }
            loadData(profileDetail);
        } else {
            //check gender
            if ("female".equalsIgnoreCase(MatrimonialApp.getDataManager().getUser().getGender())) {
                binding.candidateImage.setImageResource(R.drawable.user_img_place_holder_girl);
            } else if ("male".equalsIgnoreCase(MatrimonialApp.getDataManager().getUser().getGender())) {
                binding.candidateImage.setImageResource(R.drawable.user_img_place_holder);
            }
            presenter.getProfileData();
        }
    }

    /**
     * Adds four tabs whose positions 0 to 3 match the basic, career, family and contact sections
     * toggled in the listener below.
     */
    private void createTabIcons(LayoutInflater inflater) {
        TabLayout.Tab tabOne = binding.tabsProfile.newTab().setText("Basic");
        TabLayout.Tab tabTwo = binding.tabsProfile.newTab().setText("Career");
        TabLayout.Tab tabThree = binding.tabsProfile.newTab().setText("Family");
        TabLayout.Tab tabFour = binding.tabsProfile.newTab().setText("Contact");

        binding.tabsProfile.addTab(tabOne);
        binding.tabsProfile.addTab(tabTwo);
        binding.tabsProfile.addTab(tabThree);
        binding.tabsProfile.addTab(tabFour);
        // The listener is attached after this call, so selecting the first tab here does not run
        // the visibility switch.
        tabOne.select();

        binding.tabsProfile.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each branch shows exactly one of the four section layouts and hides the other
                // three; positions above 3 change nothing.
                if (tab.getPosition() == 0) {
                    binding.linBasicInfo.setVisibility(View.VISIBLE);
                    binding.linCareerInfo.setVisibility(View.GONE);
                    binding.linFamilyInfo.setVisibility(View.GONE);
                    binding.linContactInfo.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    binding.linBasicInfo.setVisibility(View.GONE);
                    binding.linCareerInfo.setVisibility(View.VISIBLE);
                    binding.linFamilyInfo.setVisibility(View.GONE);
                    binding.linContactInfo.setVisibility(View.GONE);
                } else if (tab.getPosition() == 2) {
                    binding.linBasicInfo.setVisibility(View.GONE);
                    binding.linCareerInfo.setVisibility(View.GONE);
                    binding.linFamilyInfo.setVisibility(View.VISIBLE);
                    binding.linContactInfo.setVisibility(View.GONE);
                } else if (tab.getPosition() == 3) {
                    binding.linBasicInfo.setVisibility(View.GONE);
                    binding.linCareerInfo.setVisibility(View.GONE);
                    binding.linFamilyInfo.setVisibility(View.GONE);
                    binding.linContactInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Builds the profile actions popup anchored on the tapped view; every action except change
     * password and remove account reads profileDetail, which is set whenever this button is
     * visible.
     */
    public void prepareOptionMenu(View view) {
        PopupMenu popup = new PopupMenu(getActivity(), view);
        // Force the popup to show menu icons through the hidden helper
        try {
            // Looks through the popup's declared fields for "mPopup" and calls
            // setForceShowIcon(true) on it by reflection; any exception, such as the field or
            // method not being found, is printed and the menu opens without icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.profile_action_options, popup.getMenu());
        // Colours the whole remove-account title with the error colour by spanning from index 0 to
        // the title's length.
        MenuItem mi = popup.getMenu().findItem(R.id.nav_remove_account);
        SpannableString spanString = new SpannableString(getString(R.string.menu_profile_remove_acc));
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.error_text_color)), 0, spanString.length(), 0);
        mi.setTitle(spanString);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // The PDF screen gets the profile id and a display name built as first name, a
                // space, then surname.
                if (menuItem.getItemId() == R.id.nav_pdf_view) {
                    String userFullName = profileDetail.getFirstName() + " " + profileDetail.getSurname();
                    Intent intent = new Intent(getActivity(), ProfilePDFViewActivity.class);
                    intent.putExtra("id", profileDetail.getProfileId());
                    intent.putExtra("displayName", userFullName);
                    startActivity(intent);
                } else if (menuItem.getItemId() == R.id.nav_edit_profile) {
                    // The edit screen gets the profile as a string map tagged as an update; a null
                    // map opens nothing.
                    HashMap<String, String> map = profileDetail.toHashMap();
                    if (map != null) {
                        Intent intent = new Intent(getActivity(), BioDataActivity.class);
                        intent.putExtra(BioDataActivity.INTENT_SENDER, BioDataActivity.SENDER_TYPE_UPDATE);
                        intent.putExtra(BioDataActivity.INTENT_PROFILE_DATA, map);
                        startActivity(intent);
                    }
                } else if (menuItem.getItemId() == R.id.nav_change_password) {
                    Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                    startActivity(intent);
                } else if (menuItem.getItemId() == R.id.nav_remove_account) {
                    Intent intent = new Intent(getActivity(), RemoveAccountActivity.class);
                    startActivity(intent);
                }
                // Returns true for every item, including ids not matched above, so the click
                // always counts as handled.
                return true;
            }
        });
        popup.show();
    }

    @Override
    public void onRetryClicked() {
    }

    @Override
    public void loadDataToView(Profile profileDetail) {
        // Stores the fetched profile so the menu actions can use it after an own-profile fetch.
        this.profileDetail = profileDetail;
        loadData(profileDetail);
    }

    private void loadData(Profile profile) {
        // A null profile leaves every view unchanged.
        if (profile != null) {
            // Needed in own-profile mode, where setUpView hid the actions button before the
            // profile was known; this only shows it and never hides it.
            if (MatrimonialApp.getDataManager().get("username", "").equalsIgnoreCase(profile.getMobile()))
                binding.viewActionOptions.setVisibility(View.VISIBLE);
            if ("male".equalsIgnoreCase(profile.getGender())) {
                binding.rbMale.setChecked(true);
            } else if ("female".equalsIgnoreCase(profile.getGender())) {
                binding.rbFemale.setChecked(true);
            }

            // Image loading and the gallery tap are set up only when the main image path is
            // non-empty; the two extra paths are read now and captured by the click listener.
            if (!TextUtils.isEmpty(profile.getProfileUrl())) {
                String strUrl1 = profile.getProfileUrl1();
                String strUrl2 = profile.getProfileUrl2();
                String profileUrl = AppApiHelper.PROFILE_IMAGE_BASE_URL + profile.getProfileUrl();
                AppUtils.setImageUrl(getActivity(), profileUrl, binding.candidateImage, null, new AppUtils.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });
                binding.candidateImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The gallery list always starts with the main image, then adds the first
                        // and second extra images only when their paths are non-empty, giving one
                        // to three entries, each prefixed with the image base URL.
                        Attachment attachment = new Attachment();
                        attachment.setUrl(profileUrl);
                        ArrayList<Attachment> attachments = new ArrayList<>();
                        attachments.add(attachment);

                        if (strUrl1 != null && !strUrl1.isEmpty()) {
                            String imageUrl1 = AppApiHelper.PROFILE_IMAGE_BASE_URL + strUrl1;
                            Attachment attachmentObj1 = new Attachment();
                            attachmentObj1.setUrl(imageUrl1);
                            attachments.add(attachmentObj1);
                        }
                        if (strUrl2 != null && !strUrl2.isEmpty()) {
                            String imageUrl2 = AppApiHelper.PROFILE_IMAGE_BASE_URL + strUrl2;
                            Attachment attachmentObj2 = new Attachment();
                            attachmentObj2.setUrl(imageUrl2);
                            attachments.add(attachmentObj2);
                        }

                        AppUtils.showImageGallery(getActivity(), attachments);
                    }
                });
            }

            // Joins first name and surname with a space; a null part appears as the text "null".
            String fullName = profile.getFirstName() + " " + profile.getSurname();
            binding.txtCandiateName.setText(fullName);

            binding.edtBirthDate.setText(profile.getDateOfBirth());
            binding.edtAge.setText(profile.getAge());
            binding.edtMarritalStatus.setText(profile.getMarritalStatus());
            binding.edtCast.setText(profile.getCast());
            binding.edtHeight.setText(profile.getHeight());
            binding.edtWeight.setText(profile.getWeight());
            binding.edtBloodGroup.setText(profile.getBloodGroup());
            binding.edtExtraEduQua.setText(profile.getExtraInformation());


            // The divorce place row is made visible only when the marital status is "divorce",
            // ignoring case; nothing here hides it for other statuses.
            if (!TextUtils.isEmpty(profile.getMarritalStatus()) && profile.getMarritalStatus().equalsIgnoreCase("divorce")) {
                binding.tilDivorcePlace.setVisibility(View.VISIBLE);
                binding.seperateDivorcePlace.setVisibility(View.VISIBLE);
                binding.edtDivorcePlace.setText(profile.getDivorcePlace());
            }

            // A preferred-cast value of "1" shows the sub-cast description and any other non-empty
            // value shows "-"; an empty value leaves the field untouched.
            if (!TextUtils.isEmpty(profile.getPreferredCast())) {
                if (profile.getPreferredCast().equalsIgnoreCase("1")) {
                    binding.edtPreferredCast.setText(profile.getSubCastDesc());
                } else {
                    binding.edtPreferredCast.setText("-");
                }
            }
            // A value of "yes" shows the description row; another non-empty value is shown as is
            // with the description hidden; an empty value is shown as "No" and the description
            // hidden.
            if (!TextUtils.isEmpty(profile.getPhysicalState())) {
                binding.edtPhysicState.setText(profile.getPhysicalState());
                if (profile.getPhysicalState().equalsIgnoreCase("yes")) {
                    binding.edtPhysicDesc.setVisibility(View.VISIBLE);
                    binding.tilPhysicDesc.setVisibility(View.VISIBLE);
                    binding.edtPhysicDesc.setText(profile.getPhysicalDesc());
                } else {
                    binding.edtPhysicDesc.setVisibility(View.GONE);
                    binding.tilPhysicDesc.setVisibility(View.GONE);
                    binding.seperatorPhysicDesc.setVisibility(View.GONE);
                }
            } else {
                binding.edtPhysicState.setText("No");
                binding.edtPhysicDesc.setVisibility(View.GONE);
                binding.tilPhysicDesc.setVisibility(View.GONE);
                binding.seperatorPhysicDesc.setVisibility(View.GONE);
            }


            binding.edtCountry.setText(profile.getCountry());
            binding.edtState.setText(profile.getState());

            String eduQuaArray = profile.getEducation();
            // Education is a JSON array of strings joined with ", " after skipping empty entries;
            // for example ["BSc","","MBA"] builds "BSc, MBA, ", and the trim below cuts the last
            // two characters to give "BSc, MBA". A parse failure leaves the field unchanged.
            try {
                JSONArray eduQuaJsonArray = new JSONArray(eduQuaArray);
                String eduQualText = "";
                for (int i = 0; i < eduQuaJsonArray.length(); i++) {
                    if (eduQuaJsonArray.getString(i).length() > 0) {
                        eduQualText += eduQuaJsonArray.getString(i) + ", ";
                    }
                }
                try {
                    // Only non-empty entries add text, and each ends with ", ", so a non-empty
                    // result always has those two characters to remove.
                    if (eduQualText.length() > 0)
                        eduQualText = eduQualText.substring(0, eduQualText.length() - 2);
                } catch (Exception e) {
                }

                binding.edtEduQua.setText(eduQualText);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String careerJson = profile.getCareer();
            try {
                // Career, personal and family sections are parsed in separate try blocks, so a bad
                // string in one leaves the others filled; inside a block, org.json's getString
                // throws on a missing key and skips every field after it.
                JSONObject jsonObject = new JSONObject(careerJson);
                String job = profile.getJobTitle();
                // A job title of "Business", ignoring case, switches the hints to business wording
                // and reads the business keys; any other or null title is treated as a job, shown
                // as the job type, with the company name key.
                if (job != null && job.equalsIgnoreCase("Business")) {
                    //for business
                    binding.rbBusiness.setChecked(true);
                    binding.edtJobType.setHint(R.string.hint_business_type);
                    binding.edtJobPlace.setHint(R.string.hint_business_place);
                    binding.edtCmpName.setHint(R.string.hint_business_name);
                    binding.edtJobType.setText(jsonObject.getString("Type-of-business"));
                    binding.edtCmpName.setText(jsonObject.getString("Name-of-Business"));
                } else {
                    //for Job
                    binding.rbJob.setChecked(true);
                    binding.edtJobType.setText(job);
                    binding.edtCmpName.setText(jsonObject.getString("Companyname"));
                }
                binding.edtJobPost.setText(profile.getPost());
                binding.edtJobPlace.setText(jsonObject.getString("Job-place"));

                binding.edtMonthlyIncome.setText(jsonObject.getString("Income"));
                binding.edtFatherIncome.setText(jsonObject.getString("Type-of-business-father"));
                binding.edtMotherIncome.setText(jsonObject.getString("Name-of-Business-mother"));
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Personal details hold parents, siblings, native place and maternal family names as
            // keys of one JSON object.
            String personalDetails = profile.getPersonal();
            try {
                JSONObject personalDetailObj = new JSONObject(personalDetails);
                binding.edtFatherName.setText(personalDetailObj.getString("Fathername"));
                binding.edtFatherOccupation.setText(personalDetailObj.getString("Fatherjob"));
                binding.edtMotherName.setText(personalDetailObj.getString("Mothername"));
                binding.edtMotherOccupation.setText(personalDetailObj.getString("Job"));
                binding.edtFamilyMember.setText(personalDetailObj.getString("Members"));
                binding.edtMarriedBro.setText(personalDetailObj.getString("Married-Brother"));
                binding.edtUnmarriedBro.setText(personalDetailObj.getString("Unmarried-brother"));
                binding.edtMarriedSis.setText(personalDetailObj.getString("Married-Sister"));
                binding.edtUnmarriedSis.setText(personalDetailObj.getString("Unmarried-Sister"));

                binding.edtExtraFamilyInfo.setText(personalDetailObj.getString("Additional-Information"));
                binding.edtHometown.setText(personalDetailObj.getString("Native"));
                if (profile.getParagnuDesc() != null)
                    binding.edtParaganu.setText(profile.getParagnuDesc());
                binding.edtDistrict.setText(personalDetailObj.getString("Native_District"));
                binding.edtTaluka.setText(personalDetailObj.getString("Native_Taluka"));
                // A current residence on the profile itself takes priority; otherwise the JSON
                // value is used, except that "others" in any case is replaced by the free-text
                // "Current-residence-other" value.
                if (profile.getCurrentResidence() != null)
                    binding.edtCurCity.setText(profile.getCurrentResidence());
                else {
                    if (personalDetailObj.getString("Current-residence") != null && personalDetailObj.getString("Current-residence").toLowerCase().equalsIgnoreCase("others")) {
                        binding.edtCurCity.setText(personalDetailObj.getString("Current-residence-other"));
                    } else
                        binding.edtCurCity.setText(personalDetailObj.getString("Current-residence"));
                }
                binding.edtCurDistrict.setText(personalDetailObj.getString("District"));
                binding.edtCurTaluka.setText(personalDetailObj.getString("Taluka"));
                binding.edtMosal1.setText(personalDetailObj.getString("Mousad-Name"));
                binding.edtMosal2.setText(personalDetailObj.getString("Mousad-Fathers"));
                binding.edtMosal3.setText(personalDetailObj.getString("Mousad-Mothers"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Family details supply the two contact persons whose numbers the call buttons dial,
            // plus who posted the profile; the email is set inside this block, so a parse failure
            // or missing key above it leaves the email empty.
            String familyDetails = profile.getFamily();
            try {
                JSONObject familyDetailsObj = new JSONObject(familyDetails);
                if (familyDetailsObj.getString("EldersName") != null)
                    binding.edtCont1Name.setText(familyDetailsObj.getString("EldersName"));
                if (familyDetailsObj.getString("ElderRelation") != null)
                    binding.edtCont1Relation.setText(familyDetailsObj.getString("ElderRelation"));
                if (familyDetailsObj.getString("Eldersnumber") != null)
                    binding.edtCont1Number.setText(familyDetailsObj.getString("Eldersnumber"));
                if (familyDetailsObj.getString("EldersName1") != null)
                    binding.edtCont2Name.setText(familyDetailsObj.getString("EldersName1"));
                if (familyDetailsObj.getString("ElderRelation1") != null)
                    binding.edtCont2Relation.setText(familyDetailsObj.getString("ElderRelation1"));
                if (familyDetailsObj.getString("Eldersnumber1") != null)
                    binding.edtCont2Number.setText(familyDetailsObj.getString("Eldersnumber1"));
                binding.edtPosterName.setText(familyDetailsObj.getString("PostinfoName"));
                binding.edtPosterRelation.setText(familyDetailsObj.getString("Postinforelation"));

                binding.edtEmailAddress.setText(profile.getEmailAddress());
            } catch (
                    JSONException e) {
                e.printStackTrace();
            }

            // Parses the personal JSON a second time so missing eligibility keys cannot stop the
            // personal fields above; any exception, not only JSONException, is caught and printed.
            try {
                JSONObject personalDetailObj = new JSONObject(profile.getPersonal());
                if (personalDetailObj.getString("Eligibility_choice") != null)
                    binding.edtEligibChoice.setText(personalDetailObj.getString("Eligibility_choice"));
                if (personalDetailObj.getString("Eligibility_education") != null)
                    binding.edtEligibEdu.setText(personalDetailObj.getString("Eligibility_education"));
                if (personalDetailObj.getString("Eligibility_job_business") != null)
                    binding.edtEligibJob.setText(personalDetailObj.getString("Eligibility_job_business"));
                if (personalDetailObj.getString("Eligibility_selection_area") != null)
                    binding.edtEligibArea.setText(personalDetailObj.getString("Eligibility_selection_area"));
                if (personalDetailObj.getString("Eligibility") != null)
                    binding.edtEligibOther.setText(personalDetailObj.getString("Eligibility"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
