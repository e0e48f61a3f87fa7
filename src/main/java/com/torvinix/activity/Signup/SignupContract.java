/*
 * Declares the sign-up action the presenter offers and the single callback the view needs to open
 * verification.
 */
package com.torvinix.activity.Signup;

import com.torvinix.base.BaseContractPresenter;
import com.torvinix.base.BaseContractView;
import com.torvinix.model.User;

public interface SignupContract {

    interface View extends BaseContractView {
        void openVerifyActivity(User user);
    }

    interface Presenter<V extends View> extends BaseContractPresenter<V> {
        void doSignUp(User user);
    }
}
