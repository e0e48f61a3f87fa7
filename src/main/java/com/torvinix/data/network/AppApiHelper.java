/*
 * Builds a parameter map for each server endpoint, sends it through a new RestHelper per call, and
 * reports the asynchronous reply to the caller's OnApiCallback as either onSuccess or onFaild.
 * Most replies go through AppUtils.checkResponse, and a non-null JSONObject counts as success. A
 * few calls instead compare the response code with Constants.SUCCESS_CODE and read RestResponse's
 * raw object map. Calls that need a session read the stored "username" and "session_id" through
 * getReqParamsWithSession, so those values must be in the data manager first; early profile and
 * photo calls use the stored "temp_un" instead. Results only ever reach the caller through the
 * callback.
 */
package com.torvinix.data.network;

import android.os.Build;
import android.provider.Settings;

import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.Constants;
import com.torvinix.apiHelper.RestHelper;
import com.torvinix.apiHelper.RestResponse;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.data.network.model.Device;
import com.torvinix.data.network.model.Paging;
import com.torvinix.data.network.model.Verify;
import com.torvinix.model.FilterOptions;
import com.torvinix.model.Profile;
import com.torvinix.model.User;

import java.util.ArrayList;
import java.util.HashMap;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance fields, so its methods share state only through MatrimonialApp's data manager
 * and the static constants below.
 */
public class AppApiHelper implements ApiHelper {

    /**
     * These three keys make up the identity block of every session-scoped request: "req" carries
     * the endpoint's request id, "un" the user name and "sid" the session id.
     */
    public static final String PARAM_KEY_REQ = "req";
    public static final String PARAM_KEY_UN = "un";
    public static final String PARAM_KEY_S_ID = "sid";

    private static final String BASE_URL_ADDITITON = "/";
    /**
     * Each server path is paired with a REQ_*_ID value. The id goes out as the "req" parameter and
     * is also passed as the first argument of sendRequest.
     */
    private static final String API_LOGIN_URL = "/login.aspx";
    private static final String  REQ_LOGIN_ID="6";
    private static final String  REQ_SIGNUP_ID="0";
    private static final String  REQ_VERIFY_OTP_ID="1";
    private static final String API_SIGNUP_URL = "/Signup0.aspx";
    private static final String API_VERIFY_OTP_URL = "/checkotp.aspx";
    private static final String API_PROFILE_METADTA_URL = "/userprofile_masterdata.aspx";
    private static final String REQ_PROFILE_METADTA_ID="21";
    private static final String REQ_REMOVE_ACCOUNT_ID="102";
    private static final String REQ_UPDATE_PROFILE_ID="3";
    private static final String REQ_CHANGE_PASSWORD_ID="7";
    private static final String API_REMOVE_ACCOUNT_URL = "/signup_deleteaccount.aspx";
    private static final String API_CHANGE_PASSWORD_URL = "/set_newpwd.aspx";
    private static final String API_UPDATE_PROFILE_URL = "/signup.aspx";
    private static final String API_DASHBOARD_URL = "/userprofile_select.aspx";
    private static final String REQ_DASHBOARD_ID="22";
    private static final String REQ_ADD_FAV_ID="31";
    private static final String REQ_REMOVE_FAV_ID="32";
    private static final String API_ADD_FAV_URL = "/fav_insert.aspx";
    private static final String API_REMOVE_FAV_URL = "/fav_delete.aspx";
    private static final String API_CLEAR_NOTIFICATIONS_COUNTS = "/Notification/clearNotificatonBadge";
    // The one setting for the address the app calls: the system property "torvinix.base_url".
    public static final String BASE_URL = System.getProperty("torvinix.base_url", "https://api.example");
    /**
     * Built once, when the class initialises, by appending a fixed folder to BASE_URL. A different
     * base URL must therefore be set as the system property before this class is first touched.
     * With the default base, this field is that base followed by "/uploads/profile/".
     */
    public static final String PROFILE_IMAGE_BASE_URL = BASE_URL + "/uploads/profile/";
    public static final String PROFILE_THUMB_IMAGE_BASE_URL = BASE_URL + "/uploads/profile/thumb/";
    /**
     * Does not depend on BASE_URL, so changing the system property leaves this address as written.
     */
    public static final String PROFILE_PDF_BASE_URL = "https://www.matrimony.example/files/profile_pdf/webplus/PDF_ACCESS_TOKEN/";
    public static final String ADD_PROOF_IMAGE_BASE_URL = BASE_URL + "/uploads/address/";
    public static final String KYC_IMAGE_BASE_URL = BASE_URL + "/uploads/kyc/";

