/*
 * OTP entry screen shared by the sign-up, online payment and forgot-password flows, each
 * identified by the SENDER_KEY extra. Attaching the presenter in init makes it call resetTimer,
 * which starts a 60-second countdown. The verify button checks the code length, then passes the
 * code to the presenter together with the mobile number stored under temp_un. On success the
 * presenter calls openNextActivity, which picks the next screen from sender. onDestroy stops the
 * countdown and detaches the presenter.
 */
package com.torvinix.activity.Verify;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.activity.PlanListingActivity;
import com.torvinix.activity.SetPasswordActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivityVerifyBinding;

import java.util.concurrent.TimeUnit;

public class VerifyActivity extends BaseActivity implements VerifyContract.View{

  /**
   * Extra key whose int value must be one of the SENDER_* codes below; openNextActivity compares
   * sender against them.
   */
  public static String SENDER_KEY = "sender_for_verify";
  public static int SENDER_SIGN_UP = 33;
  public static int SENDER_PAY_ONLINE = 11;
  public static int SENDER_FORGOT_PWD = 22;

  private Context context = this;
  private ActivityVerifyBinding binding;

  private ProgressDialog progressDialog;
  private VerifyContract.Presenter<VerifyContract.View> presenter;

  private CountDownTimer countDownTimer;
  /**
   * Remaining time as mm:ss, rewritten on each one-second tick.
   */
  private String strTimer;

  private int sender = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);
    setUpView(binding.toolbar.toolbar, null, R.string.header_verify_mobile);

    // -1 matches no SENDER_* code, so openNextActivity then opens nothing and only closes
    // this screen.
    sender = getIntent().getIntExtra(SENDER_KEY, -1);

    init();
  }

  private void init() {
    presenter = new VerifyPresenter<>();
    presenter.onAttach(this);

    progressDialog = AppUtils.initializeProgressDialog(context);

    AppUtils.addTextChangedListener(binding.edtOtpNumber, binding.tilOtpNumber);

    binding.btnVerify.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        // A code of fewer than 4 characters shows a validation message and keeps focus on the
        // field; nothing is sent.
        if (binding.edtOtpNumber.getText().length() < 4) {
          showToast(R.string.val_msg_verify);
          binding.edtOtpNumber.requestFocus();
        } else {
          // Mobile number saved under temp_un; an empty string if none was saved.
          String mobile = MatrimonialApp.getDataManager().get("temp_un", "");
          presenter.doVerifyOTP(binding.edtOtpNumber.getText().toString(), mobile);
        }
      }
    });
  }

  private void timerStart() {
    timer(60000);
  }

  private void timer(long millisInFuture) {
    // Cancelling the previous timer keeps a single countdown running when resetTimer is called
    // again, such as after a resend.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

    countDownTimer = new CountDownTimer(millisInFuture, 1000) {

      public void onTick(long millisUntilFinished) {
        // Gives minutes within the hour and seconds within the minute: for 75,000 ms, 1 minute
        // minus 0 gives 01 and 75 seconds minus 60 gives 15, so the text is "01:15".
        strTimer = (String.format("%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
      }

      public void onFinish() {
      }
    };

    countDownTimer.start();
  }

  View.OnClickListener btnCancelClickLitener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // The clicked view's tag must hold the Dialog to close, or the cast fails.
      AppUtils.hideKeyboard(context);
      ((Dialog) view.getTag()).dismiss();
    }
  };


  public void onChangeMobileEmail(View view) {
  }

  public void onResendOTPclick(View view) {
  }

  View.OnClickListener btnOkClickLitener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      AppUtils.hideKeyboard(context, view);
    }
  };

  @Override
  public void showProgressBar() {
    // Both checks prevent showing an already visible dialog and dismissing a hidden one when these
    // calls repeat.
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
  public void changePinView(String obj) {

  }

  @Override
  public void resetTimer() {
    timerStart();
  }

  @Override
  public void openResetPasswordActivity() {

  }

  @Override
  public void openNextActivity() {
    Intent intent = null;
    // Sign-up stores the entered code under temp_otp and goes to the confirmation screen. Payment
    // and forgot-password copy every extra of the incoming intent, SENDER_KEY included, to the
    // next screen.
    if (sender == SENDER_SIGN_UP) {
      MatrimonialApp.getDataManager().set("temp_otp", binding.edtOtpNumber.getText().toString());
      intent = new Intent(VerifyActivity.this, VerifyConfirmActivity.class);
    }else if (sender == SENDER_PAY_ONLINE) {
     intent = new Intent(VerifyActivity.this, PlanListingActivity.class);
      intent.putExtras(getIntent());
    }else if (sender == SENDER_FORGOT_PWD) {
      intent = new Intent(VerifyActivity.this, SetPasswordActivity.class);
      intent.putExtras(getIntent());
    }
    if (intent != null) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
          Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    }
    // finish is called now and again 500 ms later; the presenter also calls finishActivity after
    // this returns.
    finish();
   new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        try {
            finish();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, 500);
  }

  @Override
  public void openDetailActivity(String id) {

  }

  @Override
  public void finishActivity() {
    finish();
  }

  @Override
  protected void onDestroy() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    presenter.onDetach();
    super.onDestroy();
  }
}
