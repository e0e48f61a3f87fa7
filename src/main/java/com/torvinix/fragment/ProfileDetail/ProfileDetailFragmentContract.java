/*
 * Declares the view and presenter contract that ties the profile detail fragment to its presenter:
 * the presenter drives setup and fetching, the view renders.
 */
package com.torvinix.fragment.ProfileDetail;

import com.torvinix.base.BaseContractPresenter;
import com.torvinix.base.BaseContractView;
import com.torvinix.model.Profile;

public interface ProfileDetailFragmentContract {
    interface View extends BaseContractView {
        void setUpView(boolean isNeedToShowLogout);

        void loadDataToView(Profile profileDetail);
    }

    interface Presenter<V extends ProfileDetailFragmentContract.View> extends BaseContractPresenter<V> {
        void init();

        public void getProfileData();
    }
}
