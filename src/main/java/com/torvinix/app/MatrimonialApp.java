package com.torvinix.app;

import android.app.Application;
import android.content.Context;

import com.torvinix.data.AppDataManager;
import com.torvinix.data.DataManager;
import com.torvinix.data.db.AppDbHelper;
import com.torvinix.data.network.AppApiHelper;
import com.torvinix.data.prefs.AppPreferencesHelper;

/**
 * The application. Keeps the application context for code that has no screen at hand, and the one
 * data manager every screen and presenter shares.
 */
public class MatrimonialApp extends Application {

    public static Context appContext;

    private static DataManager dataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        dataManager = new AppDataManager(appContext, new AppDbHelper(), new AppPreferencesHelper(appContext), new AppApiHelper());
    }

    public static DataManager getDataManager() {
        return dataManager;
    }
}
