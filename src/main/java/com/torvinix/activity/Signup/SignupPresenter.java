/*
 * Sends the user model to the data manager's sign-up call after showing progress. Each
 * asynchronous callback returns early if the view was detached meanwhile. Otherwise it hides
 * progress and then either opens verification with the returned user or shows the error code and
 * message.
 */
package com.torvinix.activity.Signup;

import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BasePresenter;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.model.User;

public class SignupPresenter<V extends SignupContract.View> extends BasePresenter<V> implements SignupContract.Presenter<V> {

    @Override
    public void doSignUp(User user) {
        getView().showProgressBar();
        MatrimonialApp.getDataManager().doSignup(user, new ApiHelper.OnApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // The screen may have been destroyed while the request was pending; the early
                // return avoids calling into a detached view.
                if (getView() == null)
                    return;

                getView().hideProgressBar();
                getView().openVerifyActivity(user);
            }

            @Override
            public void onFaild(int errorCode, String errorMsg) {
                if (getView() == null)
                    return;

                getView().hideProgressBar();
                getView().showError(errorCode, errorMsg);
            }
        });
    }
}
