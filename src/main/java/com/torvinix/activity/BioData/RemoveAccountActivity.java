/*
 * Lets a signed-in user give a reason and ask the BioData presenter to remove the account. A
 * reason shorter than 10 characters is rejected with a toast. When the presenter reports
 * completion, stored app data is cleared and the app opens the login screen as a new task.
 */
package com.torvinix.activity.BioData;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivityRemoveAccountBinding;
import com.torvinix.model.User;

public class RemoveAccountActivity extends BaseActivity implements BioDataContract.View, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    private static String TAG = RemoveAccountActivity.class.getName();
    private Context context = this;
    private ActivityRemoveAccountBinding binding;
    private ProgressDialog progressDialog;
    private BioDataContract.Presenter<BioDataContract.View> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remove_account);
        setUpView(binding.toolbar.toolbar, null, R.string.header_remove_account);
        init();
    }

    private void init() {
        progressDialog = AppUtils.initializeProgressDialog(context);
        presenter = new BioDataPresenter<BioDataContract.View>();
        presenter.onAttach(this);

        // add listeners
        binding.btnSubmitData.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Length counts raw characters, so spaces count toward the 10.
        if(binding.edtRemoveReason.getText().length() < 10){
            showToast(R.string.val_msg_remove_reason);
            binding.edtRemoveReason.requestFocus();
        }else{
            presenter.doRemoveAccount(binding.edtRemoveReason.getText().toString());
        }
    }

    /**
     * Reached through BioDataContract.View; clearing the data manager before launching
     * LoginActivity with NEW_TASK and CLEAR_TASK leaves no earlier screens in the back stack.
     */
    @Override
    public void updateProfileCompleted(User user) {
        MatrimonialApp.getDataManager().clear();
        Intent intentLogin = new Intent(getApplicationContext(), LoginActivity.class);
        intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentLogin);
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

    /**
     * Dismisses the dialog and detaches the presenter before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        hideProgressBar();
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showPaymentInfoScreen(User user) {

    }
}
