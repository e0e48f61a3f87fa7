/*
 * Shows a paged list of profiles, either the general dashboard or favourites only, depending on
 * the view type passed to newInstance. The fragment creates and attaches its presenter in
 * onCreate, then calls init once the binding exists. The presenter calls back into setUpView,
 * loadDataToView and the progress methods as pages arrive. Swipe-to-refresh, retry, filter changes
 * and a set reload flag all go through presenter.reset, which rebuilds the adapter and starts
 * again from the first page, while reaching the last item asks the presenter for the next page.
 */
package com.torvinix.fragment.Dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.adapter.DashboardAdapter;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseFragment;
import com.torvinix.callback.OnRecyclerViewItemClickListener;
import com.torvinix.customView.FilterView;
import com.torvinix.databinding.FragmentDashBoardBinding;
import com.torvinix.model.FilterOptions;
import com.torvinix.model.Profile;

import java.util.ArrayList;

public class DashboardFragment extends BaseFragment implements DashboardFragmentContract.View, FilterView.FilterListener {

    private DashboardAdapter dashboardAdapter;

    private FragmentDashBoardBinding binding;
    private RecyclerViewSkeletonScreen skeletonScreen;
    private DashboardFragmentContract.Presenter<DashboardFragmentContract.View> presenter;
    private ProgressDialog progressDialog;

    /**
     * Stays the dashboard type when no arguments were supplied.
     */
    private int viewType = DashboardFragmentContract.VIEW_TYPE_DASHBOARD;
    /**
     * Last filter applied from the filter view, handed out through getSelectedOptions; null means
     * no filter.
     */
    FilterOptions selectedOption = null;
    public static DashboardFragment newInstance() {
        return newInstance(DashboardFragmentContract.VIEW_TYPE_DASHBOARD);
    }

    /**
     * The type goes into the arguments bundle so onCreate reads it back, including when the system
     * recreates the fragment.
     */
    public static DashboardFragment newInstance(int viewType) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putInt("viewType", viewType);
        fragment.setArguments(args);
        return fragment;
    }

    public DashboardFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dashboard type sets the dashboard title and clears the reload flag, so a freshly
        // created screen does not reload again at once. Every other value gets the favourites
        // title. Exceptions here are swallowed, leaving the default type.
        if (getArguments() != null) {
            try {
                viewType = getArguments().getInt("viewType");
                if (viewType == DashboardFragmentContract.VIEW_TYPE_DASHBOARD) {
                    activity.setTitle(R.string.ttl_dashboard);
                    MatrimonialApp.getDataManager().set("reload_dashboard","n");
                }
                else
                    activity.setTitle(R.string.menu_favorite);
            } catch (Exception e) {
            }
        }

        // The presenter must exist before onCreateView runs, because that method calls init on it.
        presenter = new DashboardFragmentPresenter<>();
        presenter.onAttach(this);
    }

    public void verifyAndReload(){
        // reloads the dashboard once when the "reload_dashboard" flag has been set to "y"
        if(viewType == DashboardFragmentContract.VIEW_TYPE_DASHBOARD && MatrimonialApp.getDataManager().get("reload_dashboard","").equals("y")){
            // The flag is cleared before reset, so a repeated call does nothing until something
            // sets it to "y" again.
            MatrimonialApp.getDataManager().set("reload_dashboard","n");
            presenter.reset();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dash_board, container, false);
        // The dialog is created here but only dismissed in hideProgressBar, which nulls it
        // afterwards.
        progressDialog = AppUtils.initializeProgressDialog(getActivity());


        // init calls back into setUpView, which reads binding, so this call must come after the
        // inflate above.
        presenter.init(viewType);

        binding.swRefreshMyResponse.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.reset();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onRetryClicked() {
        presenter.reset();
    }

    @Override
    public void setUpView(boolean isReset) {
        // A reset drops the old adapter so a new, empty one is built with a fresh skeleton
        // placeholder. Otherwise the existing adapter and its rows are reattached as they are.
        if (isReset) {
            dashboardAdapter = null;
        }
        AppUtils.setVisibility(binding.tvNotFound, View.GONE);

        if (dashboardAdapter == null) {
            dashboardAdapter = new DashboardAdapter(activity, new OnRecyclerViewItemClickListener() {
                @Override
                public void onClicked(View view, int position, int viewType) {

                }

                @Override
                public void onLastItemReached() {
                    presenter.loadMoreRecords();
                }
            });
            dashboardAdapter.setViewType(viewType);
            dashboardAdapter.setPresenter(presenter);
            binding.rvMyComplain.setAdapter(dashboardAdapter);
            // The skeleton screen is only created together with a new adapter and is hidden once,
            // by hideSkeletonView.
            skeletonScreen = AppUtils.bindRecyclerViewForSkeleton(binding.rvMyComplain, dashboardAdapter);
        } else {
            binding.rvMyComplain.setAdapter(dashboardAdapter);
        }

    }

    @Override
    public void loadDataToView(ArrayList<Profile> dashboardArrayList) {
        dashboardAdapter.addDashboard(dashboardArrayList);
        hideSkeletonView();
        // A null list gives the toast. An empty list, which the presenter sends for an empty later
        // page, adds nothing and shows no toast.
        if (dashboardArrayList == null)
            showToast(R.string.hint_lbl_no_records_found);
    }

    private void hideSkeletonView() {
        // Nulling the reference makes later calls do nothing, so each skeleton is hidden only
        // once.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            skeletonScreen = null;
        }
    }

    @Override
    public void setNotRecordsFoundView(boolean showNotFoundRecordView) {
        if (showNotFoundRecordView) {
            AppUtils.setVisibility(binding.tvNotFound, View.VISIBLE);
        } else {
            AppUtils.setVisibility(binding.tvNotFound, View.GONE);
        }
    }

    @Override
    public void showProgressBar() {
        // Sends 0 to the adapter, paired with the 1 sent in hideProgressBar. The adapter must
        // already exist, since setUpView creates it.
        dashboardAdapter.updateBottomProgress(0);
    }

    @Override
    public void hideProgressBar() {
        // Ends every loading indicator in turn: the dialog (dismissed once, then dropped), the
        // adapter's progress, the swipe-refresh spinner and the skeleton.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        dashboardAdapter.updateBottomProgress(1);
        binding.swRefreshMyResponse.setRefreshing(false);
        hideSkeletonView();
    }

    @Override
    public void onReceiverNotification(Context context, String action, Intent intent) {

    }

    @Override
    public void onDestroy() {
        // Detaching lets pending network callbacks see a null view and return without touching
        // this fragment.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public FilterOptions getSelectedOptions() {
        return selectedOption;
    }

    @Override
    public void onFilterApplied(FilterOptions options) {
        Log.d("DashboardFragment","onFilterApplied...");
        // Stores the options and restarts paging from the first page with them applied. The null
        // check covers a call that arrives before onCreate has created the presenter.
        this.selectedOption = options;
        if(presenter != null) {
            presenter.setFilters(options);
            presenter.reset();
        }
    }

    @Override
    public void onFilterReset() {
        Log.d("DashboardFragment","onFilterReset...");
        // Clears the filters both here and in the presenter, then reloads unfiltered from the
        // first page.
        selectedOption = null;
        if(presenter != null) {
            presenter.setFilters(null);
            presenter.reset();
        }
    }

    @Override
    public void onFilterCancel() {
        // Cancelling leaves the current filters and list unchanged.
        Log.d("DashboardFragment","onFilterCancel...");
    }
}
