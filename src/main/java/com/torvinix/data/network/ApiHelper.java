/*
 * Declares the app's API operations: sign-up, login and OTP checks, profile browsing and editing,
 * favourites, password and account changes, device token sync, payment details and logout. Every
 * method returns void. All but doClearNotificationCounter report their outcome later through an
 * OnApiCallback, whose type parameter names what a success carries, such as a User, a Paging page
 * or a raw JSONObject.
 */
package com.torvinix.data.network;

import com.torvinix.data.network.model.Device;
import com.torvinix.data.network.model.Paging;
import com.torvinix.data.network.model.Verify;
import com.torvinix.model.FilterOptions;
import com.torvinix.model.Profile;
import com.torvinix.model.User;

import java.util.HashMap;

import org.json.JSONObject;

public interface ApiHelper {

    void doSignup(User user, final OnApiCallback<User> callback);
    void doLogin(String username, String password, final OnApiCallback<User> callback);
    void doVerifyOTP(Verify verify, final OnApiCallback<Verify> callback);
    /**
     * The success value is a raw Paging, so its item type is not checked at compile time and
     * callers must cast the items they read.
     */
    void doGetProfileList(Paging<Profile> paging, FilterOptions filterOptions, final OnApiCallback<Paging> callback);
    void doRemoveFromFavourite(String favMobileNo,  final OnApiCallback<Integer> callback);
    void doUpdatePhoto(HashMap<String, Object> params, final OnApiCallback<JSONObject> callback);
    void getUserProfile(final OnApiCallback<Profile> callback);
    void doGetProfileMetadata(final OnApiCallback<JSONObject> callback);
    void doAddToFavourite(String favMobileNo, final OnApiCallback<Integer> callback);
    void doChangePassword(String newPassword, final OnApiCallback<String> callback);
    void doForgotPassword(String input, final OnApiCallback<String> callback);
    void doSyncTokenServer(Device device, final OnApiCallback<Device> callback);
    /**
     * The callback is raw, so the success value reaches onSuccess typed only as Object.
     */
    void doLogout(final OnApiCallback callback);
    void doUpdateProfile(HashMap<String, String> params, final OnApiCallback<User> callback);
    void doRemoveAccount(String reason, final OnApiCallback<String> callback);
    void doChangeMobile(Verify verify, final OnApiCallback<Verify> callback);
    void doUpdateProfilePhoto(HashMap<String, Object> params, final OnApiCallback<JSONObject> callback);
    void doGetPaymentDetails( final OnApiCallback<JSONObject> callback);
    void doResendOTP(Verify verify, final OnApiCallback<Verify> callback);
    /**
     * This is the only operation with no callback, so a caller gets no report of success or
     * failure.
     */
    void doClearNotificationCounter();

    /**
     * Carries the result of one call: onSuccess gets the typed value, and onFaild gets an int
     * reason code with a message, whose values the implementation defines.
     */
    interface OnApiCallback<V>{
        public void onSuccess(V response);
        public void onFaild(int reason, String errorMessage);
    }
}