    /**
     * Public request ids for the payment, plan and password-reset endpoints. Each id is listed in
     * the same order as its matching public path below.
     */
    public static final String  REQ_PAYMENT_DETAIL_ID="17";
    public static final String  REQ_PLAN_PACKAGE_ID="16";
    public static final String  API_PLAN_LIST_ID="160";
    public static final String  API_VERIFY_MOBILE_ID="162";
    public static final String  API_INSERT_ORDER_DETAIL_ID="164";
    public static final String  API_UPDATE_ORDER_DETAIL_ID="166";
    public static final String  API_SET_PASSWORD_ID="172";
    public static final String  API_FORGOT_PWD_VERIFY_MOBILE_ID="170";

    public static final String API_PAYMENT_DETAIL_URL="/Payment_Details.aspx";
    public static final String API_PLAN_PACKAGE_URL="/Plan_Package.aspx";
    public static final String API_PLAN_LIST_URL="/plan_package_userspecific.aspx";
    public static final String API_VERIFY_MOBILE_URL="/pay_mobileverify.aspx";
    public static final String API_INSERT_ORDER_DETAIL_URL="/Pay_orderdtl_insert.aspx";
    public static final String API_UPDATE_ORDER_DETAIL_URL="/Pay_orderdtl_update.aspx";
    public static final String API_SET_PASSWORD_URL="/forgot_newpwd.aspx";
    public static final String API_FORGOT_PWD_VERIFY_MOBILE_URL="/forgot_pwd_otp.aspx";

    /**
     * The two upload ids differ. The profile-picture path and the general image path each have
     * their own value for "req".
     */
    public static final String  REQ_UPLOAD_IMAGE_ID="40";
    public static final String  REQ_UPLOAD_PROFILE_IMG_ID="41";
    public static final String  API_UPLOAD_IMAGE_URL="/User_ImageUpload.aspx";
    public static final String  API_UPLOAD_PROFILE_IMG_URL="/ImageUpload_Profile.aspx";
    /**
     * Paths in REST style. The methods that use them pass the path itself as sendRequest's id and
     * send no "req", "un" or "sid" parameters.
     */
    private static final String API_FORGOT_PASSWORD_URL = "/User/forgotPassword";
    private static final String API_RESEND_OTP_URL = "/User/resendOtp";
    private static final String API_RESET_PASSWORD_URL = "/User/setPassword";
    private static final String API_CHANGE_MOBILE_URL = "/User/changeMobile";
    private static final String API_REGISTER_DEVICE = "/User/registerDevice";
    private static final String API_LOGOUT_URL = "/User/logout";

