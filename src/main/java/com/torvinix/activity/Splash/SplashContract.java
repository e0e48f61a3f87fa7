/*
 * Splits the splash flow: the presenter decides where the app goes at startup and drives the view
 * only through these navigation methods and finishActivity.
 */
package com.torvinix.activity.Splash;

import com.torvinix.base.BaseContractPresenter;
import com.torvinix.base.BaseContractView;

public interface SplashContract {

  interface Presenter<V extends View> extends BaseContractPresenter<V> {

  }

  interface View extends BaseContractView {

    void openLoginActivity();

    void openDashboardActivity();

    void openVerifyActivity();

    void openDetailActivity(String id);

    void finishActivity();
  }

}
