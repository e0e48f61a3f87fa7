/*
 * Acts as the single data entry point: network calls go to ApiHelper, stored string lists to
 * DbHelper and key/value settings to PreferencesHelper. Many network methods pass the caller's
 * callback straight through. Others wrap it so that a successful response first updates
 * preferences (user details, mobile, password, user id, cached metadata) before the caller's
 * onSuccess runs. Wrapped failures are forwarded unchanged, except in the no-argument token sync,
 * which ignores them. The "isTokenChange" flag links OTP verification, which sets it, to token
 * sync, which clears it on success.
 */
package com.torvinix.data;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.torvinix.Utils.AppViewUtils;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.data.db.DbHelper;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.data.network.model.Device;
import com.torvinix.data.network.model.Paging;
import com.torvinix.data.network.model.Verify;
import com.torvinix.data.prefs.PreferencesHelper;
import com.torvinix.model.FilterOptions;
import com.torvinix.model.Profile;
import com.torvinix.model.User;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AppDataManager implements DataManager {

    private static final String TAG = "AppDataManager";

    private final Context mContext;
    private final DbHelper mDbHelper;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;

    /**
     * The three helpers are supplied by the caller and kept for the object's lifetime; they are
     * not checked for null, so each must be non-null before any method that uses it runs.
     */
    public AppDataManager(Context mContext,
                          DbHelper mDbHelper,
                          PreferencesHelper mPreferencesHelper,
                          ApiHelper mApiHelper) {
        this.mContext = mContext;
        this.mDbHelper = mDbHelper;
        this.mPreferencesHelper = mPreferencesHelper;
        this.mApiHelper = mApiHelper;
    }

    @Override
    public void doGetProfileMetadata(OnApiCallback<JSONObject> onApiCallback) {
        // The raw JSON is cached as a string under "profile_meta_data" before the caller sees it,
        // so it can later be read back through get(key, default).
        mApiHelper.doGetProfileMetadata(new OnApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                set("profile_meta_data", response.toString());
                onApiCallback.onSuccess(response);
            }

            @Override
            public void onFaild(int errorCode, String message) {
                onApiCallback.onFaild(errorCode, message);
            }
        });
    }

    @Override
    public void doGetPaymentDetails(OnApiCallback<JSONObject> onApiCallback) {
        mApiHelper.doGetPaymentDetails(onApiCallback);
    }

    @Override
    public void doLogin(String username, String password, OnApiCallback<User> onApiCallback) {
        mApiHelper.doLogin(username, password, new OnApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // Details are persisted, with login_status set true, only when the payment status
                // equals "1" ignoring case; for any other value the user still reaches the caller
                // but nothing is stored locally.
                if(user.getPaymentStatus().equalsIgnoreCase("1"))
                    storeUserDetailsToPreference(user);

                onApiCallback.onSuccess(user);
            }

            @Override
            public void onFaild(int errorCode, String message) {
                onApiCallback.onFaild(errorCode, message);
            }
        });
    }

    @Override
    public void doGetProfileList(Paging<Profile> paging, FilterOptions filterOptions, OnApiCallback<Paging> onApiCallback) {
        mApiHelper.doGetProfileList(paging, filterOptions, onApiCallback);
    }

    @Override
    public void getUserProfile(OnApiCallback<Profile> onApiCallback) {
        mApiHelper.getUserProfile(onApiCallback);
    }

    @Override
    public void doAddToFavourite(String id, OnApiCallback<Integer> onApiCallback) {
        mApiHelper.doAddToFavourite(id, onApiCallback);
    }

    @Override
    public void doRemoveFromFavourite(String id, OnApiCallback<Integer> onApiCallback) {
        mApiHelper.doRemoveFromFavourite(id, onApiCallback);
    }

    @Override
    public void doRemoveAccount(String reason, OnApiCallback<String> onApiCallback) {
        mApiHelper.doRemoveAccount(reason, onApiCallback);
    }

    @Override
    public void doSignup(User user, OnApiCallback<User> onApiCallback) {
        // The wrapper adds no side effects: a successful signup stores nothing locally and hands
        // the response to the caller as is.
        mApiHelper.doSignup(user, new OnApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                onApiCallback.onSuccess(user);
            }

            @Override
            public void onFaild(int errorCode, String message) {
                onApiCallback.onFaild(errorCode, message);
            }
        });
    }

    @Override
    public void doVerifyOTP(Verify verify, OnApiCallback<Verify> onApiCallback) {
        mApiHelper.doVerifyOTP(verify, new OnApiCallback<Verify>() {
            @Override
            public void onSuccess(Verify data) {
                // Marks the device token as needing a re-sync now that a user id is known; the
                // no-argument doSyncTokenServer clears this flag only after the server accepts the
                // token. Mobile verification is stored as the string "1", not a boolean.
                mPreferencesHelper.setBoolean("isTokenChange", true);
                mPreferencesHelper.set("isMobileVerified", "1");
                mPreferencesHelper.set("user_id", data.getUserId());
                mPreferencesHelper.set("mobile", data.getMobile());

                onApiCallback.onSuccess(data);
            }

            @Override
            public void onFaild(int errorCode, String message) {
                onApiCallback.onFaild(errorCode, message);
            }
        });
    }

    @Override
    public void doResendOTP(Verify verify, OnApiCallback<Verify> onApiCallback) {
        mApiHelper.doResendOTP(verify, onApiCallback);
    }

    @Override
    public void doChangeMobile(Verify verify, OnApiCallback<Verify> onApiCallback) {
        mApiHelper.doChangeMobile(verify, new OnApiCallback<Verify>() {
            @Override
            public void onSuccess(Verify data) {
                // The new mobile is saved only when the response's isFrom is non-empty and equals
                // "verify" ignoring case; the emptiness check comes first, so the comparison is
                // reached only for a non-empty value.
                if(!AppViewUtils.isEmpty(data.getIsFrom()) && data.getIsFrom().equalsIgnoreCase("verify"))
                    mPreferencesHelper.set("mobile", data.getMobile());

                onApiCallback.onSuccess(data);
            }

            @Override
            public void onFaild(int errorCode, String message) {
                onApiCallback.onFaild(errorCode, message);
            }
        });
    }

    @Override
    public void doSyncTokenServer() {
        // Builds the device record from Android system values plus the stored user id and push
        // token. Missing preferences fall back to empty strings, so the request can go out with a
        // blank user id or token. The environment and language are fixed values.
        String androidId = Settings.Secure.getString(MatrimonialApp.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceName = Build.DEVICE;
        String model = Build.MODEL;
        String osversion = Build.VERSION.RELEASE;

        Device device = new Device();
        device.setUserId(mPreferencesHelper.get("user_id", ""));
        device.setDeviceToken(mPreferencesHelper.get("token", ""));
        device.setDeviceId(androidId);
        device.setDeviceName(deviceName);
        device.setDeviceModel(model);
        device.setDeviceVersion(osversion);
        device.setEnvironment("sandbox");
        device.setLanguage("en");

        doSyncTokenServer(device, new OnApiCallback<Device>() {
            @Override
            public void onSuccess(Device device) {
                // Token is synced, so clear the pending-sync flag.
                mPreferencesHelper.setBoolean("isTokenChange", false);
            }

            // A failure is dropped, leaving isTokenChange as it was, so the sync stays marked as
            // pending.
            @Override
            public void onFaild(int errorCode, String message) {

            }
        });
    }

    @Override
    public void doSyncTokenServer(Device device, OnApiCallback<Device> onApiCallback) {
        mApiHelper.doSyncTokenServer(device, onApiCallback);
    }

    @Override
    public void doLogout(OnApiCallback onApiCallback) {
        // Logout is local only: preferences are cleared through clear() and the callback fires
        // synchronously with null, so the caller must accept a null result.
        mPreferencesHelper.clear();

        onApiCallback.onSuccess(null);
    }

    @Override
    public void doForgotPassword(String mobileNum, OnApiCallback<String> onApiCallback) {
        mApiHelper.doForgotPassword(mobileNum, onApiCallback);
    }

    @Override
    public void doChangePassword(String newPassword, OnApiCallback<String> onApiCallback) {
        mApiHelper.doChangePassword(newPassword, new OnApiCallback<String>() {
            @Override
            public void onSuccess(String res) {
                // The new password is saved locally only after the server confirms the change, so
                // a failed request leaves the stored value untouched.
                mPreferencesHelper.set("password", newPassword);
                onApiCallback.onSuccess(res);
            }

            @Override
            public void onFaild(int errorCode, String message) {
                onApiCallback.onFaild(errorCode, message);
            }
        });
    }

    @Override
    public void doUpdateProfile(HashMap<String, String> hashMap, OnApiCallback<User> onApiCallback) {
        mApiHelper.doUpdateProfile(hashMap, new OnApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // Unlike this class's own storeUserDetailsToPreference, this writes the user
                // through the helper directly and does not set login_status.
                mPreferencesHelper.storeUserDetailsToPreference(user);
                onApiCallback.onSuccess(user);
            }

            @Override
            public void onFaild(int errorCode, String message) {
                onApiCallback.onFaild(errorCode, message);
            }
        });
    }

    @Override
    public void doUpdatePhoto(HashMap<String, Object> hashMap, OnApiCallback<JSONObject> onApiCallback) {
        mApiHelper.doUpdatePhoto(hashMap, onApiCallback);
    }

    @Override
    public void doUpdateProfilePhoto(HashMap<String, Object> hashMap, OnApiCallback<JSONObject> onApiCallback) {
        mApiHelper.doUpdateProfilePhoto(hashMap, onApiCallback);
    }

    @Override
    public void doClearNotificationCounter() {
        mApiHelper.doClearNotificationCounter();
    }

    @Override
    public void getLocalIncidents(final LoadIncidentCallback loadIncidentCallback) {
        // The inner callback only forwards both outcomes, so loaded strings and the no-data case
        // reach the caller unchanged.
        mDbHelper.getLocalIncidents(new LoadIncidentCallback() {
            @Override
            public void onTasksLoaded(List<String> tasks) {
                loadIncidentCallback.onTasksLoaded(tasks);
            }

            @Override
            public void onDataNotAvailable() {
                loadIncidentCallback.onDataNotAvailable();
            }
        });
    }

    @Override
    public void storeLocalIncidents(List<String> stringList) {
        mDbHelper.storeLocalIncidents(stringList);
    }

    @Override
    public void storeUserDetailsToPreference(User user) {
        // login_status is set before the user is written, so both are stored together whenever
        // this path runs, as it does in doLogin for users whose payment status is "1".
        mPreferencesHelper.setBoolean("login_status", true);
        mPreferencesHelper.storeUserDetailsToPreference(user);
    }

    @Override
    public User getUser() {
        return mPreferencesHelper.getUser();
    }

    /**
     * This and the following accessors delegate to mPreferencesHelper, so they read and write the
     * same store used by the network wrappers above, for example "user_id", which is set after OTP
     * verification and read during token sync.
     */
    @Override
    public String get(String key, String deftValue) {
        return mPreferencesHelper.get(key, deftValue);
    }

    @Override
    public void set(String key, String value) {
        mPreferencesHelper.set(key, value);
    }

    @Override
    public void setBoolean(String key, boolean status) {
        mPreferencesHelper.setBoolean(key, status);
    }

    @Override
    public boolean getBoolean(String key, boolean deftValue) {
        return mPreferencesHelper.getBoolean(key, deftValue);
    }

    @Override
    public void setint(String key, int value) {
        mPreferencesHelper.setint(key, value);
    }

    @Override
    public int getint(String key, int deftValue) {
        return mPreferencesHelper.getint(key, deftValue);
    }

    @Override
    public void clear() {
        mPreferencesHelper.clear();
    }

    @Override
    public void remove(String key) {
        mPreferencesHelper.remove(key);
    }

    /**
     * The AppPref variants call the helper's separate app-level methods rather than the user-level
     * get and set.
     */
    @Override
    public void setAppPref(String key, String value) {
        mPreferencesHelper.setAppPref(key, value);
    }

    @Override
    public String getAppPref(String key, String deftValue) {
        return mPreferencesHelper.getAppPref(key, deftValue);
    }

    @Override
    public void setBooleanAppPref(String key, boolean status) {
        mPreferencesHelper.setBooleanAppPref(key, status);
    }

    @Override
    public boolean getBooleanAppPref(String key, boolean deftValue) {
        return mPreferencesHelper.getBooleanAppPref(key, deftValue);
    }

    public enum ClearCatchType {
        CLEAR_ALL, CLEAR_RECENT_CLOSE, CLEAR_EMERGENCY_CONTACT
    }
}
