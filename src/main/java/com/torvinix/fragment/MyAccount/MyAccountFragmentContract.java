/*
 * Pairs the account screen's presenter, which starts loading and fetches plan details, with the
 * view that receives connectivity status and the plan data as JSON.
 */
package com.torvinix.fragment.MyAccount;

import com.torvinix.base.BaseContractPresenter;
import com.torvinix.base.BaseContractView;

import org.json.JSONObject;

public interface MyAccountFragmentContract {
    interface Presenter<V extends View> extends BaseContractPresenter<V> {
        void init();
        void getPlanDetails();
    }

    interface View extends BaseContractView {
        void setUpView(boolean connectivityStatus);
        void loadDataToView(JSONObject data);
    }
}
