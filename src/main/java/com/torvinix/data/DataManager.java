/*
 * Merges the database, preference and network helper contracts into one interface, adding a
 * self-building device-token sync and an incident-loading callback.
 */
package com.torvinix.data;

import com.torvinix.data.db.DbHelper;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.data.prefs.PreferencesHelper;

import java.util.List;

public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper {
    void doSyncTokenServer();

    interface LoadIncidentCallback {
        void onTasksLoaded(List<String> tasks);
        void onDataNotAvailable();
    }
}
