/*
 * Persists the signed-in user's details and assorted flags in two private SharedPreferences files.
 * The user file holds the user, session and flag keys and is the only one clear() and remove()
 * touch. A separate app-level file is reached only through the AppPref methods.
 * storeUserDetailsToPreference writes User fields one key at a time, and getUser reads them back
 * into a new User. Every write opens an editor and commits synchronously, so the value is on disk
 * when the method returns.
 */
package com.torvinix.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvinix.Utils.AppViewUtils;
import com.torvinix.model.User;

public class AppPreferencesHelper implements PreferencesHelper {
    /**
     * These are key names inside the user file; renaming one means values already stored under the
     * old name are no longer read.
     */
    public final static String PREF_USER_ID = "user_id";
    public final static String PREF_USERNAME = "username";
    public final static String PREF_MOBILE = "mobile";
    public final static String PREF_PASSWORD = "password";
    public final static String PREF_SESSION_ID = "session_id";
    public final static String PREF_PREFIX = "prefix";
    public final static String PREF_FIRSTNAME = "firstname";
    public final static String PREF_LASTNAME = "lastname";
    public final static String PREF_PHOTO_URL = "photo_url";
    public final static String PREF_GENDER = "gender";
    public final static String PREF_LOGIN_STATUS = "login_status";
    public final static String PREF_IS_TOKEN_CHANGE = "isTokenChange";
    public final static String PREF_RELOAD_DASHBOARD = "reload_dashboard";
    public final static String PREF_TOKEN = "token";
    public final static String PREF_IS_MOBILE_VERIFIED = "isMobileVerified";
    public final static String PREF_TEMP_OTP = "temp_otp";
    public final static String PREF_TEMP_PASS = "temp_pass";
    public final static String PREF_TEMP_UN = "temp_un";
    public final static String PREF_SIDE_MENU_BADGE = "side_menu_badge";



    /**
     * This is the name of the user file; changing it makes existing installs read from a new,
     * empty file.
     */
    private static String prefFile = "JBG_App_Pref";
    private final SharedPreferences mPrefs;

    /**
     * The app-level file is kept apart so clear() on the user file leaves its values, such as the
     * icon badge key below, intact.
     */
    private static String prefFileApp = "JBG_App_Pref_App";
    public static final String PREF_APP_ICON_BADGE = "app_icon_badge";
    private final SharedPreferences mPrefsApp;

    /**
     * Both files are opened in MODE_PRIVATE. SharedPreferences returns the same instance for a
     * given name within the process, so other code using these names sees the same values.
     */
    public AppPreferencesHelper(Context context){
        mPrefs =  context.getSharedPreferences(prefFile, Context.MODE_PRIVATE);
        mPrefsApp = context.getSharedPreferences(prefFileApp, Context.MODE_PRIVATE);
    }

    /**
     * Skips each field AppViewUtils.isEmpty rejects, so a partial User, such as one carrying only
     * a new session id, rewrites that one key and keeps the rest. An empty field never clears a
     * stored value. Each set commits on its own, so the fields are written as separate commits.
     */
    @Override
    public void storeUserDetailsToPreference(User user) {
        if (!AppViewUtils.isEmpty(user.getUserId())){
            set(AppPreferencesHelper.PREF_USER_ID, user.getUserId());
        }
        if (!AppViewUtils.isEmpty(user.getUsername())){
            set(AppPreferencesHelper.PREF_USERNAME, user.getUsername());
        }

        if (!AppViewUtils.isEmpty(user.getMobile())){
            set(AppPreferencesHelper.PREF_MOBILE, user.getMobile());
        }
        if (!AppViewUtils.isEmpty(user.getPassword())){
            set(AppPreferencesHelper.PREF_PASSWORD, user.getPassword());
        }

        if (!AppViewUtils.isEmpty(user.getSessionId())){
            set(AppPreferencesHelper.PREF_SESSION_ID, user.getSessionId());
        }

        if (!AppViewUtils.isEmpty(user.getPrefix())){
            set(AppPreferencesHelper.PREF_PREFIX, user.getPrefix());
        }
        if (!AppViewUtils.isEmpty(user.getFirstName())){
            set(AppPreferencesHelper.PREF_FIRSTNAME, user.getFirstName());
        }
        if (!AppViewUtils.isEmpty(user.getSurname())){
            set(AppPreferencesHelper.PREF_LASTNAME, user.getSurname());
        }
        if (!AppViewUtils.isEmpty(user.getProfileUrl())){
            set(AppPreferencesHelper.PREF_PHOTO_URL, user.getProfileUrl());
        }
        if (!AppViewUtils.isEmpty(user.getGender())){
            set(AppPreferencesHelper.PREF_GENDER, user.getGender());
        }
        // This is set to true on every call, even when all fields were empty and nothing else was
        // written.
        setBoolean(AppPreferencesHelper.PREF_IS_TOKEN_CHANGE, true);
    }

    /**
     * Builds a new User from stored strings. A key never written yields null for that field, so
     * before any store call the result is a non-null User with all fields null.
     */
    @Override
    public User getUser() {
        User user = new User();
        user.setUserId(get(AppPreferencesHelper.PREF_USER_ID, null));
        user.setUsername(get(AppPreferencesHelper.PREF_USERNAME, null));
        user.setMobile(get(AppPreferencesHelper.PREF_MOBILE, null));;
        user.setPassword(get(AppPreferencesHelper.PREF_PASSWORD, null));
        user.setSessionId(get(AppPreferencesHelper.PREF_SESSION_ID, null));
        user.setPrefix(get(AppPreferencesHelper.PREF_PREFIX, null));
        user.setFirstName(get(AppPreferencesHelper.PREF_FIRSTNAME, null));
        user.setSurname(get(AppPreferencesHelper.PREF_LASTNAME, null));
        user.setProfileUrl(get(AppPreferencesHelper.PREF_PHOTO_URL, null));
        user.setGender(get(AppPreferencesHelper.PREF_GENDER, null));
        return user;
    }

    @Override
    public String get(String key, String defaultValue) {
        return  mPrefs.getString(key, defaultValue);
    }

    @Override
    public void set(String key, String value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(key, value);
        // commit() writes synchronously and blocks the calling thread until the write finishes,
        // unlike apply().
        editor.commit();
    }

    @Override
    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    /**
     * Works like setBoolean but stores an int. Reading the same key later with getString or
     * getBoolean throws ClassCastException.
     */
    @Override
    public void setint(String key, int value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    @Override
    public int getint(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    /**
     * Wipes every key in the user file only; values in the app-level file survive.
     */
    @Override
    public void clear() {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Removes the key from the user file only; an app-level key with the same name is untouched.
     */
    @Override
    public void remove(String key) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Writes to the app-level file, so this value outlives clear() on the user file.
     */
    @Override
    public void setAppPref(String key, String value) {
        SharedPreferences.Editor editor = mPrefsApp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    @Override
    public String getAppPref(String key, String defaultValue) {
        return mPrefsApp.getString(key, defaultValue);
    }

    @Override
    public void setBooleanAppPref(String key, boolean value) {
        SharedPreferences.Editor editor = mPrefsApp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    @Override
    public boolean getBooleanAppPref(String key, boolean defaultValue) {
        return mPrefsApp.getBoolean(key, defaultValue);
    }

}
