/*
 * Collects a member profile across four section screens and submits it through a presenter, either
 * as a new registration (insert) or as an edit of an existing profile (update). Each section card
 * starts its sub-screen for a result, passing the shared profileDataMap and the mode. Returned
 * values are merged back into the map, and the matching section is marked filled. Submit only
 * proceeds once all four sections are filled and, on insert, the privacy checkbox is ticked. It
 * then tags the map and hands it to the presenter, whose View callbacks show an alert and move on
 * to the dashboard or the plan listing.
 */
package com.torvinix.activity.BioData;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.activity.PlanListingActivity;
import com.torvinix.activity.PrivacyPolicyActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivityBioDataBinding;
import com.torvinix.model.User;

import java.util.HashMap;

public class BioDataActivity extends BaseActivity implements BioDataContract.View,
        View.OnClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback {


    private static String TAG = BioDataActivity.class.getName();
    private Context context = this;
    private ActivityBioDataBinding binding;
    private BioDataContract.Presenter<BioDataContract.View> presenter;
    private ProgressDialog progressDialog;
    /**
     * Accumulated field values from every section, keyed by the names the sub-screens return. It
     * is sent whole to each sub-screen and, in update mode, replaced by the map passed in by the
     * caller.
     */
    private HashMap<String, String> profileDataMap = new HashMap<>();
    /**
     * One flag per section card; submit requires all four to be true, and each is set only when
     * its sub-screen returns RESULT_OK.
     */
    private boolean isBasicFilled , isCareerFilled, isFamilyFilled, isContactFilled;


    /**
     * Intent extra that selects the mode; when it is absent, getIntExtra falls back to
     * SENDER_TYPE_INSERT.
     */
    public static String INTENT_SENDER = "sender";
    public static String INTENT_PROFILE_DATA = "profile_data";
    public static int SENDER_TYPE_INSERT = 171;
    public static int SENDER_TYPE_UPDATE = 272;
    private int senderType = SENDER_TYPE_INSERT;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bio_data);

        try {
            senderType = getIntent().getIntExtra(INTENT_SENDER, SENDER_TYPE_INSERT);
            if (senderType == SENDER_TYPE_UPDATE) {
                // Update mode starts from the caller's existing profile instead of an empty map.
                profileDataMap = (HashMap<String, String>) getIntent().getSerializableExtra(INTENT_PROFILE_DATA);
                // The existing profile counts as complete, so the user can submit an edit without
                // reopening every section.
                isBasicFilled = isCareerFilled = isFamilyFilled = isContactFilled = true;
                // Update mode hides the checkbox and tagline in setUpCheckBox; the submit button
                // gets a larger top margin here instead.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.btnSubmitBioData.getLayoutParams();
                params.topMargin = (int) getResources().getDimension(R.dimen._35sdp);
                binding.btnSubmitBioData.setLayoutParams(params);
            }
        } catch (Exception e) {

        }

        if (senderType == SENDER_TYPE_INSERT) {
            setUpView(binding.toolbar.toolbar, null, R.string.header_bio_data);
        } else {
            setUpView(binding.toolbar.toolbar, null, R.string.header_edit_profile);
        }

        // Runs after senderType is resolved, because setUpCheckBox and the toolbar title both
        // depend on the mode.
        init();
    }

    private void init(){
        progressDialog = AppUtils.initializeProgressDialog(context);
        presenter = new BioDataPresenter<>();
        presenter.onAttach(this);
        // The presenter is attached before any click listener is set, so a submit can always reach
        // it.
        presenter.init();

        binding.btnSubmitBioData.setOnClickListener(this);

        binding.cardBasicInfo.setOnClickListener(this);
        binding.cardCareerInfo.setOnClickListener(this);
        binding.cardFamilyInfo.setOnClickListener(this);
        binding.cardContactInfo.setOnClickListener(this);

        setUpCheckBox();
        setTopTagline();
    }

    private void setUpCheckBox() {
        if (senderType == SENDER_TYPE_UPDATE) {
            binding.cbSignUp.setVisibility(View.GONE);
            binding.linTaglineView.setVisibility(View.GONE);
        } else {
            SpannableString spannableMsg = new SpannableString(getString(R.string.lbl_sign_up_privacy));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(BioDataActivity.this, PrivacyPolicyActivity.class);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // The span covers offset 29 through the end of the string, so the string must be at
            // least 29 characters long, or setSpan throws IndexOutOfBoundsException.
            spannableMsg.setSpan(clickableSpan, 29, getString(R.string.lbl_sign_up_privacy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.cbSignUp.setText(spannableMsg);
            // Without LinkMovementMethod the ClickableSpan never receives touches and the privacy
            // link would not open.
            binding.cbSignUp.setMovementMethod(LinkMovementMethod.getInstance());
            binding.cbSignUp.setHighlightColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    private void setTopTagline() {
        String header = getString(R.string.lbl_bio_data_tagline1);
        SpannableString spannableHeader = new SpannableString(header);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Styles the first 8 characters as a non-underlined clickable span; its onClick does
        // nothing. The tagline must have at least 8 characters.
        spannableHeader.setSpan(clickableSpan1, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.lblTagline.setText(spannableHeader);
        binding.lblTagline.setMovementMethod(LinkMovementMethod.getInstance());
        binding.lblTagline.setHighlightColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmitBioData) {
            // Any unfilled section blocks submission with the fill-form alert, whatever the mode.
            if (isBasicFilled && isCareerFilled && isFamilyFilled && isContactFilled) {
                if (senderType == SENDER_TYPE_INSERT && !binding.cbSignUp.isChecked()) {
                    CustomAlertDialog.showAlert(this, getString(R.string.val_msg_privacy));
                } else {


                    // Insert sends "I" plus the OTP stored under temp_otp, and update sends "U"
                    // plus the saved password; either falls back to "" when nothing is stored.
                    if (senderType == SENDER_TYPE_INSERT) {
                        profileDataMap.put("insert_update", "I");
                        profileDataMap.put("otp", MatrimonialApp.getDataManager().get("temp_otp", ""));
                    } else {
                        profileDataMap.put("insert_update", "U");
                        profileDataMap.put("Password", MatrimonialApp.getDataManager().get("password", ""));
                    }
                    // Only the keys are logged, the map holds the OTP / password
                    Log.d(TAG, "onActivityResult > profileDataMap: " + profileDataMap.keySet().toString());
                    // The outcome arrives later through updateProfileCompleted or
                    // showPaymentInfoScreen.
                    presenter.doUpdateProfile(profileDataMap);

                }
            } else {
                CustomAlertDialog.showAlert(this, getString(R.string.val_msg_fill_form));
            }
        } else {
            // Request codes 1 to 4 identify the section and must match the branches in
            // onActivityResult.
            int requestCode = 0;
            Intent intent = null;
            if (view.getId() == R.id.cardBasicInfo) {
                requestCode = 1;
                intent = new Intent(this, BasicInfoActivity.class);
            } else if (view.getId() == R.id.cardCareerInfo) {
                requestCode = 2;
                intent = new Intent(this, CareerInfoActivity.class);
            } else if (view.getId() == R.id.cardFamilyInfo) {
                // The family section needs cast_id, which comes back from another section;
                // TextUtils.isEmpty treats both null and "" as missing, so the card stays closed.
                if (TextUtils.isEmpty(profileDataMap.get("cast_id"))) {
                    showToast("Please provide Cast detail in Basic Information");
                    return;
                }

                requestCode = 3;
                intent = new Intent(this, FamilyInfoActivity.class);
            } else if (view.getId() == R.id.cardContactInfo) {
                requestCode = 4;
                intent = new Intent(this, ContactInfoActivity.class);
            }
            // The sub-screen receives the whole accumulated map, so it can show values already
            // entered, plus the mode.
            intent.putExtra("data", profileDataMap);
            intent.putExtra(INTENT_SENDER, senderType);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled sub-screen changes nothing, so its section stays unfilled.
        if (resultCode == RESULT_OK) {
            HashMap<String, String> map = (HashMap<String, String>) data.getSerializableExtra("data");
            // putAll overwrites keys that already exist; for example, if the map holds Name=A and
            // the result holds Name=B, the map ends with Name=B.
            profileDataMap.putAll(map);

            Log.d(TAG, "onActivityResult > profileDataMap: " + profileDataMap.keySet().toString());



            // The request code selects which flag to set and which icon and divider to tint with
            // the accent colour.
            if (requestCode == 1) {
                isBasicFilled = true;
                binding.imgBasic.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                binding.viewBasic.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            } else if (requestCode == 2) {
                isCareerFilled = true;
                binding.imgCareer.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                binding.viewCareer.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            } else if (requestCode == 3) {
                isFamilyFilled = true;
                binding.imgFamily.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                binding.viewFamily.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            } else if (requestCode == 4) {
                isContactFilled = true;
                binding.imgContact.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                binding.viewContact.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            }

        }
    }

    @Override
    public void updateProfileCompleted(User user) {
        // The message comes from getExtraMessage if present, else getExtraMessage1, else the
        // default success string.
        String message = getString(R.string.msg_profile_update_success);
        if (user != null) {
            if (user.getExtraMessage() != null) {
                message = user.getExtraMessage();
            } else if (user.getExtraMessage1() != null) {
                message = user.getExtraMessage1();
            }
        }

        CustomAlertDialog.showAlert(this, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the neutral button navigates. NEW_TASK with CLEAR_TASK empties the back
                // stack, so the dashboard becomes the root and Back cannot return here.
                if (which == DialogInterface.BUTTON_NEUTRAL) {
                    Intent intent = new Intent(BioDataActivity.this, DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void showPaymentInfoScreen(User user) {
        String message = getString(R.string.msg_register_success);
        if (user != null) {
            if (user.getExtraMessage() != null) {
                message = user.getExtraMessage();
            } else if (user.getExtraMessage1() != null) {
                message = user.getExtraMessage1();
            }
        }
        CustomAlertDialog.showAlert(this, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEUTRAL) {

                    // Name and email come from the "Name" and "email_address" keys; a key that was
                    // never returned yields null.
                    HashMap<String, String> userDetail = new HashMap<>();
                    userDetail.put("name", profileDataMap.get("Name"));
                    userDetail.put("email", profileDataMap.get("email_address"));

                    Intent intent = new Intent(context, PlanListingActivity.class);
                    // The mobile number is read from the temp_un entry, with "" when it is absent.
                    intent.putExtra(PlanListingActivity.KEY_MOBILE_NUMBER, MatrimonialApp.getDataManager().get("temp_un", ""));
                    intent.putExtra(PlanListingActivity.KEY_USER_DETAIL, userDetail);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void showProgressBar() {
        // The isShowing check keeps repeated show calls from stacking dialogs.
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
    protected void onDestroy() {
        // The dialog is dismissed before teardown so it is not left attached to a destroyed
        // window, and the presenter is then detached from this view.
        hideProgressBar();
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.e(TAG, "onRequestPermissionsResult()");
    }


}
