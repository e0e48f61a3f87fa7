/*
 * Contract for local incident storage, where a read delivers its result through a callback rather
 * than a return value.
 */
package com.torvinix.data.db;

import com.torvinix.data.DataManager;

import java.util.List;

public interface DbHelper {


    void getLocalIncidents(DataManager.LoadIncidentCallback callback);

    void storeLocalIncidents(List<String> incidents);


}
