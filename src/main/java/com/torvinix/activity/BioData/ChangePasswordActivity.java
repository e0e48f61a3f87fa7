/*
 * Lets the user change their password. onClick checks the entered current password against the
 * value stored under "password" in the data manager, then requires a non-empty new password and a
 * matching confirmation. Only then does it ask the bio data presenter to update.
 * updateProfileCompleted is the success callback and shows an alert. init attaches the presenter
 * and prepares the progress dialog, and onDestroy dismisses the dialog and detaches the presenter.
 */
package com.torvinix.activity.BioData;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivityChangePasswordBinding;
import com.torvinix.model.User;

public class ChangePasswordActivity extends BaseActivity implements BioDataContract.View
        , View.OnClickListener,ActivityCompat.OnRequestPermissionsResultCallback {
    private static String TAG = ChangePasswordActivity.class.getName();
    private Context context = this;


    private BioDataContract.Presenter<BioDataContract.View> presenter;
    private ProgressDialog progressDialog;

    private ActivityChangePasswordBinding binding;


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        setUpView(binding.toolbar.toolbar, null, R.string.header_change_psw);
        init();
    }




    private void init() {
        progressDialog = AppUtils.initializeProgressDialog(context);
        presenter = new BioDataPresenter<>();
        presenter.onAttach(this);

        binding.btnSubmitData.setOnClickListener(this);
        setErrorListener();
    }

    private void setErrorListener() {
        AppUtils.addTextChangedListener(binding.edtCurrentPassword, binding.tilCurrentPassword);
        AppUtils.addTextChangedListener(binding.edtNewPassword, binding.tilNewPassword);
        AppUtils.addTextChangedListener(binding.edtConfirmPassword, binding.tilConfirmPassword);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // The stored password is read again on every click, so a change saved elsewhere is picked
        // up without reopening the screen.
        String psw = MatrimonialApp.getDataManager().get("password", "");
        if(binding.edtCurrentPassword.getText().length() == 0) {
            showToast(R.string.val_pls_enter_current_password);
            binding.edtCurrentPassword.requestFocus();
        } else if(!binding.edtCurrentPassword.getText().toString().equals(psw)) {
            showToast(R.string.val_psw_current_not_match);
            binding.edtCurrentPassword.requestFocus();
        } else if(binding.edtNewPassword.getText().length() == 0) {
            showToast(R.string.val_pls_enter_new_password);
            binding.edtNewPassword.requestFocus();
        } else if(!binding.edtConfirmPassword.getText().toString().equals(binding.edtNewPassword.getText().toString())) {
            showToast(R.string.val_psw_not_match);
            binding.edtNewPassword.requestFocus();
        } else {
            // Update password Service call
            presenter.doUpdatePassword(binding.edtNewPassword.getText().toString());

        }

    }

    @Override
    public void updateProfileCompleted(User user) {
        // Show message and finish on OK click
        CustomAlertDialog.showAlert(ChangePasswordActivity.this, getString(R.string.msg_password_update_success),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the neutral button finishes the screen; any other button just
                        // closes the alert.
                        if(which == DialogInterface.BUTTON_NEUTRAL) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void showPaymentInfoScreen(User user) {
    }

    @Override
    public void showProgressBar() {
        if(progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Same teardown order as the career screen: dismiss the dialog, detach the presenter, then
        // call the base class.
        hideProgressBar();
        presenter.onDetach();
        super.onDestroy();
    }
}
