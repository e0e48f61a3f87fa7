/*
 * Collects a mobile number, confirms it in a dialog, then posts it to one of two server endpoints
 * and, on success, opens VerifyActivity with the number. The "sender" launch extra, read in
 * onCreate, picks the flow: forgot-password or pay-online. A click validates the number and shows
 * the confirmation; only the dialog's positive button calls verifyMobile. The progress dialog is
 * shown before the request and hidden when its callback runs.
 */
package com.torvinix.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.activity.Verify.VerifyActivity;
import com.torvinix.apiHelper.RestHelper;
import com.torvinix.apiHelper.RestResponse;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivityVerifyMobileBinding;

import java.util.HashMap;

import org.json.JSONObject;

public class VerifyMobileActivity extends BaseActivity {

    private ActivityVerifyMobileBinding binding;
    /**
     * Caller codes expected in the "sender" extra; on success they are mapped to VerifyActivity's
     * own constants rather than passed through.
     */
    public static int SENDER_PAY_ONLINE = 11, SENDER_FORGOT_PWD = 22;
    private ProgressDialog progressDialog;
    /**
     * -1 means no "sender" extra was supplied, and the click handler then refuses to continue.
     */
    private int sender = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_mobile);
        progressDialog = AppUtils.initializeProgressDialog(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        /**
         * Setup view that would be used
         * to show the title and other
         * custom icons
         */
        setUpView(toolbar, null, R.string.header_verify_mobile, true);
        // Missing extra yields -1, so the screen opens but verification is blocked.
        sender = getIntent().getIntExtra("sender", -1);
    }

    /**
     * The onClick event for Btn Verify mobile
     *
     * @param view
     */
    public void onClickBtnVerifyMobile(View view) {
        Log.d(TAG, "onClick...");
        // Without a sender only the val_msg_mobile toast is shown and no dialog opens.
        if (sender != -1) {
            if (view.getId() == R.id.btnVerifyMobile) {
                // verify mobile No.
                if (AppUtils.isValidMobile(binding.edtMobile.getText().toString().trim())) {
                    // Message is the confirmation text, two spaces, then the raw untrimmed field
                    // text; e.g. a 7-char text and "9876543210" give length 19.
                    String buildString = getString(R.string.msg_signup_confirmation) + "  " + binding.edtMobile.getText();
                    SpannableString styledString = new SpannableString(buildString);

                    // The span's click does nothing; it only draws the number without an
                    // underline.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {

                        }
                    };
                    // Start is the total length minus the field length, so the span covers exactly
                    // the appended number; in the example above that is 9 to 19.
                    styledString.setSpan(clickableSpan, buildString.length() - binding.edtMobile.getText().length(), buildString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String positiveText = getString(R.string.alert_ok);
                    String negativeText = getString(R.string.alert_cancel);
                    // The dialog is built with the plain string, and its message view is swapped
                    // for the styled one below.
                    TextView textViewMessage = CustomAlertDialog.showAlertAndReturnMessageTextview(this, false, getString(R.string.lbl_confirmation), buildString, null,
                            positiveText, negativeText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the positive button sends the request; cancel just
                                    // closes the dialog.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        verifyMobile();
                                    }
                                }
                            });
                    textViewMessage.setText(styledString);
                    // LinkMovementMethod lets the span receive touches; the highlight color is
                    // what shows while it is pressed.
                    textViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    textViewMessage.setHighlightColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    // An invalid number skips the dialog and puts the cursor back in the field.
                    showToast(R.string.val_pls_enter_mobile);
                    binding.edtMobile.requestFocus();
                }
            }
        } else {
            showToast(R.string.val_msg_mobile);
        }
    }

    /**
     * Method to verify mobile number
     */
    private void verifyMobile() {
        showProgressBar();
        String url = "", req = "";
        // Forgot-password uses the OTP endpoint with req 170; every other sender, pay-online
        // included, uses 162.
        if (sender == SENDER_FORGOT_PWD) {
            url = "/forgot_pwd_otp.aspx";
            req = "170";
        } else {
            url = "/pay_mobileverify.aspx";
            req = "162";
        }
        RestHelper restHelper = new RestHelper();
        HashMap<String, Object> params = new HashMap<>();
        params.put("req", req);
        params.put("un", binding.edtMobile.getText().toString().trim());
        restHelper.sendRequest(req, url, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMsg, RestResponse responseContainer) {
                // Hidden before checking the result so the spinner closes on both success and
                // failure.
                hideProgressBar();
                // A null result means the call failed, and the errorMsg from the helper is shown
                // instead.
                JSONObject restResponse = AppUtils.checkResponse(responseCode, responseContainer);
                if (restResponse != null) {
                    try {
                        HashMap<String, Object> responseObjectMap = responseContainer.getResObjectMap();
                        // The number is read again from the field at callback time and kept under
                        // "temp_un" for later screens.
                        MatrimonialApp.getDataManager().set("temp_un", binding.edtMobile.getText().toString().trim());
                        Intent intent = new Intent(VerifyMobileActivity.this, VerifyActivity.class);
                        // Extras are set only for the two known codes; pay-online also forwards
                        // the response map as user details.
                        if (sender == SENDER_FORGOT_PWD) {
                            intent.putExtra(VerifyActivity.SENDER_KEY, VerifyActivity.SENDER_FORGOT_PWD);
                            intent.putExtra(SetPasswordActivity.KEY_MOBILE_NUMBER, binding.edtMobile.getText().toString().trim());
                        } else if (sender == SENDER_PAY_ONLINE) {
                            intent.putExtra(VerifyActivity.SENDER_KEY, VerifyActivity.SENDER_PAY_ONLINE);
                            intent.putExtra(PlanListingActivity.KEY_MOBILE_NUMBER, binding.edtMobile.getText().toString().trim());
                            intent.putExtra(PlanListingActivity.KEY_USER_DETAIL, responseObjectMap);
                        }
                        // CLEAR_TOP plus finish removes this screen, so Back does not return to
                        // it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CustomAlertDialog.showAlert(VerifyMobileActivity.this, e.getLocalizedMessage());
                    }
                } else {
                    CustomAlertDialog.showAlert(VerifyMobileActivity.this, errorMsg);
                }
            }
        });

    }

    @Override
    public void showProgressBar() {
        // Guards avoid showing twice or dismissing a dialog that is not showing.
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
