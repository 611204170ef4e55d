/*
 * Records a tracking event with two key-value properties, passed through unchanged.
 */
package unnamed;

public final class EventTracker {

    public static void track(String event, String key, String value, String key2, String value2) {
        SensorsTracker.track(event, key, value, key2, value2);
    }
}
