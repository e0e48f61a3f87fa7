/*
 * Base activity that wires a toolbar and an optional overlay binding, sends network requests
 * through RestHelper and forwards connectivity and local broadcast events to the current fragment.
 * Requests are tracked by identifier in restHelperHashMap, so at most one RestHelper runs per
 * identifier, and its callback removes the entry and hides the progress overlay. Progress,
 * connection-lost and retry behaviour only work after setUpView has stored a non-null binding;
 * before that they do nothing. onStart registers the receivers, onStop unregisters the
 * connectivity receiver, and onDestroy unregisters the local receiver and detaches the presenter.
 * Fragments go into R.id.frm_container, and the back stack is trimmed so that only the first entry
 * and the newest fragment remain.
 */
package com.torvinix.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.Constants;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.apiHelper.RestHelper;
import com.torvinix.apiHelper.RestResponse;
import com.torvinix.databinding.LayoutExtraViewBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;

import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity implements BaseContractView {

    /**
     * Always the base class name, even in subclasses, because it uses BaseActivity.class rather
     * than getClass().
     */
    protected final String TAG = BaseActivity.class.getName();
    public BaseFragment baseFragment;
    /**
     * Static, so every activity instance shares it; ConnectionServices overwrites it on each
     * broadcast.
     */
    private static boolean isConnected = false;
    ConnectionServices connectionServices;
    IntentFilter intentFilter;
    /**
     * Maps a request identifier to its in-flight RestHelper; the entry is removed when that helper
     * calls back.
     */
    HashMap<String, RestHelper> restHelperHashMap = new HashMap<String, RestHelper>();
    /**
     * True from sending a request until its callback runs; onNetWorkChanged shows the
     * connection-lost view only while this is set.
     */
    private boolean isApiCalled = false;
    ReceiverNotification receiverNotification;
    public BaseContractPresenter<BaseContractView> baseContractPresenter;
    LayoutExtraViewBinding extraViewBinding;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy calls onDetach on this presenter, so it must stay non-null for the activity's
        // lifetime.
        baseContractPresenter = new BasePresenter<>();
    }


    /**
     * Reads the "notification_Type" extra, which is null if absent, and hands it on through
     * onReceiverNotification to baseFragment.
     */
    public class ReceiverNotification extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String notification_Type = intent.getStringExtra("notification_Type");
            onReceiverNotification(context, notification_Type, intent);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Passes a null title, so the current title is kept and no back arrow is shown.
     */
    public void setUpView(@NonNull Toolbar toolbar, LayoutExtraViewBinding extraViewBinding) {
        setUpView(toolbar, extraViewBinding, null, false);
    }

    /**
     * A titleId of -1 skips getString and passes "", which the final overload ignores; the back
     * arrow is always enabled here.
     */
    public void setUpView(@NonNull Toolbar toolbar, LayoutExtraViewBinding extraViewBinding, int titleId) {
        setUpView(toolbar, extraViewBinding, (titleId != -1 ? getString(titleId) : ""), true);
    }

    public void setUpView(@NonNull Toolbar toolbar, LayoutExtraViewBinding extraViewBinding, int titleId, boolean isBackShows) {
        setUpView(toolbar, extraViewBinding, (titleId != -1 ? getString(titleId) : ""), isBackShows);
    }

    /**
     * Every other setUpView overload ends here; a null binding leaves the overlay and retry
     * methods as no-ops.
     */
    public void setUpView(@NonNull Toolbar toolbar, LayoutExtraViewBinding extraViewBinding, String title, boolean isBackShows) {
        this.toolbar = toolbar;
        this.extraViewBinding = extraViewBinding;
        setSupportActionBar(toolbar);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (isBackShows) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
        }
        if (extraViewBinding == null) {
            return;
        }
        // Retry only does something once AppUtils reports a connection; see onRetryClicked.
        this.extraViewBinding.btnRetry.setOnClickListener(view -> onRetryClicked());
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    /**
     * Does nothing until a support action bar exists, for example before setUpView has run.
     */
    public void setTitle(String resId) {
        if (getSupportActionBar() == null) {
            return;
        }

        getSupportActionBar().setTitle(resId);
    }

    /**
     * Subclasses may override this; the base version needs a binding from setUpView.
     */
    public void showProgressView() {
        //To be override
        if (extraViewBinding == null) {
            return;
        }
        AppUtils.setVisibility(extraViewBinding.relProgressView, View.VISIBLE);
    }

    public void hideProgressView() {
        //To be override
        if (extraViewBinding == null) {
            return;
        }
        AppUtils.setVisibility(extraViewBinding.relProgressView, View.GONE);
    }

    /**
     * The convenience overloads only fill defaults: request_type 0 everywhere except the JSON
     * overload, which passes 1; encryption_mode 1, except the two URL-only overloads, which pass
     * 0; no JSON body; progress shown unless a flag says otherwise.
     */
    public void sendRequest(String request_id, final String url, HashMap<String, String> headerMap, final HashMap<String, Object> paramMap, HashMap<String, String> fileDataMap, final RestHelper.RestHelperCallback callback) {
        sendRequest(request_id, url, headerMap, paramMap, fileDataMap, callback, 0, 1, true, null);
    }

    public void sendRequest(String request_id, final String url, HashMap<String, String> headerMap, final HashMap<String, Object> paramMap, HashMap<String, String> fileDataMap, final RestHelper.RestHelperCallback callback, boolean showProgressBar) {
        sendRequest(request_id, url, headerMap, paramMap, fileDataMap, callback, 0, 1, showProgressBar, null);
    }

    public void sendRequest(String request_id, final String url, final HashMap<String, Object> paramMap, HashMap<String, String> fileDataMap, final RestHelper.RestHelperCallback callback) {
        sendRequest(request_id, url, null, paramMap, fileDataMap, callback, 0, 1, true, null);
    }

    public void sendRequest(String request_id, final String url, final HashMap<String, Object> paramMap, HashMap<String, String> fileDataMap, final RestHelper.RestHelperCallback callback, boolean showProgressBar) {
        sendRequest(request_id, url, null, paramMap, fileDataMap, callback, 0, 1, showProgressBar, null);
    }

    public void sendRequest(String request_id, final String url, final HashMap<String, Object> paramMap, final RestHelper.RestHelperCallback callback) {
        sendRequest(request_id, url, null, paramMap, null, callback, 0, 1, true, null);
    }

    public void sendRequest(String request_id, final String url, final HashMap<String, Object> paramMap, final RestHelper.RestHelperCallback callback, boolean showProgressBar) {
        sendRequest(request_id, url, null, paramMap, null, callback, 0, 1, showProgressBar, null);
    }

    public void sendRequest(String request_id, final String url, final RestHelper.RestHelperCallback callback) {
        sendRequest(request_id, url, null, null, null, callback, 0, 0, true, null);
    }

    public void sendRequest(String request_id, final String url, final RestHelper.RestHelperCallback callback, boolean showProgressBar) {
        sendRequest(request_id, url, null, null, null, callback, 0, 0, showProgressBar, null);
    }

    public void sendRequest(String request_id, final String url, final RestHelper.RestHelperCallback callback, boolean showProgressBar, JSONObject jsonObject) {
        sendRequest(request_id, url, null, null, null, callback, 1, 1, showProgressBar, jsonObject);
    }

    public void sendRequest(final String identifier, final String url, HashMap<String, String> headerMap, final HashMap<String, Object> paramMap, HashMap<String, String> fileDataMap, final RestHelper.RestHelperCallback callback, int request_type, int encryption_mode, final boolean showProgressBar, JSONObject jsonObject) {
        sendRequest(identifier, url, headerMap, paramMap, fileDataMap, callback, request_type, encryption_mode, showProgressBar, jsonObject, null, null);
    }

    /**
     * When online, a RestHelper is created only if none is stored under this identifier; when
     * offline, the caller's callback runs at once with FAIL_INTERNET_CODE. Any exception is
     * printed and swallowed, so the callback may then never run.
     */
    public void sendRequest(final String identifier, final String url, HashMap<String, String> headerMap, final HashMap<String, Object> paramMap, HashMap<String, String> fileDataMap, final RestHelper.RestHelperCallback callback, int request_type, int encryption_mode, final boolean showProgressBar, JSONObject jsonObject, String devPreUrlElements, String devEndUrlElement) {
        try {
            if (AppUtils.isConnectingToInternet()) {
                isApiCalled = true;
                if (showProgressBar) {
                    showProgressView();
                }
                hideConnectionLostView();
                // A repeated identifier while its request is still pending sends nothing and never
                // calls this callback, although the progress view has already been shown above.
                if (restHelperHashMap.get(identifier) == null) {
                    getSupportFragmentManager().getBackStackEntryCount();
                    RestHelper rh = new RestHelper();
                    rh.sendRequest(encryption_mode, identifier, url, request_type, headerMap, paramMap, fileDataMap, new RestHelper.RestHelperCallback() {
                        @Override
                        public void onRequestCallback(int responseCode, String message, RestResponse response) {
                            isApiCalled = false;
                            // The entry is removed before the caller's callback runs, so that
                            // callback can start a new request under the same identifier.
                            removeRequestObject(identifier);
                            callback.onRequestCallback(responseCode, message, response);
                            // Runs whether or not showProgressBar was true, so it can hide a
                            // progress view that another call showed.
                            hideProgressView();
                        }
                    }, devPreUrlElements, devEndUrlElement, jsonObject);
                    restHelperHashMap.put(identifier, rh);
                }
            } else {
                if (showProgressBar) {
                    hideProgressView();
                }
                showConnectionLostView();
                Log.d("executeRestRequest", ":--Network not Available");
                // The response carries the same no-internet text as the message argument, so
                // callers can read the error from either.
                RestResponse response = new RestResponse();
                response.setError(getResources().getString(R.string.alert_not_internet));
                // The alert text is passed in the message argument. Nothing is queued for later.
                callback.onRequestCallback(Constants.FAIL_INTERNET_CODE, getResources().getString(R.string.alert_not_internet), response);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void removeRequestObject(String identifier) {
        restHelperHashMap.remove(identifier);
    }

    public void addFragment(BaseFragment fragment, String tag) {
        addFragment(fragment, tag, false);
    }

    /**
     * If the tag is already on the stack, the entries above it are popped and nothing is added.
     * Entries 0 and 1 are never popped by this loop (i > 1).
     */
    public void addFragment(BaseFragment fragment, String tag, boolean isTabChanged) {

        Log.d(TAG, "addFragment > tag: " + tag);

        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            // popBackStack is asynchronous, so indices stay fixed during the loop. Example: stack
            // [A,B,C,D] and tag B: i=3 pops D, i=2 pops C, and the loop stops at i=1, leaving B on
            // top.
            for (int i = getSupportFragmentManager().getBackStackEntryCount() - 1; i > 1; i--) {
                String name = getSupportFragmentManager().getBackStackEntryAt(i).getName();
                Log.d(TAG, "addFragment > else > for > name: " + name);
                // Stops at the tag's own entry so that entry stays on the stack.
                if (name.equalsIgnoreCase(tag)) {
                    break;
                }
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            return;
        }
        // Updated only when a fragment is actually added; re-selecting an existing tag leaves the
        // previous fragment here.
        baseFragment = fragment;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(tag);
        // With stack [A,B,C], entry B and everything above it are popped, giving [A] and then
        // [A,new] after commit.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            clearFragmentStack();
        }
        fragmentTransaction.add(R.id.frm_container, fragment, tag);
        fragmentTransaction.commit();

    }

    /**
     * Pops entry 1 inclusively, leaving only entry 0; with fewer than two entries, index is at
     * most 0 and nothing happens.
     */
    public void clearFragmentStack() {
        int index = getSupportFragmentManager().getBackStackEntryCount() - 1;
        if (index > 0) {
            String name = getSupportFragmentManager().getBackStackEntryAt(1).getName();
            getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * The fragment is told first. A loss shows the overlay only if a request is in flight, while a
     * reconnect retries and then hides the overlay.
     */
    public void onNetWorkChanged(boolean isAvailable) {
        if (baseFragment != null) {
            baseFragment.onNetworkChanged(isAvailable);
        }
        if (!isAvailable) {
            if (isApiCalled) {
                showConnectionLostView();
            }
        } else {
            onRetryClicked();
            hideConnectionLostView();
        }
    }

    /**
     * Ignored while offline, so the overlay stays and the fragment is not asked to retry.
     */
    public void onRetryClicked() {
        if (AppUtils.isConnectingToInternet()) {
            hideConnectionLostView();
            if (baseFragment != null)
                baseFragment.onRetryClicked();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The local receiver is created once and survives stop/start cycles; only onDestroy
        // unregisters it.
        if (receiverNotification == null) {
            receiverNotification = new ReceiverNotification();
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.mac.jbgapp.CUSTOM_NOTIFICATION");
            LocalBroadcastManager.getInstance(this).registerReceiver(receiverNotification, intentFilter);
        }
        // A new connectivity receiver is made on each start and paired with unregisterReceiver in
        // onStop.
        connectionServices = new ConnectionServices();
        registerReceiver(connectionServices, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public class ConnectionServices extends BroadcastReceiver {
        /**
         * Starts false, so the first broadcast after each registration only arms the receiver and
         * does not call onNetWorkChanged.
         */
        Boolean isCalled = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (AppUtils.isConnectingToInternet()) {
                isConnected = true;
            } else {
                isConnected = false;
            }
            // After a handled broadcast, the next one is dropped if it comes before the 1000 ms
            // re-arm. Example: handled at 0 ms and another at 500 ms, so the second only re-arms.
            if (isCalled) {
                isCalled = false;
                onNetWorkChanged(isConnected);
                // Uses the current thread's looper, which is the main thread for a receiver
                // registered this way.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isCalled = true;
                    }
                }, 1000);
            } else
                isCalled = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(connectionServices);
    }

    @Override
    protected void onDestroy() {
        if (receiverNotification != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverNotification);
            receiverNotification = null;
        }
        // Called before super.onDestroy so the presenter lets go of the view while the activity
        // still exists.
        baseContractPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.PERMISSION_CODE:
                // Only the result of AppUtils.isPermissionGranted counts here; grantResults is not
                // read.
                if (AppUtils.isPermissionGranted(BaseActivity.this, AppUtils.PERMISSIONS)) {
                    AppUtils.checkOrCreateAppDirectories(BaseActivity.this);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onSupportNavigateUp() {
        //This method is called when the up button is pressed. Just the pop back stack.
        AppUtils.hideKeyboard(BaseActivity.this);
        onBackPressed();
        return true;
    }

    /**
     * Default forwarding to the current fragment; if baseFragment is null the notification is
     * dropped.
     */
    public void onReceiverNotification(Context context, String notificationType, Intent intent) {
        if (baseFragment != null) {
            baseFragment.onReceiverNotification(context, notificationType, intent);
        }
    }

    @Override
    public void showProgressBar() {
        showProgressView();
    }

    @Override
    public void hideProgressBar() {
        hideProgressView();
    }

    @Override
    public void showConnectionLostView() {
        if (extraViewBinding == null) {
            return;
        }
        AppUtils.setVisibility(extraViewBinding.relConnectionView, View.VISIBLE);
    }

    @Override
    public void hideConnectionLostView() {
        if (extraViewBinding == null) {
            return;
        }
        AppUtils.setVisibility(extraViewBinding.relConnectionView, View.GONE);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // For FAIL_INTERNET_CODE the given message is replaced by the standard no-internet string.
        if (errorCode == Constants.FAIL_INTERNET_CODE) {
            errorMessage = getString(R.string.alert_not_internet);
        }
        CustomAlertDialog.showAlert(BaseActivity.this, errorMessage);
    }

    @Override
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToast(BaseActivity.this, message);
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // ViewPump wraps the context only below Android 10 (Q); from Q on the base context is used
        // as is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
