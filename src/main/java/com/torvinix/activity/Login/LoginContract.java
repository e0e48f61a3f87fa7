/*
 * Declares what the login screen must show (dashboard, pending-payment message, closing itself)
 * and the single login action its presenter provides.
 */
package com.torvinix.activity.Login;

import com.torvinix.base.BaseContractPresenter;
import com.torvinix.base.BaseContractView;

public interface LoginContract {

    interface View extends BaseContractView {
        void onSuccessLogin();

        void openDetailActivity(String extraMsg);

        void finishActivity();
    }

    interface Presenter<V extends View> extends BaseContractPresenter<V> {
        void doLogin(String username, String password);
    }
}
