package com.torvinix.base;

import com.torvinix.Utils.Constants;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.data.network.ApiHelper;

/**
 * Holds the attached view. getView() is null before onAttach and after onDetach, so callbacks that
 * arrive late check it first. The common request steps (start, success, failure) live here.
 */
public class BasePresenter<V extends BaseContractView> implements BaseContractPresenter<V> {

    private V mvpView;

    @Override
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mvpView = null;
    }

    @Override
    public void doLocationUpdate() {
    }

    public V getView() {
        return mvpView;
    }

    /**
     * Fetches the profile master data; the data manager caches it under "profile_meta_data".
     */
    public void getProfileMetadata(ApiHelper.OnApiCallback onApiCallback) {
        MatrimonialApp.getDataManager().doGetProfileMetadata(onApiCallback);
    }

    /**
     * Before a request: shows the progress and hides the connection-lost view.
     */
    public void startApiCall() {
        if (getView() == null) {
            return;
        }
        getView().hideConnectionLostView();
        getView().showProgressBar();
    }

    public void onSuccess() {
        if (getView() == null) {
            return;
        }
        getView().hideProgressBar();
        getView().hideConnectionLostView();
    }

    /**
     * Hides the progress, shows the connection-lost view when the request could not reach the
     * internet (code 11), then reports the failure as an alert (showError) and/or a toast
     * (showToast).
     */
    public void onFaild(int errorCode, String errorMessage, boolean showError, boolean showToast) {
        if (getView() == null) {
            return;
        }
        getView().hideProgressBar();
        if (errorCode == Constants.FAIL_INTERNET_CODE) {
            getView().showConnectionLostView();
        }
        if (showError) {
            getView().showError(errorCode, errorMessage);
        }
        if (showToast) {
            getView().showToast(errorMessage);
        }
    }
}
