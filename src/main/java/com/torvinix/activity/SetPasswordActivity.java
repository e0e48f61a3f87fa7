/*
 * Collects a new password twice, validates it, and sends it to the password-reset endpoint
 * together with the mobile number passed in the intent. A success response shows the server
 * message in an alert whose neutral button closes the screen, while a failure shows the message
 * without closing.
 */
package com.torvinix.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.apiHelper.RestHelper;
import com.torvinix.apiHelper.RestResponse;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivitySetPasswordBinding;

import java.util.HashMap;

public class SetPasswordActivity extends BaseActivity {

    /**
     * Intent extra key that callers use to pass the number being reset; if it is absent,
     * mobileNumber stays null and null is sent as the un value.
     */
    public static String KEY_MOBILE_NUMBER = "mobile_number";
    private ActivitySetPasswordBinding binding;
    private String mobileNumber = null;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password);
        progressDialog = AppUtils.initializeProgressDialog(this);
        setUpView(findViewById(R.id.toolbar), null, R.string.txt_header_reset_psw, true);
        if (getIntent().hasExtra(KEY_MOBILE_NUMBER)) {
            mobileNumber = getIntent().getStringExtra(KEY_MOBILE_NUMBER);
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty new password, empty confirmation,
     * then a trimmed mismatch. Lengths are taken before trimming, so whitespace-only entries pass
     * the empty checks and are then compared and sent as trimmed text.
     */
    public void onClickBtnSubmitPassword(View view) {
        Log.d(TAG, "onClickBtnSubmitPassword...");
        if (binding.edtPassword1.getText().length() == 0) {
            showToast(R.string.val_pls_enter_new_password);
        } else if (binding.edtPassword2.getText().length() == 0) {
            showToast(R.string.val_pls_enter_confir_password);
        } else if (!binding.edtPassword1.getText().toString().trim().equals(binding.edtPassword2.getText().toString().trim())) {
            showToast(R.string.val_psw_not_match);
        } else {
            showProgressBar();
            RestHelper restHelper = new RestHelper();
            HashMap<String, Object> map_data = new HashMap<>();
            map_data.put("req", "172");
            map_data.put("un", mobileNumber);
            map_data.put("pwd", binding.edtPassword1.getText().toString().trim());
            // The code "172" is sent both as the request argument and as the req field of the
            // body.
            restHelper.sendRequest("172", "/forgot_newpwd.aspx", map_data, new RestHelper.RestHelperCallback() {
                @Override
                public void onRequestCallback(int responseCode, String message, RestResponse restResponse) {
                    hideProgressBar();
                    // A non-null result from checkResponse counts as success. Reading the result
                    // map is wrapped, so any exception raised there is reported in an alert
                    // instead of the server message.
                    if (AppUtils.checkResponse(responseCode, restResponse) != null) {
                        try {
                            restResponse.getResObjectMap();
                            CustomAlertDialog.showAlert(SetPasswordActivity.this, message, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the neutral button closes the activity, so dismissing
                                    // the alert another way leaves the form open.
                                    if (which == DialogInterface.BUTTON_NEUTRAL) {
                                        finish();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            CustomAlertDialog.showAlert(SetPasswordActivity.this, e.getLocalizedMessage());
                        }
                    } else {
                        CustomAlertDialog.showAlert(SetPasswordActivity.this, message);
                    }
                }
            });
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

}
