/*
 * Collects a user's career details, as either a job or a business, and hands them back to the
 * calling activity as a result instead of saving them itself. init wires the save button and the
 * job/business radio group. When the launching intent carries a sender type, init pre-fills the
 * fields from its "data" HashMap, then fills the spinners from profile metadata cached in the
 * app's data manager. On save, isValidData checks the visible branch. onClick then packs the title
 * and post as plain map entries and everything else as a JSON string under "career", sets
 * RESULT_OK and finishes. The JSON keys written in onClick are the ones setDataOnView reads back,
 * so the two must change together.
 */
package com.torvinix.activity.BioData;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.Constants;
import com.torvinix.activity.Signup.SignupContract;
import com.torvinix.activity.Signup.SignupPresenter;
import com.torvinix.activity.Verify.VerifyActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivityCareerInfoBinding;
import com.torvinix.model.User;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CareerInfoActivity extends BaseActivity
        implements View.OnClickListener,  ActivityCompat.OnRequestPermissionsResultCallback, SignupContract.View {

    private static String TAG = CareerInfoActivity.class.getName();
    private Context context = this;
    private int RESULT_CODE_MAP = 1005;
    private User user = new User();
    private ActivityCareerInfoBinding binding;
    private ProgressDialog progressDialog;
    private SignupContract.Presenter<SignupContract.View> presenter;
    /**
     * Stays at insert unless the launching intent carries the sender extra.
     */
    private int senderType = BioDataActivity.SENDER_TYPE_INSERT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_career_info);
        setUpView(binding.toolbar.toolbar, null, R.string.header_career_info);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bio_data, menu);
        // The first item of the shared bio data menu is retitled so this screen shows as step two.
        menu.getItem(0).setTitle(R.string.option_menu_step2);
        return true;
    }

    /**
     * Init all data
     */
    private void init() {
        presenter = new SignupPresenter<>();
        // Attached here and detached in onDestroy, so the presenter lives exactly as long as the
        // activity.
        presenter.onAttach(this);
        progressDialog = AppUtils.initializeProgressDialog(context);
        binding.btnSaveCareerInfo.setOnClickListener(this);
        binding.rgCareerType.setOnCheckedChangeListener(onCheckedChangeListener);
        try {
            // Pre-filling happens only with the sender extra; any exception, such as a "data"
            // extra of another type, is swallowed and the screen opens empty.
            if(getIntent().hasExtra(BioDataActivity.INTENT_SENDER)) {
                senderType = getIntent().getIntExtra(BioDataActivity.INTENT_SENDER, BioDataActivity.SENDER_TYPE_INSERT);
                HashMap<String, String> hashMap = (HashMap<String, String>) getIntent().getSerializableExtra("data");
                if(hashMap != null) {
                    setDataOnView(hashMap);
                }
            }
        } catch (Exception ex) {
            // Nothing to do
        }
        /* Set spinner data from the stored profile meta data */
        setSpinnerData();

    }

    /**
     * A "Jobtitle" of "Business", in any letter case, checks the business button. Any other title,
     * including null, checks the job button and is handed to the job type spinner. getString
     * throws on an absent key, and a malformed or absent "career" string throws too. Either way
     * the catch stops filling at that point, and fields set before it keep their values.
     */
    private void setDataOnView(HashMap<String, String> hashMap) {
        try {
            String jobTitle = hashMap.get("Jobtitle");
            String careerJson = hashMap.get("career");

            JSONObject jsonObject = new JSONObject(careerJson);
            /* Checking binding.rbJob or binding.rbBusiness triggers onCheckedChangeListener,
                which switches the visible views.
            */
            if(jobTitle != null && jobTitle.equalsIgnoreCase("Business")) {
                binding.rbBusiness.setChecked(true);

                binding.spnrBusinessPost.setSelectedItemId(hashMap.get("Post"));
                binding.edtBusinessType.setText(jsonObject.getString("Type-of-business"));
                binding.edtBusinessName.setText(jsonObject.getString("Companyname"));
                binding.edtBusinessPlace.setText(jsonObject.getString("Job-place"));

            } else {
                binding.rbJob.setChecked(true);
                binding.spnrJobType.setSelectedItemId(jobTitle);
                binding.spnrJobPost.setSelectedItemId(hashMap.get("Post"));
                binding.edtJobPlace.setText(jsonObject.getString("Job-place"));
                binding.edtCmpName.setText(jsonObject.getString("Companyname"));
            }
            // These shared fields are filled in both layouts, but only when every key read earlier
            // in the chosen branch existed.
            binding.edtMonthlyIncome.setText(jsonObject.getString("Income"));
            binding.edtFatherIncome.setText(jsonObject.getString("Type-of-business-father"));
            binding.edtMotherIncome.setText(jsonObject.getString("Name-of-Business-mother"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setSpinnerData() {
        // Nothing stored means the spinners stay empty, and isValidData will then report the job
        // type or post spinner as missing.
        String jsonStr = MatrimonialApp.getDataManager().get("profile_meta_data", null);
        if(jsonStr != null) {
            Log.d(TAG, "jsonStr: " + jsonStr);
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // A missing array aborts the remaining spinner setup through the catch. Both post
                // spinners are built from the same "post_list" array.
                JSONArray jsonArray = jsonObject.getJSONArray("job_business_list");
                AppUtils.setupViewSpinner(jsonArray, binding.spnrJobType, "option_Value"
                        , "option_id");

                jsonArray = jsonObject.getJSONArray("post_list");
                AppUtils.setupViewSpinner(jsonArray, binding.spnrJobPost, "option_Value"
                        , "option_Value");

                AppUtils.setupViewSpinner(jsonArray, binding.spnrBusinessPost, "option_Value"
                        , "option_Value");
            } catch (Exception ex) {
                Log.e(TAG, "Exception:" + ex.getMessage());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Only the save button is registered with this listener.
        switch (v.getId()) {
            case R.id.btnSaveCareerInfo:
                if(isValidData()) {
                    try {

                        Intent intent = new Intent();
                        HashMap<String, String> hashMap = new HashMap<>();
                        JSONObject mJsonObject = new JSONObject();
                        // The same rbJob check decides the branch in isValidData, so the fields
                        // validated are the fields saved.
                        if(binding.rbJob.isChecked()) {
                            // Set Job Details
                            hashMap.put("Jobtitle", binding.spnrJobType.getSelectedItem().getIdentifier());
                            hashMap.put("Post", binding.spnrJobPost.getSelectedItem().getIdentifier());

                            mJsonObject.put("Job-place"                 , binding.edtJobPlace.getText().toString());
                            // The job branch fills the business-only keys with placeholders, so
                            // the JSON has the same key set in both branches.
                            mJsonObject.put("Type-of-business"          , "-");
                            mJsonObject.put("Companyname"               , binding.edtCmpName.getText().toString());
                            mJsonObject.put("Name-of-Business"          , "");
                        } else {
                            // Set Business Details
                            hashMap.put("Jobtitle", "Business");
                            hashMap.put("Post", binding.spnrBusinessPost.getSelectedItem().getIdentifier());

                            mJsonObject.put("Job-place"         , binding.edtBusinessPlace.getText().toString());
                            mJsonObject.put("Type-of-business"  , binding.edtBusinessType.getText().toString());
                            mJsonObject.put("Companyname"       , binding.edtBusinessName.getText().toString());
                            // In a business entry the business name is written under both the
                            // company name key and the business name key.
                            mJsonObject.put("Name-of-Business"  , binding.edtBusinessName.getText().toString());

                        }
                        mJsonObject.put("Income"                    , binding.edtMonthlyIncome.getText().toString());
                        mJsonObject.put("Type-of-business-father"   , binding.edtFatherIncome.getText().toString());
                        mJsonObject.put("Name-of-Business-mother"   , binding.edtMotherIncome.getText().toString());

                        // The career JSON travels as a string inside the serializable map, and the
                        // caller reads it back from the "data" extra.
                        hashMap.put("career", mJsonObject.toString());
                        intent.putExtra("data", hashMap);
                        setResult(RESULT_OK, intent);

                        finish();
                    } catch (Exception ex) {
                    }
                }
                break;
        }

    }

    /**
     * Each else-if chain reports only the first empty field of the active branch. The income
     * checks run only when that branch passed. For example, a job entry with an empty company name
     * produces the val_msg_enter text, a space, the company name hint and a period. The mother's
     * income is never checked and may be saved empty.
     */
    private boolean isValidData() {
        String errorMsg = "";

        if(binding.rbJob.isChecked()) {

            if(binding.spnrJobType.getSelectedItem() == null) {
                errorMsg = errorMsg + binding.spnrJobType.getHint();
            } else if(binding.spnrJobPost.getSelectedItem() == null) {
                errorMsg = errorMsg + binding.spnrJobPost.getHint();
            } else if(binding.edtCmpName.getText().length() == 0) {
                errorMsg = errorMsg + binding.tilCmpName.getHint();
            } else if(binding.edtJobPlace.getText().length() == 0) {
                errorMsg = errorMsg + binding.tilJobPlace.getHint();
            }
        } else {
            if(binding.edtBusinessType.getText().length() == 0) {
                errorMsg = errorMsg + binding.tilBusinessType.getHint();
            } else if(binding.spnrBusinessPost.getSelectedItem() == null) {
                errorMsg = errorMsg + binding.spnrBusinessPost.getHint();
            } else if(binding.edtBusinessName.getText().length() == 0) {
                errorMsg = errorMsg + binding.tilBusinessName.getHint();
            } else if(binding.edtBusinessPlace.getText().length() == 0) {
                errorMsg = errorMsg + binding.tilBusinessPlace.getHint();
            }
        }

        if(errorMsg.length() == 0) {
            if(binding.edtMonthlyIncome.getText().length() == 0) {
                errorMsg = errorMsg + binding.tilMonthlyIncome.getHint();
            } else if(binding.edtFatherIncome.getText().length() == 0) {
                errorMsg = errorMsg + binding.tilFatherIncome.getHint();
            }
        }

        if(errorMsg.length() == 0) {
            return true;
        } else {
            showToast(getString(R.string.val_msg_enter) +" "+ errorMsg + ".");
            return false;
        }
    }

    /**
     * Toggles which of the two layouts is shown. It is registered in init before setDataOnView
     * runs, so the setChecked calls there also switch the visible layout.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == binding.rbJob.getId()) {
                // Job selected
                binding.linJobView.setVisibility(View.VISIBLE);
                binding.linBusinessView.setVisibility(View.GONE);
            } else if (checkedId == binding.rbBusiness.getId()) {
                // Business selected
                binding.linJobView.setVisibility(View.GONE);
                binding.linBusinessView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void openVerifyActivity(User user) {
        Intent intent = new Intent(context, VerifyActivity.class);
        // Clearing the top and starting a new task, then finishing, leaves the verify screen in
        // place of this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        finish();
    }

    @Override
    public void showProgressBar() {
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
    public void showError(int errorCode, String message) {
        // FAIL_CODE is replaced by the generic registration failure text; any other code shows the
        // message as passed.
        if (errorCode == Constants.FAIL_CODE) {
            super.showError(errorCode, getString(R.string.msg_registration_faild));
        } else {
            super.showError(errorCode, message);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, so its window is not leaked, and
        // the presenter is detached before the base class tears down.
        hideProgressBar();
        presenter.onDetach();
        super.onDestroy();
    }

    private void setValueToModel() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e(TAG, "onRequestPermissionsResult()");
    }

}
