/*
 * The presenter side sends verify, resend and change-mobile requests. The view side shows progress
 * and errors, restarts the countdown and moves to the next screen.
 */
package com.torvinix.activity.Verify;

import com.torvinix.base.BaseContractPresenter;
import com.torvinix.base.BaseContractView;

public interface VerifyContract {

  interface Presenter<V extends View> extends BaseContractPresenter<V> {

    void doVerifyOTP(String otp, String mobile);

    /**
     * isFrom is copied into the request unchanged.
     */
    void doResendOTP(String isFrom,String mobile);

    void doChangeMobile(String mobile);
  }

  interface View extends BaseContractView {

    void openResetPasswordActivity();

    void openNextActivity();

    void openDetailActivity(String id);

    void changePinView(String pinNo);

    void resetTimer();

    void finishActivity();
  }

}
