/*
 * Collects the contact, reference and eligibility step of a bio-data form and returns it to the
 * caller as a HashMap result. On creation it takes an optional "data" HashMap extra, uses it to
 * prefill images, spinners and text fields, and then loads spinner options from the cached
 * "profile_meta_data" JSON. Images go through two activity results: the Pix picker returns a path,
 * then MediaPhotoCropActivity returns the cropped path. The fields photoReqFor and photoReqSubType
 * carry the target image from the click to both results. On save, validated input is packed as
 * "family" and "personal" JSON strings plus image paths and "_changed" flags, and the activity
 * finishes with RESULT_OK.
 */
package com.torvinix.activity.BioData;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.fxn.pix.Pix;
import com.torvinix.R;
import com.torvinix.data.network.AppApiHelper;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.Constants;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.activity.MediaPhotoCropActivity;
import com.torvinix.activity.Signup.SignupContract;
import com.torvinix.activity.Signup.SignupPresenter;
import com.torvinix.activity.Verify.VerifyActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseActivity;
import com.torvinix.customView.SpinnerFieldView;
import com.torvinix.databinding.ActivityContactInfoBinding;
import com.torvinix.model.User;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactInfoActivity extends BaseActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback, SignupContract.View {
    private static String TAG = ContactInfoActivity.class.getName();

    /**
     * These keys are used both when reading the incoming "data" map and when building the result
     * map, so a screen reopened with its earlier result finds the local image paths it already
     * picked.
     */
    public static String PRO_LOCAL_IMG_PATH_KEY = "Profile_Img_Path";
    public static String PRO_LOCAL_IMG_PATH_1_KEY = "Profile_Img_Path1";
    public static String PRO_LOCAL_IMG_PATH_2_KEY = "Profile_Img_Path2";
    public static String KYC_LOCAL_IMG_PATH_KEY = "Kyc_Img_Path";
    public static String ADD_PROOF_LOCAL_IMG_PATH_KEY = "ADD_Proof_Img_Path";

    private ActivityContactInfoBinding binding;
    private SignupContract.Presenter<SignupContract.View> presenter;
    private ProgressDialog progressDialog;
    private Context context = this;

    private String profilePath;
    private String profilePath1;
    private String profilePath2;
    private String kycImagePath;
    private String addProofImagePath;

    /**
     * Pix and crop results come back through onActivityResult under these two codes; the remaining
     * constants are only stored in photoReqFor and photoReqSubType to remember which image a pick
     * is for.
     */
    private final int REQUEST_CODE_CAMERA = 1002;
    private final int CROP_RESULT_PHOTO = 1006;
    private final int REQUEST_FOR_PROFILE_IMAGE = 1111;
    private final int REQUEST_FOR_KYC_IMAGE = 1112;
    private final int REQUEST_FOR_Add_PROOF_IMAGE = 1113;
    private final int PROFILE_IMAGE = 111101;
    private final int PROFILE_IMAGE_1 = 111102;
    private final int PROFILE_IMAGE_2 = 111103;

    /**
     * Set in onClick before the picker starts and read again in both stages of onActivityResult,
     * so it must still hold the same target when the crop result arrives.
     */
    private int photoReqFor = 0;
    private int photoReqSubType = 0;

    boolean isProfileChanged = false;
    boolean isProfileChanged2 = false;
    boolean isProfileChanged3 = false;

    /**
     * Defaults to insert mode when no sender extra is passed. In insert mode the main profile, KYC
     * and address-proof images are clickable and required, and the two extra profile images are
     * hidden.
     */
    private int senderType = BioDataActivity.SENDER_TYPE_INSERT;

    public ContactInfoActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_info);

        setUpView(binding.toolbar.toolbar, null, R.string.header_contact_info);
        try {
            binding.spnrConvener.setOnSelectListener(spnrOnSelectListener);
            binding.spnrConvenerLocation.setOnSelectListener(spnrOnSelectListener);

            // The sender type is read before setDataOnView runs, because that method and the
            // visibility check below both branch on it.
            if (getIntent().hasExtra(BioDataActivity.INTENT_SENDER)) {
                senderType = getIntent().getIntExtra(BioDataActivity.INTENT_SENDER, BioDataActivity.SENDER_TYPE_INSERT);
                // The caller is expected to pass a Serializable HashMap<String, String> under
                // "data"; a null map simply skips the prefill.
                HashMap<String, String> hashMap = (HashMap<String, String>) getIntent().getSerializableExtra("data");
                if (hashMap != null) {
                    setDataOnView(hashMap);
                }
            }
            if (senderType == BioDataActivity.SENDER_TYPE_INSERT) {
                binding.profileImage1.setVisibility(View.GONE);
                binding.profileImage2.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }
        // init runs outside the try block, so the presenter and click listeners are set even when
        // reading the intent fails; onDestroy relies on presenter being non-null.
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bio_data, menu);
        // Only the first inflated menu item is retitled, to show which step of the bio-data flow
        // this screen is.
        menu.getItem(0).setTitle(R.string.option_menu_step4);
        return true;
    }

    private void init() {
        // The presenter is attached here and detached in onDestroy.
        presenter = new SignupPresenter<>();
        presenter.onAttach(this);
        progressDialog = AppUtils.initializeProgressDialog(context);
        setSpinnerData();

        binding.btnSaveContactInfo.setOnClickListener(this);

        binding.profileImage.setOnClickListener(this);
        binding.profileImage1.setOnClickListener(this);
        binding.profileImage2.setOnClickListener(this);
        binding.relKycView.setOnClickListener(this);
        binding.relAddressView.setOnClickListener(this);
    }

    /**
     * Options come from the JSON cached under "profile_meta_data"; if nothing is cached, every
     * spinner stays empty. The convener filter in spnrOnSelectListener compares each entry's
     * "cl_id" against the location spinner's identifier, which is why "cl_id" is passed here for
     * the location list. One "relation_list" array feeds all three relation spinners.
     */
    private void setSpinnerData() {
        String jsonStr = MatrimonialApp.getDataManager().get("profile_meta_data", null);
        if (jsonStr != null) {
            Log.d(TAG, "jsonStr: " + jsonStr);
            try {
                JSONObject jObj = new JSONObject(jsonStr);
                AppUtils.setupViewSpinner(jObj.getJSONArray("reference_list"), binding.spnrConvener, "option_value", "option_value");
                AppUtils.setupViewSpinner(jObj.getJSONArray("conv_location_list"), binding.spnrConvenerLocation, "cl_name", "cl_id");
                JSONArray jsonArrRel = jObj.getJSONArray("relation_list");
                AppUtils.setupViewSpinner(jsonArrRel, binding.spnrCnt1Relation, "option_value", "option_value");
                AppUtils.setupViewSpinner(jsonArrRel, binding.spnrCnt2Relation, "option_value", "option_value");
                AppUtils.setupViewSpinner(jsonArrRel, binding.spnrPosterRelation, "option_value", "option_value");
            } catch (Exception e) {
                // A missing array makes getJSONArray throw, so any spinners after it in this
                // sequence are left without options and only a log line records it.
                Log.e(TAG, "Exception:" + e.getMessage());
            }
        }
    }

    /**
     * For each image, a local path from an earlier pick takes priority over the server URL. Only a
     * local path is copied into its field, so a server-only image leaves the field null and is not
     * resent as changed on save.
     */
    private void setDataOnView(HashMap<String, String> hashMap) {
        try {
            if (senderType == BioDataActivity.SENDER_TYPE_INSERT) {
                binding.profileImage1.setVisibility(View.GONE);
                binding.profileImage2.setVisibility(View.GONE);
            }
            // Example: with "Profile_Img_Path" empty and "Photo_url" holding a file name, the
            // image is loaded from PROFILE_IMAGE_BASE_URL followed by that name, and profilePath
            // stays null.
            if (!TextUtils.isEmpty(hashMap.get(PRO_LOCAL_IMG_PATH_KEY))) {
                profilePath = hashMap.get(PRO_LOCAL_IMG_PATH_KEY);
                AppUtils.setImageUrl(this, profilePath, binding.profileImage, null, true);
            } else if (!TextUtils.isEmpty(hashMap.get("Photo_url"))) {
                AppUtils.setImageUrl(this, AppApiHelper.PROFILE_IMAGE_BASE_URL + hashMap.get("Photo_url"), binding.profileImage, null);
            }

            if (hashMap.get(PRO_LOCAL_IMG_PATH_1_KEY) != null) {
                profilePath1 = hashMap.get(PRO_LOCAL_IMG_PATH_1_KEY);
                AppUtils.setImageUrl(this, profilePath1, binding.profileImage1, null, true);
            } else if (!TextUtils.isEmpty(hashMap.get("photo_url_1"))) {
                AppUtils.setImageUrl(this, AppApiHelper.PROFILE_IMAGE_BASE_URL + hashMap.get("photo_url_1"), binding.profileImage1, null);
            }

            if (hashMap.get(PRO_LOCAL_IMG_PATH_2_KEY) != null) {
                profilePath2 = hashMap.get(PRO_LOCAL_IMG_PATH_2_KEY);
                AppUtils.setImageUrl(this, profilePath2, binding.profileImage2, null, true);
            } else if (!TextUtils.isEmpty(hashMap.get("photo_url_2"))) {
                AppUtils.setImageUrl(this, AppApiHelper.PROFILE_IMAGE_BASE_URL + hashMap.get("photo_url_2"), binding.profileImage2, null);
            }

            if (!TextUtils.isEmpty(hashMap.get(KYC_LOCAL_IMG_PATH_KEY))) {
                kycImagePath = hashMap.get(KYC_LOCAL_IMG_PATH_KEY);
                AppUtils.setImageUrl(this, kycImagePath, binding.imgKycView, null, true);
            } else if (!TextUtils.isEmpty(hashMap.get("kyc_photo_url"))) {
                // KYC and address-proof server images use their own base URLs rather than the
                // profile one.
                AppUtils.setImageUrl(this, AppApiHelper.KYC_IMAGE_BASE_URL + hashMap.get("kyc_photo_url"), binding.imgKycView, null);
            }

            if (!TextUtils.isEmpty(hashMap.get(ADD_PROOF_LOCAL_IMG_PATH_KEY))) {
                addProofImagePath = hashMap.get(ADD_PROOF_LOCAL_IMG_PATH_KEY);
                AppUtils.setImageUrl(this, addProofImagePath, binding.imgAddressProofView, null, true);
            } else if (!TextUtils.isEmpty(hashMap.get("address_proof_photo_url"))) {
                AppUtils.setImageUrl(this, AppApiHelper.ADD_PROOF_IMAGE_BASE_URL + hashMap.get("address_proof_photo_url"), binding.imgAddressProofView, null);
            }

            binding.spnrConvener.setSelectedItemId(hashMap.get("reference"));
            binding.spnrConvenerLocation.setSelectedItemId(hashMap.get("reference_place"));
            binding.spnrConvenerName.setSelectedItemId(hashMap.get("conv_id"));

            // getString throws when a key is missing. Since everything shares one try block, one
            // absent family key also skips the email field and the whole "personal" section below
            // it.
            String jsonStrFamily = hashMap.get("family");
            if (jsonStrFamily != null) {
                JSONObject jsonObjFamily = new JSONObject(jsonStrFamily);

                binding.edtCnt1Name.setText(jsonObjFamily.getString("EldersName"));
                binding.spnrCnt1Relation.setSelectedItemId(jsonObjFamily.getString("ElderRelation"));
                binding.edtCnt1Number.setText(jsonObjFamily.getString("Eldersnumber"));
                binding.edtCnt2Name.setText(jsonObjFamily.getString("EldersName1"));
                binding.spnrCnt2Relation.setSelectedItemId(jsonObjFamily.getString("ElderRelation1"));
                binding.edtCnt2Number.setText(jsonObjFamily.getString("Eldersnumber1"));
                binding.edtPosterName.setText(jsonObjFamily.getString("PostinfoName"));
                binding.spnrPosterRelation.setSelectedItemId(jsonObjFamily.getString("Postinforelation"));
                binding.edtPosterNumber.setText(jsonObjFamily.getString("Postinfonumber"));
                // The email is only filled in when a "family" string is present.
                binding.edtEmailAddress.setText(hashMap.get("email_address"));
            }


            String jsonStrPersonal = hashMap.get("personal");
            if (jsonStrPersonal != null) {
                // The parsed object is kept in the jObjPersonal field so that the save path writes
                // the edited eligibility values into this same object, keeping any other keys it
                // already holds.
                jObjPersonal = new JSONObject(jsonStrPersonal);
                // optString with a null fallback returns null for an absent key, so missing
                // eligibility fields leave their text boxes unchanged.
                if (jObjPersonal.optString("Eligibility_choice", null) != null) {
                    binding.edtEligibilityChoice.setText(jObjPersonal.getString("Eligibility_choice"));
                }
                if (jObjPersonal.optString("Eligibility_selection_area", null) != null) {
                    binding.edtEligibilityArea.setText(jObjPersonal.getString("Eligibility_selection_area"));
                }
                if (jObjPersonal.optString("Eligibility", null) != null) {
                    binding.edtEligibilityOther.setText(jObjPersonal.getString("Eligibility"));
                }
                if (jObjPersonal.optString("Eligibility_education", null) != null) {
                    binding.edtEligibilityEduQua.setText(jObjPersonal.getString("Eligibility_education"));
                }
                if (jObjPersonal.optString("Eligibility_job_business", null) != null) {
                    binding.edtEligibilityJob.setText(jObjPersonal.getString("Eligibility_job_business"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stays null until a "personal" string is parsed; the save path creates a fresh object when it
     * is still null.
     */
    JSONObject jObjPersonal = null;

    /**
     * Drives the cascade of reference spinner to convener location to convener name. Choosing
     * "Convener" (any letter case) as the reference shows the location spinner. Any other
     * reference hides both the location and name spinners, which also makes the save path send
     * empty "reference_place" and "conv_id".
     */
    private SpinnerFieldView.OnSelectListener spnrOnSelectListener = new SpinnerFieldView.OnSelectListener() {
        @Override
        public void onItemSelected(SpinnerFieldView spinnerFieldView, int i) {
            if (spinnerFieldView == binding.spnrConvener) {
                if (spinnerFieldView.getSelectedItem().getDisplayText().equalsIgnoreCase("Convener")) {
                    binding.spnrConvenerLocation.setVisibility(View.VISIBLE);
                } else {
                    binding.spnrConvenerLocation.setVisibility(View.GONE);
                    binding.spnrConvenerName.setVisibility(View.GONE);
                }
            } else if (spinnerFieldView == binding.spnrConvenerLocation) {
                // The metadata is read again on each location change, and the name spinner is
                // rebuilt from only the "convener_list" entries whose "cl_id" equals the chosen
                // location's identifier. Example: location identifier "3" keeps entries with cl_id
                // "3" and drops all others. An empty result still shows the name spinner, with no
                // options.
                if (binding.spnrConvenerLocation.getSelectedItem() != null) {
                    binding.spnrConvenerName.setVisibility(View.VISIBLE);
                    String jsonStr1 = MatrimonialApp.getDataManager().get("profile_meta_data", null);
                    if (jsonStr1 != null) {
                        try {
                            JSONObject jObj1 = new JSONObject(jsonStr1);
                            JSONArray jArrLoc = jObj1.getJSONArray("convener_list");
                            JSONArray jArrLocNew = new JSONArray();
                            for (int j = 0; j < jArrLoc.length(); j++) {
                                JSONObject jObjLoc = jArrLoc.getJSONObject(j);
                                if (jObjLoc.getString("cl_id") != null && jObjLoc.getString("cl_id").equalsIgnoreCase(binding.spnrConvenerLocation.getSelectedItem().getIdentifier())) {
                                    jArrLocNew.put(jObjLoc);
                                }
                            }
                            AppUtils.setupViewSpinner(jArrLocNew, binding.spnrConvenerName, "name1", "conv_id");
                        } catch (Exception ex) {
                            Log.e(TAG, "Exception:" + ex.getMessage());
                        }
                    }
                } else {
                    binding.spnrConvenerName.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onNothingSelected(SpinnerFieldView spinnerField) {
        }
    };

    @Override
    public void onClick(View v) {
        // The main profile image only reacts in insert mode. Profile images 1 and 2 react in any
        // mode, but they are only visible outside insert mode.
        if ((senderType == BioDataActivity.SENDER_TYPE_INSERT && v.getId() == R.id.profileImage)
                ||
                v.getId() == R.id.profileImage1
                ||
                v.getId() == R.id.profileImage2) {
            // Target and sub-type are stored before the permission check, so they are already set
            // if a picker result arrives later.
            photoReqFor = REQUEST_FOR_PROFILE_IMAGE;
            if (v.getId() == R.id.profileImage) {
                photoReqSubType = PROFILE_IMAGE;
            } else if (v.getId() == R.id.profileImage1) {
                photoReqSubType = PROFILE_IMAGE_1;
            } else if (v.getId() == R.id.profileImage2) {
                photoReqSubType = PROFILE_IMAGE_2;
            }

            // When the permission check returns false, nothing starts here.
            // onRequestPermissionsResult does not resume the pick, so the user has to tap again.
            if (AppUtils.isCheckPermission(context, AppUtils.PERMISSION_STORAGE, Constants.PERMISSION_CODE)) {
                // The first two choices of the photo dialog both open the Pix picker with the same
                // request code, and the third choice has an empty handler.
                CustomAlertDialog.showAlertForPhoto(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Pix.start(ContactInfoActivity.this, REQUEST_CODE_CAMERA);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Pix.start(ContactInfoActivity.this, REQUEST_CODE_CAMERA);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }
        } else if (v.getId() == R.id.relKycView) {
            // KYC and address-proof images can only be changed in insert mode. They open the
            // picker directly without the chooser dialog.
            if (senderType == BioDataActivity.SENDER_TYPE_INSERT) {
                photoReqFor = REQUEST_FOR_KYC_IMAGE;
                if (AppUtils.isCheckPermission(context, AppUtils.PERMISSION_STORAGE, Constants.PERMISSION_CODE)) {
                    Pix.start(ContactInfoActivity.this, REQUEST_CODE_CAMERA);
                }
            }
        } else if (v.getId() == R.id.relAddressView) {
            if (senderType == BioDataActivity.SENDER_TYPE_INSERT) {
                photoReqFor = REQUEST_FOR_Add_PROOF_IMAGE;
                if (AppUtils.isCheckPermission(context, AppUtils.PERMISSION_STORAGE, Constants.PERMISSION_CODE)) {
                    Pix.start(ContactInfoActivity.this, REQUEST_CODE_CAMERA);
                }
            }
        } else if (v.getId() == R.id.btnSaveContactInfo) {
            // Nothing is returned unless isValidData passes. It shows its own toast on failure and
            // leaves the screen open.
            if (isValidData()) {
                try {
                    Intent returnIntent = new Intent();
                    JSONObject jObj = new JSONObject();
                    jObj.put("EldersName", binding.edtCnt1Name.getText().toString());
                    jObj.put("Eldersnumber", binding.edtCnt1Number.getText().toString());
                    jObj.put("EldersName1", binding.edtCnt2Name.getText().toString());
                    jObj.put("Eldersnumber1", binding.edtCnt2Number.getText().toString());
                    jObj.put("PostinfoName", binding.edtPosterName.getText().toString());
                    jObj.put("Postinfonumber", binding.edtPosterNumber.getText().toString());
                    // Relation identifiers are added only when a relation is selected, so those
                    // keys can be absent from the "family" JSON.
                    if (binding.spnrCnt1Relation.getSelectedItem() != null) {
                        jObj.put("ElderRelation", binding.spnrCnt1Relation.getSelectedItem().getIdentifier());
                    }
                    if (binding.spnrCnt2Relation.getSelectedItem() != null) {
                        jObj.put("ElderRelation1", binding.spnrCnt2Relation.getSelectedItem().getIdentifier());
                    }
                    if (binding.spnrPosterRelation.getSelectedItem() != null) {
                        jObj.put("Postinforelation", binding.spnrPosterRelation.getSelectedItem().getIdentifier());
                    }

                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("family", jObj.toString());
                    hashMap.put("email_address", binding.edtEmailAddress.getText().toString());
                    if (binding.spnrConvener.getSelectedItem() != null) {
                        hashMap.put("reference", binding.spnrConvener.getSelectedItem().getIdentifier());
                    }
                    // Visibility of the location spinner decides whether a convener is sent.
                    // Reading the name spinner without a null check relies on isValidData, which
                    // rejects a visible location spinner whose location or name is unselected.
                    if (binding.spnrConvenerLocation.getVisibility() == View.VISIBLE && binding.spnrConvenerLocation.getSelectedItem() != null) {
                        hashMap.put("reference_place", binding.spnrConvenerLocation.getSelectedItem().getIdentifier());
                        hashMap.put("conv_id", binding.spnrConvenerName.getSelectedItem().getIdentifier());
                    } else {
                        hashMap.put("reference_place", "");
                        hashMap.put("conv_id", "");
                    }
                    // Each image path is added together with a "Y" change flag only when a path is
                    // held. That happens after a fresh crop, or when a local path came in with the
                    // "data" extra.
                    if (profilePath != null) {
                        hashMap.put(PRO_LOCAL_IMG_PATH_KEY, profilePath);
                        hashMap.put("Photo_url_changed", "Y");
                    }
                    if (profilePath1 != null) {
                        hashMap.put(PRO_LOCAL_IMG_PATH_1_KEY, profilePath1);
                        hashMap.put("Photo_url_1_changed", "Y");
                    }
                    if (profilePath2 != null) {
                        hashMap.put(PRO_LOCAL_IMG_PATH_2_KEY, profilePath2);
                        hashMap.put("Photo_url_2_changed", "Y");
                    }
                    if (kycImagePath != null) {
                        hashMap.put(KYC_LOCAL_IMG_PATH_KEY, kycImagePath);
                        hashMap.put("Kyc_changed", "Y");
                    }
                    if (addProofImagePath != null) {
                        hashMap.put(ADD_PROOF_LOCAL_IMG_PATH_KEY, addProofImagePath);
                        hashMap.put("Add_Proof_changed", "Y");
                    }

                    // A failure while building "personal" is only logged. The result is still
                    // returned, just without the "personal" key.
                    try {
                        if (jObjPersonal == null) {
                            jObjPersonal = new JSONObject();
                        }
                        jObjPersonal.put("Eligibility_choice", binding.edtEligibilityChoice.getText().toString());
                        jObjPersonal.put("Eligibility_selection_area", binding.edtEligibilityArea.getText().toString());
                        jObjPersonal.put("Eligibility", binding.edtEligibilityOther.getText().toString());
                        jObjPersonal.put("Eligibility_education", binding.edtEligibilityEduQua.getText());
                        jObjPersonal.put("Eligibility_job_business", binding.edtEligibilityJob.getText());

                        hashMap.put("personal", jObjPersonal.toString());
                    } catch (Exception e) {
                        Log.e(TAG, "onClick > Exception: " + e.getLocalizedMessage());
                    }

                    // The map goes back under the same "data" key this activity reads on entry, so
                    // the caller can pass it back unchanged to reopen the screen prefilled.
                    returnIntent.putExtra("data", hashMap);
                    setResult(RESULT_OK, returnIntent);
                    ContactInfoActivity.this.finish();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Any result other than RESULT_OK is ignored, so a cancelled pick or crop keeps the previous
     * image and path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                // Only the first returned path is used, and it is always sent on to cropping
                // rather than used directly.
                ArrayList<String> returnValue = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
                if (returnValue != null && returnValue.size() > 0) {
                    Intent intent = new Intent(this, MediaPhotoCropActivity.class);
                    String imagePath = returnValue.get(0);
                    intent.putExtra(MediaPhotoCropActivity.ARG_MEDIA_PATH, imagePath);
                    // Only the main profile photo is cropped with a fixed aspect ratio; profile
                    // images 1 and 2, KYC and address proof are cropped freely.
                    if (photoReqFor == REQUEST_FOR_PROFILE_IMAGE && photoReqSubType == PROFILE_IMAGE) {
                        intent.putExtra(MediaPhotoCropActivity.ARG_FIX_ASPECT_RATION, MediaPhotoCropActivity.ARG_VAL_FIX_ASPECT_RATION_ENABLED);
                    } else {
                        intent.putExtra(MediaPhotoCropActivity.ARG_FIX_ASPECT_RATION, MediaPhotoCropActivity.ARG_VAL_FIX_ASPECT_RATION_DISABLED);
                    }
                    startActivityForResult(intent, CROP_RESULT_PHOTO);
                }

            } else if (requestCode == CROP_RESULT_PHOTO) {
                // The crop result is routed by the target remembered in onClick, since the crop
                // activity returns only the path. Only the main profile photo sets
                // isProfileChanged.
                if (photoReqFor == REQUEST_FOR_PROFILE_IMAGE) {
                    if (photoReqSubType == PROFILE_IMAGE) {
                        isProfileChanged = true;
                        profilePath = data.getStringExtra(MediaPhotoCropActivity.ARG_MEDIA_PATH);
                        AppUtils.setImageUrl(this, profilePath, binding.profileImage, null, true);
                    } else if (photoReqSubType == PROFILE_IMAGE_1) {
                        profilePath1 = data.getStringExtra(MediaPhotoCropActivity.ARG_MEDIA_PATH);
                        AppUtils.setImageUrl(this, profilePath1, binding.profileImage1, null, true);
                    } else if (photoReqSubType == PROFILE_IMAGE_2) {
                        profilePath2 = data.getStringExtra(MediaPhotoCropActivity.ARG_MEDIA_PATH);
                        AppUtils.setImageUrl(this, profilePath2, binding.profileImage2, null, true);
                    }
                } else if (photoReqFor == REQUEST_FOR_KYC_IMAGE) {
                    kycImagePath = data.getStringExtra(MediaPhotoCropActivity.ARG_MEDIA_PATH);
                    AppUtils.setImageUrl(this, kycImagePath, binding.imgKycView, null, true);
                } else if (photoReqFor == REQUEST_FOR_Add_PROOF_IMAGE) {
                    addProofImagePath = data.getStringExtra(MediaPhotoCropActivity.ARG_MEDIA_PATH);
                    AppUtils.setImageUrl(this, addProofImagePath, binding.imgAddressProofView, null, true);
                }
            }
        }
    }

    /**
     * A granted storage permission only prepares the app directories; it does not restart the
     * picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.PERMISSION_CODE) {
            if (AppUtils.isPermissionGranted(context, AppUtils.PERMISSION_STORAGE)) {
                AppUtils.checkOrCreateAppDirectories(getApplicationContext());
            }
        }
    }

    /**
     * The checks run in a fixed order and the first failure decides the message. The image checks
     * apply only in insert mode, and the first missing image gets its own toast. Most field
     * failures append a hint to valMsg and end in one toast built as the val_msg_enter string, a
     * space, the hint and a full stop. Phone-number failures, a convener selection gap and
     * duplicate numbers return immediately with a dedicated toast.
     */
    private boolean isValidData() {
        //if profile, KYC or address proof pic is not selected show error.
        if (senderType == BioDataActivity.SENDER_TYPE_INSERT && profilePath == null) {
            showToast(R.string.val_msg_profile_photo);
            return false;
        }
        if (senderType == BioDataActivity.SENDER_TYPE_INSERT && kycImagePath == null) {
            showToast(R.string.val_msg_kyc_photo);
            return false;
        }
        if (senderType == BioDataActivity.SENDER_TYPE_INSERT && addProofImagePath == null) {
            showToast(R.string.val_msg_add_proof_photo);
            return false;
        }

        String valMsg = "";
        if (binding.spnrConvener.getSelectedItem() == null) {
            // In this chain, a failing branch fills valMsg and skips all later checks, so only one
            // problem is reported per save attempt.
            valMsg += binding.spnrConvener.getHint();
        } else if (binding.spnrConvenerLocation.getVisibility() == View.VISIBLE
                && (binding.spnrConvenerLocation.getSelectedItem() == null || binding.spnrConvenerName.getSelectedItem() == null)) {
            showToast(R.string.val_msg_convener_loc_name);
            return false;
        } else if (binding.edtCnt1Name.getText().length() == 0) {
            valMsg += binding.tilCnt1Name.getHint();
        } else if (binding.spnrCnt1Relation.getSelectedItem() == null) {
            valMsg += getResources().getString(R.string.val_contact1_relation);
        } else if (binding.edtCnt1Number.getText().length() != 10) {
            valMsg += binding.tilCnt1Number.getHint();
            showToast(R.string.val_valid_username);
            return false;
        } else if (binding.edtCnt2Name.getText().length() == 0) {
            valMsg += binding.tilCnt2Name.getHint();
        } else if (binding.spnrCnt2Relation.getSelectedItem() == null) {
            valMsg += getResources().getString(R.string.val_contact2_relation);
        } else if (binding.edtCnt2Number.getText().length() != 10) {
            valMsg += binding.tilCnt2Number.getHint();
            showToast(R.string.val_valid_username);
            return false;
        } else if (binding.edtCnt1Number.getText().toString().equals(binding.edtCnt2Number.getText().toString())) {
            showToast(R.string.val_same_number);
            return false;
        } else if (binding.edtPosterName.getText().length() == 0) {
            valMsg += binding.tilPosterName.getHint();
        } else if (binding.spnrPosterRelation.getSelectedItem() == null) {
            valMsg += getResources().getString(R.string.val_poster_relation);
        } else if (binding.edtPosterNumber.getText().length() != 10) {
            valMsg += getResources().getString(R.string.val_valid_username) + binding.tilPosterNumber.getHint();
            showToast(R.string.val_valid_username);
            return false;
        } else if (!AppUtils.isValidEmail(binding.edtEmailAddress.getText())) {
            valMsg += "valid " + binding.tilEmailAddress.getHint();
        }

        // An empty valMsg means every branch above was skipped, so the data is accepted.
        if (valMsg.length() == 0) {
            return true;
        } else {
            showToast(getString(R.string.val_msg_enter) + " " + valMsg + ".");
            return false;
        }
    }

    @Override
    public void openVerifyActivity(User user) {
        Intent i = new Intent(context, VerifyActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        ContactInfoActivity.this.finish();
    }

    @Override
    public void showProgressBar() {
        // The isShowing guards make repeated show or hide calls harmless.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // A FAIL_CODE error always shows the fixed registration-failed text instead of the server
        // message; other codes pass their message through unchanged.
        if (errorCode == Constants.FAIL_CODE) {
            super.showError(errorCode, getString(R.string.msg_registration_faild));
        } else {
            super.showError(errorCode, errorMsg);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the presenter detaches and the activity is destroyed, so
        // no dialog stays attached to a finished window.
        hideProgressBar();
        presenter.onDetach();
        super.onDestroy();
    }

}
