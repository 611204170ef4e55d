/*
 * Stand-in for the SensorsData analytics SDK's click tracking (not served by any registry):
 * a tracked click is logged through SensorsDataAPI.
 */
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("element_id", view == null || view.getId() == View.NO_ID ? null : view.getId());
            properties.put("element_type", view == null ? null : view.getClass().getSimpleName());
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("AppClick", properties);
    }
}
