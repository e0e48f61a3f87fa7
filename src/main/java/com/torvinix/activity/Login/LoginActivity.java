/*
 * Collects a mobile number and password, checks them locally, and hands them to a presenter that
 * performs the login. Other buttons open sign-up, or open the mobile verification screen with a
 * "sender" extra for the pay-online or forgot-password flow. The presenter is attached in init and
 * detached in onDestroy. While attached, it calls back into the view methods here to toggle the
 * progress dialog, open the dashboard and close this screen, show a pending-payment alert, or
 * report an error.
 */
package com.torvinix.activity.Login;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.activity.Signup.SignUpActivity;
import com.torvinix.activity.VerifyMobileActivity;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivityLoginBinding;

public class LoginActivity extends BaseActivity implements LoginContract.View, View.OnClickListener {

    private ActivityLoginBinding binding;
    private LoginContract.Presenter<LoginContract.View> presenter;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setUpView(binding.toolbar.toolbar, null, R.string.header_login, false);

        init();
    }

    private void init() {
        // The presenter is attached before the click listeners are set, so a login click never
        // reaches a presenter without a view.
        presenter = new LoginPresenter<>();
        presenter.onAttach(this);
        // The dialog is created once here and reused; showProgressBar and hideProgressBar
        // null-check it because they can run before this line.
        progressDialog = AppUtils.initializeProgressDialog(this);

        binding.btnLogin.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);
        binding.btnPayOnline.setOnClickListener(this);
        binding.btnForgotPwd.setOnClickListener(this);

        setErrorListener();
    }

    private void setErrorListener() {
        AppUtils.addTextChangedListener(binding.edtUsername, binding.tilUsername);
        AppUtils.addTextChangedListener(binding.edtPassword, binding.tilPassword);
    }

    /**
     * Fields are checked in order and the method stops at the first failure, so only that field
     * gets a toast and focus: the mobile format first, then a non-empty password.
     */
    private boolean isValidData() {
        if (!AppUtils.isValidMobile(binding.edtUsername.getText().toString())) {
            showToast(R.string.val_msg_mobile);
            binding.edtUsername.requestFocus();
            return false;
        } else if (binding.edtPassword.getText().length() == 0) {
            showToast(R.string.val_pls_enter_password);
            binding.edtPassword.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Login runs only after validation passes, and both values are trimmed before they reach
        // the presenter.
        if (v.getId() == R.id.btnLogin) {
            if (isValidData()) {
                presenter.doLogin(binding.edtUsername.getText().toString().trim(),
                        binding.edtPassword.getText().toString().trim());
            }
        } else if (v.getId() == R.id.btnSignUp) {
            startActivity(new Intent(this, SignUpActivity.class));
        } else if (v.getId() == R.id.btnPayOnline || v.getId() == R.id.btnForgotPwd) {
            Intent intent = new Intent(LoginActivity.this, VerifyMobileActivity.class);
            if (v.getId() == R.id.btnPayOnline)
                intent.putExtra("sender", VerifyMobileActivity.SENDER_PAY_ONLINE);
            else if (v.getId() == R.id.btnForgotPwd)
                intent.putExtra("sender", VerifyMobileActivity.SENDER_FORGOT_PWD);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccessLogin() {
        // This screen is not closed here; the presenter calls finishActivity right after, so the
        // dashboard replaces login in the back stack.
        startActivity(new Intent(this, DashBoardActivity.class));
    }

    @Override
    public void openDetailActivity(String extraMsg) {
        // Falls back to the pending-payment string resource when the server message is null or
        // empty, e.g. extraMsg "" shows msg_payment_pending_login. The button listener does
        // nothing, so the user stays on the login screen.
        String msgPendingPayment = getString(R.string.msg_payment_pending_login);
        CustomAlertDialog.showAlert(LoginActivity.this, extraMsg == null || extraMsg.length() <= 0 ?
                msgPendingPayment : extraMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showProgressBar() {
        // Skips show when the dialog is already visible, so repeated calls do not stack dialogs.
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
        // Dismisses any visible dialog before the window goes away. Detaching then lets late API
        // callbacks see a null view and return early.
        hideProgressBar();
        presenter.onDetach();
        super.onDestroy();
    }
}
