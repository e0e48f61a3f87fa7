/*
 * Pairs the dashboard view, which adds a logout-finished hook, with a presenter that adds logout
 * and profile-metadata loading.
 */
package com.torvinix.activity.Dashboard;

import com.torvinix.base.BaseContractPresenter;
import com.torvinix.base.BaseContractView;
import com.torvinix.data.network.ApiHelper;

public interface DashboardContract {
    interface View extends BaseContractView {
        void logoutCompleted();

    }

    interface Presenter<V extends View> extends BaseContractPresenter<V> {
        void doLogout();
        void getProfileMetadata(ApiHelper.OnApiCallback apiCallback);

    }
}
