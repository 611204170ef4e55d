package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventTracker {

    public static void track(String event, String key, String value, String key2, String value2) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);
            properties.put(key2, value2);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
