/*
 * Starts login through the app's data manager after showing progress, then handles the
 * asynchronous result. Each callback first checks that the view is still attached. On success it
 * branches on payment status: it opens the dashboard and closes login, or it shows the
 * pending-payment message. On failure it forwards the error code and message to the view.
 */
package com.torvinix.activity.Login;

import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BasePresenter;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.model.User;

public class LoginPresenter<V extends LoginContract.View> extends BasePresenter<V> implements LoginContract.Presenter<V> {

    @Override
    public void doLogin(String username, String password) {
        getView().showProgressBar();

        MatrimonialApp.getDataManager().doLogin(username, password, new ApiHelper.OnApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // Set before the view check, so the dashboard is flagged for a profile refresh
                // even if the login screen has already been destroyed.
                DashBoardActivity.isProfileChange = true;
                if (getView() == null)
                    return;

                getView().hideProgressBar();
                // Only a status equal to "1", ignoring case, counts as paid; any other value, e.g.
                // "0", leads to the alert path instead of the dashboard.
                if (user.getPaymentStatus().equalsIgnoreCase("1")) {
                    getView().onSuccessLogin();
                    getView().finishActivity();
                } else {
                    getView().openDetailActivity(user.getExtraMessage());
                }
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
