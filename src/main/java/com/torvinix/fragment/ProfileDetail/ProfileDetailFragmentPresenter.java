/*
 * Presenter for the profile detail screen: init asks the view to set itself up, and getProfileData
 * fetches the signed-in user's profile and hands it to the view, showing progress during the
 * request.
 */
package com.torvinix.fragment.ProfileDetail;

import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BasePresenter;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.model.Profile;

public class ProfileDetailFragmentPresenter<V extends ProfileDetailFragmentContract.View> extends BasePresenter<V> implements ProfileDetailFragmentContract.Presenter<V> {
    @Override
    public void init() {
        getView().setUpView(false);
    }

    @Override
    public void getProfileData() {
        getView().showProgressBar();
        MatrimonialApp.getDataManager().getUserProfile(new ApiHelper.OnApiCallback<Profile>() {
            @Override
            public void onSuccess(Profile response) {
                // Drops the result when the view has already been detached, so nothing is drawn on
                // a screen that is gone.
                if (getView() == null) return;
                getView().hideProgressBar();
                ProfileDetailFragmentPresenter.super.onSuccess();
                getView().loadDataToView(response);
            }

            @Override
            public void onFaild(int errorCode, String message) {
                // Failures are passed to the base presenter's handler; the view's progress bar is
                // not hidden here.
                ProfileDetailFragmentPresenter.super.onFaild(errorCode, message, true, false);
            }
        });
    }
}
