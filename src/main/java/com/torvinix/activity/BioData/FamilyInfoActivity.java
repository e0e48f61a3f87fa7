/*
 * Collects the family part of a bio-data profile and hands it back to the calling screen as an
 * activity result. onCreate reads the sender type and an optional "data" map, fills the form from
 * its "personal" JSON string, and then init builds the spinners from cached profile metadata. The
 * native and current district spinners share one listener that rebuilds their matching taluka
 * spinner from the shared district-taluka list. On save, isValidData checks the fields in a fixed
 * order, and onClick writes them back into the same JSON object before returning it with
 * RESULT_OK.
 */
package com.torvinix.activity.BioData;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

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
import com.torvinix.customView.SpinnerFieldView;
import com.torvinix.databinding.ActivityFamilyInfoBinding;
import com.torvinix.model.User;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SignupContract.View so it can attach a SignupPresenter, but the form is only returned
 * through setResult; nothing in this class calls the presenter after attaching it.
 */
public class FamilyInfoActivity extends BaseActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback, SignupContract.View {


    private static String TAG = FamilyInfoActivity.class.getName();
    private Context context = this;
    private ActivityFamilyInfoBinding binding;
    private ProgressDialog progressDialog;
    private SignupContract.Presenter<SignupContract.View> presenter;

    private int RESULT_CODE_MAP=1005;

    private User user = new User();
    /**
     * Defaults to insert; it is replaced only when the intent carries
     * BioDataActivity.INTENT_SENDER.
     */
    private int senderType = BioDataActivity.SENDER_TYPE_INSERT;
    /**
     * Full district-taluka rows from the metadata, kept after setSpinnerData so onSelectListener
     * can filter talukas when a district is picked.
     */
    private JSONArray jArrDistrictTalukaList = null;

    /**
     * Caste id taken from the incoming map; when non-null, setSpinnerData offers only paraganu
     * rows with this cast_id.
     */
    private String selCast = null;

