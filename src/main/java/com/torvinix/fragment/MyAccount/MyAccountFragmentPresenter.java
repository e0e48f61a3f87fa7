/*
 * Loads payment details for the account screen and forwards them to the attached view.
 */
package com.torvinix.fragment.MyAccount;

import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BasePresenter;
import com.torvinix.data.network.ApiHelper;

import org.json.JSONObject;

public class MyAccountFragmentPresenter<V extends MyAccountFragmentContract.View> extends BasePresenter<V> implements MyAccountFragmentContract.Presenter<V> {


    @Override
    public void init() {
        getView().setUpView(false);

        getPlanDetails();

    }

    @Override
    public void getPlanDetails() {
        // The progress bar is hidden here only on success; failures go to the base class handler.
        getView().showProgressBar();
        MatrimonialApp.getDataManager().doGetPaymentDetails(new ApiHelper.OnApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // The view may detach before the call returns, so the result is dropped then.
                if (getView() == null)
                    return;

                getView().hideProgressBar();
                // Base success handling runs before the data is handed to the view.
                MyAccountFragmentPresenter.super.onSuccess();
                getView().loadDataToView(data);
            }

            @Override
            public void onFaild(int statusCode, String error) {
                MyAccountFragmentPresenter.super.onFaild(statusCode, error, true, false);

            }
        });
    }
}
