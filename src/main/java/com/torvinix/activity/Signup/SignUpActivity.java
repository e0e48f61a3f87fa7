/*
 * Registers a user by mobile number. After the number passes validation, a confirmation dialog
 * shows the number, and only its positive button sends the user model to the presenter. When the
 * presenter reports success, the typed number is stored in the data manager, the verification
 * screen opens with a sign-up sender, and this screen finishes. The presenter is attached in init
 * and detached in onDestroy, and it drives the progress dialog and error display through the view
 * methods here.
 */
package com.torvinix.activity.Signup;

import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.activity.Verify.VerifyActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivitySignUpBinding;
import com.torvinix.model.User;

public class SignUpActivity extends BaseActivity implements View.OnClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback, SignupContract.View {

    /**
     * Used as the log tag in onRequestPermissionsResult.
     */
    private static String TAG = SignUpActivity.class.getName();
    private ActivitySignUpBinding binding;
    private SignupContract.Presenter<SignupContract.View> presenter;
    private ProgressDialog progressDialog;
    private Context context = this;
    private int RESULT_CODE_MAP = 1005;
    /**
     * One model instance is reused for every attempt; only its mobile is filled in, at
     * confirmation time, by setValueToModel.
     */
    private User user = new User();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        setUpView(binding.toolbar.toolbar, null, R.string.header_sign_up);

        init();
    }

    private void init() {
        presenter = new SignupPresenter<>();
        presenter.onAttach(this);
        // The dialog is created once and reused; the show and hide methods null-check it.
        progressDialog = AppUtils.initializeProgressDialog(context);

        binding.btnSignup.setOnClickListener(this);
        binding.lblLogin.setOnClickListener(this);

        setErrorListener();
    }

    private void setErrorListener() {
        AppUtils.addTextChangedListener(binding.edtPassword, binding.tilPassword);
        AppUtils.addTextChangedListener(binding.edtMobile, binding.tilMobile);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Nothing is sent here; the request goes out only from the dialog's positive button, after
        // the user confirms the number.
        if (view.getId() == R.id.btnSignup) {
            if (isValidData()) {
                String alertTitle = getString(R.string.alert_title_confirmation);
                // The message ends with two spaces and then the raw mobile text, so the span below
                // can locate the number by its length alone.
                String allertMessage = getString(R.string.msg_signup_confirmation) +
                        "  " + binding.edtMobile.getText();

                SpannableString spannableMessage = new SpannableString(allertMessage);
                // The span covers just the trailing number: start is the message length minus the
                // mobile length. E.g. "Confirm" plus two spaces plus a 10-digit number gives
                // length 19, so the span covers 9 to 19.
                spannableMessage.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Drops the underline a ClickableSpan draws by default, so the number
                        // looks like plain text.
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, allertMessage.length() - binding.edtMobile.getText().length(), allertMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                String okText = getString(R.string.alert_ok);
                String cancelText = getString(R.string.alert_cancel);

                TextView tvMessage = CustomAlertDialog.showAlertAndReturnMessageTextview(SignUpActivity.this,
                        false, getString(R.string.lbl_confirmation), allertMessage, null, okText, cancelText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Only the positive button triggers sign-up; any other button
                                // index skips the request.
                                if (i == DialogInterface.BUTTON_POSITIVE) {
                                    // The model is filled from the field at confirmation time, so
                                    // it gets the trimmed number shown in the dialog.
                                    setValueToModel();
                                    presenter.doSignUp(user);
                                }
                            }
                        });

                // Replaces the plain message with the spanned one. LinkMovementMethod is needed
                // for the ClickableSpan to receive touches, and the highlight color shows while it
                // is pressed.
                tvMessage.setText(spannableMessage);
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                tvMessage.setHighlightColor(getResources().getColor(R.color.colorPrimary));
            }
        } else if (view.getId() == R.id.lblLogin) {
            // Returns to the screen beneath; LoginActivity starts this screen without finishing
            // itself.
            finish();
        }
    }

    /**
     * Only the mobile is validated here, even though a password field exists and has an error
     * listener.
     */
    private boolean isValidData() {
        if (!AppUtils.isValidMobile(binding.edtMobile.getText().toString())) {
            showToast(R.string.val_msg_mobile);
            binding.edtMobile.requestFocus();
            return false;
        }
        return true;
    }

    private void setValueToModel() {
        user.setMobile(binding.edtMobile.getText().toString().trim());
    }

    @Override
    public void openVerifyActivity(User user) {
        // Stores the typed mobile under the "temp_un" key before leaving, since this screen
        // finishes right after.
        MatrimonialApp.getDataManager().set("temp_un", binding.edtMobile.getText().toString());
        Intent i = new Intent(context, VerifyActivity.class);
        i.putExtra(VerifyActivity.SENDER_KEY, VerifyActivity.SENDER_SIGN_UP);
        // CLEAR_TOP removes any activities above an existing VerifyActivity in the task; finish
        // then removes this screen from the back stack.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);

        finish();
    }

    @Override
    public void showProgressBar() {
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a visible dialog before destruction; detaching makes late callbacks find a
        // null view and return.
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
