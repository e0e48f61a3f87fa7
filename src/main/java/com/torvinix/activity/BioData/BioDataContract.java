/*
 * Declares the callbacks the profile screen exposes and the account operations its presenter
 * offers.
 */
package com.torvinix.activity.BioData;

import com.torvinix.base.BaseContractPresenter;
import com.torvinix.base.BaseContractView;
import com.torvinix.model.User;

import java.util.HashMap;

public interface BioDataContract {

    interface View extends BaseContractView {
        void updateProfileCompleted(User user);

        void showPaymentInfoScreen(User user);
    }

    /**
     * A presenter binds to any View implementation through its type parameter.
     */
    interface Presenter<V extends View> extends BaseContractPresenter<V> {

        void init();
        void doUpdatePassword(String password);
        void doRemoveAccount(String reason);

        void doUpdateProfile(HashMap<String, String> profileData);
    }

}
