/*
 * Answers each local incident request by passing the callback a fresh empty list, synchronously on
 * the calling thread, before the method returns.
 */
package com.torvinix.data.db;

import com.torvinix.data.DataManager;

import java.util.ArrayList;
import java.util.List;

public class AppDbHelper implements DbHelper{


    @Override
    public void getLocalIncidents(DataManager.LoadIncidentCallback loadIncidentCallback) {
        List incidents = new ArrayList<>();

        loadIncidentCallback.onTasksLoaded(incidents);
    }

    @Override
    public void storeLocalIncidents(List<String> incidents) {

    }
}
