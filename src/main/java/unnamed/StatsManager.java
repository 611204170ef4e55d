/*
 * One shared instance tracks the SDK's clicks and windows as fixed events through SensorsTracker,
 * and sends other events with a string map straight to the analytics SDK.
 */
package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.Map;

/**
 * The SDK's event statistics, tracked through the analytics SDK.
 */
public class StatsManager {

    private static final StatsManager INSTANCE = new StatsManager();

    /**
     * The context is ignored; every call returns the same instance.
     */
    public static StatsManager getInstance(Context context) {
        return INSTANCE;
    }

    public void trackEvent(String pageTitle, String element, String extra) {
        SensorsTracker.track("sdk_click", "page_title", pageTitle, "element", element, "extra", extra);
    }

    public void trackEventWithParams(String event, Map<String, String> params) {
        // Each map entry becomes one string property of the event.
        SensorsDataAPI.sharedInstance().track(event, new JSONObject(params));
    }

    public void trackWindow(String windowName) {
        SensorsTracker.track("sdk_window", "window_name", windowName);
    }
}
