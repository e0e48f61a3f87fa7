/*
 * Runs the main dashboard screen, which has a navigation drawer, a bottom tab bar and a fragment
 * container. Drawer items and four of the tab buttons go through onNavigationItemSelected. After a
 * short delay it either clears the fragment stack back to the dashboard or adds a fragment tagged
 * with a NavMenuOption name. A back-stack listener restores the dashboard state (tab bar, title,
 * checked item, reload) whenever only one entry remains. Logout and the refine filter go through
 * the presenter, which toggles this activity's progress dialog and reports back through
 * logoutCompleted or a passed callback.
 */
package com.torvinix.activity.Dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.torvinix.R;
import com.torvinix.data.network.AppApiHelper;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BaseActivity;
import com.torvinix.base.BaseFragment;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.databinding.ActivityDashBoardBinding;
import com.torvinix.fragment.Dashboard.DashboardFragment;
import com.torvinix.fragment.Dashboard.DashboardFragmentContract;
import com.torvinix.fragment.MyAccount.MyAccountFragment;
import com.torvinix.fragment.ProfileDetail.ProfileDetailFragment;
import com.torvinix.fragment.WebViewFragment;

public class DashBoardActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, DashboardContract.View {
    /**
     * Static, so other screens can set it to request a header refresh on the next onResume. It
     * starts true, so the first resume reloads the header again right after onCreate has filled
     * it.
     */
    public static boolean isProfileChange = true;

    private DrawerLayout drawer;
    private NavigationView navigationView;
    private TextView tvUserName, tvMobile;
    private ImageView profileImage;

    private Context context = this;
    private Toolbar toolbar;
    private ActivityDashBoardBinding binding;
    private String TAG = getClass().getName();
    private ProgressDialog progressDialog;
    private Toast toast;
    DashboardFragment dashboardFragment;
    /**
     * Tab most recently opened through addFragment(fragment, NavMenuOption). Selecting the same
     * option twice in a row adds nothing. It only returns to DASHBOARD when the back stack drops
     * to one entry; opening the dashboard does not reset it.
     */
    private NavMenuOption currentTab = NavMenuOption.IDLE;
    private DashboardContract.Presenter<DashboardContract.View> presenter;