    /**
     * Returns a new map on each call, so callers may add keys without affecting one another.
     * Missing stored values default to empty strings, so a call made before anything is stored
     * still goes out, just with blank "un" and "sid".
     */
    private HashMap<String, Object> getReqParamsWithSession(String reqId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_KEY_REQ, reqId);
        params.put(PARAM_KEY_UN, MatrimonialApp.getDataManager().get("username", ""));
        params.put(PARAM_KEY_S_ID, MatrimonialApp.getDataManager().get("session_id", ""));
        return  params;
    }

    /**
     * Sends the typed credentials together with device details. A checked reply is mapped onto a
     * User, and the typed username and password are then written onto it. The User passed to
     * onSuccess therefore always carries what the caller entered, whatever the reply held for
     * those fields.
     */
    @Override
    public void doLogin(final String username, final String password, final OnApiCallback<User> callback) {
        final RestHelper restHelper = new RestHelper();

        final HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_KEY_REQ, REQ_LOGIN_ID);
        params.put(PARAM_KEY_UN, username);
        params.put("pwd", password);
        // "osversion" goes out as an int SDK level such as 30. "devicename" joins manufacturer and
        // model with a single space.
        params.put("osversion", Build.VERSION.SDK_INT);
        params.put("devicename", Build.MANUFACTURER + " " + Build.MODEL);

        restHelper.sendRequest(REQ_LOGIN_ID, API_LOGIN_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                // A null result from checkResponse sends the method to the else branch, which
                // reports the code and message exactly as RestHelper delivered them.
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        // A fresh mapper is built per reply. Turning FAIL_ON_UNKNOWN_PROPERTIES
                        // off lets reply keys that have no User property be skipped instead of
                        // aborting the parse.
                        final ObjectMapper obj = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                        User responseRegister = obj.readValue(jsonObject.toString(), User.class);
                        responseRegister.setPassword(password);
                        responseRegister.setUsername(username);
                        callback.onSuccess(responseRegister);
                    } catch (Exception e) {
                        // A mapping exception still reports the HTTP-level code and message, not
                        // the exception text, so a good reply that fails to parse looks like an
                        // ordinary failure.
                        callback.onFaild(responseCode, errorMessage);
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * Hands the whole checked reply to the caller unparsed, so the callers decide which keys to
     * read.
     */
    @Override
    public void doGetProfileMetadata(final OnApiCallback<JSONObject> callback) {
        final HashMap<String, Object> params = getReqParamsWithSession(REQ_PROFILE_METADTA_ID);

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_PROFILE_METADTA_ID, API_PROFILE_METADTA_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        callback.onSuccess(jsonObject);
                    } catch (Exception e) {
                        // An exception thrown inside the caller's onSuccess is only printed here
                        // and does not turn into an onFaild call.
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * Requests one page of profiles for the page number in pageDetails and adds each filter only
     * when it is set. Every call builds a new Paging for the result. On an end-of-list reply that
     * Paging keeps the same page number and has hasMore set to false, so the caller can stop
     * paging.
     */
    @Override
    public void doGetProfileList(final Paging<Profile> pageDetails, FilterOptions filterOptions, final OnApiCallback<Paging> callback) {
        final HashMap<String, Object> params = getReqParamsWithSession(REQ_DASHBOARD_ID);
        // "lot" is the caller's current page number, sent as text. Page 0 sends "0", and the page
        // size is fixed at ten.
        params.put("lot", String.valueOf(pageDetails.getPageNumber()));
        params.put("lotsize", "10");

        // filterOptions is dereferenced here and on the next test, so the caller must pass an
        // object.
        if(filterOptions.isLoadFavouriteOnly())
        {
            // With "fav_flag" set to "Y", the favourites-only option is sent to the server
            // alongside the other filters.
            params.put("fav_flag", "Y");
        }

        // getFirstname must be non-null. The name is trimmed before the test and before sending,
        // so "  ab " goes out as "ab" and a blank name adds no key.
        if (!filterOptions.getFirstname().trim().isEmpty()) {
            params.put("first_name", filterOptions.getFirstname().trim());
        }

        // Search among profiles of the opposite gender
        if("female".equalsIgnoreCase(MatrimonialApp.getDataManager().getUser().getGender()))
            params.put("gender", "male");
        else if("male".equalsIgnoreCase(MatrimonialApp.getDataManager().getUser().getGender()))
            params.put("gender", "female");

        if (filterOptions != null) {
            // A value of zero or less means no bound, and each bound is sent on its own. With a
            // minimum of 25 and a maximum of 0, only "age_From" = "25" goes out.
            if (filterOptions.getMinAge() > 0) {
                params.put("age_From", String.valueOf(filterOptions.getMinAge()));
            }

            if (filterOptions.getMaxAge() > 0) {
                params.put("age_to", String.valueOf(filterOptions.getMaxAge()));
            }

            // Each non-empty selection list becomes a list of one-key maps. Marital statuses
            // ["A","B"] become [{status_flag:A},{status_flag:B}] under "m_status". An empty list
            // adds nothing, and the list getters must not return null.
            if (filterOptions.getSelMarritalStatusList().size() > 0) {
                ArrayList<HashMap<String, String>> selMarritalStatusArr = new ArrayList<>();

                for (int i = 0; i < filterOptions.getSelMarritalStatusList().size(); i++) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("status_flag", filterOptions.getSelMarritalStatusList().get(i));
                    selMarritalStatusArr.add(hashMap);
                }
                params.put("m_status", selMarritalStatusArr);
            }

            // The inner key "option_Value" differs in case from education's "option_value" further
            // down. The server matches these keys as written, so keep each one exactly as it is.
            if (filterOptions.getSelOccupationList().size() > 0) {
                ArrayList<HashMap<String, String>> selOccupationArr = new ArrayList<>();

                for (int i = 0; i < filterOptions.getSelOccupationList().size(); i++) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("option_Value", filterOptions.getSelOccupationList().get(i));
                    selOccupationArr.add(hashMap);
                }
                params.put("job_business_list", selOccupationArr);
            }

            // Cities are sent under "current_city", with "city" as the inner key of each entry.
            if (filterOptions.getSelCityList().size() > 0) {
                ArrayList<HashMap<String, String>> selCityArr = new ArrayList<>();

                for (int i = 0; i < filterOptions.getSelCityList().size(); i++) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("city", filterOptions.getSelCityList().get(i));
                    selCityArr.add(hashMap);
                }
                params.put("current_city", selCityArr);
            }

            // Each selected entry here is sent as the inner key "id" under "paragnu_list", which
            // is spelled differently from the getter's name.
            if (filterOptions.getSelParaganuList().size() > 0) {
                ArrayList<HashMap<String, String>> selParaganuArr = new ArrayList<>();

                for (int i = 0; i < filterOptions.getSelParaganuList().size(); i++) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("id", filterOptions.getSelParaganuList().get(i));
                    selParaganuArr.add(hashMap);
                }
                params.put("paragnu_list", selParaganuArr);
            }

            // Education choices use "option_value" in lower case, under "education_list".
            if (filterOptions.getSelEduQuaList().size() > 0) {
                ArrayList<HashMap<String, String>> eduQuaListArr = new ArrayList<>();

                for (int i = 0; i < filterOptions.getSelEduQuaList().size(); i++) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("option_value", filterOptions.getSelEduQuaList().get(i));
                    eduQuaListArr.add(hashMap);
                }
                params.put("education_list", eduQuaListArr);
            }
        }

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_DASHBOARD_ID, API_DASHBOARD_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        // The caller's pageDetails is left unchanged. The new Paging holds only
                        // the profiles from this reply.
                        final Paging<Profile> nPageDetails = new Paging<>();
                        nPageDetails.setHasMore(true);

                        ArrayList<Profile> profileList =
                                Profile.parseValueFromServer(jsonObject, "userprofile_list");

                        // Suppose the caller asked for page 2. If the reply holds any profiles,
                        // they are added, the page becomes 3 and hasMore stays true, even when
                        // fewer than ten came back. If the reply holds none, the page stays 2 and
                        // hasMore becomes false.
                        if (profileList != null && profileList.size() > 0) {
                            nPageDetails.addItemToList(profileList);
                            nPageDetails.setPageNumber(pageDetails.getPageNumber() + 1);
                        } else {
                            nPageDetails.setHasMore(false);
                            nPageDetails.setPageNumber(pageDetails.getPageNumber());
                        }
                        callback.onSuccess(nPageDetails);
                    } catch (Exception e) {
                        callback.onFaild(responseCode, errorMessage);
                        e.printStackTrace();
                    }
                } else {
                    // The server's exact message "no more data.", compared without regard to case,
                    // is turned into a successful empty last page. Any other rejected reply goes
                    // to onFaild.
                    if (errorMessage.equalsIgnoreCase("no more data.")) {
                        final Paging<Profile> endPage = new Paging<>();
                        endPage.setHasMore(false);
                        endPage.setPageNumber(pageDetails.getPageNumber());
                        callback.onSuccess(endPage);
                    } else {
                        callback.onFaild(responseCode, errorMessage);
                    }
                }
            }
        });
    }

    /**
     * Uses the same endpoint and id as the profile list, with "flag_self" set to "Y" and page "0".
     * Only the first parsed profile is passed to onSuccess. An empty or missing list reports
     * onFaild with the reply's code and message.
     */
    @Override
    public void getUserProfile(final OnApiCallback<Profile> callback) {
        final HashMap<String, Object> params = getReqParamsWithSession(REQ_DASHBOARD_ID);
        params.put("lot", "0");
        params.put("lotsize", "10");
        params.put("flag_self", "Y");

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_DASHBOARD_ID, API_DASHBOARD_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        ArrayList<Profile> profileList =
                                Profile.parseValueFromServer(jsonObject, "userprofile_list");

                        if (profileList != null && profileList.size() > 0) {
                            jsonObject.getJSONArray("userprofile_list");
                            callback.onSuccess(profileList.get(0));
                        } else {
                            callback.onFaild(responseCode, errorMessage);
                        }
                    } catch (Exception e) {
                        callback.onFaild(responseCode, errorMessage);
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * Like the metadata call, this hands the checked payment reply to the caller unparsed. An
     * exception from the callback is only printed.
     */
    @Override
    public void doGetPaymentDetails(final OnApiCallback<JSONObject> callback) {
        final HashMap<String, Object> params = getReqParamsWithSession(REQ_PAYMENT_DETAIL_ID);

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_PAYMENT_DETAIL_ID, API_PAYMENT_DETAIL_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        callback.onSuccess(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * Sends only the mobile number as "un", without "sid", since no session exists yet. The
     * reply's "msg" is copied onto the same User object that is passed back. A reply without "msg"
     * makes getString throw, which ends in onFaild.
     */
    @Override
    public void doSignup(final User newUser, final OnApiCallback<User> callback) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_KEY_REQ, REQ_SIGNUP_ID);
        params.put(PARAM_KEY_UN, newUser.getMobile());

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_SIGNUP_ID, API_SIGNUP_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        newUser.setExtraMessage(jsonObject.getString("msg"));
                        callback.onSuccess(newUser);
                    } catch (Exception e) {
                        callback.onFaild(responseCode, errorMessage);
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * Skips checkResponse. Success here means only that responseCode equals
     * Constants.SUCCESS_CODE.
     */
    @Override
    public void doVerifyOTP(final Verify newOTP, final OnApiCallback<Verify> callback) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_KEY_REQ, REQ_VERIFY_OTP_ID);
        params.put(PARAM_KEY_UN, newOTP.getMobile());
        params.put("otp", newOTP.getOtp());

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_VERIFY_OTP_ID, API_VERIFY_OTP_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                final HashMap resObjectMap = restResponse.getResObjectMap();

                if(responseCode == Constants.SUCCESS_CODE) {
                    try {
                        // The otp field of the Verify object is replaced with the reply's "msg"
                        // text. If "msg" is missing, the exception is printed, the old otp stays,
                        // and onSuccess is still called.
                        newOTP.setOtp(resObjectMap.get("msg").toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callback.onSuccess(newOTP);
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * Sends the password stored under "password", not one typed by the user, together with the
     * given reason and a fixed "status" of "0". On success the callback receives the response code
     * as text, so a code of 200 arrives as "200".
     */
    @Override
    public void doRemoveAccount(final String reason, final OnApiCallback<String> callback) {
        final HashMap<String, Object> params = getReqParamsWithSession(REQ_REMOVE_ACCOUNT_ID);
        params.put("password", MatrimonialApp.getDataManager().get("password", ""));
        params.put("Reason", reason);
        params.put("status", "0");

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_REMOVE_ACCOUNT_ID, API_REMOVE_ACCOUNT_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        callback.onSuccess(String.valueOf(responseCode));
                    } catch (Exception e) {
                        callback.onFaild(responseCode, errorMessage);
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * postData must contain "insert_update", because a missing key throws before anything is sent.
     * "I", in any case, sends only "req" plus the stored "temp_un" as "un", with no "sid". Any
     * other value uses the full session block.
     */
    @Override
    public void doUpdateProfile(HashMap<String, String> postData, final OnApiCallback<User> callback) {
        HashMap<String, Object> params = new HashMap<>();
        if(postData.get("insert_update").equalsIgnoreCase("I")){
            params.put(PARAM_KEY_REQ, REQ_UPDATE_PROFILE_ID);
            params.put(PARAM_KEY_UN, MatrimonialApp.getDataManager().get("temp_un", ""));
        }else {
            params = getReqParamsWithSession(REQ_UPDATE_PROFILE_ID);
        }
        // postData is merged after the identity keys, so any "req", "un" or "sid" it holds
        // replaces them. The device fields are written last and so replace any "osversion" or
        // "devicename" that postData supplied.
        params.putAll(postData);
        params.put("osversion", Build.VERSION.SDK_INT);
        params.put("devicename", Build.MANUFACTURER + " " + Build.MODEL);

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_UPDATE_PROFILE_ID, API_UPDATE_PROFILE_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        // A new User is built rather than the stored one being updated. Only
                        // "status", "msg" and "msg1" are copied, each only when present, so
                        // missing keys leave that field at the User's default.
                        User userObj = new User();
                        if(jsonObject.has("status")) {
                            userObj.setPaymentStatus(jsonObject.getString("status"));
                        }
                        if(jsonObject.has("msg")) {
                            userObj.setExtraMessage(jsonObject.getString("msg"));
                        }
                        if(jsonObject.has("msg1")) {
                            userObj.setExtraMessage1(jsonObject.getString("msg1"));
                        }
                        callback.onSuccess(userObj);
                    } catch (Exception e) {
                        callback.onFaild(responseCode, errorMessage);
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * Sends the session block with this class's profile-image request id, then merges postData
     * over it, so postData's keys win. The reply comes back unparsed.
     */
    @Override
    public void doUpdateProfilePhoto(HashMap<String, Object> postData, final OnApiCallback<JSONObject> callback) {
        HashMap<String, Object> params = getReqParamsWithSession(REQ_UPLOAD_PROFILE_IMG_ID);
        params.putAll(postData);

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_UPLOAD_IMAGE_ID, API_UPLOAD_PROFILE_IMG_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        callback.onSuccess(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * The reverse of the profile update test: "U", in any case, uses the session block. A missing,
     * null or different "insert_update" falls back to the stored "temp_un" with no "sid", so "u"
     * counts as an update and "I" as a first upload.
     */
    @Override
    public void doUpdatePhoto(HashMap<String, Object> postData, final OnApiCallback<JSONObject> callback) {
        HashMap<String, Object> params = new HashMap<>();
        if(postData.get("insert_update")!=null && postData.get("insert_update").toString().equalsIgnoreCase("U")){
            params = getReqParamsWithSession(REQ_UPLOAD_IMAGE_ID);
        }else {
            params.put(PARAM_KEY_REQ, REQ_UPLOAD_IMAGE_ID);
            params.put(PARAM_KEY_UN, MatrimonialApp.getDataManager().get("temp_un", ""));
        }
        // Merged last, so postData may replace the identity keys chosen above.
        params.putAll(postData);

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_UPLOAD_IMAGE_ID, API_UPLOAD_IMAGE_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        callback.onSuccess(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * The profile to add is named by its mobile number. On success the callback receives the
     * response code boxed as an Integer.
     */
    @Override
    public void doAddToFavourite(String favMobileNo, final OnApiCallback<Integer> callback) {
        final HashMap<String, Object> params = getReqParamsWithSession(REQ_ADD_FAV_ID);
        params.put("fav_mobileno", favMobileNo);

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_ADD_FAV_ID, API_ADD_FAV_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        callback.onSuccess(new Integer(responseCode));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * Mirrors the add call, with a different id and path. Success again passes the response code,
     * and an exception from the callback is only printed.
     */
    @Override
    public void doRemoveFromFavourite(String favMobileNo, final OnApiCallback<Integer> callback) {
        final HashMap<String, Object> params = getReqParamsWithSession(REQ_REMOVE_FAV_ID);
        params.put("fav_mobileno", favMobileNo);

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_REMOVE_FAV_ID, API_REMOVE_FAV_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);
                if (jsonObject != null) {
                    try {
                        callback.onSuccess(new Integer(responseCode));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * The current password is read from the stored "password" value. Success depends only on the
     * response code. The callback receives newPass unchanged, and nothing stored is updated here.
     */
    @Override
    public void doChangePassword(final String newPass, final OnApiCallback<String> callback) {
        final HashMap<String, Object> params = getReqParamsWithSession(REQ_CHANGE_PASSWORD_ID);
        params.put("pwd", MatrimonialApp.getDataManager().get("password", ""));
        params.put("new_pwd", newPass);

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(REQ_CHANGE_PASSWORD_ID, API_CHANGE_PASSWORD_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                restResponse.getResObjectMap();

                if(responseCode == Constants.SUCCESS_CODE) {
                    callback.onSuccess(newPass);
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * REST-style call: the path doubles as sendRequest's id, and the body carries only the mobile
     * number and the "otpFor" source from the Verify object.
     */
    @Override
    public void doResendOTP(final Verify newOTP, final OnApiCallback<Verify> callback) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", newOTP.getMobile());
        params.put("otpFor", newOTP.getIsFrom());

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(API_RESEND_OTP_URL, API_RESEND_OTP_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                // Success needs both SUCCESS_CODE and a "data" entry. Either one missing sends the
                // code and message to onFaild.
                final HashMap resObjectMap = restResponse.getResObjectMap();

                if(responseCode == Constants.SUCCESS_CODE) {
                    if (resObjectMap.containsKey("data")) {
                        try {
                            // "data" is re-parsed from its string form. A numeric otp of 4821 is
                            // stored on the Verify as "4821". With no "otp" key the old value
                            // stays, and a value getInt cannot read throws JSONException, which
                            // ends in onFaild.
                            JSONObject jsonObject = new JSONObject(resObjectMap.get("data").toString());
                            if(jsonObject.has("otp")) {
                                newOTP.setOtp(jsonObject.getInt("otp") + "");
                            }
                            callback.onSuccess(newOTP);
                        } catch (JSONException e) {
                            callback.onFaild(responseCode, errorMessage);
                            e.printStackTrace();
                        }
                    } else {
                        callback.onFaild(responseCode, errorMessage);
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * Follows the same pattern as the resend call, but sends the user id and new mobile number.
     * Any returned otp is written onto the same Verify object, which is then passed back.
     */
    @Override
    public void doChangeMobile(final Verify newMobile, final OnApiCallback<Verify> callback) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("userId", newMobile.getUserId());
        params.put("mobile", newMobile.getMobile());

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(API_CHANGE_MOBILE_URL, API_CHANGE_MOBILE_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                final HashMap resObjectMap = restResponse.getResObjectMap();

                if(responseCode == Constants.SUCCESS_CODE) {
                    if (resObjectMap.containsKey("data")) {
                        try {
                            JSONObject jsonObject = new JSONObject(resObjectMap.get("data").toString());
                            if(jsonObject.has("otp")) {
                                newMobile.setOtp(jsonObject.getInt("otp") + "");
                            }
                            callback.onSuccess(newMobile);
                        } catch (JSONException e) {
                            callback.onFaild(responseCode, errorMessage);
                            e.printStackTrace();
                        }
                    } else {
                        callback.onFaild(responseCode, errorMessage);
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * Registers the push token, with "os" fixed to "android" and the three enable flags fixed to
     * "1". The +"" conversions turn a null field into the text "null" rather than leaving it out.
     * On success the same Device object is returned.
     */
    @Override
    public void doSyncTokenServer(final Device device, final OnApiCallback<Device> callback) {
        final HashMap<String, Object> params = new HashMap<>();

        params.put("userId", device.getUserId());
        params.put("os", "android");
        params.put("deviceToken", device.getDeviceToken());
        params.put("deviceId", device.getDeviceId() + "");
        params.put("deviceName", device.getDeviceName() + "");
        params.put("deviceModel", device.getDeviceModel() + "");
        params.put("deviceVersion", device.getDeviceVersion() + "");
        params.put("environment", device.getEnvironment());
        params.put("isBadgeEnable", "1");
        params.put("isAlertEnable", "1");
        params.put("isSoundEnable", "1");
        params.put("language", device.getLanguage());

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(API_REGISTER_DEVICE, API_REGISTER_DEVICE, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);

                if (jsonObject != null) {
                    try {
                        callback.onSuccess(device);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * Identifies the device by the system ANDROID_ID and the user by the stored "user_id", which
     * defaults to an empty string. On success the untyped callback receives null.
     */
    @Override
    public void doLogout(final OnApiCallback callback) {
        final String androidDeviceId = Settings.Secure.getString(MatrimonialApp.appContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        final HashMap<String, Object> params = new HashMap<>();

        params.put("userId", MatrimonialApp.getDataManager().get("user_id", ""));
        params.put("deviceId", androidDeviceId + "");

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(API_LOGOUT_URL, API_LOGOUT_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                JSONObject jsonObject = AppUtils.checkResponse(responseCode, restResponse);

                if (jsonObject != null) {
                    try {
                        callback.onSuccess(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    /**
     * The callback receives the OTP as text: for example 4821 becomes "4821", and "0" is sent when
     * the reply's data has no "otp" key. Missing data, a non-success code, or a JSON error all go
     * to onFaild.
     */
    @Override
    public void  doForgotPassword(String mobileNum, OnApiCallback<String> callback) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobileNum);

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(API_FORGOT_PASSWORD_URL, API_FORGOT_PASSWORD_URL, params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int responseCode, String errorMessage, RestResponse restResponse) {
                final HashMap resObjectMap = restResponse.getResObjectMap();

                if(responseCode == Constants.SUCCESS_CODE) {
                    if (resObjectMap.containsKey("data")) {
                        try {
                            JSONObject jsonObject = new JSONObject(resObjectMap.get("data").toString());
                            String otp = "0";
                            if(jsonObject.has("otp")) {
                                otp = jsonObject.getInt("otp") + "";
                            }
                            callback.onSuccess(otp);
                        } catch (JSONException e) {
                            callback.onFaild(responseCode, errorMessage);
                            e.printStackTrace();
                        }
                    } else {
                        callback.onFaild(responseCode, errorMessage);
                    }
                } else {
                    callback.onFaild(responseCode, errorMessage);
                }
            }
        });
    }

    private User getUserData(JSONObject jsonObject) {
        User parsedUser = null;
        try {
            jsonObject = jsonObject.getJSONObject("data");
            final ObjectMapper obj = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            parsedUser = obj.readValue(jsonObject.toString(), User.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsedUser;
    }

    /**
     * Sends the stored "user_id". The empty callback discards the reply, so the caller learns
     * nothing about success or failure.
     */
    @Override
    public void doClearNotificationCounter() {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("userId", MatrimonialApp.getDataManager().get("user_id", ""));

        final RestHelper restHelper = new RestHelper();

        restHelper.sendRequest(API_CLEAR_NOTIFICATIONS_COUNTS, API_CLEAR_NOTIFICATIONS_COUNTS, params,
                new RestHelper.RestHelperCallback() {
                    @Override
                    public void onRequestCallback(int i, String s, RestResponse restResponse) { }
                });
    }
}
