/*
 * Decides the first screen on app start. On attach it clears the cached profile metadata, then
 * reads the stored login_status. If it is set, the presenter logs in again with the stored
 * username and password and routes by the returned payment status. If not, it waits 1000 ms and
 * routes by login_status read again. Each route opens a screen and then finishes the splash view.
 */
package com.torvinix.activity.Splash;

import android.os.Handler;

import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BasePresenter;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.model.User;

public class SplashPresenter<V extends SplashContract.View>
    extends BasePresenter<V>
    implements SplashContract.Presenter<V> {

  @Override public void onAttach(V mView) {
    super.onAttach(mView);

    MatrimonialApp.getDataManager().set("profile_meta_data", "");

    boolean isloggedIn = MatrimonialApp.getDataManager().getBoolean("login_status", false);

    if (isloggedIn) {
      String username = MatrimonialApp.getDataManager().get("username", "");
      String password = MatrimonialApp.getDataManager().get("password", "");

      MatrimonialApp.getDataManager().doLogin(username, password, new ApiHelper.OnApiCallback<User>() {
        @Override
        public void onSuccess(User obj) {
          // Set before the view check, so the dashboard flag changes even when the splash screen
          // is already gone.
          DashBoardActivity.isProfileChange = true;

          if (getView() == null) return;
          getView().hideProgressBar();

          // Only a payment status of "1" (in any case) reaches the dashboard; any other value,
          // like a failed login below, sends the user to the login screen.
          if(obj.getPaymentStatus().equalsIgnoreCase("1")) {
              getView().openDashboardActivity();
              getView().finishActivity();
              return;
          } else {
            getView().openLoginActivity();
            getView().finishActivity();
            return;
          }
        }

        @Override public void onFaild(int responce_code, String msg) {
          if (getView() == null) return;
          getView().hideProgressBar();

          getView().openLoginActivity();
          getView().finishActivity();
        }
      });
    } else {
      // login screen after 1000 millis
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          try {
            if (getView() == null) {
              return;
            }

            // Reads login_status again at run time, so a value stored during the 1000 ms wait
            // sends the user to the dashboard instead.
            if (!MatrimonialApp.getDataManager().getBoolean("login_status", false)) {
              getView().openLoginActivity();
            } else {
              getView().openDashboardActivity();
            }
            getView().finishActivity();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }, 1000);
    }
  }
}