    /**
     * Shared handler for the five tab-bar buttons. Refine first loads profile metadata through the
     * presenter and opens the filter dialog for dashboardFragment only on success; a failure is
     * ignored here. The other four act like a drawer selection and then check a menu item by
     * position, so indexes 0 to 3 must match the drawer menu order.
     */
    View.OnClickListener tabBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.linRefine) {
                // Refine click
                presenter.getProfileMetadata(new ApiHelper.OnApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        CustomAlertDialog.showAlertForFilter(DashBoardActivity.this, dashboardFragment);
                    }

                    @Override
                    public void onFaild(int errorCode, String errorMessage) {

                    }
                });
            } else if (view.getId() == R.id.linSearch) {
                // search click
                onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_dashboard));
                navigationView.getMenu().getItem(0).setChecked(true);
            } else if (view.getId() == R.id.linMyPro) {
                // My Pro click
                onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_my_profile));
                navigationView.getMenu().getItem(1).setChecked(true);

            } else if (view.getId() == R.id.linMyAcc) {
                // Myacc click
                onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_my_account));
                navigationView.getMenu().getItem(2).setChecked(true);

            } else if (view.getId() == R.id.linFavorite) {
                // Fav click
                onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_favorite));
                navigationView.getMenu().getItem(3).setChecked(true);

            }

        }
    };

    /**
     * An entry count of exactly one is treated as being back on the dashboard. For example, with
     * dashboard plus favorite (count 2), a pop gives count 1: currentTab becomes DASHBOARD, the
     * tab bar shows again, and dashboardFragment becomes baseFragment and reloads.
     */
    FragmentManager.OnBackStackChangedListener onBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
            Log.d(TAG, "backStackEntryCount: " + backStackEntryCount);
            if (backStackEntryCount == 1) {
                currentTab = NavMenuOption.DASHBOARD;
                navigationView.setCheckedItem(R.id.nav_dashboard);
                binding.appBarDashBoard.containerFrame.rilTabBar.setVisibility(View.VISIBLE);
                setTitle(R.string.ttl_dashboard);
                if (dashboardFragment != null) {
                    baseFragment = dashboardFragment;
                    dashboardFragment.verifyAndReload();
                }
            }
            // The top entry's name is only logged; no state depends on it.
            if (backStackEntryCount != 0) {
                String name = getSupportFragmentManager().getBackStackEntryAt(backStackEntryCount - 1).getName();
                Log.d(TAG, "name: " + name);

            }
        }
    };

    /**
     * The binding must be set before init and setUpNavigationView, which read its views. The
     * navigation setup must run before setProfileDetail, because it finds the header views that
     * method fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board);

        progressDialog = AppUtils.initializeProgressDialog(context);
        init();
        setUpNavigationView();
        setProfileDetail();
        presenter = new DashboardPresenter<>();
        presenter.onAttach(this);

    }


    private void init() {
        toolbar = findViewById(R.id.toolbar);
        setUpView(toolbar, binding.appBarDashBoard.containerFrame.extraView);
    }


    /*
     * To setup navigation view
     * */
    private void setUpNavigationView() {
        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Covers the content behind the open drawer with white at alpha 150 of 255, instead of the
        // default dark scrim.
        drawer.setScrimColor(Color.argb(150, 255, 255, 255));
        drawer.setDrawerElevation(0f);


        ActionBar actionBar = getSupportActionBar();
        // Replaces the toggle's default indicator with the app's own menu icon.
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_icon);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Registered here, before onPostCreate adds the home fragment, so the first back-stack
        // change is also observed.
        getSupportFragmentManager().addOnBackStackChangedListener(onBackStackChangedListener);

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // All three header views come from the first header view at index 0.
        profileImage = navigationView.getHeaderView(0).findViewById(R.id.profile_image);
        tvUserName = navigationView.getHeaderView(0).findViewById(R.id.tvUsername);
        tvMobile = navigationView.getHeaderView(0).findViewById(R.id.tvMobile);
        binding.btnLogout.setOnClickListener(logoutBtnClickListener);
        binding.appBarDashBoard.containerFrame.linFavorite.setOnClickListener(tabBtnClickListener);
        binding.appBarDashBoard.containerFrame.linRefine.setOnClickListener(tabBtnClickListener);
        binding.appBarDashBoard.containerFrame.linSearch.setOnClickListener(tabBtnClickListener);
        binding.appBarDashBoard.containerFrame.linMyAcc.setOnClickListener(tabBtnClickListener);
        binding.appBarDashBoard.containerFrame.linMyPro.setOnClickListener(tabBtnClickListener);

        // The version label joins the resource prefix with a fixed string; it is not read from
        // package info.
        String version = getString(R.string.txt_version) + "2.2.6.b41";
        binding.tvVersionCode.setText(version);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Adds the home fragment only once onCreate has completed.
        setHomeTab();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isProfileChange) {
            // The flag is cleared before the refresh, so one change triggers one reload.
            isProfileChange = false;
            setProfileDetail();
        }
    }

    /**
     * Reads stored user fields with empty defaults. The photo is loaded only when its path is
     * non-empty, otherwise the previous image stays. Missing names still produce the joining
     * space: a first name "A" and an empty last name give "A ".
     */
    private void setProfileDetail() {
        String photo_url = MatrimonialApp.getDataManager().get("photo_url", "");
        if (!TextUtils.isEmpty(photo_url)) {
            String imageUrl = AppApiHelper.PROFILE_THUMB_IMAGE_BASE_URL + photo_url;
            AppUtils.setImageUrl(this, imageUrl, profileImage, null);
        }
        String name = MatrimonialApp.getDataManager().get("firstname", "") + " " +
                MatrimonialApp.getDataManager().get("lastname", "");
        tvUserName.setText(name);

        tvMobile.setText(MatrimonialApp.getDataManager().get("username", ""));

    }

    /**
     * The drawer starts closing at once, while the fragment change runs 500 ms later on a new
     * Handler. Dashboard clears the stack instead of adding; the other items go through
     * addFragment, which skips the current option. The about and contact items open a web view
     * with a title and a fixed page address. Unmatched ids only close the drawer. Returning true
     * marks the item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Handle navigation view item clicks here.
        final int id = item.getItemId();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (id == R.id.nav_dashboard) {
                    clearFragmentStack();
                } else if (id == R.id.nav_favorite) {
                    BaseFragment favoriteFragment = DashboardFragment.newInstance(DashboardFragmentContract.VIEW_TYPE_FAVORITE);
                    addFragment(favoriteFragment, NavMenuOption.FAVORITE);
                } else if (id == R.id.nav_my_profile) {
                    BaseFragment myProfileFragment = ProfileDetailFragment.newInstance(null);
                    addFragment(myProfileFragment, NavMenuOption.MY_PROFILE);
                } else if (id == R.id.nav_my_account) {
                    BaseFragment myAccountFragment = MyAccountFragment.newInstance();
                    addFragment(myAccountFragment, NavMenuOption.MY_ACCOUNT);
                } else if (id == R.id.nav_about_us) {
                    BaseFragment webViewFragment = WebViewFragment.newInstance(getString(R.string.menu_about_us), "https://www.app-host.example/mobileapp-html/aboutus");
                    addFragment(webViewFragment, NavMenuOption.ABOUT_US);
                } else if (id == R.id.nav_contact_us) {
                    BaseFragment contactUsFragment = WebViewFragment.newInstance(getString(R.string.menu_contact_us), "https://www.app-host.example/mobileapp-html/contactus");
                    addFragment(contactUsFragment, NavMenuOption.CONTACT_US);
                }


            }
        }, 500);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Adds the dashboard under the tag "DASHBOARD" through the base three-argument addFragment and
     * keeps a reference for the refine dialog and reloads. currentTab is left unchanged here.
     */
    private void setHomeTab() {
        navigationView.setCheckedItem(R.id.nav_dashboard);
        dashboardFragment = DashboardFragment.newInstance();
        addFragment(dashboardFragment, NavMenuOption.DASHBOARD.name(), true);
    }

    /**
     * The tab bar is hidden on every call, even when the guard skips adding a fragment.
     */
    public void addFragment(BaseFragment fragment, NavMenuOption tabToExecute) {
        binding.appBarDashBoard.containerFrame.rilTabBar.setVisibility(View.GONE);
        if (currentTab != tabToExecute) {
            currentTab = tabToExecute;
            addFragment(fragment, currentTab.name());
        }
    }

    /**
     * True for two seconds after the first back press at the root, arming the exit.
     */
    private boolean allowBackPress = false;

    /**
     * A press first closes an open drawer, then pops while more than one entry is stacked. At the
     * root, the first press shows a toast and arms the flag for 2000 ms. A second press inside
     * that time cancels the toast and calls finishAffinity, which finishes every activity in this
     * task.
     */
    @Override
    public void onBackPressed() {

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (!allowBackPress) {
                allowBackPress = true;
                toast = Toast.makeText(this, getResources().getString(R.string.lbl_press_again_to_exit),
                        Toast.LENGTH_SHORT);
                toast.show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        allowBackPress = false;
                    }
                }, (2 * 1000));
            } else {
                if (toast != null) {
                    toast.cancel();
                }
                finishAffinity();
            }
        }
    }


    /**
     * Only the positive button of the confirm dialog starts logout. The presenter then shows
     * progress and calls logoutCompleted on success.
     */
    View.OnClickListener logoutBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CustomAlertDialog.showConfirmAlert(DashBoardActivity.this,
                    getString(R.string.msg_confirm_logout), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                presenter.doLogout();
                            }
                        }
                    });
        }
    };

    /**
     * Opens login with NEW_TASK and CLEAR_TOP, then finishes this activity so back does not return
     * to the dashboard.
     */
    @Override
    public void logoutCompleted() {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    /**
     * The isShowing checks keep repeated show or hide calls from the presenter harmless.
     */
    @Override
    public void showProgressBar() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Detaches the presenter before teardown. Its callbacks return early whenever getView() is
     * null.
     */
    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * Only forwards to the base handler; the dashboard adds nothing.
     */
    @Override
    public void onReceiverNotification(Context context, String action, Intent intent) {
        super.onReceiverNotification(context, action, intent);
    }

    /**
     * The constant names act as fragment back-stack tags through name(). IDLE is only the starting
     * value of currentTab.
     */
    public enum NavMenuOption {
        IDLE, DASHBOARD, MY_PROFILE, MY_ACCOUNT,
        FAVORITE, PROFILE_DETAILS, ABOUT_US, CONTACT_US
    }
}
