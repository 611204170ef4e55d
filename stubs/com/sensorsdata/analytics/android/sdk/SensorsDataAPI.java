/*
 * Stand-in for the SensorsData analytics SDK (not served by any registry). It sends nothing:
 * each tracked event is written with its properties to the Android log under the tag "SensorsData".
 */
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

import org.json.JSONObject;

public class SensorsDataAPI {

    public static final String TAG = "SensorsData";

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
        Log.i(TAG, eventName + " " + (properties == null ? "{}" : properties.toString()));
    }
}
