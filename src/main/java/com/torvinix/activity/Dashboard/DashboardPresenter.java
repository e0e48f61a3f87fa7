/*
 * Routes dashboard actions to the data manager and the base presenter. Each request shows the
 * view's progress bar. Its callbacks hide the bar and forward the outcome, but return early if the
 * view has been detached. Attaching also calls syncTokenToServer.
 */
package com.torvinix.activity.Dashboard;

import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BasePresenter;
import com.torvinix.data.network.ApiHelper;

public class DashboardPresenter<V extends DashboardContract.View> extends BasePresenter<V>
        implements DashboardContract.Presenter<V> {

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        syncTokenToServer();
    }

    private void syncTokenToServer() {
    }

    /**
     * Calls getView() without a null check before the request, so it must only run while a view is
     * attached. Success ends in logoutCompleted, failure in showError.
     */
    @Override
    public void doLogout() {
        getView().showProgressBar();
        MatrimonialApp.getDataManager().doLogout(new ApiHelper.OnApiCallback() {
            @Override
            public void onSuccess(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                getView().logoutCompleted();
            }

            @Override
            public void onFaild(int errorCode, String errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                getView().showError(errorCode, errorMessage);

            }
        });
    }


    /**
     * Wraps the base metadata call. The caller's callback runs only if the view is still attached.
     * Otherwise neither of its methods fires.
     */
    @Override
    public void getProfileMetadata(final ApiHelper.OnApiCallback apiCallback) {
        getView().showProgressBar();
        super.getProfileMetadata(new ApiHelper.OnApiCallback() {
            @Override
            public void onSuccess(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                apiCallback.onSuccess(response);
            }

            @Override
            public void onFaild(int errorCode, String errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                apiCallback.onFaild(errorCode,errorMessage);
            }

        });
    }

}
