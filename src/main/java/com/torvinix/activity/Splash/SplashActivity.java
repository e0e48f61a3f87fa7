/*
 * Startup screen that logs the device's build details, then hands all routing to a SplashPresenter
 * attached in init during onCreate. The presenter later calls back one of the open methods and
 * finishActivity to leave this screen, while the progress, error, connection and detail callbacks
 * do nothing here. The presenter is detached in onDestroy, so responses that arrive after the
 * screen closes find no view.
 */
package com.torvinix.activity.Splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.activity.IntroActivity;
import com.torvinix.activity.Verify.VerifyActivity;
import com.torvinix.base.BaseActivity;

public class SplashActivity extends BaseActivity implements SplashContract.View {

  /**
   * Created and attached in init; onDestroy calls onDetach on it, so it must be set before the
   * activity can be destroyed.
   */
  private SplashContract.Presenter<SplashContract.View> presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    Log.d("SplashActivity", "MANUFACTURER : " + Build.MANUFACTURER);
    Log.d("SplashActivity", "MODEL: " + Build.MODEL);
    Log.d("SplashActivity", "DEVICE: " + Build.DEVICE);
    Log.d("SplashActivity", "SDK_INT: " + Build.VERSION.SDK_INT);
    Log.d("SplashActivity", "RELEASE: " + Build.VERSION.RELEASE);
    init();
  }

  private void clearBadgeCounter() {
    AppUtils.clearAppBadgeCounter(this);
  }

  private void init() {
    presenter = new SplashPresenter<>();
    presenter.onAttach(this);
  }

  @Override public void showProgressBar() {

  }

  @Override public void hideProgressBar() {

  }

  @Override public void showToast(int msgRes) {

  }

  @Override public void showError(int msgRes, String message) {

  }

  @Override public void showConnectionLostView() {

  }

  @Override public void hideConnectionLostView() {

  }

  @Override public void openLoginActivity() {
    startActivity(new Intent(this, IntroActivity.class));
  }

  @Override public void openDashboardActivity() {
    startActivity(new Intent(this, DashBoardActivity.class));
  }

  @Override
  public void openVerifyActivity() {
    Intent intent = new Intent(this, VerifyActivity.class);
    // CLEAR_TOP removes the activities above an existing VerifyActivity in the task instead of
    // stacking a second copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @Override public void openDetailActivity(String id) {

  }

  @Override public void finishActivity() {
    finish();
  }

  @Override protected void onDestroy() {
    // Detaching before super lets pending presenter callbacks see a null view and return.
    presenter.onDetach();
    super.onDestroy();
  }
}
