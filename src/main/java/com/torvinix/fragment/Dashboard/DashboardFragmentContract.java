/*
 * Defines the two view types and the calls between the dashboard fragment and its presenter. The
 * view builds the list and shows data or an empty state, while the presenter pages profiles,
 * applies filters and changes favourites.
 */
package com.torvinix.fragment.Dashboard;

import com.torvinix.base.BaseContractPresenter;
import com.torvinix.base.BaseContractView;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.model.FilterOptions;
import com.torvinix.model.Profile;

import java.util.ArrayList;

public interface DashboardFragmentContract {
    /**
     * The presenter requests favourites only when the type is VIEW_TYPE_FAVORITE; any other value
     * loads the general list.
     */
    int VIEW_TYPE_DASHBOARD = 101;
    int VIEW_TYPE_FAVORITE = 202;

    interface View extends BaseContractView {

        void setUpView(boolean isReset);

        void loadDataToView(ArrayList<Profile> dashboardArrayList);

        void setNotRecordsFoundView(boolean showNotFoundRecordView);

    }


    interface Presenter<V extends DashboardFragmentContract.View> extends BaseContractPresenter<V> {

        void init(int viewType);

        void reset();

        void setFilters(FilterOptions options);
        void loadMoreRecords();

        void addToFavourite(String id, ApiHelper.OnApiCallback<Integer> apiCallback);
        void removeFromFavourite(String id, ApiHelper.OnApiCallback<Integer> apiCallback);
    }
}
