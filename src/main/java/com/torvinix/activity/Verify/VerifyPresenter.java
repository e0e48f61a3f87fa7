/*
 * Sends OTP requests for the verify screen. Each method shows progress, fills a Verify request and
 * passes it to the data manager. Each callback first returns if the view is gone, then hides
 * progress. A verified code moves the view to its next screen, a resend or mobile change restarts
 * the countdown, and any failure shows the response code and message.
 */
package com.torvinix.activity.Verify;

import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BasePresenter;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.data.network.model.Verify;

public class VerifyPresenter<V extends VerifyContract.View> extends BasePresenter<V>
    implements VerifyContract.Presenter<V> {

  @Override public void onAttach(V mView) {
    super.onAttach(mView);
    // Starts the countdown as soon as the screen attaches.
    getView().resetTimer();

  }

  @Override public void doVerifyOTP(String otp, String mobile) {
    // getView is used unchecked here, so these methods need an attached view.
    getView().showProgressBar();

    Verify obj = new Verify();
    obj.setOtp(otp);
    obj.setMobile(mobile);

    MatrimonialApp.getDataManager().doVerifyOTP(obj, new ApiHelper.OnApiCallback<Verify>() {
      @Override
      public void onSuccess(Verify obj) {
        // The view is null once the activity has detached in onDestroy.
        if (getView() == null) return;
        getView().hideProgressBar();
        getView().openNextActivity();
        // openNextActivity already finishes the screen; this requests finish once more.
        getView().finishActivity();
      }

      @Override public void onFaild(int responce_code, String msg) {
        if (getView() == null) return;
        getView().hideProgressBar();
        getView().showError(responce_code, msg);
      }
    });
  }

  @Override public void doResendOTP(String isFrom, String mobile) {
    getView().showProgressBar();

    Verify obj = new Verify();
    obj.setIsFrom(isFrom);
    obj.setMobile(mobile);

    MatrimonialApp.getDataManager().doResendOTP(obj, new ApiHelper.OnApiCallback<Verify>() {
      @Override
      public void onSuccess(Verify obj) {
        if (getView() == null) return;
        getView().hideProgressBar();
        getView().resetTimer();
      }

      @Override public void onFaild(int responce_code, String msg) {
        if (getView() == null) return;
        getView().hideProgressBar();
        getView().showError(responce_code, msg);
      }
    });
  }

  @Override
  public void doChangeMobile(String mobile) {
    getView().showProgressBar();

    Verify obj = new Verify();
    obj.setMobile(mobile);
    // The user id is read from stored data and is empty if absent; isFrom is always "verify" for
    // this request.
    obj.setUserId(MatrimonialApp.getDataManager().get("user_id", ""));
    obj.setIsFrom("verify");


    MatrimonialApp.getDataManager().doChangeMobile(obj, new ApiHelper.OnApiCallback<Verify>() {
      @Override
      public void onSuccess(Verify obj) {
        if (getView() == null) return;
        getView().hideProgressBar();
        getView().resetTimer();
      }

      @Override public void onFaild(int responce_code, String msg) {
        if (getView() == null) return;
        getView().hideProgressBar();
        getView().showError(responce_code, msg);
      }
    });
  }

}
