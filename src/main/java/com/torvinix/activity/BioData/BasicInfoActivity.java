/*
 * Collects the basic-information section of a bio-data profile and returns it to the launching
 * screen as a HashMap of strings in the activity result. When the intent carries a sender extra,
 * onCreate reads an incoming map under the same keys that onClick later writes, and fills the form
 * with it before init() loads the spinner options. In update mode it then locks the identity
 * fields. Spinner options come from a JSON string stored under "profile_meta_data" in the app's
 * data manager. One shared spinner listener shows or hides dependent fields and rebuilds the state
 * list whenever India is chosen.
 */
package com.torvinix.activity.BioData;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.Constants;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseActivity;
import com.torvinix.customView.DateFieldView;
import com.torvinix.customView.SpinnerFieldView;
import com.torvinix.databinding.ActivityBasicInfoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BasicInfoActivity extends BaseActivity implements View.OnClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Log tag used by every Log call in this activity.
     */
    private static String TAG = BasicInfoActivity.class.getName();

    /**
     * The activity itself, handed to AppUtils when the progress dialog is built in init().
     */
    private Context context = this;
    private ActivityBasicInfoBinding binding;
    /**
     * Created in init(). The show and hide methods check both for null and for the current showing
     * state, so calling either one twice does nothing extra.
     */
    private ProgressDialog progressDialog;
    private int RESULT_CODE_MAP = 1005;
    /**
     * Starts as insert and is replaced only by the intent extra. Only the update value changes
     * behaviour, by locking fields in onCreate.
     */
    private int senderType = BioDataActivity.SENDER_TYPE_INSERT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_basic_info);

        setUpView(binding.toolbar.toolbar, null, R.string.header_basic_info);
        try {
            // Height accepts at most 3 digits before and 3 after the decimal point, with no
            // leading zero. For example "175.5" is allowed but "0175" is not; the rules are in
            // DecimalDigitsInputFilter.
            binding.edtHeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
            // Age is read-only. Only the birth-date listener in init() writes it, and
            // isValidData() compares it against the minimum age.
            binding.edtAge.setEnabled(false);
            binding.edtAge.setInputType(InputType.TYPE_NULL);
            // All five spinners share one listener, which tells them apart by object identity.
            binding.spnrMarritalStatus.setOnSelectListener(spnrOnSelectListener);
            binding.spnrPhysicCondition.setOnSelectListener(spnrOnSelectListener);
            binding.spnrCaste.setOnSelectListener(spnrOnSelectListener);
            binding.spnrPreferedCast.setOnSelectListener(spnrOnSelectListener);
            binding.spnrCountry.setOnSelectListener(spnrOnSelectListener);
            // The form defaults to "No" here. setDataOnView may replace it with the incoming flag.
            binding.spnrPhysicCondition.setSelectedItemId("No");
            // These two spinners allow several choices, so onClick and isValidData read them with
            // getSelectedItems() instead of getSelectedItem().
            binding.spnrEduQua.setSelectionType(SpinnerFieldView.SELECTION_TYPE_MULTIPLE);
            binding.spnrSubCast.setSelectionType(SpinnerFieldView.SELECTION_TYPE_MULTIPLE);

            // Incoming data, the country and state defaults and the update locks are applied only
            // when this extra is present. Without it the form starts empty in insert mode.
            if (getIntent().hasExtra(BioDataActivity.INTENT_SENDER)) {

                senderType = getIntent().getIntExtra(BioDataActivity.INTENT_SENDER, BioDataActivity.SENDER_TYPE_INSERT);
                // The keys here mirror the ones onClick puts into the result map, so a saved
                // result has the same shape as this input.
                HashMap<String, String> data = (HashMap<String, String>) getIntent().getSerializableExtra("data");
                if (data != null) setDataOnView(data);
                // A missing map or missing country falls back to India. The state below falls back
                // to Gujarat in the same way.
                if (data == null || data.get("current_stay_country") == null) {
                    binding.spnrCountry.setSelectedItemId("India");
                }

                if (data == null || data.get("current_stay_state") == null) {
                    binding.spnrState.setSelectedItemId("Gujarat");
                }

                // In update mode, name, surname, marital status, divorce place, birth date,
                // gender, caste, preferred caste, physical condition, country and state are
                // locked. Prefix, height, weight, blood group, education, extra details and
                // sub-caste stay editable. Disabled text fields also get TYPE_NULL, so no soft
                // keyboard opens for them.
                if (senderType == BioDataActivity.SENDER_TYPE_UPDATE) {
                    binding.edtName.setEnabled(false);
                    binding.edtName.setInputType(InputType.TYPE_NULL);

                    binding.edtLastname.setEnabled(false);
                    binding.edtLastname.setInputType(InputType.TYPE_NULL);

                    binding.spnrMarritalStatus.setEditable(false);

                    binding.edtDivorcePlace.setEnabled(false);
                    binding.edtDivorcePlace.setInputType(InputType.TYPE_NULL);

                    binding.dateBorthDate.setEditable(false);

                    binding.spnrPreferedCast.setEditable(false);
                    binding.spnrCaste.setEditable(false);

                    binding.rbMale.setClickable(false);
                    binding.rbFemale.setClickable(false);

                    binding.spnrPhysicCondition.setEditable(false);

                    binding.edtPhysicState.setEnabled(false);
                    binding.edtPhysicState.setInputType(InputType.TYPE_NULL);

                    binding.spnrCountry.setEditable(false);
                    binding.spnrState.setEditable(false);
                }
            }
        } catch (Exception e) {
            // Any failure during setup is only logged, and init() still runs afterwards.
            Log.d(TAG, "Exception: " + e.getLocalizedMessage());
        }

        // init() runs last, so its gender-based minimum age overrides the one setDataOnView set
        // from the incoming gender.
        init();
    }

    /**
     * Gender is compared ignoring case. A value other than male or female leaves both radio
     * buttons and the minimum age unchanged.
     */
    private void setDataOnView(HashMap<String, String> data) {
        try {

            if ("male".equalsIgnoreCase(data.get("Gender"))) {
                binding.rbMale.setChecked(true);
                binding.dateBorthDate.setMinimumYearDiff(21);
            } else if ("female".equalsIgnoreCase(data.get("Gender"))) {
                binding.rbFemale.setChecked(true);
                binding.dateBorthDate.setMinimumYearDiff(18);
            }

            binding.spnrPrefix.setSelectedItemId(data.get("Prefix"));
            binding.edtName.setText(data.get("Name"));
            binding.edtLastname.setText(data.get("Surname"));
            binding.dateBorthDate.setText(data.get("Dob"));
            binding.edtAge.setText(data.get("Years"));
            binding.edtHeight.setText(data.get("Height"));
            binding.edtWeight.setText(data.get("Weight"));
            binding.edtExtraEduQua.setText(data.get("Extra_information"));

            // A divorce description made only of blanks is ignored, so the field keeps whatever it
            // already shows.
            if (data.get("divorce_Desc") != null && !data.get("divorce_Desc").trim().isEmpty())
                binding.edtDivorcePlace.setText(data.get("divorce_Desc"));

            binding.spnrMarritalStatus.setSelectedItemId(data.get("Marriage_status"));
            // The cast_id key is preferred and the older Cast key is the fallback. onClick writes
            // the same identifier under both keys.
            if (!TextUtils.isEmpty(data.get("cast_id")))
                binding.spnrCaste.setSelectedItemId(data.get("cast_id"));
            else
                binding.spnrCaste.setSelectedItemId(data.get("Cast"));
            binding.spnrBloodGroup.setSelectedItemId(data.get("Bloodgroup"));
            // A missing or empty flag falls back to "No".
            if (data.get("phyhandi_flag") != null && data.get("phyhandi_flag").length() > 0)
                binding.spnrPhysicCondition.setSelectedItemId(data.get("phyhandi_flag"));
            else
                binding.spnrPhysicCondition.setSelectedItemId("No");

            if (data.get("phyhandi_desc") != null)
                binding.edtPhysicState.setText(data.get("phyhandi_desc"));

            if (data.get("your_choice") != null)
                binding.spnrPreferedCast.setSelectedItemId(data.get("your_choice"));

            if (data.get("current_stay_country") != null)
                binding.spnrCountry.setSelectedItemId(data.get("current_stay_country"));

            // The trimmed state is written to both the spinner and the free-text field, because
            // which of the two is visible depends on the country.
            if (data.get("current_stay_state") != null) {
                binding.spnrState.setSelectedItemId(data.get("current_stay_state").trim());
                binding.edtState.setText(data.get("current_stay_state").trim());
            }

            // Education is stored as JSON array text. For example ["B.Com","MBA"] becomes a
            // two-item selection list. Text that does not parse as an array throws, and the catch
            // then skips the sub-caste step below.
            String strEdu = data.get("Education");

            JSONArray jsonArray = new JSONArray(strEdu);
            ArrayList<String> eduList = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                eduList.add(jsonArray.getString(i));
            }
            binding.spnrEduQua.setSelectedItemIdList(eduList);

            // Sub-castes are stored comma-joined, matching TextUtils.join in onClick. For example
            // "12,15" becomes ["12","15"].
            if (!TextUtils.isEmpty(data.get("your_choice_cast"))) {
                String subcaste[] = data.get("your_choice_cast").split(",");
                ArrayList<String> subCasteList = new ArrayList<>();
                subCasteList.addAll(Arrays.asList(subcaste));
                binding.spnrSubCast.setSelectedItemIdList(subCasteList);
            }

        } catch (Exception e) {
            // One try covers every step, so a failure stops filling all the fields after that
            // step.
            Log.d(TAG, "Exception: " + e.getLocalizedMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bio_data, menu);
        return true;
    }

    /**
     * Builds the progress dialog, wires the save button and fills the spinners before the date and
     * gender listeners are attached.
     */
    private void init() {
        progressDialog = AppUtils.initializeProgressDialog(context);
        binding.btnSaveBasicInfo.setOnClickListener(this);

        setSpinnerData();

        // The minimum follows the gender already set: 18 for a woman, 21 otherwise. Validation
        // compares the entered age against whatever value this holds.
        binding.dateBorthDate.setMinimumYearDiff(binding.rbFemale.isChecked() ? 18 : 21);
        binding.dateBorthDate.setOnDateSetListener(new DateFieldView.OnDateSetListener() {
            @Override
            public void onDateSelected() {
                // Age is recomputed on every date pick as the whole-year difference reported by
                // the date field.
                binding.edtAge.setText(String.valueOf(binding.dateBorthDate.getDifferenceInYear()));
            }
        });

        binding.rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the male button decides: when it is checked the minimum is 21, and any
                // other state gives 18.
                if (binding.rbMale.isChecked())
                    binding.dateBorthDate.setMinimumYearDiff(21);
                else
                    binding.dateBorthDate.setMinimumYearDiff(18);
            }
        });
    }

    /**
     * Nothing is filled when the stored metadata string is null. That includes the prefix and
     * physical-condition lists, which do not come from it. Because all calls share one try, a
     * missing array key leaves every later spinner empty.
     */
    private void setSpinnerData() {
        String jsonStr = MatrimonialApp.getDataManager().get("profile_meta_data", null);
        if (jsonStr != null) {
            Log.d(TAG, "jsonStr: " + jsonStr);
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                AppUtils.setupViewSpinner(AppUtils.getPrefixList(), binding.spnrPrefix, "option_value", "option_id");
                AppUtils.setupViewSpinner(jsonObject.getJSONArray("bgroup_list"), binding.spnrBloodGroup, "option_Value", "option_Value");
                JSONArray jsonArrayCaste = jsonObject.getJSONArray("caste_list");
                // The caste list feeds both the caste and the sub-caste spinner. The state spinner
                // is not filled here; the country branch of the listener fills it.
                AppUtils.setupViewSpinner(jsonArrayCaste, binding.spnrCaste, "option_Value", "cast_id");
                AppUtils.setupViewSpinner(jsonArrayCaste, binding.spnrSubCast, "option_Value", "cast_id");
                AppUtils.setupViewSpinner(AppUtils.getPreferedCastList(""), binding.spnrPreferedCast, "option_value", "option_id");
                AppUtils.setupViewSpinner(jsonObject.getJSONArray("education_list"), binding.spnrEduQua, "option_value", "option_value");
                AppUtils.setupViewSpinner(jsonObject.getJSONArray("lagnavishayak_list"), binding.spnrMarritalStatus, "option_id", "option_id");
                AppUtils.setupViewSpinner(AppUtils.getPhysicStateList(), binding.spnrPhysicCondition, "option_value", "option_id");
                AppUtils.setupViewSpinner(jsonObject.getJSONArray("country_list"), binding.spnrCountry, "country_name", "country_name");

            } catch (Exception e) {
                Log.e(TAG, "Exception:" + e.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled, and the map is built only after every check in
        // isValidData() passes.
        if (v.getId() == R.id.btnSaveBasicInfo) {
            if (isValidData()) {
                Intent intent = new Intent();
                HashMap<String, String> hashMap = new HashMap<>();
                // Any state other than male checked is saved as female.
                if (binding.rbMale.isChecked()) {
                    hashMap.put("Gender", "male");
                } else {
                    hashMap.put("Gender", "female");
                }

                if (binding.spnrPrefix.getSelectedItem() != null) {
                    hashMap.put("Prefix", binding.spnrPrefix.getSelectedItem().getIdentifier());
                } else {
                    hashMap.put("Prefix", "");
                }

                hashMap.put("Name", binding.edtName.getText().toString());
                hashMap.put("Surname", binding.edtLastname.getText().toString());
                hashMap.put("Dob", binding.dateBorthDate.getText());
                hashMap.put("Years", binding.edtAge.getText().toString());
                // Validation has already made sure a marital status, blood group, preferred caste,
                // physical condition and country are selected, so these getSelectedItem() calls
                // have an item to read.
                hashMap.put("Marriage_status", binding.spnrMarritalStatus.getSelectedItem().getIdentifier());

                // Caste goes under both keys with the same identifier, which is what
                // setDataOnView's cast_id-then-Cast lookup expects.
                if (binding.spnrCaste.getSelectedItem() != null) {
                    hashMap.put("Cast", binding.spnrCaste.getSelectedItem().getIdentifier());
                    hashMap.put("cast_id", binding.spnrCaste.getSelectedItem().getIdentifier());
                }

                hashMap.put("Height", binding.edtHeight.getText().toString());
                hashMap.put("Weight", binding.edtWeight.getText().toString());

                hashMap.put("Bloodgroup", binding.spnrBloodGroup.getSelectedItem().getIdentifier());
                hashMap.put("Extra_information", binding.edtExtraEduQua.getText().toString());
                // Education identifiers are packed into JSON array text. For example two choices
                // give ["B.Com","MBA"], and setDataOnView parses that same form back.
                JSONArray jsonEdu = new JSONArray();
                for (SpinnerFieldView.SpinnerItem item : binding.spnrEduQua.getSelectedItems()) {
                    jsonEdu.put(item.getIdentifier());
                }
                hashMap.put("Education", jsonEdu.toString());
                // The divorce and physical-condition descriptions are added only when non-empty,
                // so an empty field leaves the key out instead of writing "".
                if (!TextUtils.isEmpty(binding.edtDivorcePlace.getText().toString()))
                    hashMap.put("divorce_Desc", binding.edtDivorcePlace.getText().toString());

                hashMap.put("your_choice", binding.spnrPreferedCast.getSelectedItem().getIdentifier());

                hashMap.put("phyhandi_flag", binding.spnrPhysicCondition.getSelectedItem().getIdentifier());
                if (!TextUtils.isEmpty(binding.edtPhysicState.getText().toString()))
                    hashMap.put("phyhandi_desc", binding.edtPhysicState.getText().toString());

                // Sub-castes are saved only when the preferred-caste identifier is "1" and a
                // selection list exists.
                if (binding.spnrPreferedCast.getSelectedItem().getIdentifier().equalsIgnoreCase("1")
                        && binding.spnrSubCast.getSelectedItems() != null) {
                    ArrayList<String> listCaste = new ArrayList<>();
                    for (SpinnerFieldView.SpinnerItem item : binding.spnrSubCast.getSelectedItems()) {
                        listCaste.add(item.getIdentifier());
                    }
                    hashMap.put("your_choice_cast", TextUtils.join(",", listCaste));

                }
                hashMap.put("current_stay_country", binding.spnrCountry.getSelectedItem().getIdentifier());
                // For India the state comes from the spinner's identifier. For any other country
                // it comes from the trimmed free-text field, matching which of the two the country
                // listener shows.
                if (binding.spnrCountry.getSelectedItem().getDisplayText().equalsIgnoreCase("india")) {
                    hashMap.put("current_stay_state", binding.spnrState.getSelectedItem().getIdentifier());
                } else {
                    hashMap.put("current_stay_state", binding.edtState.getText().toString().trim());
                }

                intent.putExtra("data", hashMap);
                setResult(RESULT_OK, intent);
                // The map returns as the "data" extra with RESULT_OK, and the activity closes.
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the window goes away.
        hideProgressBar();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only logs. This activity acts on no permission result.
        Log.e(TAG, "onRequestPermissionsResult()");
    }

    /**
     * The checks run in order and stop at the first failure, which sets the message to that
     * field's hint. Weight is checked only after everything else passes. An empty string means the
     * data is valid.
     */
    private boolean isValidData() {
        String strValed = "";

        if (binding.spnrPrefix.getSelectedItem() == null) {
            strValed = strValed + binding.spnrPrefix.getHint();
        } else if (binding.edtName.getText().length() == 0) {
            strValed = strValed + binding.tilName.getHint();
        } else if (binding.edtLastname.getText().length() == 0) {
            strValed = strValed + binding.tilLastname.getHint();
        } else if (binding.dateBorthDate.getText().length() == 0) {
            strValed = strValed + binding.dateBorthDate.getHint();
        } else if (binding.edtAge.getText().length() == 0) {
            strValed = strValed + binding.tilAge.getHint();
        } else if (Integer.parseInt(binding.edtAge.getText().toString()) < binding.dateBorthDate.getMinimumYearDiff()) {
            strValed = "age " + binding.dateBorthDate.getMinimumYearDiff() + " years or above!";
        } else if (binding.edtHeight.getText().length() == 0) {
            strValed = strValed + binding.tilHeight.getHint();
        } else if (binding.spnrBloodGroup.getSelectedItem() == null) {
            strValed = strValed + binding.spnrBloodGroup.getHint();
        } else if (binding.spnrEduQua.getSelectedItems() == null) {
            strValed = strValed + binding.spnrEduQua.getHint();
        } else if (binding.spnrMarritalStatus.getSelectedItem() == null) {
            strValed = strValed + binding.spnrMarritalStatus.getHint();
        } else if (binding.spnrMarritalStatus.getSelectedItem().getIdentifier().equalsIgnoreCase("divorce") &&
                binding.edtDivorcePlace.getText().length() == 0) {
            strValed = strValed + binding.tilDivorcePlace.getHint();
        } else if (binding.spnrCaste.getSelectedItem() == null) {
            strValed = strValed + binding.spnrCaste.getHint();
        } else if (binding.spnrPreferedCast.getSelectedItem() == null) {
            strValed = strValed + binding.spnrPreferedCast.getHint();
        } else if (binding.spnrPreferedCast.getSelectedItem().getIdentifier().equalsIgnoreCase("1") && binding.spnrSubCast.getSelectedItems() == null) {
            strValed = strValed + binding.spnrSubCast.getHint();
        } else if (binding.spnrPhysicCondition.getSelectedItem() == null) {
            strValed = strValed + binding.spnrPhysicCondition.getHint();
        } else if (binding.spnrCountry.getSelectedItem() == null) {
            strValed = strValed + binding.spnrCountry.getHint();
        } else if (!binding.spnrCountry.getSelectedItem().getDisplayText().equalsIgnoreCase("india")
                && binding.edtState.getText().toString().trim().length() == 0) {
            strValed = strValed + binding.edtState.getHint();
        } else if (binding.spnrCountry.getSelectedItem().getDisplayText().equalsIgnoreCase("india") &&
                binding.spnrState.getSelectedItem() == null) {
            strValed = strValed + binding.spnrState.getHint();
        }

        // Weight is optional but must be a whole number from 35 to 140 when given. For example
        // "30" gets the range message, and "70.5" fails parseInt and gets the "valid data"
        // message.
        if (strValed.length() == 0 && binding.edtWeight.getText().length() > 0) {
            try {
                int weight = Integer.parseInt(binding.edtWeight.getText().toString());
                if (weight < 35 || weight > 140) {
                    strValed = "weight between 35 to 140 of range";
                }
            } catch (Exception e) {
                strValed = "valid data for weight";
            }
        }
        if (strValed.length() == 0) {
            return true;
        } else {
            // The message is the R.string.val_msg_enter text, a space, then the failing hint or
            // phrase, ending in a period.
            showToast(getString(R.string.val_msg_enter) + " " + strValed+".");
            return false;
        }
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
    public void showError(int errorCode, String errorMessage) {
        // A FAIL_CODE error shows the registration-failure string in place of the server message.
        // Other codes pass their message through unchanged.
        if (errorCode == Constants.FAIL_CODE) {
            super.showError(errorCode, getString(R.string.msg_registration_faild));
        } else {
            super.showError(errorCode, errorMessage);
        }
    }

    /**
     * Each spinner's choice changes which fields are visible. Marital status "divorce" shows the
     * divorce-place field, and "yes" for preferred caste or physical condition shows the sub-caste
     * spinner or the description field. Display texts are compared ignoring case.
     */
    private SpinnerFieldView.OnSelectListener spnrOnSelectListener = new SpinnerFieldView.OnSelectListener() {
        @Override
        public void onItemSelected(SpinnerFieldView sp, int position) {
            if (sp == binding.spnrMarritalStatus) {
                if (sp.getSelectedItem().getDisplayText().equalsIgnoreCase("divorce")) {
                    binding.tilDivorcePlace.setVisibility(View.VISIBLE);
                } else {
                    binding.tilDivorcePlace.setVisibility(View.GONE);
                }
            } else if (sp == binding.spnrCaste) {
                // no action on caste selection
            } else if (sp == binding.spnrPreferedCast) {
                if (sp.getSelectedItem().getDisplayText().equalsIgnoreCase("yes")) {
                    binding.spnrSubCast.setVisibility(View.VISIBLE);
                } else {
                    binding.spnrSubCast.setVisibility(View.GONE);
                }
            } else if (sp == binding.spnrPhysicCondition) {
                if (sp.getSelectedItem().getDisplayText().equalsIgnoreCase("yes")) {
                    binding.tilPhysicState.setVisibility(View.VISIBLE);
                } else {
                    binding.tilPhysicState.setVisibility(View.GONE);
                }
            } else if (sp == binding.spnrCountry) {
                // Outside India, the free-text state field replaces the spinner. For India the
                // spinner comes back and its options are rebuilt from the stored metadata on each
                // selection.
                if (!binding.spnrCountry.getSelectedItem().getDisplayText().equalsIgnoreCase("india")) {
                    binding.tilState.setVisibility(View.VISIBLE);
                    binding.spnrState.setVisibility(View.GONE);
                } else {
                    binding.tilState.setVisibility(View.GONE);
                    binding.spnrState.setVisibility(View.VISIBLE);
                    String jsonStr = MatrimonialApp.getDataManager().get("profile_meta_data", null);
                    if (jsonStr != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            JSONArray arrayStateList = jsonObject.getJSONArray("state_list");

                            // keep only the states of the selected country
                            if (binding.spnrCountry.getSelectedItem() != null) {
                                // Keeps only entries whose countryname matches the selected
                                // country's identifier, ignoring case. Country identifiers are
                                // country names, so selecting "India" keeps entries with
                                // countryname "india" or "INDIA".
                                JSONArray filteredArray = new JSONArray();
                                for (int ij = 0; ij < arrayStateList.length(); ij++) {
                                    JSONObject jsonObject1 = arrayStateList.getJSONObject(ij);
                                    if (jsonObject1.getString("countryname") != null &&
                                            jsonObject1.getString("countryname").equalsIgnoreCase(binding.spnrCountry.getSelectedItem().getIdentifier())) {
                                        filteredArray.put(jsonObject1);
                                    }
                                }
                                arrayStateList = filteredArray;
                            }
                            AppUtils.setupViewSpinner(arrayStateList, binding.spnrState, "state_name", "state_name");

                        } catch (Exception e) {
                            Log.e(TAG, "Exception:" + e.getMessage());
                        }
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(SpinnerFieldView sp) {

        }
    };

    /**
     * Rejects any edit that would turn the field's text into something the pattern does not match.
     * The default limits of 3 are always replaced by the constructor arguments.
     */
    class DecimalDigitsInputFilter implements InputFilter {
        private int maxDigitsBeforeDecimalPoint = 3;
        private int maxDigitsAfterDecimalPoint = 3;

        public DecimalDigitsInputFilter(int maxDigitsBeforeDecimalPoint, int maxDigitsAfterDecimalPoint) {
            this.maxDigitsBeforeDecimalPoint = maxDigitsBeforeDecimalPoint;
            this.maxDigitsAfterDecimalPoint = maxDigitsAfterDecimalPoint;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The candidate text is the current text with the edited range replaced by the new
            // characters, so the whole result is checked, not just the typed part.
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            // With 3 and 3 the pattern allows a leading 1-9 plus up to two more digits, then an
            // optional dot with up to three digits. For example "175.250", ".5" and "" match,
            // while "0.5" and "1234" do not.
            if (!builder.toString().matches(
                    "(([1-9]{1})([0-9]{0," + (maxDigitsBeforeDecimalPoint - 1) + "})?)?(\\.[0-9]{0,"
                            + maxDigitsAfterDecimalPoint + "})?")) {

                // When a deletion (empty source) would leave invalid text, the removed characters
                // are returned so the text stays as it was. A rejected insertion returns "" so
                // nothing is added.
                if (source.length() == 0)
                    return dest.subSequence(dstart, dend);
                return "";
            }
            // Null tells the framework to keep the edit unchanged.
            return null;
        }
    }
}
