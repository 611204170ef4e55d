/*
 * Each helper maps its arguments to fixed property names and passes them to track, which builds
 * one JSON object and sends it under the event name.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's analytics events, tracked through the analytics SDK.
 */
public final class SensorsTracker {

    public static void trackProperty(String event, String key, String value) {
        track(event, key, value);
    }

    public static void trackClick(String elementName, String pageName, String extra) {
        track("click", "element_name", elementName, "page_name", pageName, "extra", extra);
    }

    public static void trackAction(String action, String eventProperty) {
        track(action, "event_property", eventProperty);
    }

    public static void trackFunction(String module, String action, String state, String businessSource) {
        track(module, "function_action", action, "function_state", state, "business_source", businessSource);
    }

    /** Tracks the event with its properties, given as keys each followed by its value. */
    public static void track(String event, String... keysAndValues) {
        JSONObject properties = new JSONObject();
        try {
            // Arguments are read in pairs, so ("a","1","b","2") gives {a:1, b:2}; with no
            // arguments the event goes out with empty properties, and an odd count leaves the last
            // key without a value and throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                properties.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
