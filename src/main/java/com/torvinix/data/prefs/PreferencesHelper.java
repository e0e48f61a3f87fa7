/*
 * Key-value storage contract for user details and flags. It is split into a main store (get, set,
 * clear, remove) and a separate app-level store reached through the AppPref methods. Each getter
 * takes a default for a key that is not yet stored.
 */
package com.torvinix.data.prefs;

import com.torvinix.model.User;

public interface PreferencesHelper {

    void storeUserDetailsToPreference(User user);
    User getUser();
    String get(String key, String defaultValue);
    void set(String key, String value);

    void setBoolean(String key, boolean value);
    boolean getBoolean(String key, boolean defaultValue);

    void setint(String key, int value);
    int getint(String key, int defaultValue);

    void clear();
    void remove(String key);

    void setAppPref(String key, String value);
    String getAppPref(String key, String defaultValue);

    void setBooleanAppPref(String key, boolean value);
    boolean getBooleanAppPref(String key, boolean defaultValue);
}
