package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The SDK's event statistics, tracked through the analytics SDK.
 */
public class StatsManager {

    private static final StatsManager INSTANCE = new StatsManager();

    public static StatsManager getInstance(Context context) {
        return INSTANCE;
    }

    public void trackEvent(String pageTitle, String element, String extra) {
        track("sdk_click", "page_title", pageTitle, "element", element, "extra", extra);
    }

    public void trackEventWithParams(String event, Map<String, String> params) {
        SensorsDataAPI.sharedInstance().track(event, new JSONObject(params));
    }

    public void trackWindow(String windowName) {
        track("sdk_window", "window_name", windowName);
    }

    private static void track(String event, String... keysAndValues) {
        JSONObject properties = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                properties.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
