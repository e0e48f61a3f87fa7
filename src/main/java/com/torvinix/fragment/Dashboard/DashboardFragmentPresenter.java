/*
 * Loads profiles page by page through the data manager for a dashboard or favourites view and
 * feeds each page to the attached view. A Paging object carries the position between requests. Its
 * hasMore flag also works as a guard, so only one page request runs at a time, and init and reset
 * replace it to start over. Callbacks check for a detached view before using it. Adding and
 * removing favourites show progress on the view and forward the result to the caller's callback.
 */
package com.torvinix.fragment.Dashboard;

import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BasePresenter;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.data.network.model.Paging;
import com.torvinix.model.FilterOptions;
import com.torvinix.model.Profile;

import java.util.ArrayList;

public class DashboardFragmentPresenter<V extends DashboardFragmentContract.View> extends BasePresenter<V> implements DashboardFragmentContract.Presenter<V> {

    Paging<Profile> paging;
    FilterOptions filters;
    private int viewType = DashboardFragmentContract.VIEW_TYPE_DASHBOARD;

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        // paging must exist before init or loadMoreRecords, which both read it.
        paging = new Paging<>();
    }


    @Override
    public void init(int viewType) {
        this.viewType = viewType;
        // setUpView(false) keeps any existing adapter, unlike reset, which asks for a new one.
        getView().setUpView(false);
        clearPagging();
        loadMoreRecords();
    }

    @Override
    public void setFilters(FilterOptions options) {
        this.filters = options;
    }
    @Override
    public void reset() {
        if (getView() != null) {
            getView().setUpView(true);
            clearPagging();
            loadMoreRecords();
        }
    }

    private void clearPagging() {
        paging = new Paging<>();
    }

    @Override
    public void loadMoreRecords() {

        // hasMore is cleared before the request, so scroll events during the call cannot start a
        // second one. The response object then replaces paging, and its own flag decides whether
        // another page may be requested.
        if (paging.isHasMore()) {
            paging.setHasMore(false);
            startApiCall();

            // Without filters a fresh options object is sent. With filters, the stored object
            // itself is sent, so the favourite-only setting below is written onto it as well.
            FilterOptions options = new FilterOptions();
            if(filters != null)
                options = filters;

            if(viewType == DashboardFragmentContract.VIEW_TYPE_FAVORITE)
                options.setLoadFavouriteOnly(true);
            MatrimonialApp.getDataManager().doGetProfileList(paging,options, new ApiHelper.OnApiCallback<Paging>() {
                @Override
                public void onSuccess(Paging responce) {
                    if (getView() == null)
                        return;

                    DashboardFragmentPresenter.super.onSuccess();

                    paging = responce;
                    // Rows that arrive go to the view. An empty later page sends an empty list so
                    // the loading indicators end. An empty result with page number 0 shows the
                    // not-found view.
                    if (paging.getArrList().size() > 0) {
                        getView().loadDataToView(paging.getArrList());
                    } else if (paging.getPageNumber() > 0) {
                        getView().loadDataToView(new ArrayList<Profile>());
                    } else {
                        getView().setNotRecordsFoundView(true);
                    }
                }

                @Override
                public void onFaild(int code, String error) {
                    if (getView() == null)
                        return;

                    // For a later page, hasMore is set back to true so reaching the end of the
                    // list can retry. A failure on page 0 shows the not-found view instead.
                    if (paging.getPageNumber() > 0) {
                        paging.setHasMore(true);
                        DashboardFragmentPresenter.super.onFaild(code, error, false, true);
                    } else {
                        getView().setNotRecordsFoundView(true);
                        DashboardFragmentPresenter.super.onFaild(code, error, true, false);
                    }
                }
            });
        }
    }

    @Override
    public void addToFavourite(String id, ApiHelper.OnApiCallback<Integer> apiCallback) {
        getView().showProgressBar();
        MatrimonialApp.getDataManager().doAddToFavourite(id, new ApiHelper.OnApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer responce) {
                if (getView() == null)
                    return;

                getView().hideProgressBar();
                apiCallback.onSuccess(responce);
            }

            @Override
            public void onFaild(int code, String error) {
                // The failure is reported through the base presenter and then passed to the
                // caller's callback, without the detached-view check used on success.
                DashboardFragmentPresenter.super.onFaild(code, error, false, true);
                apiCallback.onFaild(code, error);
            }
        });
    }

    @Override
    public void removeFromFavourite(String id, ApiHelper.OnApiCallback<Integer> apiCallback) {
        getView().showProgressBar();
        MatrimonialApp.getDataManager().doRemoveFromFavourite(id, new ApiHelper.OnApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer responce) {
                if (getView() == null)
                    return;

                getView().hideProgressBar();
                apiCallback.onSuccess(responce);
            }

            @Override
            public void onFaild(int code, String error) {
                // Handled the same way as in addToFavourite.
                DashboardFragmentPresenter.super.onFaild(code, error, false, true);
                apiCallback.onFaild(code, error);
            }
        });
    }

}