    /**
     * Profile JSON parsed in setDataOnView and reused on save, so keys this screen never writes
     * still go back to the caller unchanged.
     */
    JSONObject jObjPersonal = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_info);
        setUpView(binding.toolbar.toolbar, null, R.string.header_family_info);

        try {
            // Without the sender extra the screen stays in insert mode and the form starts empty.
            if (getIntent().hasExtra(BioDataActivity.INTENT_SENDER)) {
                senderType = getIntent().getIntExtra(BioDataActivity.INTENT_SENDER, BioDataActivity.SENDER_TYPE_INSERT);
                HashMap<String, String> data = (HashMap<String, String>) getIntent().getSerializableExtra("data");
                if (data != null) {
                    // selCast must be read here, before init runs setSpinnerData, or the paraganu
                    // filter would not apply.
                    selCast = data.get("cast_id");
                    setDataOnView(data);
                }

                // In update mode the father name, hometown and current city, district and taluka
                // are locked, so they go back with their loaded values.
                if (senderType == BioDataActivity.SENDER_TYPE_UPDATE) {
                    // Name update not allow after Registration
                    binding.edtFatherName.setEnabled(false);
                    binding.edtFatherName.setInputType(InputType.TYPE_NULL);

                    binding.edtHometown.setEnabled(false);
                    binding.edtHometown.setInputType(InputType.TYPE_NULL);

                    binding.spnrCurCity.setEditable(false);
                    binding.spnrCurDistrict.setEditable(false);
                    binding.spnrCurTaluka.setEditable(false);
                }
            }
        } catch (Exception ex) {

        }
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bio_data, menu);
        // menu_bio_data must have at least one item; the first is retitled to show the step
        // number.
        MenuItem menuItem = menu.getItem(0);
        menuItem.setTitle(R.string.option_menu_step3);
        return true;
    }

    /**
     * Builds the presenter and progress dialog first, because onDestroy calls presenter.onDetach
     * and hideProgressBar.
     */
    private void init() {
        presenter = new SignupPresenter<SignupContract.View>();
        presenter.onAttach(this);
        progressDialog = AppUtils.initializeProgressDialog(context);

        // Set validation messages
        binding.spnrParaganu.setWarningMessage("No paraganu data available for selected caste.");

        // add listeners
        binding.btnSaveFamilyInfo.setOnClickListener(this);
        setSpinnerData();
    }

    /**
     * Any missing key makes getString throw, so the remaining fields stay blank; the exception is
     * only printed.
     */
    private void setDataOnView(HashMap<String, String> data) {
        try {
            String jsonStrPerson = data.get("personal");
            if (jsonStrPerson != null) {
                jObjPersonal = new JSONObject(jsonStrPerson);
                binding.edtFatherName.setText(jObjPersonal.getString("Fathername"));
                binding.spnrFatherOccupation.setSelectedItemId(jObjPersonal.getString("Fatherjob"));

                binding.edtMotherName.setText(jObjPersonal.getString("Mothername"));
                binding.spnrMotherOccupation.setSelectedItemId(jObjPersonal.getString("Job"));

                binding.edtFamilyMember.setText(jObjPersonal.getString("Members"));
                binding.edtMarriedBro.setText(jObjPersonal.getString("Married-Brother"));
                binding.edtMarriedSis.setText(jObjPersonal.getString("Married-Sister"));
                binding.edtUnMarriedBro.setText(jObjPersonal.getString("Unmarried-brother"));
                binding.edtUnMarriedSis.setText(jObjPersonal.getString("Unmarried-Sister"));

                binding.edtExtraFamilyInfo.setText(jObjPersonal.getString("Additional-Information"));
                binding.edtHometown.setText(jObjPersonal.getString("Native"));
                binding.spnrParaganu.setSelectedItemId(jObjPersonal.getString("Paragnu"));
                binding.spnrDistrict.setSelectedItemId(jObjPersonal.getString("Native_District"));
                binding.spnrTaluka.setSelectedItemId(jObjPersonal.getString("Native_Taluka"));

                binding.edtCurAddress.setText(jObjPersonal.getString("Current-Address"));
                String curResidence = "";
                // A top-level current_residence in the map takes priority over the
                // Current-residence value inside the personal JSON.
                if (data.get("current_residence") != null) {
                    binding.spnrCurCity.setSelectedItemId(data.get("current_residence"));
                    curResidence = data.get("current_residence");
                } else if (jObjPersonal.getString("Current-residence") != null) {
                    binding.spnrCurCity.setSelectedItemId(jObjPersonal.getString("Current-residence"));
                    curResidence = jObjPersonal.getString("Current-residence");
                }

                // The "others" entry also shows the free-text residence field and loads its saved
                // text.
                if (curResidence.toLowerCase().equalsIgnoreCase("others")) {
                    binding.edtResiOther.setText(jObjPersonal.getString("Current-residence-other"));
                    binding.tilResiOther.setVisibility(View.VISIBLE);
                }

                binding.spnrCurDistrict.setSelectedItemId(jObjPersonal.getString("District"));
                binding.spnrCurTaluka.setSelectedItemId(jObjPersonal.getString("Taluka"));

                binding.edtMosal1.setText(jObjPersonal.getString("Mousad-Name"));
                binding.edtMosal2.setText(jObjPersonal.getString("Mousad-Fathers"));
                binding.edtMosal3.setText(jObjPersonal.getString("Mousad-Mothers"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setSpinnerData() {
        // The metadata string is read from the app data manager under profile_meta_data; when it
        // is absent every spinner stays without items.
        String jsonStr = MatrimonialApp.getDataManager().get("profile_meta_data", null);

        if (jsonStr != null) {
            Log.d(TAG, "jsonStr: " + jsonStr);
            try {
                JSONObject jObjRoot = new JSONObject(jsonStr);

                // Both occupation spinners use option_Value as both the shown text and the
                // identifier, so the saved value is the text itself.
                AppUtils.setupViewSpinner(jObjRoot.getJSONArray("themeoption_father_income"), binding.spnrFatherOccupation, "option_Value", "option_Value");
                AppUtils.setupViewSpinner(jObjRoot.getJSONArray("themeoption_mother_income"), binding.spnrMotherOccupation, "option_Value", "option_Value");

                JSONArray jArrParaganuList = jObjRoot.getJSONArray("paragnu_list");
                // Keeps only rows whose cast_id matches selCast, ignoring case; if none match, the
                // spinner gets an empty list and its warning message applies.
                if (selCast != null) {
                    JSONArray jArrPara = new JSONArray();
                    for (int i = 0; i < jArrParaganuList.length(); i++) {
                        JSONObject jObjPara = jArrParaganuList.getJSONObject(i);
                        if (jObjPara.getString("cast_id") != null && jObjPara.getString("cast_id").equalsIgnoreCase(selCast)) {
                            jArrPara.put(jObjPara);
                        }
                    }
                    jArrParaganuList = jArrPara;
                }
                AppUtils.setupViewSpinner(jArrParaganuList, binding.spnrParaganu, "post_title", "id");

                jArrDistrictTalukaList = jObjRoot.getJSONArray("MasterDistrict_Taluka_list");
                JSONArray jArrNativeDistrict = new JSONArray();
                ArrayList<String> distList = new ArrayList<>();
                // Keeps the first row seen for each district name; for rows {A,t1}, {A,t2}, {B,t3}
                // the list becomes the rows for A and B only.
                for (int i = 0; i < jArrDistrictTalukaList.length(); i++) {
                    if (!distList.contains(jArrDistrictTalukaList.getJSONObject(i).getString("district"))) {
                        distList.add(jArrDistrictTalukaList.getJSONObject(i).getString("district"));
                        jArrNativeDistrict.put(jArrDistrictTalukaList.get(i));
                    }
                }
                AppUtils.setupViewSpinner(jArrNativeDistrict, binding.spnrDistrict, "district", "district");
                binding.spnrDistrict.setOnSelectListener(onSelectListener);

                // The current-address district spinner uses the same de-duplicated list as the
                // native one, and both call onSelectListener.
                AppUtils.setupViewSpinner(jArrNativeDistrict, binding.spnrCurDistrict, "district", "district");
                binding.spnrCurDistrict.setOnSelectListener(onSelectListener);

                JSONArray jArrCurrentCity = jObjRoot.getJSONArray("mastercity_list");
                AppUtils.setupViewSpinner(jArrCurrentCity, binding.spnrCurCity, "city", "city");

                binding.spnrDistrict.setOnSelectListener(onSelectListener);
                binding.spnrCurDistrict.setOnSelectListener(onSelectListener);
                binding.spnrCurCity.setOnSelectListener(new SpinnerFieldView.OnSelectListener() {
                    @Override
                    public void onItemSelected(SpinnerFieldView spinnerField, int position) {
                        // Only the shown text is compared, so the extra residence field depends on
                        // an entry displayed as "others" in any letter case.
                        String selectedCity = binding.spnrCurCity.getSelectedItem().getDisplayText();
                        if (selectedCity.toLowerCase().equalsIgnoreCase("others")) {
                            binding.tilResiOther.setVisibility(View.VISIBLE);
                        } else {
                            // The typed text is cleared when the field is hidden, so a value from
                            // an earlier "others" choice is not kept.
                            binding.edtResiOther.setText("");
                            binding.tilResiOther.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(SpinnerFieldView spinnerField) {
                    }
                });


            } catch (Exception ex) {
                Log.e(TAG, "Exception:" + ex.getMessage());
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Serves both district spinners; spinnerField tells which was changed so only the matching
     * taluka spinner is rebuilt.
     */
    private SpinnerFieldView.OnSelectListener onSelectListener = new SpinnerFieldView.OnSelectListener() {
        @Override
        public void onItemSelected(SpinnerFieldView spinnerField, int position) {
            try {
                SpinnerFieldView.SpinnerItem spinnerItem = null;
                if (spinnerField == binding.spnrDistrict) {
                    spinnerItem = binding.spnrDistrict.getSelectedItem();
                } else if (spinnerField == binding.spnrCurDistrict) {
                    spinnerItem = binding.spnrCurDistrict.getSelectedItem();
                }
                if (spinnerItem != null) {
                    JSONArray jArrTalukaList = new JSONArray();
                    ArrayList<String> talukaList = new ArrayList<>();
                    // Collects each taluka once, from rows whose district equals the selected
                    // identifier ignoring case; for district A with rows {A,t1}, {A,t1}, {B,t2},
                    // only one t1 row is added.
                    for (int i = 0; i < jArrDistrictTalukaList.length(); i++) {
                        if (!talukaList.contains(jArrDistrictTalukaList.getJSONObject(i).getString("taluka"))) {
                            if (jArrDistrictTalukaList.getJSONObject(i).getString("district").equalsIgnoreCase(spinnerItem.getIdentifier())) {
                                talukaList.add(jArrDistrictTalukaList.getJSONObject(i).getString("taluka"));
                                jArrTalukaList.put(jArrDistrictTalukaList.get(i));
                            }
                        }
                    }

                    if (spinnerField == binding.spnrDistrict) {
                        AppUtils.setupViewSpinner(jArrTalukaList, binding.spnrTaluka, "taluka", "taluka");
                    } else if (spinnerField == binding.spnrCurDistrict) {
                        AppUtils.setupViewSpinner(jArrTalukaList, binding.spnrCurTaluka, "taluka", "taluka");
                    }
                }
            } catch (Exception ex) {

            }
        }

        @Override
        public void onNothingSelected(SpinnerFieldView spinnerField) {
        }
    };




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSaveFamilyInfo:
                // Nothing is saved or returned unless every check in isValidData passes; it shows
                // its own toast when one fails.
                if (isValidData()) {
                    // Prepare data for return
                    try {
                        Intent returnIntent = new Intent();

                        // Created only when no personal JSON came in, which is the insert case.
                        if (jObjPersonal == null)
                            jObjPersonal = new JSONObject();

                        jObjPersonal.put("Fathername", binding.edtFatherName.getText().toString());
                        // Father occupation, paraganu, both districts and both talukas are
                        // guaranteed selected by isValidData, so getSelectedItem is not
                        // null-checked here.
                        jObjPersonal.put("Fatherjob", binding.spnrFatherOccupation.getSelectedItem().getIdentifier());

                        jObjPersonal.put("Mothername", binding.edtMotherName.getText().toString());
                        // Mother occupation is not validated, so an empty string is stored when
                        // nothing is chosen.
                        if (binding.spnrMotherOccupation.getSelectedItem() != null)
                            jObjPersonal.put("Job", binding.spnrMotherOccupation.getSelectedItem().getIdentifier());
                        else
                            jObjPersonal.put("Job", "");

                        jObjPersonal.put("Members", binding.edtFamilyMember.getText().toString());
                        jObjPersonal.put("Married-Brother", binding.edtMarriedBro.getText().toString());
                        jObjPersonal.put("Married-Sister", binding.edtMarriedSis.getText().toString());
                        jObjPersonal.put("Unmarried-brother", binding.edtUnMarriedBro.getText().toString());
                        jObjPersonal.put("Unmarried-Sister", binding.edtUnMarriedSis.getText().toString());

                        jObjPersonal.put("Additional-Information", binding.edtExtraFamilyInfo.getText().toString());

                        jObjPersonal.put("Native", binding.edtHometown.getText().toString());
                        jObjPersonal.put("Paragnu", binding.spnrParaganu.getSelectedItem().getIdentifier());
                        jObjPersonal.put("Native_District", binding.spnrDistrict.getSelectedItem().getIdentifier());
                        jObjPersonal.put("Native_Taluka", binding.spnrTaluka.getSelectedItem().getIdentifier());

                        jObjPersonal.put("Current-Address", binding.edtCurAddress.getText().toString());

                        // When the field is hidden, any earlier Current-residence-other value in
                        // jObjPersonal is cleared.
                        if (binding.tilResiOther.getVisibility() == View.VISIBLE) {
                            jObjPersonal.put("Current-residence-other", binding.edtResiOther.getText().toString());
                        } else {
                            jObjPersonal.put("Current-residence-other", "");
                        }

                        jObjPersonal.put("District", binding.spnrCurDistrict.getSelectedItem().getIdentifier());
                        jObjPersonal.put("Taluka", binding.spnrCurTaluka.getSelectedItem().getIdentifier());
                        jObjPersonal.put("Mousad-Name", binding.edtMosal1.getText().toString());
                        jObjPersonal.put("Mousad-Fathers", binding.edtMosal2.getText().toString());
                        jObjPersonal.put("Mousad-Mothers", binding.edtMosal3.getText().toString());

                        // The map holds the full personal JSON as a string plus father name,
                        // mother name and current city as separate top-level entries.
                        HashMap<String, String> data = new HashMap<String, String>();
                        data.put("personal", jObjPersonal.toString());
                        data.put("Fathername", binding.edtFatherName.getText().toString());
                        data.put("Mothername", binding.edtMotherName.getText().toString());
                        // Current city is optional when the "others" field is visible, so the key
                        // is left out when no city is chosen.
                        if (binding.spnrCurCity.getSelectedItem() != null)
                            data.put("current_residence", binding.spnrCurCity.getSelectedItem().getIdentifier());

                        returnIntent.putExtra("data", data);
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    } catch (Exception ex) {
                    }
                }
                break;
        }
    }

    /**
     * Checks fields in order and reports only the first missing one, using that field's hint as
     * its name.
     */
    private boolean isValidData() {
        String message = "";
        if (binding.edtFatherName.getText().length() == 0) {
            message += "" + binding.tilFatherName.getHint();
        } else if (binding.spnrFatherOccupation.getSelectedItem() == null) {
            message += "" + binding.spnrFatherOccupation.getHint();
        } else if (binding.edtMotherName.getText().length() == 0) {
            message += "" + binding.tilMotherName.getHint();
        }  else if (binding.edtFamilyMember.getText().length() == 0) {
            message += "" + binding.tilFamilyMember.getHint();
        } else if (binding.edtHometown.getText().length() == 0) {
            message += "" + binding.tilHometown.getHint();
        } else if (binding.spnrParaganu.getSelectedItem() == null) {
            message += "" + binding.spnrParaganu.getHint();
        } else if (binding.spnrDistrict.getSelectedItem() == null) {
            message += "" + binding.spnrDistrict.getHint();
        } else if (binding.spnrTaluka.getSelectedItem() == null) {
            message += "" + binding.spnrTaluka.getHint();
        } else if ((binding.edtCurAddress.getText().toString().trim().length() < 30)) {
            showToast("Current residence address is required to be 30 letter long.");
            return false;
        } else if (binding.tilResiOther.getVisibility() == View.GONE && binding.spnrCurCity.getSelectedItem() == null) {
            message += "" + binding.spnrCurCity.getHint();
        } else if (binding.tilResiOther.getVisibility() == View.VISIBLE && binding.edtResiOther.getText().length() == 0) {
            message += "" + binding.tilResiOther.getHint();
        } else if (binding.spnrCurDistrict.getSelectedItem() == null) {
            message += "" + binding.spnrCurDistrict.getHint();
        } else if (binding.spnrCurTaluka.getSelectedItem() == null) {
            message += "" + binding.spnrCurTaluka.getHint();
        } else if (binding.edtMosal1.getText().length() == 0) {
            message += "" + binding.tilMosal1.getHint();
        } else if (binding.edtMosal2.getText().length() == 0) {
            message += "" + binding.tilMosal2.getHint();
        } else if (binding.edtMosal3.getText().length() == 0) {
            message += "" + binding.tilMosal3.getHint();
        }

        // Range checks run only when every required field is present; family members must parse,
        // while the four sibling counts are checked only when non-empty.
        if (message.length() == 0) {
            try {
                // Each count must lie in 0 to 10; for example, family members "12" sets message to
                // the family-member hint.
                if (Integer.parseInt(binding.edtFamilyMember.getText().toString()) < 0 || Integer.parseInt(binding.edtFamilyMember.getText().toString()) > 10) {
                    message += "" + binding.tilFamilyMember.getHint();
                } else if (binding.edtMarriedBro.getText().length() > 0
                        && (Integer.parseInt(binding.edtMarriedBro.getText().toString()) < 0 || Integer.parseInt(binding.edtMarriedBro.getText().toString()) > 10)) {
                    message += "" + binding.tilMarriedBro.getHint();
                } else if (binding.edtUnMarriedBro.getText().length() > 0
                        && (Integer.parseInt(binding.edtUnMarriedBro.getText().toString()) < 0 || Integer.parseInt(binding.edtUnMarriedBro.getText().toString()) > 10)) {
                    message += "" + binding.tilUnMarriedBro.getHint();
                } else if (binding.edtMarriedSis.getText().length() > 0
                        && (Integer.parseInt(binding.edtMarriedSis.getText().toString()) < 0 || Integer.parseInt(binding.edtMarriedSis.getText().toString()) > 10)) {
                    message += "" + binding.tilMarriedSis.getHint();
                } else if (binding.edtUnMarriedSis.getText().length() > 0
                        && (Integer.parseInt(binding.edtUnMarriedSis.getText().toString()) < 0 || Integer.parseInt(binding.edtUnMarriedSis.getText().toString()) > 10)) {
                    message += "" + binding.tilUnMarriedSis.getHint();
                }

                if (message.length() > 0) {
                    message = " value between 0 to 10 for " + message + ".";
                }
            } catch (Exception ex) {
                // Text that is not a whole number makes parseInt throw, and the message is
                // replaced with a general number prompt.
                message = " valid numbers values";
            }
        }


        if (message.length() > 0) {
            // The final toast puts the message after R.string.val_msg_enter, so message only needs
            // the tail text.
            showToast(getString(R.string.val_msg_enter) + " " + message + ".");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Called through SignupContract.View; it opens VerifyActivity with clear-top and new-task
     * flags and closes this screen.
     */
    @Override
    public void openVerifyActivity(User user) {
        Intent intent = new Intent(context, VerifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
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
        // FAIL_CODE errors show the registration-failed string instead of the message passed in;
        // other codes pass through.
        if (errorCode == Constants.FAIL_CODE)
            super.showError(errorCode, getString(R.string.msg_registration_faild));
        else
            super.showError(errorCode, message);
    }

    private void setValueToModel() {
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the presenter is detached and the activity is destroyed.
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
